/*
 * Tests opening a shop: from the mine tab's 我要开店 entry it fills the owner form (name, ID number,
 * phone, area picker, address, three photos, category popup), moves to the store form, picks a
 * province, a licence, a logo and a signature, and submits to the stub server's shopApplies table.
 * Helpers chain in that order: openShopFromMineTab(), then fill(), then store(), then pickPlace(),
 * pickPhoto() and sign() on the store form. ChiefTest.next() is reused to move between screens.
 * After a submit the mine tab must show the review state; a repeat application, a blank ID number
 * and a missing logo are refused.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.mine.activity.OpenShopActivity;
import com.ixvera.mangodiary.ui.mine.activity.ShopAgreementActivity;
import com.ixvera.mangodiary.ui.mine.activity.StoreActivity;
import com.ixvera.mangodiary.ui.mine.activity.SubmitActivity;
import com.ixvera.mangodiary.ui.mine.fragment.MineFragment;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Opening a shop through the shop form. */
public class OpenShopTest extends AppTest {

    /** The mine tab's shop entry (tv_open) of a new launcher. */
    private TextView mineTabShop() {
        // Builds a new launcher on each call, so the label read reflects the current server state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        main.findViewById(R.id.rb_mine).performClick();
        settle();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MineFragment) {
                return fragment.getView().findViewById(R.id.tv_open);
            }
        }
        throw new AssertionError("no mine tab");
    }

    /** The mine tab's 我要开店 (the user has no shop). */
    private OpenShopActivity openShopFromMineTab() {
        // The label must be 我要开店, which a user without a shop gets.
        TextView open = mineTabShop();
        assertEquals("我要开店", open.getText().toString());
        open.performClick();
        // Runs what the click posted before the started intent is read.
        shadowOf(open.getContext().getMainLooper()).idle();
        return ChiefTest.next((Activity) open.getContext(), OpenShopActivity.class);
    }

    /** Fills every field of the form. */
    private OpenShopActivity fill(OpenShopActivity shop) throws Exception {
        ((EditText) shop.findViewById(R.id.edt_name)).setText("王五");
        ((EditText) shop.findViewById(R.id.edt_card)).setText("360702199001010011");
        ((EditText) shop.findViewById(R.id.edt_phone)).setText("13700000000");
        // Rows 1 and 1 of the area picker are expected to be 广东省 and 深圳市, which the full
        // application later sends as contactsAreap and contactsAreac.
        pickPlace(shop, R.id.tv_area, 1, 1);
        ((EditText) shop.findViewById(R.id.edt_address)).setText("深圳市南山区2号");
        pickPhoto(shop, R.id.iv_positive);
        pickPhoto(shop, R.id.iv_side);
        pickPhoto(shop, R.id.iv_qc);
        shop.findViewById(R.id.tv_category).performClick();
        settle();
        ViewGroup categories = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llyt_list);
        // Row 1 of the category popup is 粮油米面, which is sent as shopCategoryId "2".
        assertEquals("粮油米面", text(categories.getChildAt(1), 0));
        categories.getChildAt(1).performClick();
        assertEquals("粮油米面", text(shop, R.id.tv_category));
        // Runs what the category tap posted before the form is used further.
        shadowOf(shop.getMainLooper()).idle();
        return shop;
    }

    private StoreActivity store() throws Exception {
        // Logs in first, since the mine tab entry is used as a signed-in user.
        login();
        return store(fill(openShopFromMineTab()));
    }

    private StoreActivity store(OpenShopActivity open) {
        // tv_personal starts the store form for a personal application, which is sent as applyType
        // "1".
        open.findViewById(R.id.tv_personal).performClick();
        StoreActivity store = ChiefTest.next(open, StoreActivity.class);
        ((EditText) store.findViewById(R.id.edt_store_name)).setText("王五果园");
        ((TextView) store.findViewById(R.id.edt_store_id)).setText("赣州市章贡区1号");
        return store;
    }

    /** Opens the province/city picker, turns it to the given rows and confirms. */
    private void pickPlace(Activity activity, int field, int province, int city) {
        // The click is repeated until a dialog is showing, so the helper does not depend on the
        // first tap opening the picker.
        await(() -> {
            activity.findViewById(field).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        // Gathers every view of the dialog, because the wheels and the confirm button are found by
        // type and text, not by id.
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        // The first NumberPicker found is the province wheel and the second the city wheel, in the
        // order collect() adds views.
        wheels.get(0).setValue(province);
        // the second wheel follows the first, as when a person turns it
        shadowOf(wheels.get(0)).getOnValueChangeListener().onValueChange(wheels.get(0), 0, province);
        wheels.get(1).setValue(city);
        for (View v : views) {
            // Every TextView reading 确定 is tapped.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
    }

    /**
     * Depth-first, adding each parent before its children, so views come in layout order.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps an image slot and answers the photo picker with one photo. */
    private void pickPhoto(Activity store, int slot) throws Exception {
        // The temp file name starts with "shop", which is why the sent photo paths start with
        // "upload/shop".
        File photo = File.createTempFile("shop", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        Thread.sleep(801); // the picker ignores a second open within 800 ms
        // Runs what is already posted before the slot is tapped.
        shadowOf(store.getMainLooper()).idle();
        store.findViewById(slot).performClick();
        int request;
        do { // the list also holds the screens started without a result
            // If no result request is recorded, this returns null and the loop fails with a
            // NullPointerException.
            request = shadowOf(store).getNextStartedActivityForResult().requestCode;
        } while (request < 0);
        // Answers with the request code the slot used, so the screen puts the photo into that
        // slot.
        shadowOf(store).callOnActivityResult(request, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        settle();
    }

    /** Signs on the pad of the signature popup and confirms. */
    private void sign(StoreActivity store) {
        // tv_sign_up opens the signature popup, taken as the latest popup the application shadow
        // recorded.
        store.findViewById(R.id.tv_sign_up).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View pad = popup.getContentView().findViewById(R.id.lpv_name);
        long t = SystemClock.uptimeMillis();
        // Down at (10,10), a move to (60,40) and up there make one stroke, so the pad has
        // something to save when confirmed.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 60, 40, 0));
        popup.getContentView().findViewById(R.id.btn_sign_up).performClick();
        settle();
        // The popup must close once the signature is confirmed.
        assertFalse(popup.isShowing());
    }

    /**
     * Rows 2 and 1 of the store picker give 江西省 and 赣州市; six uploads are expected: three photos
     * from the owner form, the licence and the logo, plus the signature image ending in .png.
     */
    @Test
    public void filledFormCreatesTheApplication() throws Exception {
        StoreActivity store = store();
        pickPlace(store, R.id.tv_store_province, 2, 1);
        assertEquals("江西省", ((TextView) store.findViewById(R.id.tv_store_province)).getText().toString());
        assertEquals("赣州市", ((TextView) store.findViewById(R.id.tv_store_city)).getText().toString());
        pickPhoto(store, R.id.iv_store_license);
        pickPhoto(store, R.id.iv_store_logo);
        sign(store);
        store.findViewById(R.id.tv_store_submit).performClick();
        settle();

        assertEquals(1, server.table("shopApplies").size());
        JsonObject apply = server.table("shopApplies").get(0).getAsJsonObject();
        assertEquals("王五果园", apply.get("shopName").getAsString());
        assertEquals("江西省", apply.get("shopAreap").getAsString());
        assertEquals("赣州市", apply.get("shopAreac").getAsString());
        assertEquals("1", apply.get("applyType").getAsString());
        assertEquals("王五", apply.get("contactsName").getAsString());
        assertEquals("360702199001010011", apply.get("contactsCardNo").getAsString());
        assertEquals("13700000000", apply.get("contactsPhone").getAsString());
        assertEquals("广东省", apply.get("contactsAreap").getAsString());
        assertEquals("深圳市", apply.get("contactsAreac").getAsString());
        assertEquals("深圳市南山区2号", apply.get("contactsAddressDetail").getAsString());
        assertEquals("2", apply.get("shopCategoryId").getAsString());
        for (String photo : new String[]{"contactsCardFront", "contactsCardContrary", "shopQc", "businessLicenceNumberElectronic", "shopLogo"}) {
            assertTrue(photo, apply.get(photo).getAsString().startsWith("upload/shop"));
        }
        assertTrue(apply.get("autographUrl").getAsString().endsWith(".png"));
        for (String field : apply.keySet()) { // nothing sent as the text "null"
            assertFalse(field, apply.get(field).getAsString().contains("null"));
        }
        assertEquals(6, server.table("uploads").size());
        assertTrue(store.isFinishing());
        assertEquals(SubmitActivity.class.getName(), shadowOf(store).getNextStartedActivity().getComponent().getClassName());

        // A new launcher must now show 店铺审核中, and tapping it must start no screen.
        TextView shop = mineTabShop();
        assertEquals("店铺审核中", shop.getText().toString());
        // Clears the intents recorded so far, so the null check below sees only what the tap
        // starts.
        shadowOf(store).clearNextStartedActivities();
        shop.performClick();
        assertNull(shadowOf((Activity) shop.getContext()).getNextStartedActivity());
    }

    /**
     * An ID number of one space counts as empty: tv_company only toasts and starts nothing.
     */
    @Test
    public void emptyCardNumberIsRefused() throws Exception {
        login();
        OpenShopActivity open = fill(openShopFromMineTab());
        ((EditText) open.findViewById(R.id.edt_card)).setText(" ");
        // Clears the started intents left by the form's pickers, so the null check below concerns
        // only the tv_company tap.
        shadowOf(open).clearNextStartedActivities();
        open.findViewById(R.id.tv_company).performClick();
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(open).getNextStartedActivity());
    }

    /**
     * Checks run in order: with nothing picked the province check fires first, and after a
     * province and a licence the logo check fires; nothing is stored and the form stays open; the
     * agreement page must show the stub server's protocol picture.
     */
    @Test
    public void missingLogoIsRefused() throws Exception {
        StoreActivity store = store();
        store.findViewById(R.id.tv_store_submit).performClick();
        assertEquals("请选择省份", ShadowToast.getTextOfLatestToast());
        pickPlace(store, R.id.tv_store_province, 0, 0);
        pickPhoto(store, R.id.iv_store_license);
        store.findViewById(R.id.tv_store_submit).performClick();
        settle();
        assertEquals("请选择店铺LOGO", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("shopApplies").size());
        assertFalse(store.isFinishing());

        // Runs what is still posted before the agreement tap.
        shadowOf(store.getMainLooper()).idle();
        store.findViewById(R.id.tv_agreement).performClick();
        ShopAgreementActivity agreement = ChiefTest.next(store, ShopAgreementActivity.class);
        assertEquals("店铺协议", ((TextView) agreement.findViewById(R.id.title_text)).getText().toString());
        WebView page = (WebView) ((ViewGroup) agreement.findViewById(R.id.cv_list_container)).getChildAt(0);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // Takes the image URL between the first src=" and the next "> after it.
        String src = html.substring(html.indexOf("src=\"") + 5, html.indexOf("\">", html.indexOf("src=\"")));
        // Fetches the URL the page shows and compares the bytes with the stub server's file, so
        // the page must point at a URL the server really serves.
        try (Response picture = new OkHttpClient().newCall(new Request.Builder().url(src).build()).execute()) { // the picture the page shows
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/shopserver/files/shopProtocol/baseShopProtocol.png")), picture.body().bytes());
        }
    }

    /**
     * A second form is built directly, since the mine tab would now show the review state; the
     * server refuses its submit with a toast, and shopApplies keeps one row while the second form
     * stays open.
     */
    @Test
    public void secondApplicationWhileUnderReviewIsRefused() throws Exception {
        StoreActivity first = store();
        pickPlace(first, R.id.tv_store_province, 1, 0);
        pickPhoto(first, R.id.iv_store_license);
        pickPhoto(first, R.id.iv_store_logo);
        first.findViewById(R.id.tv_store_submit).performClick();
        settle();
        // a second form, opened before the first application was sent
        StoreActivity second = store(fill(Robolectric.buildActivity(OpenShopActivity.class).setup().get()));
        pickPlace(second, R.id.tv_store_province, 1, 1);
        pickPhoto(second, R.id.iv_store_license);
        pickPhoto(second, R.id.iv_store_logo);
        second.findViewById(R.id.tv_store_submit).performClick();
        settle();
        assertEquals("入驻申请审核中，请勿重复提交", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("shopApplies").size());
        assertFalse(second.isFinishing());
    }
}
