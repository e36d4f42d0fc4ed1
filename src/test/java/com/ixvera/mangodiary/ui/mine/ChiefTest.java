package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.ChiefApplyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ChiefNickNameActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** J25: applying as a group leader (chief). */
public class ChiefTest extends AppTest {

    /** Starts the screen that the last one opened, with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private ChiefNickNameActivity nickname(String name) {
        ChiefApplyActivity apply = Robolectric.buildActivity(ChiefApplyActivity.class).setup().get();
        apply.findViewById(R.id.tv_apply).performClick();
        ChiefNickNameActivity activity = next(apply, ChiefNickNameActivity.class);
        ((EditText) activity.findViewById(R.id.edt_nickname)).setText(name);
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        return activity;
    }

    @Test
    public void applyingMakesTheUserAChief() {
        login();
        ChiefNickNameActivity activity = nickname(" 芒果团长 ");
        JsonObject user = server.find("users", "1");
        assertEquals("1", user.get("isChief").getAsString());
        assertEquals("芒果团长", user.get("chiefName").getAsString());
        assertEquals("申请已提交，请耐心等待审核", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void blankNicknameIsRefused() {
        login();
        ChiefNickNameActivity activity = nickname("   ");
        assertEquals("请输入团长昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("0", server.find("users", "1").get("isChief").getAsString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void applyingTwiceShowsTheServerRefusal() {
        login();
        nickname("芒果团长");
        ChiefNickNameActivity again = nickname("另一个");
        assertEquals("您已是团长", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals("芒果团长", server.find("users", "1").get("chiefName").getAsString());
    }
}
