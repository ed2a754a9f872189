/*
 * Second section list starting at item 11, so its first row is episode 6.
 */
package com.fenrafen.ttszj;

/**
 * 第二篇 名物常识: items 11 onward, as the home page sends them.
 */
public class MingWuChangShiActivity extends PianListActivity {
    public MingWuChangShiActivity() {
        super("第二篇 名物常识", 11);
    }
}
