/*
 * Runs PlayMoenyActivity for seeded order 1 of 59.80 and checks the order status and the user's
 * balance on the server after each way of paying. open logs in and sets the stored pay-password
 * flag, show builds the screen with the order extras, and payByBalance selects balance, taps pay
 * and types the password into the latest dialog. Taps go through click, which idles the main
 * looper after each one. A user without a pay password is sent to PayPwdActivity and, after
 * setting one, pays from the same payment screen.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.EditText;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.PayPwdActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayMoenyActivity;
import com.ixvera.mangodiary.ui.mine.activity.ZeroPaySuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Balance payment with the pay password (a user who has none sets it first); Alipay and
 * WeChat end unpaid.
 */
public class PlayMoenyActivityTest extends AppTest {

    /** Opened as OrderListAdapter's pay button does, for the seeded unpaid order of 59.80. */
    private PlayMoenyActivity open() {
        login();
        // Setting the stored flag to "1" makes paying by balance show the password dialog;
        // balanceWithoutPayPasswordAsksToSetOne sets "0" to reach the set-password branch.
        MyApplication.mPreferenceProvider.setIsPayPwd("1");
        return show();
    }

    private PlayMoenyActivity show() {
        // orderPayId "1" is the id of the seeded order whose status orderStatus() reads back.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMoenyActivity.class)
                .putExtra("orderId", "NO202612160001").putExtra("orderMoney", "59.80").putExtra("isBalance", "1")
                .putExtra("endTime", "2026-12-16 10:30:00").putExtra("orderPayId", "1");
        PlayMoenyActivity activity = Robolectric.buildActivity(PlayMoenyActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private PlayMoenyActivity payByBalance(String password) {
        PlayMoenyActivity activity = open();
        click(activity, R.id.llyt_balance);
        click(activity, R.id.tv_playmoney);
        enterPassword(password);
        return activity;
    }

    private void enterPassword(String password) {
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pay_password)).setText(password);
        // No confirm tap follows: typing the password into the dialog is enough for the payment to
        // be sent, and settle lets it complete.
        settle();
    }

    private void setPayPassword(PayPwdActivity screen, String password, String again) {
        ((EditText) screen.findViewById(R.id.edt_pay_pwd)).setText(password);
        ((EditText) screen.findViewById(R.id.edt_pay_pwd_again)).setText(again);
        screen.findViewById(R.id.tv_submit).performClick();
        settle();
    }

    /** A tap; the bound listeners ignore a second tap until the main thread has run. */
    private static void click(PlayMoenyActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    private String orderStatus() {
        return server.find("orders", "1").get("orderStatus").getAsString();
    }

    private String balance() {
        return server.find("users", "1").get("money").getAsString();
    }

    @Test
    public void balanceWithRightPasswordPays() {
        PlayMoenyActivity activity = payByBalance("123456");
        assertEquals("2", orderStatus());
        // 1000.00 minus 59.80 leaves 940.20.
        assertEquals("940.20", balance());
        assertEquals(ZeroPaySuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        PlayMoenyActivity activity = payByBalance("000000");
        // A wrong password leaves status "1" and balance 1000.00, shows the server's message and
        // keeps the screen open.
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", orderStatus());
        assertEquals("1000.00", balance());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void balanceWithoutPayPasswordAsksToSetOne() {
        PlayMoenyActivity activity = open();
        // The flag is cleared only after opening, so it is the tap on pay that sees "0".
        MyApplication.mPreferenceProvider.setIsPayPwd("0");
        click(activity, R.id.llyt_balance);
        click(activity, R.id.tv_playmoney);
        assertEquals("未设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(PayPwdActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", orderStatus());
    }

    @Test
    public void newUserSetsPayPasswordThenPaysByBalance() {
        // The order is moved to user 91, who has 100.00 and no pay password yet, and that user
        // logs in through the login screen rather than with login().
        server.find("orders", "1").addProperty("userId", "91");
        server.find("users", "91").addProperty("money", "100.00");
        loginThroughScreen("13800000091", PASSWORD);
        PlayMoenyActivity activity = show();
        click(activity, R.id.llyt_balance);
        click(activity, R.id.tv_playmoney);
        assertEquals("未设置支付密码", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayPwdActivity.class.getName(), intent.getComponent().getClassName());
        PayPwdActivity screen = Robolectric.buildActivity(PayPwdActivity.class, intent).setup().get();

        // Mismatched entries only toast; the server flag stays "0" and the screen stays open.
        setPayPassword(screen, "654321", "654320");
        assertEquals("两次输入的支付密码不一致", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertEquals("0", server.find("users", "91").get("isSetPayPassword").getAsString());
        setPayPassword(screen, "654321", "654321");
        assertTrue(screen.isFinishing());
        assertEquals("1", server.find("users", "91").get("isSetPayPassword").getAsString());

        // On the same payment screen, with balance still selected, paying now opens the password
        // dialog; 100.00 minus 59.80 leaves 40.20.
        click(activity, R.id.tv_playmoney);
        enterPassword("654321");
        assertEquals("2", orderStatus());
        assertEquals("40.20", server.find("users", "91").get("money").getAsString());
    }

    @Test
    public void alipayAndWechatEndUnpaid() {
        // Installing packages with these names lets the screen find both payment apps; neither
        // path may mark the order paid or touch the balance.
        for (String pkg : new String[]{"com.eg.android.AlipayGphone", "com.tencent.mm"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            info.signatures = new Signature[]{new Signature("0123")};
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        PlayMoenyActivity activity = open();
        click(activity, R.id.llyt_alipay);
        click(activity, R.id.tv_playmoney);
        settle();
        // The Alipay result comes back asynchronously, so the test waits for the cancel toast
        // instead of asserting at once.
        await(() -> "支付取消！".equals(ShadowToast.getTextOfLatestToast()));

        click(activity, R.id.llyt_wx);
        click(activity, R.id.tv_playmoney);
        settle();
        assertEquals("1", orderStatus());
        assertEquals("1000.00", balance());
        assertFalse(activity.isFinishing());
        // No next activity means no success screen was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
