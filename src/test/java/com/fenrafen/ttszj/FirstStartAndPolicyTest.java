/*
 * Checks the first-start agreement flow: without the stored flag, home starts the agreement page,
 * and the answer decides whether home stays, starts its music and skips the page on later
 * launches. Also checks that the agreement page and the More page open the two policy pages with
 * their texts.
 */
package com.fenrafen.ttszj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FirstStartAndPolicyTest {

    private static boolean firstStart(Activity activity) {
        // An absent key counts as a first start, which is the state before AppStart.agreed or an
        // agree click writes false.
        return activity.getSharedPreferences("FirstRun", Activity.MODE_PRIVATE).getBoolean("FirstStart", true);
    }

    /** Home leaves for the agreement page, the page is answered, and home comes back. */
    private static HomePageActivity answer(int button) throws Exception {
        ActivityController<?> controller = AppStart.launch();
        HomePageActivity home = (HomePageActivity) controller.get();
        FirststartPAActivity page = AppStart.follow(home, FirststartPAActivity.class);
        // Home is paused and stopped while the page covers it, then restarted and resumed after
        // the answer, as on a device, so home reacts to the answer when it returns.
        controller.pause().stop();
        page.findViewById(button).performClick();
        assertTrue(page.isFinishing());
        controller.restart().resume();
        return home;
    }

    private static String shownText(Activity page) {
        ViewGroup content = page.findViewById(android.R.id.content);
        // Takes the content view's first child as the page's text view.
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    @Test
    public void agreementDecidesWhetherHomeStays() throws Exception {
        HomePageActivity home = answer(R.id.firststart_disagree_btn);
        // Disagreeing leaves the flag unset and home finishing.
        assertTrue(firstStart(home));
        assertTrue(home.isFinishing());

        home = answer(R.id.firststart_agree_btn);
        assertFalse(firstStart(home));
        assertFalse(home.isFinishing());
        // Home stays and plays its background music after agreeing.
        assertTrue(AppStart.plays(home.bgMusicPlayer, "bgmusic_gate.mp3"));

        // Preferences persist for the rest of the test, so this launch after agreeing starts no
        // agreement page.
        assertNull(shadowOf(AppStart.launch().get()).getNextStartedActivity());
    }

    @Test
    public void agreementLinksOpenThePolicies() throws Exception {
        FirststartPAActivity page = AppStart.follow(AppStart.launch().get(), FirststartPAActivity.class);
        page.findViewById(R.id.firststart_privacy_tv).performClick();
        // Only the opening words are compared here; the More test compares the full strings.
        assertTrue(shownText(AppStart.follow(page, set_privacy_policyActivity.class)).startsWith("隐私政策"));
        page.findViewById(R.id.firststart_userservice_tv).performClick();
        assertTrue(shownText(AppStart.follow(page, set_service_agreementActivity.class)).startsWith("用户服务协议"));
    }

    @Test
    public void morePageOpensThePoliciesAndGoesBack() throws Exception {
        AppStart.agreed();
        HomePageActivity home = (HomePageActivity) AppStart.launch().get();
        home.moreButton.performClick();
        MoreActivity more = AppStart.follow(home, MoreActivity.class);

        more.findViewById(R.id.more_privacy_tv).performClick();
        // Compares the whole shown text with the string resource.
        assertEquals(home.getString(R.string.privacy_policy_text),
                shownText(AppStart.follow(more, set_privacy_policyActivity.class)));
        more.findViewById(R.id.more_service_tv).performClick();
        assertEquals(home.getString(R.string.service_agreement_text),
                shownText(AppStart.follow(more, set_service_agreementActivity.class)));
        more.findViewById(R.id.more_back_btn).performClick();
        assertTrue(more.isFinishing());
    }
}
