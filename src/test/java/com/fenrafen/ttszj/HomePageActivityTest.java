/*
 * Checks home after agreement: the menu labels, the More button text, a plist entry, looping
 * background music that ends on pause, and a confirm dialog on back whose negative button keeps
 * the app and whose positive button finishes it and kills the process.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    @Test
    public void startShowsLabelledMenuReadsPlistAndLoopsMusicWhileShown() throws Exception {
        AppStart.agreed();
        ActivityController<?> controller = AppStart.launch();
        HomePageActivity home = (HomePageActivity) controller.get();

        int[] labels = {R.id.tv_text0, R.id.tv_text1, R.id.tv_text2, R.id.tv_text3, R.id.tv_text4, R.id.tv_text5};
        String[] names = {"视频", "第一篇 教育为本", "第二篇 名物常识", "第三篇 重要典籍", "第四篇 中国历史", "第五篇 刻苦学习"};
        for (int k = 0; k < labels.length; k++) {
            assertEquals(names[k], ((TextView) home.findViewById(labels[k])).getText().toString());
        }
        ViewGroup row6 = home.findViewById(R.id.rl_parent6);
        // The full-text row's label is its first child, not a tv_text id.
        assertEquals("全文", ((TextView) row6.getChildAt(0)).getText().toString());
        assertEquals("更多", home.moreButton.getText().toString());
        // The plist is read at start, so item 1's title is already loaded.
        assertEquals("人之初，性本善", home.plistData.objectForKey("game615_szj_1_title").toJavaObject().toString());

        assertTrue(AppStart.plays(home.bgMusicPlayer, "bgmusic_gate.mp3"));
        assertTrue(home.bgMusicPlayer.isLooping());
        // Pausing alone must end the player, not just pause it.
        controller.pause();
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadowOf(home.bgMusicPlayer).getState());
    }

    @Test
    public void backAsksBeforeExiting() throws Exception {
        AppStart.agreed();
        HomePageActivity home = (HomePageActivity) AppStart.launch().get();

        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        assertEquals("你确定要退出吗？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the tasks already queued on the main looper without advancing time, so any work the
        // button posts has happened.
        AppStart.idle(0);
        assertFalse(home.isFinishing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        home.onBackPressed();
        // Each back press opens a new dialog, so the latest one is fetched each time.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppStart.idle(0);
        assertTrue(home.isFinishing());
        // ShadowProcess records the kill instead of ending the test process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
