/*
 * Tests for reporting a goods item: open() logs in, builds the goods detail screen for goods 13,
 * taps its report icon and builds the report screen from the intent that tap started. pickPhoto
 * then answers the image picker with a temporary file, so a submit carries both text and an
 * upload. The success test checks the report row and the upload row on the server. The refusal
 * test checks that validation asks for text first and then for an image.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.mine.activity.ReportActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** A report with text and an image reaches the server; an empty one is refused. */
public class ReportActivityTest extends AppTest {

    /** Opens the report screen from goods 13's report icon (goods of shop 2). */
    private ReportActivity open() {
        login();
        Intent goods = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "13");
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, goods).setup().get();
        settle();
        detail.findViewById(R.id.iv_report).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps the add cell and answers the picker with one photo. */
    private void pickPhoto(ReportActivity activity) throws Exception {
        // The temp file has real bytes, so the upload has a readable file to send.
        File photo = File.createTempFile("report", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        RecyclerView photos = activity.findViewById(R.id.rlv_photo);
        // While no photo is picked, child 0 of the photo list is the add cell that opens the
        // picker.
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker is answered as PictureSelector would answer it: RESULT_OK with the media list
        // packed by putIntentResult.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
    }

    @Test
    public void reportWithTextAndImageReachesServer() throws Exception {
        ReportActivity activity = open();
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("假货");
        pickPhoto(activity);
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals(1, server.table("reports").size());
        JsonObject report = server.table("reports").get(0).getAsJsonObject();
        // Type "1", shop 2 and content id 13 come from the goods the report was opened from; the
        // image path is the one the upload returned.
        assertEquals("1", report.get("type").getAsString());
        assertEquals("2", report.get("shopId").getAsString());
        assertEquals("13", report.get("reportContentId").getAsString());
        assertEquals("假货", report.get("reportContent").getAsString());
        assertTrue(report.get("reportImgs").getAsString().startsWith("upload/report"));
        assertEquals(1, server.table("uploads").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyReportIsRefused() throws Exception {
        ReportActivity activity = open();
        // The first submit has neither text nor image and is stopped for the text; the second has
        // text only and is stopped for the image, so no report row is written.
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("假货");
        activity.findViewById(R.id.tv_submit).performClick();
        settle();
        assertEquals("请选择举报图片", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("reports").size());
        assertFalse(activity.isFinishing());
    }
}
