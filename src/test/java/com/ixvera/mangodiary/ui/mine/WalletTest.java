/*
 * Checks the wallet screen against seeded server figures: balance, frozen and platform amounts,
 * points and the bill list. It also drives withdrawals from the amount screen through the Alipay
 * account form and the pay-password sheet. Each step either reaches the success screen or is
 * refused, and the user's server balance is read before and after to see whether money moved.
 * Every withdrawal test starts from openWallet, which logs user 1 in and marks WeChat as unbound
 * before the wallet opens.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.DetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.PlayAlipayActivity;
import com.ixvera.mangodiary.ui.mine.activity.UpMoneyActivity;
import com.ixvera.mangodiary.ui.mine.activity.WatchMoneyActivity;
import com.ixvera.mangodiary.ui.mine.activity.WithdrawSuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The wallet's figures and bills; withdrawal to Alipay with the pay password, its refusals, WeChat. */
public class WalletTest extends AccountTestBase {

    /** The wallet as the Mine tab opens it (which also keeps the WeChat-bound flag of the profile). */
    private WatchMoneyActivity openWallet() {
        login();
        // The local flag is forced to unbound, so the WeChat path asks to bind instead of
        // withdrawing.
        MyApplication.mPreferenceProvider.setIsBindWx("0");
        return open(WatchMoneyActivity.class, new Intent());
    }

    /**
     * Opens the withdraw screen from the wallet's own button and types the amount, but does not
     * submit it.
     */
    private UpMoneyActivity openWithdraw(String amount) {
        WatchMoneyActivity wallet = openWallet();
        click(wallet, R.id.tv_withdraw);
        UpMoneyActivity up = next(wallet, UpMoneyActivity.class);
        ((EditText) up.findViewById(R.id.edt_money)).setText(amount);
        return up;
    }

    private String balance() {
        // User 1's money as the server stores it, so tests see real effects rather than what the
        // screen shows.
        return server.find("users", "1").get("money").getAsString();
    }

    @Test
    public void assetsAndDetailsShowServerFigures() {
        WatchMoneyActivity wallet = openWallet();
        // 1000.00 spendable plus 50.00 frozen plus 0.00 platform money gives the ¥1050.00 total.
        assertEquals("1000.00", text(wallet, R.id.tv_balance));
        assertEquals("(冻结金额¥50.00)", text(wallet, R.id.tv_frozen_balance));
        assertEquals("0.00", text(wallet, R.id.tv_platform_balance));
        assertEquals("¥1050.00", text(wallet, R.id.tv_watch_sum));

        // The points entry switches the summary figure and the list from money to points, here one
        // +230 record.
        click(wallet, R.id.ll_integral);
        assertEquals("230", text(wallet, R.id.tv_watch_sum));
        assertEquals(Collections.singletonList("+230"), rows(wallet.findViewById(R.id.rv_list), R.id.tv_money));

        click(wallet, R.id.tv_watch_sum);
        // The total figure opens the bill screen, which lists one refund of +59.00 and one balance
        // payment of -69.00.
        RecyclerView bills = next(wallet, DetailActivity.class).findViewById(R.id.rlyt_detail);
        assertEquals(Arrays.asList("订单退款", "余额支付"), rows(bills, R.id.tv_title));
        assertEquals(Arrays.asList("+59.00", "-69.00"), rows(bills, R.id.tv_money));
    }

    @Test
    public void withdrawalOutsideLimitsIsRefused() {
        // 1000.01 is one cent over the 1000.00 shown as available, so submitting is refused with a
        // toast.
        UpMoneyActivity up = openWithdraw("1000.01");
        assertEquals("1000.00", text(up, R.id.tv_money));
        click(up, R.id.tv_submit);
        assertEquals("超出提现金额", ShadowToast.getTextOfLatestToast());
        ((EditText) up.findViewById(R.id.edt_money)).setText("9.99");
        // 9.99 is under the 10.0 minimum and is refused.
        click(up, R.id.tv_submit);
        assertEquals("至少提现10.0", ShadowToast.getTextOfLatestToast());
        ((EditText) up.findViewById(R.id.edt_money)).setText(".");
        // A lone dot counts as no amount entered.
        click(up, R.id.tv_submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals(2131298266, R.id.tv_money);
        click(up, R.id.tv_money);
        // Tapping the available-amount figure starts no screen, and no refusal reaches the server,
        // so the balance stays 1000.00.
        assertNull(shadowOf(up).getNextStartedActivity());
        assertEquals("1000.00", balance());
    }

    /** Alipay: amount, account, then the pay password in the bottom sheet. */
    private PlayAlipayActivity withdrawToAlipay(String password) {
        UpMoneyActivity up = openWithdraw("100");
        click(up, R.id.tv_submit);
        PlayAlipayActivity alipay = next(up, PlayAlipayActivity.class);
        // The Alipay form receives a ratio of 1.00, so the 100 typed comes off the balance
        // unchanged.
        assertEquals("1.00", alipay.getIntent().getStringExtra("ratio"));
        ((EditText) alipay.findViewById(R.id.edt_alipay_phone)).setText("pay@example.com");
        ((EditText) alipay.findViewById(R.id.edt_alipay_name)).setText("芒果用户");
        click(alipay, R.id.tv_submit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_pay_password)).setText(password);
        // No confirm tap follows the password. Filling the sheet's field is what sends the
        // request, and settle() lets the reply arrive.
        settle();
        return alipay;
    }

    @Test
    public void withdrawalWithPayPasswordLowersBalance() {
        PlayAlipayActivity alipay = withdrawToAlipay("123456");
        // 1000.00 minus 100 at ratio 1.00 leaves 900.00.
        assertEquals("900.00", balance());
        // One withdrawal is seeded, so the new record is number 2 and keeps the typed Alipay
        // account.
        assertEquals("pay@example.com", server.find("withdrawals", "2").get("accountNum").getAsString());
        WithdrawSuccessActivity success = next(alipay, WithdrawSuccessActivity.class);
        assertEquals("提现方式：支付宝", text(success, R.id.tv_style));
        assertEquals("提现金额：¥100", text(success, R.id.tv_money));
        // Success closes the Alipay form, so back does not return to it.
        assertTrue(alipay.isFinishing());
    }

    @Test
    public void wrongPayPasswordKeepsBalance() {
        // A wrong password gets a toast and leaves both the balance and the form in place.
        PlayAlipayActivity alipay = withdrawToAlipay("000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1000.00", balance());
        assertFalse(alipay.isFinishing());
    }

    @Test
    public void wechatSignInStandInSignsNobodyIn() {
        UpMoneyActivity up = openWithdraw("100");
        // Choosing WeChat without the app installed ends in a toast before any request is made.
        click(up, R.id.llyt_wx);
        click(up, R.id.tv_submit);
        assertEquals("您的手机上没有安装微信!", ShadowToast.getTextOfLatestToast());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // With the WeChat package registered, the next submit gets past the install check and
        // reaches the bind prompt.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        click(up, R.id.tv_submit);
        TextView question = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_title);
        assertEquals("未绑定微信账号，是否去绑定？", question.getText().toString());
        // Confirming the prompt leaves the user unbound both locally and on the server, adds no
        // withdrawal beyond the one seeded, and leaves the balance at 1000.00.
        click(((android.view.View) question.getParent()).findViewById(R.id.tv_submit));
        assertEquals("0", MyApplication.mPreferenceProvider.getIsBindWx());
        assertEquals("0", server.find("users", "1").get("isBindWeChat").getAsString());
        assertEquals(1, server.table("withdrawals").size());
        assertEquals("1000.00", balance());
    }
}
