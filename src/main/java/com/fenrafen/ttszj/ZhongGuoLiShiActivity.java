/*
 * Fourth section list starting at item 63, so its first row is episode 32.
 */
package com.fenrafen.ttszj;

/**
 * 第四篇 中国历史: items 63 onward, as the home page sends them.
 */
public class ZhongGuoLiShiActivity extends PianListActivity {
    public ZhongGuoLiShiActivity() {
        super("第四篇 中国历史", 63);
    }
}
