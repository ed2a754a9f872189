package com.fenrafen.ttszj.dixji;

import com.fenrafen.ttszj.DiYiJiActivity;

/**
 * The episode pager under the name the section lists start it by.
 */
public class PlayTextVideoActivity extends DiYiJiActivity {}
