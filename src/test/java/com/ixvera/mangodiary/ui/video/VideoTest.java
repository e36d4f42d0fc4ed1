/*
 * Exercises the video tab and the goods-video screen against the seeded server. The tab lists its
 * categories and videos; the first row's intent is replayed to build the video screen, since
 * Robolectric does not open started screens itself. Tests then like, follow, read and post
 * comments and open the goods, reading counters back from the server. Seeded counts are 12 likes
 * on video 1, one follow and two comments, so each action shows as a step of one. The logged-out
 * test and the share test open a video by id directly instead of through the tab.
 */
package com.ixvera.mangodiary.ui.video;

import static com.ixvera.mangodiary.ui.forum.ForumTest.row;
import static com.ixvera.mangodiary.ui.forum.ForumTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.ixvera.mangodiary.AppTest;
import com.ixvera.mangodiary.R;
import com.ixvera.mangodiary.ui.home.activity.GoodsDetailActivity;
import com.ixvera.mangodiary.ui.home.activity.PosterActivity;
import com.ixvera.mangodiary.ui.login.LoginActivity;
import com.ixvera.mangodiary.ui.main.MainActivity;
import com.ixvera.mangodiary.ui.video.activity.VideoGoodsActivity;
import com.ixvera.mangodiary.ui.video.fragment.VideoFragment;
import com.tencent.rtmp.ui.TXCloudVideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The video tab lists categories and videos; a goods video plays, likes, follows, comments. */
public class VideoTest extends AppTest {

    /** The goods video the video tab's first row opens. */
    private VideoGoodsActivity openFirstVideo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_video).performClick();
        settle();
        View videos = tab(main, VideoFragment.class);
        // The first row is read once before settling and again afterwards, where its title is
        // checked.
        row(videos, R.id.rv_video, 0);
        settle();
        XTabLayout tabs = videos.findViewById(R.id.xTablayout);
        // The category tabs read All, Fresh and Grain & Oil, joined by spaces for one comparison.
        assertEquals("全部 生鲜 粮油", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        View first = row(videos, R.id.rv_video, 0);
        assertEquals("现摘赣南脐橙，甜过初恋", text(first, R.id.tv_title));
        first.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The intent the row click started is built by hand, because Robolectric only records
        // started screens.
        VideoGoodsActivity video = Robolectric.buildActivity(VideoGoodsActivity.class, intent).setup().get();
        settle();
        return video;
    }

    @Test
    public void goodsVideoPlaysLikesFollowsCommentsAndOpensGoods() {
        login();
        VideoGoodsActivity video = openFirstVideo();
        // The player view reports that it is playing an http address.
        assertTrue(((TXCloudVideoView) video.findViewById(R.id.video_view)).getShownContent().toString().startsWith("播放中 http"));
        assertEquals(129, server.find("videos", "1").get("playNum").getAsInt());
        assertEquals("赣南脐橙5斤装", ((TextView) video.findViewById(R.id.tv_goods_name)).getText().toString());

        video.findViewById(R.id.tv_like).performClick();
        settle();
        video.findViewById(R.id.tv_concern).performClick();
        settle();
        // 12 seeded likes plus this one give 13, and the screen's count shows the same figure.
        assertEquals(13, server.find("videos", "1").get("likeNum").getAsInt());
        assertEquals("13", ((TextView) video.findViewById(R.id.tv_like)).getText().toString());
        // Following hides the follow button and adds a second row to the follows table, beside the
        // seeded one.
        assertEquals(View.GONE, video.findViewById(R.id.tv_concern).getVisibility());
        assertEquals(2, server.table("follows").size());

        video.findViewById(R.id.tv_message).performClick();
        settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("看着就甜", text(row(popup, R.id.rlv_evaluate, 0), R.id.tv_content));
        // The first comment's more button unfolds its reply, shown as the replier's name and text
        // joined by a full-width colon.
        row(popup, R.id.rlv_evaluate, 0).findViewById(R.id.tv_more).performClick();
        settle();
        assertEquals("水果店主：确实甜，回购了", text(row(popup, R.id.rlv_evaluate, 0), R.id.tv_reply));
        EditText input = popup.findViewById(R.id.edt_content);
        input.setText("想买");
        // The keyboard's send action posts the comment; there is no separate send tap.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals(3, server.table("videoDiscuss").size());
        // Two seeded comments plus this one make 3, both on the server and on the screen's comment
        // count.
        assertEquals("3", ((TextView) video.findViewById(R.id.tv_message)).getText().toString());

        video.findViewById(R.id.rlyt_goods).performClick();
        settle();
        Intent goods = shadowOf(video).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        // The goods screen receives the goods id "1" as a string extra.
        assertEquals("1", goods.getStringExtra("id"));
    }

    @Test
    public void likeNeedsLoginAndEmptyCommentIsRefused() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGoodsActivity.class).putExtra("videoId", "1");
        VideoGoodsActivity video = Robolectric.buildActivity(VideoGoodsActivity.class, intent).setup().get();
        settle();
        // Logged out, a like opens the login screen and leaves the like count at 12.
        video.findViewById(R.id.tv_like).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), shadowOf(video).getNextStartedActivity().getComponent().getClassName());
        assertEquals(12, server.find("videos", "1").get("likeNum").getAsInt());

        // Logging in only now still affects the open screen, because the login state is read when
        // the comment is sent.
        login();
        video.findViewById(R.id.tv_message).performClick();
        settle();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edt_content)).onEditorAction(EditorInfo.IME_ACTION_SEND);
        settle();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.table("videoDiscuss").size());
    }

    @Test
    public void shareMakesAPosterFromTheServersQrCode() {
        login();
        // Both storage permissions are granted beforehand, so no permission request comes between
        // the copy tap and the poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoGoodsActivity.class).putExtra("videoId", "2");
        VideoGoodsActivity video = Robolectric.buildActivity(VideoGoodsActivity.class, intent).setup().get();
        settle();
        assertEquals("¥59.0", text(video, R.id.tv_price));    // its goods has no promotion: sold at its price
        video.findViewById(R.id.iv_share).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // WeChat sharing is refused with a toast because WeChat is not installed.
        popup.findViewById(R.id.tv_wx).performClick();
        assertEquals("您的手机上没有安装微信!", ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.tv_copy).performClick();
        settle();
        Intent poster = shadowOf(video).getNextStartedActivity();
        assertEquals(PosterActivity.class.getName(), poster.getComponent().getClassName());
        // The poster receives the QR image path the server gave for video 2.
        assertEquals("qrcode/video_2.png", poster.getStringExtra("qrImg"));
        View screen = Robolectric.buildActivity(PosterActivity.class, poster).setup().get().getWindow().getDecorView();
        // The poster hides both price fields because its intent carries no price.
        assertEquals(View.GONE, screen.findViewById(R.id.tv_price).getVisibility());    // given no price
        assertEquals(View.GONE, screen.findViewById(R.id.tv_old_price).getVisibility());
    }
}
