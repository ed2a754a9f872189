/*
 * Checks the section lists through the home page: each section's title, row count and labels, and
 * the extras a row sends to the episode pager. One home activity is launched per test and reused
 * to open several sections, and list views are found by id name plus row index, as
 * PianListActivity does.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenrafen.ttszj.dixji.PlayTextVideoActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionListTest {

    private HomePageActivity home;

    private Activity openSection(int homeRow, Class<? extends Activity> section) throws Exception {
        // Launched on first use only; JUnit makes a new test instance per test, so each test gets
        // its own home.
        if (home == null) {
            AppStart.agreed();
            home = (HomePageActivity) AppStart.launch().get();
        }
        home.findViewById(homeRow).performClick();
        return AppStart.follow(home, section);
    }

    private static View view(Activity list, String name, int row) {
        return list.findViewById(list.getResources().getIdentifier(name + row, "id", list.getPackageName()));
    }

    private static String text(Activity list, int id) {
        return ((TextView) list.findViewById(id)).getText().toString();
    }

    private static String text(Activity list, String name, int row) {
        return ((TextView) view(list, name, row)).getText().toString();
    }

    private String entry(int item, String field) {
        // Plist key for an item's field, such as game615_szj_63_title.
        return home.plistData.objectForKey("game615_szj_" + item + "_" + field).toJavaObject().toString();
    }

    /** Checks a row's labels, clicks it and checks what it sends to the pager. */
    private void assertRowOpens(Activity list, int row, int firstItem, String label) {
        assertEquals(label, text(list, "allp_top_tv", row));
        // The row shows the first seven characters of its first entry's title.
        assertEquals(entry(firstItem, "title").substring(0, 7), text(list, "allp_cont_tv", row));
        view(list, "allp_rl", row).performClick();
        Intent sent = shadowOf(list).getNextStartedActivity();
        assertEquals(PlayTextVideoActivity.class.getName(), sent.getComponent().getClassName());
        for (String field : new String[] {"Py", "Title", "Des", "Content"}) {
            // Each list extra must hold exactly the row's two entries, firstItem and firstItem +
            // 1.
            assertEquals(Arrays.asList(entry(firstItem, field.toLowerCase()), entry(firstItem + 1, field.toLowerCase())),
                    sent.getStringArrayListExtra("JYPjiaoyu" + field));
        }
        assertEquals(firstItem, sent.getIntExtra("game615MusicStart", 0));
        // Item 93 must send episode (93 + 1) / 2 = 47.
        assertEquals((firstItem + 1) / 2, sent.getIntExtra("VideoHttpSite", 0));
        assertEquals(label, sent.getStringExtra("diXji"));
    }

    private static int shownRows(Activity list) {
        int rows = 0;
        // Counts rows from 0 up to the first one that is not VISIBLE.
        while (view(list, "allp_rl", rows).getVisibility() == View.VISIBLE) {
            rows++;
        }
        return rows;
    }

    @Test
    public void firstSectionRowsOpenTheirEpisodes() throws Exception {
        Activity list = openSection(R.id.rl_parent1, JiaoYuWeiBenActivity.class);
        assertEquals("第一篇 教育为本", text(list, R.id.allp_pian_tv));
        assertRowOpens(list, 0, 1, "第一集");
        // Row 3 starts at item 1 + 2 * 3 = 7, episode 4; row 4 is the section's last row.
        assertRowOpens(list, 3, 7, "第四集");
        assertRowOpens(list, 4, 9, "第五集");
    }

    @Test
    public void laterSectionRowsOpenTheirEpisodes() throws Exception {
        Activity list = openSection(R.id.rl_parent4, ZhongGuoLiShiActivity.class);
        assertEquals("第四篇 中国历史", text(list, R.id.allp_pian_tv));
        assertRowOpens(list, 0, 63, "第三十二集");
        assertRowOpens(list, 15, 93, "第四十七集");
        // Row 16 stays GONE because the section's 16 rows end with items 93 and 94.
        assertEquals(View.GONE, view(list, "allp_rl", 16).getVisibility());
        list.findViewById(R.id.allp_back_btn).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void everySectionHasItsRowsAndFirstEpisode() throws Exception {
        // Row counts match the item starts: items 1 to 10 give 5 rows, 11 to 44 give 17, 45 to 62
        // give 9, 63 to 94 give 16 and 95 to 118 give 12.
        Object[][] sections = {
            {R.id.rl_parent1, JiaoYuWeiBenActivity.class, 5, "第一集"},
            {R.id.rl_parent2, MingWuChangShiActivity.class, 17, "第六集"},
            {R.id.rl_parent3, ZhongYaoDianJiActivity.class, 9, "第二十三集"},
            {R.id.rl_parent4, ZhongGuoLiShiActivity.class, 16, "第三十二集"},
            {R.id.rl_parent5, KeKuXueXiActivity.class, 12, "第四十八集"},
        };
        for (Object[] s : sections) {
            @SuppressWarnings("unchecked")
            Activity list = openSection((Integer) s[0], (Class<? extends Activity>) s[1]);
            // The class name is the failure message, naming the section whose count differs.
            assertEquals(s[1].toString(), s[2], shownRows(list));
            assertEquals(s[3], text(list, "allp_top_tv", 0));
        }
    }
}
