/*
 * These Robolectric tests drive the Community tab of HomeActivity. They cover the full-screen
 * video feed with its like, share and comment actions, the video comment screen, and the topics
 * page with its article list and banner. Each test starts screens through AppTestBase helpers,
 * waits on the main looper until data arrive, then checks both the views and the rows kept by the
 * base class's server object. community() brings the tab to a point where the first video can
 * play, and the private finders walk nested fragments to reach the lists the assertions need. The
 * player is released after every test so the next one starts without a current video.
 */
package com.brirovia.uniapp2.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.CommunityFragment;
import com.brirovia.uniapp2.ui.home.sub.SpecialClassifyFragment;
import com.brirovia.uniapp2.ui.home.sub.SpecialSubjectFragment;
import com.brirovia.uniapp2.ui.home.sub.TikTokFragment;
import com.brirovia.uniapp2.ui.information.ExpertClassroomActivity;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.tiktok.TikTokCommentActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;


import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/** The Community tab's video feed with like and share, comments on a video, and the topics page. */
public class CommunityTest extends AppTestBase {
    /**
     * Jzvd keeps the current player in static state, so it must be released here or the next test
     * would see this test's video.
     */
    @After
    public void close() {
        Jzvd.releaseAllVideos();
    }

    private HomeActivity community() {
        // Both privacy agreements are committed before the start, so the tab runs as it would for
        // a user who has already accepted them.
        new CorePreference(RuntimeEnvironment.getApplication()).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        HomeActivity a = start(HomeActivity.class, null);
        click(a, R.id.rb_community);
        // The feed sets Jzvd.CURRENT_JZVD once its first player is bound, and everything below
        // needs that player.
        waitUntil(() -> Jzvd.CURRENT_JZVD != null);
        // Robolectric draws no TextureView: the player gets its surface here, as from the device's renderer
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(15_000, 0));
        // SAVED_SURFACE is a static field, cleared so that state from an earlier test does not
        // carry into the surface callback below.
        JZMediaInterface.SAVED_SURFACE = null;
        Jzvd.CURRENT_JZVD.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        return a;
    }

    /**
     * Looks only at the direct children of parent and returns the first match; it fails the test
     * with the wanted type's name when none matches.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static CommunityFragment page(HomeActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof CommunityFragment) return (CommunityFragment) f;
        throw new AssertionError("no community page");
    }

    private static RecyclerView feed(HomeActivity a) {
        return child(page(a), TikTokFragment.class).binding.rvTiktok;
    }

    /**
     * Returns the bound view. A position that is not laid out yet has a null holder and throws, so
     * callers wait for the holder first.
     */
    private static View item(RecyclerView rv, int position) {
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads the bottom bar's color, which requires its background to be a ColorDrawable or the
     * cast fails.
     */
    private static int barColor(HomeActivity a) {
        return ((ColorDrawable) a.findViewById(R.id.radio_group).getBackground()).getColor();
    }

    @Test
    public void feedPlaysThePageInViewLikesSharesAndPausesOnTopics() {
        loginAs("13800000002");
        HomeActivity a = community();
        RecyclerView rv = feed(a);
        // The first page holds 10 videos, and idle() then lets playback start on position 0.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && rv.findViewHolderForAdapterPosition(0) != null);
        idle();
        // The item in view owns the current player, and the bar turns black over the video.
        assertSame(item(rv, 0).findViewById(R.id.video_player), Jzvd.CURRENT_JZVD);
        assertEquals(a.getColor(R.color.black), barColor(a));

        // video 11 is already liked by this user: the heart takes the like back, a second tap gives it again
        TextView likes = item(rv, 0).findViewById(R.id.tv_like);
        assertEquals("50", likes.getText().toString());
        item(rv, 0).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> likes.getText().toString().equals("49"));
        // The unlike must remove the server row for video 11, not only change the label.
        assertTrue(server.where("videoLikes", l -> l.get("videoId").getAsLong() == 11).isEmpty());
        item(rv, 0).findViewById(R.id.ll_like).performClick();
        waitUntil(() -> likes.getText().toString().equals("50"));
        assertEquals(50, server.find("videos", 11).get("likes").getAsInt());

        item(rv, 0).findViewById(R.id.ll_share).performClick();
        Intent share = nextStarted(a);
        // Sharing goes through a chooser, and the wrapped intent's text carries the video's URL.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("https://media.example/video/11.mp4"));

        item(rv, 0).findViewById(R.id.ll_comment).performClick();
        Intent comments = nextStarted(a);
        assertEquals(TikTokCommentActivity.class.getName(), comments.getComponent().getClassName());
        // The comment screen receives the video id through the linkId extra.
        assertEquals(11, comments.getLongExtra("linkId", 0));

        // Moving to the topics page pauses the video and turns the bar white; moving back restores
        // black and resumes playback.
        page(a).binding.vp.setCurrentItem(1);
        idle();
        assertEquals(Jzvd.STATE_PAUSE, Jzvd.CURRENT_JZVD.state);
        assertEquals(a.getColor(R.color.white), barColor(a));
        page(a).binding.vp.setCurrentItem(0);
        idle();
        assertEquals(a.getColor(R.color.black), barColor(a));
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);

        // the last item of the page loads the next one
        rv.scrollToPosition(9);
        idle();
        // The layout manager's scroll-state hook is called by reflection with SCROLL_STATE_IDLE,
        // as at the end of a real scroll, so its load-more check runs and the list grows from 10
        // to 11.
        ReflectionHelpers.callInstanceMethod(rv.getLayoutManager(), "onScrollStateChanged",
                ReflectionHelpers.ClassParameter.from(int.class, RecyclerView.SCROLL_STATE_IDLE));
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void likeWithoutLoginOpensLogin() {
        // There is no loginAs here, so the like has no user behind it.
        HomeActivity a = community();
        RecyclerView rv = feed(a);
        waitUntil(() -> rv.findViewHolderForAdapterPosition(0) != null);
        item(rv, 0).findViewById(R.id.ll_like).performClick();
        settle();
        // The like opens LoginActivity instead, and the videoLikes table keeps its 2 rows.
        assertEquals(LoginActivity.class.getName(), nextStarted(a).getComponent().getClassName());
        assertEquals(2, server.table("videoLikes").size());
    }

    @Test
    public void commentsListAddAndRefuseOverlong() {
        loginAs("13800000003");
        // The comment screen is started directly for video 11, with the same linkId extra the
        // feed's comment button sends.
        TikTokCommentActivity c = start(TikTokCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TikTokCommentActivity.class).putExtra("linkId", 11L));
        RecyclerView rv = c.findViewById(R.id.rv);
        waitUntil(() -> text(c, R.id.tv_total).equals("3条评论"));
        assertEquals(3, rv.getAdapter().getItemCount());

        // Sending an empty input posts nothing, and the total stays at 3.
        click(c, R.id.tv_send);
        settle();
        assertEquals("3条评论", text(c, R.id.tv_total));

        TextView input = c.findViewById(R.id.et_tiktok_bottom);
        // Builds 101 copies of one character, one past the 100 limit, which makes the limit hint
        // visible before sending.
        input.setText(new String(new char[101]).replace('\0', '好'));
        assertEquals(View.VISIBLE, c.findViewById(R.id.tv_limit).getVisibility());
        click(c, R.id.tv_send);
        // The overlong text is refused with a toast, and after settling no new row exists for
        // video 11.
        assertEquals("评论内容不超过100字符", lastToast());
        settle();
        assertEquals(3, server.where("comments", r -> r.get("linkId").getAsLong() == 11).size());

        input.setText("验光很专业");
        click(c, R.id.tv_send);
        // A valid comment raises the count to 4, clears the input and stores exactly one row by
        // user 3 on video 11.
        waitUntil(() -> text(c, R.id.tv_total).equals("4条评论"));
        assertEquals(4, rv.getAdapter().getItemCount());
        assertEquals("", input.getText().toString());
        assertEquals(1, server.where("comments", r -> r.get("userId").getAsLong() == 3
                && "验光很专业".equals(r.get("commentContent").getAsString()) && r.get("linkId").getAsLong() == 11).size());
    }

    @Test
    public void topicsListPageAndOpenArticles() {
        HomeActivity a = community();
        // Page 1 of the community pager holds the topics fragment, and its article list lives in a
        // nested classify fragment.
        page(a).binding.vp.setCurrentItem(1);
        idle();
        SpecialSubjectFragment topics = child(page(a), SpecialSubjectFragment.class);
        SpecialClassifyFragment tips = child(topics, SpecialClassifyFragment.class);
        RecyclerView rv = tips.binding.rv;
        waitUntil(() -> rv.getAdapter().getItemCount() == 10 && topics.binding.banner.getAdapter() != null);

        SmartRefreshLayout refresh = tips.binding.refreshLayout;
        // onLoadMore and onRefresh are called by reflection with the real refresh layout. Loading
        // more gives 11 items and sets the no-more-data footer; refreshing goes back to 10 and
        // clears it.
        ReflectionHelpers.callInstanceMethod(tips, "onLoadMore", ReflectionHelpers.ClassParameter.from(
                com.scwang.smart.refresh.layout.api.RefreshLayout.class, refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        assertTrue((boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));
        ReflectionHelpers.callInstanceMethod(tips, "onRefresh", ReflectionHelpers.ClassParameter.from(
                com.scwang.smart.refresh.layout.api.RefreshLayout.class, refresh));
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertFalse((boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));

        // Measuring and laying out at 720 by 2000 binds the first holder so it can be clicked.
        rv.measure(0, 0);
        rv.layout(0, 0, 720, 2000);
        item(rv, 0).performClick();
        Intent article = nextStarted(a);
        assertEquals(InformationDetailActivity.class.getName(), article.getComponent().getClassName());
        // Articles from the list open the detail screen with infoType 5 and a positive infoId.
        assertEquals(5, article.getIntExtra("infoType", 0));
        assertTrue(article.getLongExtra("infoId", 0) > 0);

        click(a, R.id.tv_expert_more);
        assertEquals(ExpertClassroomActivity.class.getName(), nextStarted(a).getComponent().getClassName());

        // The banner's ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        // Tapping a banner page opens the same detail screen, but with infoType 4.
        RecyclerView banner = (RecyclerView) topics.binding.banner.getViewPager2().getChildAt(0);
        waitUntil(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        Intent expert = nextStarted(a);
        assertNotNull(expert);
        assertEquals(InformationDetailActivity.class.getName(), expert.getComponent().getClassName());
        assertEquals(4, expert.getIntExtra("infoType", 0));
    }
}
