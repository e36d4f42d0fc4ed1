/*
 * Drives the forum screens against the server and checks both what the screens show and what the
 * server's tables hold. row() and tab() pull list rows and fragment views out of laid-out screens,
 * and openPost() builds ForumDetailActivity for a post id and waits for its requests. Each test
 * starts from reset data (AppTest), so post 1 begins with five likes and one comment in every
 * test.
 */
package com.ixvera.mangodiary.ui.forum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.config.Constants;
import com.ixvera.mangodiary.ui.EnlargePhotoActivity;
import com.ixvera.mangodiary.ui.forum.activity.ForumDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.PosterActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.renmero.tengxunim.wight.SuperPlayerView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** The forum tab lists categories and posts; like, collect, a post and its comments. */
public class ForumTest extends AppTest {

    /** Lays the screen out and gives the view of a list row. */
    public static View row(Activity activity, int listId, int position) {
        return row(activity.getWindow().getDecorView(), listId, position);
    }

    public static View row(View root, int listId, int position) {
        // Idling the main looper for 50 ms lets RecyclerView lay out rows posted after data
        // arrived; findViewByPosition gives null for a row not laid out, and callers then fail on
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((RecyclerView) root.findViewById(listId)).getLayoutManager().findViewByPosition(position);
    }

    /** The view of the launcher's tab showing this fragment. */
    public static View tab(MainActivity main, Class<?> fragment) {
        // Returns the view of the first fragment of that class; getView is null while the fragment
        // has no view yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError(fragment.getSimpleName() + " not shown");
    }

    private ForumDetailActivity openPost(String id) {
        // The post id travels as the "id" extra, as the list row's click puts it (see the test
        // below).
        Intent intent = new Intent(Intent.ACTION_VIEW).setClassName("com.ixvera.mangodiary", ForumDetailActivity.class.getName()).putExtra("id", id);
        ForumDetailActivity activity = Robolectric.buildActivity(ForumDetailActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    @Test
    public void forumTabLikesCollectsAndOpensPostWithComments() {
        // Like and collect need a session; without one the screen only toasts 请先登录 (last test).
        login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_forum).performClick();
        settle();
        View forum = tab(main, ForumFragment.class);
        assertEquals("种植心得", text(row(forum, R.id.rv_classify, 0), R.id.tv_name));
        View post = row(forum, R.id.rv_list, 0);
        assertEquals("脐橙果园的冬季管理", text(post, R.id.tv_title));

        post.findViewById(R.id.tv_praise).performClick();
        settle();
        post.findViewById(R.id.tv_collect).performClick();
        settle();
        // Counts are read from the server's table: one like takes post 1 from its seeded 5 to 6.
        assertEquals(6, server.find("forums", "1").get("likeNumber").getAsInt());
        assertEquals(3, server.find("forums", "1").get("collectionNumber").getAsInt());
        // The row is fetched again after settle() rather than reusing post, so the check reads the
        // row as it is laid out now.
        assertEquals("已赞 6", text(row(forum, R.id.rv_list, 0), R.id.tv_praise));

        row(forum, R.id.rv_list, 0).performClick();
        // Robolectric records the started intent but does not launch it, so the detail screen is
        // built from the id it carries.
        Intent opened = shadowOf(main).getNextStartedActivity();
        ForumDetailActivity detail = openPost(opened.getStringExtra("id"));
        assertEquals("脐橙果园的冬季管理", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("学到了", text(row(detail, R.id.rv_comment, 0), R.id.tv_content));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rv_recommend)).getAdapter().getItemCount());
        row(detail, R.id.rv_photo, 1).performClick();
        Intent enlarge = shadowOf(detail).getNextStartedActivity();
        assertEquals(EnlargePhotoActivity.class.getName(), enlarge.getComponent().getClassName());
        // The second photo (position 1) opens at index 1; the enlarge screen shows it 1-based over
        // the two photos as 2/2.
        assertEquals(1, enlarge.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, -1));
        assertEquals("forum/orchard2.jpg", ((List<?>) enlarge.getSerializableExtra(Constants.EXTRA_ENLARGE_PHOTO)).get(1));
        EnlargePhotoActivity photos = Robolectric.buildActivity(EnlargePhotoActivity.class, enlarge).setup().get();
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.tv_index)).getText().toString());

        ((EditText) detail.findViewById(R.id.et_comment)).setText("很有用");
        detail.findViewById(R.id.iv_comment).performClick();
        settle();
        // One seeded comment plus the new one.
        assertEquals(2, server.table("forumComments").size());
        // The new comment is listed first, at position 0.
        assertEquals("很有用", text(row(detail, R.id.rv_comment, 0), R.id.tv_content));
    }

    @Test
    public void replyToACommentShowsUnderIt() {
        login();
        ForumDetailActivity detail = openPost("1");
        // Tapping a comment makes the next send a reply to it: the list still holds one item, and
        // the reply appears under it in tv_reply as the user's name, a colon and the text.
        row(detail, R.id.rv_comment, 0).performClick();
        ((EditText) detail.findViewById(R.id.et_comment)).setText("同意");
        detail.findViewById(R.id.iv_comment).performClick();
        settle();
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.rv_comment)).getAdapter().getItemCount());
        assertEquals("芒果用户：同意", text(row(detail, R.id.rv_comment, 0), R.id.tv_reply));
    }

    @Test
    public void sharePosterOfAPostShowsNoPrice() {
        // Granted up front so no permission request stands between the share and the poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ForumDetailActivity detail = openPost("1");
        detail.findViewById(R.id.right_title).performClick();
        // The share menu is a popup window, reached through the application's latest popup rather
        // than the activity's views.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_copy).performClick();
        settle();
        Intent poster = shadowOf(detail).getNextStartedActivity();
        assertEquals("qrcode/forum_1.png", poster.getStringExtra("qrImg"));
        View screen = Robolectric.buildActivity(PosterActivity.class, poster).setup().get().getWindow().getDecorView();
        assertEquals("脐橙果园的冬季管理", text(screen, R.id.tv_name));
        // For a post, both price fields stay GONE on the poster.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_price).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_old_price).getVisibility());
    }

    @Test
    public void videoPostPlaysInThePlayer() {
        // Post 2 carries a video; viewing it needs no login.
        ForumDetailActivity detail = openPost("2");
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_video).getVisibility());
        SuperPlayerView player = detail.findViewById(R.id.sp_view);
        // Child 0 of SuperPlayerView is the TXCloudVideoView added first in its constructor; its
        // shown content must name the playing address.
        assertTrue(((TXCloudVideoView) player.getChildAt(0)).getShownContent().toString().contains("播放中 forum/blueberry.mp4"));
    }

    @Test
    public void emptyCommentIsRefusedAndLikeNeedsLogin() {
        ForumDetailActivity detail = openPost("1");
        ((EditText) detail.findViewById(R.id.et_comment)).setText("   ");
        detail.findViewById(R.id.iv_comment).performClick();
        settle();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.table("forumComments").size());

        // Without login() the like is refused with a toast and the count stays at its seeded 5.
        detail.findViewById(R.id.tv_praise).performClick();
        settle();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.find("forums", "1").get("likeNumber").getAsInt());
    }
}
