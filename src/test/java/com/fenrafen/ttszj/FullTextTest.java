/*
 * Opens the full-text page from home's sixth row and checks that it shows all 118 entries in
 * order, comparing the first and last rows field by field with the home page's plist data.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrafen.ttszj.RecyclerView.SZJQuanWenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FullTextTest {

    private static void assertRowShows(HomePageActivity home, View row, int item) {
        int[] ids = {R.id.item_py_tv, R.id.item_title_tv, R.id.item_des_tv, R.id.item_content_tv};
        String[] fields = {"py", "title", "des", "content"};
        for (int f = 0; f < ids.length; f++) {
            // Keys follow game615_szj_<item>_<field>, with the fields py, title, des and content
            // matched in order to the four item text views.
            assertEquals(home.plistData.objectForKey("game615_szj_" + item + "_" + fields[f]).toJavaObject().toString(),
                    ((TextView) row.findViewById(ids[f])).getText().toString());
        }
    }

    @Test
    public void fullTextListsAllEntriesInOrder() throws Exception {
        AppStart.agreed();
        HomePageActivity home = (HomePageActivity) AppStart.launch().get();
        home.findViewById(R.id.rl_parent6).performClick();
        SZJQuanWenActivity fullText = AppStart.follow(home, SZJQuanWenActivity.class);

        ViewGroup list = fullText.findViewById(R.id.quanwen_recycler);
        // Child 0 of the list view is taken as the container of the rows.
        ViewGroup rows = (ViewGroup) list.getChildAt(0);
        assertEquals(118, rows.getChildCount());
        assertRowShows(home, rows.getChildAt(0), 1);
        assertRowShows(home, rows.getChildAt(117), 118);
    }
}
