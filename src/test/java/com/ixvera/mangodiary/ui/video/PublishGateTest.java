/*
 * Checks who may publish videos from the video tab's add button. A session is opened for a seeded
 * user and its token and id are written into the app's preferences, so no login screen is
 * involved. Then the add button is tapped and the started screen is inspected. Users 91 and 92 go
 * straight to publishing. User 1 starts nothing and gets a role popup whose leader option opens
 * the application screen.
 */
package com.ixvera.mangodiary.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.forum.ForumTest;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.video.activity.PublicVideoActivity;
import com.ixvera.mangodiary.ui.video.fragment.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A shop owner or group leader reaches video publishing; another user is asked to pick a role. */
public class PublishGateTest extends AppTest {

    /** The video tab's add button tapped by this seeded user; gives the screen it opened. */
    private Intent tapAdd(MainActivity main, String userId) {
        // The server-issued token and user id make every later request act as this user.
        MyApplication.mPreferenceProvider.setToken(server.openSession(userId));
        MyApplication.mPreferenceProvider.setUId(userId);
        main.findViewById(R.id.rb_video).performClick();
        settle();
        ForumTest.tab(main, VideoFragment.class).findViewById(R.id.iv_add).performClick();
        settle();
        // The next started screen, or null when the tap opened none.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void leaderAndShopOwnerReachPublishing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PublicVideoActivity.class.getName(), tapAdd(main, "91").getComponent().getClassName());
        // A fresh main screen for the second user, so its started screen is read from a new
        // activity.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(PublicVideoActivity.class.getName(), tapAdd(main, "92").getComponent().getClassName());
        // The shop id kept in preferences is 91 after both taps.
        assertEquals("91", MyApplication.mPreferenceProvider.getShopId());
    }

    @Test
    public void otherUserPicksARole() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A plain user starts no screen; a popup is shown instead.
        assertEquals(null, tapAdd(main, "1"));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_chief).performClick();
        assertEquals(ChiefApplyActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
