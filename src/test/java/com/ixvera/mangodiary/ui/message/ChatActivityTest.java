/*
 * Opens goods 1's page, taps customer service and follows the chat that opens. The shop's service
 * account, on a second IM device, records each text it gets and answers at once. shown lays the
 * message list out and joins its visible texts in brackets, so one regex can check what appears
 * and in which order.
 */
package com.ixvera.mangodiary.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.message.activity.ChatActivity2;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The chat with a goods' shop's customer service, opened from the goods page. */
public class ChatActivityTest extends AppTest {

    /** Every text shown under the view, after a layout pass. */
    public static String shown(View root) {
        // Without this measure and layout the message list binds no rows, so there would be no
        // children to read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts add nothing, so blank labels leave no [] pairs; hidden views are skipped
        // with all their children.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void customerServiceChatFromGoodsPage() {
        login();
        V2TIMManager shop = V2TIMManager.otherDevice();
        // The account id kf_shop1 must be the one the app messages for goods 1's shop, or got
        // stays empty.
        shop.login("kf_shop1", "", null);
        List<String> got = new ArrayList<>();
        shop.addSimpleMsgListener(new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                got.add(sender.getUserID() + ":" + text);
                // Replying inside the listener makes the answer follow the question, which the
                // regex checks by order.
                shop.sendC2CTextMessage("您好，甜的", sender.getUserID(), null);
            }
        });
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1");
        GoodsDetailActivity goods = Robolectric.buildActivity(GoodsDetailActivity.class, open).setup().get();
        settle();
        goods.findViewById(R.id.tv_customer).performClick();
        settle();
        Intent next = shadowOf(goods).getNextStartedActivity();
        assertEquals(ChatActivity2.class.getName(), next.getComponent().getClassName());

        ChatActivity2 chat = Robolectric.buildActivity(ChatActivity2.class, next).setup().get();
        settle();
        ChatLayout layout = chat.findViewById(R.id.chat_view);
        // The title shows the shop of goods 1, not the service account id.
        assertEquals("芒果优选旗舰店", layout.getTitleBar().getMiddleTitle().getText().toString());
        layout.getInputLayout().getInputText().setText("橙子甜吗");
        ((ViewGroup) layout.getInputLayout().getChildAt(0)).getChildAt(2).performClick();
        settle();
        assertEquals("[1:橙子甜吗]", got.toString());
        String shown = shown(layout.getMessageLayout());
        // The regex needs the question before the answer, and the shown text is the assert's
        // message so a failure prints the whole list.
        assertTrue(shown, shown.matches(".*\\[橙子甜吗].*\\[您好，甜的].*"));
    }
}
