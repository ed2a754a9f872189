/*
 * Third section list starting at item 45, so its first row is episode 23.
 */
package com.fenrafen.ttszj;

/**
 * 第三篇 重要典籍: items 45 onward, as the home page sends them.
 */
public class ZhongYaoDianJiActivity extends PianListActivity {
    public ZhongYaoDianJiActivity() {
        super("第三篇 重要典籍", 45);
    }
}
