/*
 * Robolectric tests that walk the app from launch into the video list screen and on to the player,
 * then check the list's row labels, visibility and alternating backgrounds, the address each row
 * passes in the playVideoHttp extra, and the Chinese numeral formatter. Both screen tests reach
 * the list through openVideoList.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Calls AppStart.agreed() before AppStart.launch(), then taps rl_parent0 on the home screen
     * and follows the activity that tap started to the video list.
     */
    private static QuanWenVideoActivity openVideoList() throws Exception {
        AppStart.agreed();
        HomePageActivity home = (HomePageActivity) AppStart.launch().get();
        home.findViewById(R.id.rl_parent0).performClick();
        return AppStart.follow(home, QuanWenVideoActivity.class);
    }

    private static String text(TextView[] views, int row) {
        return views[row].getText().toString();
    }

    @Test
    public void videoListLabelsRowsAndOpensTheirVideos() throws Exception {
        QuanWenVideoActivity list = openVideoList();
        assertEquals("三字经 视频(需连接网络)", list.titleView.getText().toString());
        // Row 0 is hidden, so list indices match episode numbers, with row 1 as the first episode.
        assertEquals(View.GONE, list.itemLayouts[0].getVisibility());
        assertEquals("第一集", text(list.topTextViews, 1));
        assertEquals("人之初", text(list.contentTextViews, 1));
        assertEquals("第五十四集", text(list.topTextViews, 54));
        assertEquals("人遗子", text(list.contentTextViews, 54));
        // Rows 55 and 56 come after the 54 episodes as the two full recitations, and row 57 exists
        // but stays hidden.
        assertEquals("全文朗诵(上)", text(list.contentTextViews, 55));
        assertEquals("全文朗诵(下)", text(list.contentTextViews, 56));
        assertEquals(View.VISIBLE, list.itemLayouts[56].getVisibility());
        assertEquals(View.GONE, list.itemLayouts[57].getVisibility());
        // Backgrounds alternate by row: odd rows use twopage2 and even rows use twopage1.
        assertEquals(R.mipmap.twopage2, shadowOf(list.itemLayouts[1].getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.twopage1, shadowOf(list.itemLayouts[2].getBackground()).getCreatedFromResId());

        // getNextStartedActivity removes the intent it returns, so each check sees only the intent
        // from the click just before it. The number in the address equals the row index.
        list.itemLayouts[1].performClick();
        assertEquals("http://videos.example/1.FLV",
                shadowOf(list).getNextStartedActivity().getStringExtra("playVideoHttp"));
        list.itemLayouts[55].performClick();
        assertEquals("http://videos.example/55.FLV",
                shadowOf(list).getNextStartedActivity().getStringExtra("playVideoHttp"));
        list.backButton.performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void playerPlaysTheGivenAddress() throws Exception {
        QuanWenVideoActivity list = openVideoList();
        list.itemLayouts[7].performClick();
        PlayNetVideoActivity player = AppStart.follow(list, PlayNetVideoActivity.class);
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.net_video_view));
        assertEquals("http://videos.example/7.FLV", video.getVideoURIString());
        // The player starts playback on its own, with no tap needed.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }

    @Test
    public void formatterWritesUnitsTensAndTeens() {
        // Ten stands alone as 十 and the teens drop a leading 一. From 20 up, the tens digit comes
        // before 十, as in 54 → 五十四.
        assertEquals("一", ChineseNumeralFormatter.format(1));
        assertEquals("九", ChineseNumeralFormatter.format(9));
        assertEquals("十", ChineseNumeralFormatter.format(10));
        assertEquals("十一", ChineseNumeralFormatter.format(11));
        assertEquals("十九", ChineseNumeralFormatter.format(19));
        assertEquals("二十", ChineseNumeralFormatter.format(20));
        assertEquals("五十四", ChineseNumeralFormatter.format(54));
        assertEquals("九十九", ChineseNumeralFormatter.format(99));
    }
}
