/*
 * Fifth section list starting at item 95, so its first row is episode 48.
 */
package com.fenrafen.ttszj;

/**
 * 第五篇 刻苦学习: items 95 onward, as the home page sends them.
 */
public class KeKuXueXiActivity extends PianListActivity {
    public KeKuXueXiActivity() {
        super("第五篇 刻苦学习", 95);
    }
}
