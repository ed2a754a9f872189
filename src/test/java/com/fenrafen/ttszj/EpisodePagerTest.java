/*
 * Checks the episode pager through Robolectric. When opened from a section row, it is expected to
 * show the pair of entries the row sends, play the sound of the page in view, end the old player
 * on each page change or replay, and open the episode's video. Helpers open the pager by clicking
 * a row and following its start request, swipe with synthetic touches, and build list extras from
 * numbered placeholder strings.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenrafen.ttszj.dixji.PlayTextVideoActivity;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class EpisodePagerTest {

    private static String shownTitle(ViewPager2 pager) {
        // Reads the title from the pager's first child, taking the first item_title_tv found below
        // it.
        ViewGroup page = (ViewGroup) pager.getChildAt(0);
        return ((TextView) page.findViewById(R.id.item_title_tv)).getText().toString();
    }

    /** The player field, as DiYiJiActivity declares it. */
    private static MediaPlayer player(DiYiJiActivity pager) {
        return pager.player;
    }

    private static void swipe(ViewPager2 pager, float fromX, float toX) {
        long t = SystemClock.uptimeMillis();
        // A down, a move halfway and an up, 50 ms apart along y 100; 250 to 50 swipes left to the
        // next page, and 50 to 250 swipes back.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /** Starts the pager as the given list row does and lets it set itself up. */
    private static PlayTextVideoActivity openPager(Activity list, int row) {
        list.findViewById(row).performClick();
        PlayTextVideoActivity pager = AppStart.follow(list, PlayTextVideoActivity.class);
        // The 100 ms idle lets tasks posted during setup run before the assertions.
        AppStart.idle(100);
        return pager;
    }

    private static ArrayList<String> entries(String field) {
        ArrayList<String> list = new ArrayList<>();
        // Eleven entries per list, "field 1" to "field 11", an odd count of entries.
        for (int n = 1; n <= 11; n++) {
            list.add(field + " " + n);
        }
        return list;
    }

    private static JiaoYuPianActivity openOlderSectionList() throws Exception {
        // Built without launch, so media registration is done here before any player exists.
        AppStart.registerMedia();
        Intent intent = new Intent();
        for (String key : new String[] {"HomejiaoyuPy", "HomejiaoyuTitle", "HomejiaoyuDes", "HomejiaoyuContent"}) {
            intent.putStringArrayListExtra(key, entries(key));
        }
        return Robolectric.buildActivity(JiaoYuPianActivity.class, intent).setup().get();
    }

    @Test
    public void pagerShowsEntriesPlaysEachPageAndOpensItsVideo() throws Exception {
        AppStart.agreed();
        HomePageActivity home = (HomePageActivity) AppStart.launch().get();
        home.findViewById(R.id.rl_parent1).performClick();
        // Row allp_rl1 is row 1, holding items 3 and 4 of episode 2, which the title, sound and
        // video checks below rely on.
        PlayTextVideoActivity pager = openPager(AppStart.follow(home, JiaoYuWeiBenActivity.class), R.id.allp_rl1);
        ViewPager2 viewPager = pager.findViewById(R.id.wyxx_viewPager2);

        assertEquals("第二集", pager.getTitle().toString());
        assertEquals("昔孟母，择邻处", shownTitle(viewPager));
        assertTrue(AppStart.plays(player(pager), "sounds/game615_szj_3.mp3"));

        MediaPlayer first = player(pager);
        swipe(viewPager, 250, 50);
        assertEquals("窦燕山，有义方", shownTitle(viewPager));
        assertTrue(AppStart.plays(player(pager), "sounds/game615_szj_4.mp3"));
        // Leaving a page must end the earlier player, not just pause it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        swipe(viewPager, 50, 250);
        assertEquals("昔孟母，择邻处", shownTitle(viewPager));
        assertTrue(AppStart.plays(player(pager), "sounds/game615_szj_3.mp3"));

        MediaPlayer before = player(pager);
        pager.findViewById(R.id.dyj_play_btn).performClick();
        // The play button replaces the player with a new one on the same asset.
        assertTrue(before != player(pager) && AppStart.plays(player(pager), "sounds/game615_szj_3.mp3"));

        pager.findViewById(R.id.dyj_video_btn).performClick();
        // The video address carries the episode number 2 that the row sent as VideoHttpSite.
        assertEquals("http://media.example/2.FLV",
                AppStart.follow(pager, PlayNetVideoActivity.class).getIntent().getStringExtra("playVideoHttp"));

        pager.findViewById(R.id.dyj_back_btn).performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player(pager)).getState());
        assertTrue(pager.isFinishing());
    }

    @Test
    public void firstPagePlaysTheStartTheCallerSends() throws Exception {
        // Row 1 of the older list also sends item 3 as the first page's sound.
        PlayTextVideoActivity pager = openPager(openOlderSectionList(), R.id.ojy_rl1);
        assertTrue(AppStart.plays(player(pager), "sounds/game615_szj_3.mp3"));

        Intent bare = new Intent();
        for (String key : new String[] {"JYPjiaoyuPy", "JYPjiaoyuTitle", "JYPjiaoyuDes", "JYPjiaoyuContent"}) {
            bare.putStringArrayListExtra(key, entries(key));
        }
        // With no game615MusicStart sent, the first page is expected to play item 1's sound.
        pager = Robolectric.buildActivity(PlayTextVideoActivity.class, bare).setup().get();
        AppStart.idle(100);
        assertTrue(AppStart.plays(player(pager), "sounds/game615_szj_1.mp3"));
    }

    @Test
    public void olderScreensOpenOnTheirLayouts() throws Exception {
        assertNotNull(openOlderSectionList().findViewById(R.id.ojy_rl3));
        // Built with no intent; only the first text of its layout is checked.
        JiaoyuDiyijiActivity fixed = Robolectric.buildActivity(JiaoyuDiyijiActivity.class).setup().get();
        ViewGroup content = fixed.findViewById(android.R.id.content);
        assertTrue(((TextView) content.getChildAt(0)).getText().toString().startsWith("第一集"));
    }
}
