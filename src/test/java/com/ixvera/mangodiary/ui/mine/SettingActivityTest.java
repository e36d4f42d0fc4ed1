/*
 * Tests for settings and the account screens reached from it: openSettings logs in and opens
 * settings with the nickname the Mine tab passes. Most tests go from screen to screen through the
 * base class's click and next helpers, then check the server's users, addresses or smsCodes rows
 * and the values kept in MyApplication's preference provider. The phone-change test reads the
 * codes the server generated through code(), so its send, verify and submit steps must run in
 * order.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.MyApplication;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.api.NetUrlUtils;
import com.ixvera.mangodiary.ui.NormalWebViewActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.mine.activity.AccountSecurityActivity;
import com.ixvera.mangodiary.ui.mine.activity.AddressActivity;
import com.ixvera.mangodiary.ui.mine.activity.NewPhoneActivity;
import com.ixvera.mangodiary.ui.mine.activity.PersonDataActivity;
import com.ixvera.mangodiary.ui.mine.activity.SettingActivity;
import com.ixvera.mangodiary.ui.mine.activity.UpDataPhoneActivity;
import com.ixvera.mangodiary.utils.LoginCheckUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/** Settings and account — logout, profile, addresses, phone change. */
public class SettingActivityTest extends AccountTestBase {

    /** Opened as the Mine tab's settings icon does, with the nickname it shows. */
    private SettingActivity openSettings() {
        // The nickname comes only from the intent extra; the account line comes from the logged-in
        // user's mobile.
        login();
        return open(SettingActivity.class, new Intent().putExtra(SettingActivity.USER_NICK, "芒果用户"));
    }

    /**
     * Returns the last code the server stored for this mobile and event, so a later send replaces
     * an earlier one; returns null when none was sent.
     */
    private String code(String mobile, String event) {
        String code = null;
        for (com.google.gson.JsonElement row : server.table("smsCodes")) {
            JsonObject sms = row.getAsJsonObject();
            if (sms.get("mobile").getAsString().equals(mobile) && sms.get("event").getAsString().equals(event)) {
                code = sms.get("code").getAsString();
            }
        }
        return code;
    }

    @Test
    public void logoutReturnsToLogin() {
        SettingActivity settings = openSettings();
        assertEquals("芒果用户", text(settings, R.id.tv_name));
        assertEquals("账号：13800000000", text(settings, R.id.tv_account));
        click(settings, R.id.tv_exit);
        // Logout asks for confirmation in a popup window; its submit button does the logout.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(LoginCheckUtils.check());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void personDataEditsReachServer() throws Exception {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_editor);
        PersonDataActivity person = next(settings, PersonDataActivity.class);
        assertEquals("芒果用户", text(person, R.id.edt_name));
        ((EditText) person.findViewById(R.id.edt_name)).setText("小芒果");
        click(person, R.id.tv_sex);
        AlertDialog sex = (AlertDialog) ShadowDialog.getLatestDialog();
        // List item 1 of the sex dialog is the one saved as "女".
        sex.getListView().performItemClick(null, 1, 1);
        click(person, R.id.tv_birth);
        DatePickerDialog birth = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0, so 4 is May and the saved birthday is 1990-05-01.
        birth.updateDate(1990, 4, 1);
        birth.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        // The avatar is picked through the same PictureSelector result path, and the server stores
        // it as "upload/" plus the file's name.
        click(person, R.id.rlyt_header);
        Intent picker = shadowOf(person).getNextStartedActivityForResult().intent;
        shadowOf(person).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
        // Saving writes the profile to the server and updates the stored user name, which is why
        // both are checked.
        click(person, R.id.right_title);

        JsonObject user = server.find("users", "1");
        assertEquals("小芒果", user.get("nickname").getAsString());
        assertEquals("女", user.get("sex").getAsString());
        assertEquals("1990-05-01", user.get("birthday").getAsString());
        assertEquals("upload/" + photo.getName(), user.get("avatar").getAsString());
        assertEquals("小芒果", MyApplication.mPreferenceProvider.getUserName());
        assertTrue(person.isFinishing());
    }

    @Test
    public void emptyNicknameIsNotSaved() {
        // A nickname of one space counts as empty, so the save is refused and the seeded nickname
        // stays.
        PersonDataActivity person = open(PersonDataActivity.class, new Intent());
        ((EditText) person.findViewById(R.id.edt_name)).setText(" ");
        click(person, R.id.right_title);
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("芒果用户", server.find("users", "1").get("nickname").getAsString());
    }

    @Test
    public void addressAddedShowsInList() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_address);
        AddressActivity addresses = next(settings, AddressActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rlv_address);
        assertEquals(2, rows(list, R.id.tv_name).size());
        // The title's right button shows the add form inside the same AddressActivity, which is
        // why its fields are found on that screen.
        click(addresses, R.id.right_title);
        String[] form = {"王五", "13700000000", "浙江省", "杭州市", "西湖区", "文三路1号"};
        int[] ids = {R.id.edt_name, R.id.edt_phone, R.id.edt_areap, R.id.edt_areac, R.id.edt_areax, R.id.edt_detail};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) addresses.findViewById(ids[i])).setText(form[i]);
        }
        click(addresses, R.id.tv_save);
        // Two addresses are seeded, so the new one gets id "3" and is appended at the end of the
        // list.
        assertEquals("王五", server.find("addresses", "3").get("reciverName").getAsString());
        // Each row joins name and phone with two spaces; the address line joins province, city,
        // district and detail with no separator.
        assertEquals(Arrays.asList("张三  13800000000", "李四  13900000000", "王五  13700000000"), rows(list, R.id.tv_name));
        assertEquals("浙江省杭州市西湖区文三路1号", rows(list, R.id.tv_address).get(2));
    }

    @Test
    public void phoneChangeSendsCodeAndChecksIt() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_security);
        AccountSecurityActivity security = next(settings, AccountSecurityActivity.class);
        click(security, R.id.tv_phone);
        UpDataPhoneActivity verify = next(security, UpDataPhoneActivity.class);
        assertEquals("13800000000", text(verify, R.id.et_updata_phone));
        // Sending starts a 60-second countdown on the button and disables it until that countdown
        // ends.
        click(verify, R.id.tv_updata_code);
        String code = code("13800000000", "verifyPhone");
        assertEquals("60s", text(verify, R.id.tv_updata_code));
        assertFalse(verify.findViewById(R.id.tv_updata_code).isEnabled());

        ((EditText) verify.findViewById(R.id.et_updata_code)).setText("000000".equals(code) ? "111111" : "000000");
        click(verify, R.id.tv_updata_next_step);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) verify.findViewById(R.id.et_updata_code)).setText(code);
        click(verify, R.id.tv_updata_next_step);
        NewPhoneActivity newPhone = next(verify, NewPhoneActivity.class);
        assertTrue(verify.isFinishing());

        ((EditText) newPhone.findViewById(R.id.edt_phone)).setText("13911112222");
        click(newPhone, R.id.tv_code);
        ((EditText) newPhone.findViewById(R.id.edt_code)).setText(code("13911112222", "changeMobile"));
        click(newPhone, R.id.tv_submit);
        assertEquals("13911112222", server.find("users", "1").get("mobile").getAsString());
        assertEquals("13911112222", MyApplication.mPreferenceProvider.getMobile());
        assertTrue(newPhone.isFinishing());
    }

    @Test
    public void cacheIsClearedAndPoliciesOpen() throws Exception {
        SettingActivity settings = openSettings();
        // A file is written into the cache directory so clearing has something to delete.
        File cached = new File(settings.getCacheDir(), "img.cache");
        Files.write(cached.toPath(), new byte[]{1});
        click(settings, R.id.tv_cache);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the dialog confirms the clear.
        ask.getListView().performItemClick(null, 0, 0);
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        click(settings, R.id.tv_private);
        // The privacy link opens the web page screen with the REGISTER_PRIVATE URL and the privacy
        // title.
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(NormalWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(NetUrlUtils.REGISTER_PRIVATE, page.getStringExtra("url"));
        assertEquals("隐私政策", page.getStringExtra("title"));
    }
}
