/*
 * Tests the feedback form: a type picked from a popup, the text, a phone number and one picked
 * photo must reach the server's feedbacks table, and the screen must finish. A blank form is
 * refused first for its type and then for its text, with nothing stored. pickType() opens the type
 * popup and taps a row by position.
 */
package com.ixvera.mangodiary.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.mine.activity.FeedBackActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

/** Feedback type, text and an image reach the server; an empty text is refused. */
public class FeedBackActivityTest extends AccountTestBase {

    /** Opened as the Mine tab's feedback entry does. */
    private FeedBackActivity openFeedback() {
        // Logs in before opening, since the form is meant for a signed-in user.
        login();
        return open(FeedBackActivity.class, new Intent());
    }

    /**
     * Opens the type popup and taps a row by its position among llyt_list's children.
     */
    private void pickType(FeedBackActivity activity, int position) {
        click(activity, R.id.tv_type);
        ViewGroup types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llyt_list);
        // Fixes the row order the position argument depends on: index 2 must be 产品建议.
        assertEquals("产品建议", ((TextView) types.getChildAt(2)).getText().toString());
        click(types.getChildAt(position));
    }

    /**
     * Position 2 is stored as feedbackTypes "3", so rows are sent one-based; the photo is stored
     * as "upload/" plus the temp file's name.
     */
    @Test
    public void typeTextAndImageReachServer() throws Exception {
        FeedBackActivity activity = openFeedback();
        pickType(activity, 2);
        assertEquals("产品建议", text(activity, R.id.tv_type));
        ((EditText) activity.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        ((EditText) activity.findViewById(R.id.et_feedback_phone)).setText("13800000000");
        // A three-byte temp file is enough to stand as the picked photo; the server keeps only its
        // name.
        File photo = File.createTempFile("feedback", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        RecyclerView photos = activity.findViewById(R.id.rlv_photo);
        // The first slot in rlv_photo starts the picker for a result; the test then answers that
        // request with the one photo.
        photos.getChildAt(0).findViewById(R.id.iv_photo).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        // PictureSelector.putIntentResult builds the result intent the screen reads the picked
        // media from.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        click(activity, R.id.tv_submit);

        JsonObject feedback = server.table("feedbacks").get(0).getAsJsonObject();
        assertEquals("3", feedback.get("feedbackTypes").getAsString());
        assertEquals("希望增加夜间模式", feedback.get("content").getAsString());
        assertEquals("upload/" + photo.getName(), feedback.get("imageUrl").getAsString());
        assertEquals("13800000000", feedback.get("contactWay").getAsString());
        assertTrue(activity.isFinishing());
    }

    /**
     * Checks run in order: with no type picked the type toast comes first, and after a type is
     * picked the empty text gives the second toast; no feedback is stored and the screen stays
     * open.
     */
    @Test
    public void emptyTextIsRefused() {
        FeedBackActivity activity = openFeedback();
        click(activity, R.id.tv_submit);
        assertEquals("请选择反馈类型", ShadowToast.getTextOfLatestToast());
        pickType(activity, 0);
        click(activity, R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("feedbacks").size());
        assertFalse(activity.isFinishing());
    }
}
