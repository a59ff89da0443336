/*
 * These Robolectric tests cover posting a video from the Community tab, cutting an over-long clip,
 * the user's own videos and reviews, and the picture and video viewer. Picking goes through
 * MatisseHelper. Each test grants album permissions up front, writes a small clip into the cache
 * and returns it as the chooser's result, so the app copies that file and passes it on. Screens
 * launched with control are kept in started and torn down after each test; screens launched with
 * start come from AppTestBase. Assertions check the views, the toasts and the rows and files held
 * by the base class's server object.
 */
package com.brirovia.uniapp2.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.dialog.ReleaseSuccessDialog;
import com.brirovia.uniapp2.event.VideoReleaseEvent;
import com.brirovia.uniapp2.testing.AppTestBase;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.comment.CommentDetailActivity;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.CommunityFragment;
import com.brirovia.uniapp2.ui.release.MyReleaseActivity;
import com.brirovia.uniapp2.ui.release.ReleaseAboutActivity;
import com.brirovia.uniapp2.ui.release.fragment.MyCommentFragment;
import com.brirovia.uniapp2.ui.video.VideoCutActivity;
import com.brirovia.uniapp2.ui.video.VideoReleaseActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhihu.matisse.custom.MatisseHelper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.jzvd.Jzvd;

/** Publishing and cutting a video, my releases and the picture/video viewer. */
public class ReleaseTest extends AppTestBase {
    /**
     * These are the picked clip's bytes; both the upload and the cut output are compared byte for
     * byte against them.
     */
    private static final byte[] CLIP = "tiny mp4 clip".getBytes(StandardCharsets.UTF_8);
    /**
     * Holds the controllers made by control, which close pauses, stops and destroys so no activity
     * outlives its test.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void fresh() {
        // Sticky EventBus events survive between tests, so they are cleared first; the publish
        // test later asserts that none is left.
        EventBus.getDefault().removeAllStickyEvents();
        new CorePreference(RuntimeEnvironment.getApplication()).setPrivacyAgree(true).setGeoPrivacyAgree(true).commit();
        // With album permissions granted, MatisseHelper.select starts the chooser at once instead
        // of registering a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MatisseHelper.albumPermissions());
    }

    @After
    public void close() {
        Jzvd.releaseAllVideos();
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }

    /**
     * setup() runs create, start and resume. Keeping the controller lets a test pause, stop or
     * resume the activity later, as the publish test does with home.
     */
    private <T extends Activity> ActivityController<T> control(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        idle();
        return c;
    }

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** Taps 发布 on the Community tab and picks a clip of the given length; returns what the tab opens next. */
    private static Intent pickClip(HomeActivity a, int millis) throws Exception {
        // The shadow player reports millis as every source's duration. The tests use 12,000 to
        // reach the release screen and 30,000 to reach the cut screen.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(millis, 0));
        click(a, R.id.rb_community);
        click(a, R.id.iv_release);
        Intent pick = nextStarted(a);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("video/*", pick.getType());
        // The clip is a plain cache file, returned as a file URI in the GET_CONTENT result, so
        // MatisseHelper copies it like a real pick.
        File clip = new File(a.getCacheDir(), "camera.mp4");
        Files.write(clip.toPath(), CLIP);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        idle();
        return nextStarted(a);
    }

    private static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Taps the sure button of the confirm dialog in the activity's fragment manager, then idles so
     * the resulting work runs.
     */
    private static void confirm(FragmentActivity a) {
        fragment(a, ClassicalConfirmDialog.class).requireView().findViewById(R.id.tv_sure).performClick();
        idle();
    }

    @Test
    public void publishPicksLinksAStoreUploadsReleasesAndShowsOneDialog() throws Exception {
        loginAs("13800000001");
        ActivityController<HomeActivity> home = control(HomeActivity.class, null);
        Intent releaseIntent = pickClip(home.get(), 12_000);
        assertEquals(VideoReleaseActivity.class.getName(), releaseIntent.getComponent().getClassName());
        VideoReleaseActivity r = start(VideoReleaseActivity.class, releaseIntent);
        ((TextView) r.findViewById(R.id.et_content)).setText("新配的眼镜很舒服");
        // Text alone does not enable the release button; a store must be linked first.
        assertFalse(r.findViewById(R.id.bt_release).isEnabled());

        click(r, R.id.fl_about);
        Intent aboutIntent = nextStarted(r);
        ReleaseAboutActivity about = start(ReleaseAboutActivity.class, aboutIntent);
        RecyclerView stores = about.findViewById(R.id.rv);
        // Waits for at least two stores and for position 1 to be bound, then picks that store and
        // keeps its name for later checks.
        waitUntil(() -> stores.getAdapter().getItemCount() >= 2 && stores.findViewHolderForAdapterPosition(1) != null);
        String storeName = ((TextView) stores.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_store_name)).getText().toString();
        stores.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(about.isFinishing());
        // The about screen's result code and intent are passed back to the release screen by hand.
        shadowOf(r).receiveResult(aboutIntent, shadowOf(about).getResultCode(), shadowOf(about).getResultIntent());
        assertEquals("更换", text(r, R.id.tv_select));
        assertEquals(storeName, text(r, R.id.tv_store_name));
        assertTrue(r.findViewById(R.id.bt_release).isEnabled());

        // the upload fails while the file is gone, then goes through
        File local = new File(releaseIntent.getStringExtra("path"));
        // Moving the local copy aside makes the first release fail with an upload-error toast;
        // moving it back lets the next try go through.
        File aside = new File(local.getPath() + ".aside");
        assertTrue(local.renameTo(aside));
        click(r, R.id.bt_release);
        waitUntil(() -> "视频上传失败".equals(lastToast()));
        assertTrue(aside.renameTo(local));
        // Home is stopped while the release runs and resumed only after the release screen
        // finishes, as if it sat behind that screen; the dialog count below is taken after that
        // resume.
        home.pause().stop();
        int videos = server.table("videos").size();
        click(r, R.id.bt_release);
        // Two taps in a row must raise the count by exactly one, which is checked again after
        // settle.
        click(r, R.id.bt_release);
        waitUntil(() -> server.table("videos").size() == videos + 1);
        waitUntil(() -> {
            // Each poll moves the main looper 200 ms forward, so delayed work on the release
            // screen can run until the screen finishes.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return r.isFinishing();
        });
        settle();
        assertEquals("a second tap while releasing posts nothing more", videos + 1, server.table("videos").size());
        // Before resuming, home receives RESULT_OK with no data for the release request.
        shadowOf(home.get()).receiveResult(releaseIntent, Activity.RESULT_OK, null);
        home.start().resume();
        idle();

        CommunityFragment page = fragment(home.get(), CommunityFragment.class);
        // Exactly one ReleaseSuccessDialog, together with no sticky VideoReleaseEvent left over,
        // shows the release event was displayed once and consumed.
        long dialogs = page.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ReleaseSuccessDialog).count();
        assertEquals(1, dialogs);
        assertNull(EventBus.getDefault().getStickyEvent(VideoReleaseEvent.class));
        // The stored video carries uploader 1 and a linkId equal to the chosen store's shopId, and
        // its videoUrl points to bytes equal to CLIP.
        JsonObject video = server.where("videos", v -> v.has("videoDescribe") && "新配的眼镜很舒服".equals(v.get("videoDescribe").getAsString())).get(0);
        assertEquals(1, video.get("uploadUser").getAsLong());
        assertEquals(storeName, server.where("stores", s -> s.get("shopId") != null
                && s.get("shopId").getAsLong() == video.get("linkId").getAsLong()).get(0).get("shopName").getAsString());
        assertArrayEquals(CLIP, server.fileBytes(video.get("videoUrl").getAsString()));
    }

    @Test
    public void publishingNeedsCertificationOrLevel() throws Exception {
        loginAs("13800000002");
        HomeActivity a = start(HomeActivity.class, null);
        click(a, R.id.rb_community);
        click(a, R.id.iv_release);
        // User 2 gets a toast, and the loop drains every started intent to show that no chooser
        // was opened.
        assertEquals("您需要成为我们的体验官，才可发布视频", lastToast());
        for (Intent next = nextStarted(a); next != null; next = nextStarted(a)) assertNotEquals(Intent.ACTION_GET_CONTENT, next.getAction());
    }

    @Test
    public void longClipIsCutToAWindowThenReleased() throws Exception {
        loginAs("13800000003");
        Intent cut = pickClip(start(HomeActivity.class, null), 30_000);
        assertEquals(VideoCutActivity.class.getName(), cut.getComponent().getClassName());
        String path = cut.getStringExtra("path");
        // The retriever shadow gets a 30,000 ms duration and 30 frames, one per second with times
        // in microseconds (s * 1,000,000), so the cut screen shows 30 thumbnails.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "30000");
        for (int s = 0; s < 30; s++) ShadowMediaMetadataRetriever.addFrame(path, s * 1_000_000L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));

        VideoCutActivity c = start(VideoCutActivity.class, cut);
        RecyclerView frames = c.findViewById(R.id.mRecyclerView);
        waitUntil(() -> frames.getAdapter().getItemCount() == 30);
        // OK cuts the clip and opens the release screen with a new path whose bytes equal CLIP,
        // and the cut screen then finishes.
        click(c, R.id.mTvOk);
        waitUntil(() -> "处理成功".equals(lastToast()));
        Intent release = nextStarted(c);
        assertEquals(VideoReleaseActivity.class.getName(), release.getComponent().getClassName());
        assertArrayEquals(CLIP, Files.readAllBytes(new File(release.getStringExtra("path")).toPath()));
        assertTrue(c.isFinishing());

        // Once the source is deleted, a second cut screen on the same intent reports an error
        // toast.
        assertTrue(new File(path).delete());
        VideoCutActivity broken = start(VideoCutActivity.class, cut);
        click(broken, R.id.mTvOk);
        waitUntil(() -> lastToast().startsWith("出错了 onError："));
    }

    @Test
    public void myVideosOpenInTheViewerWhereTheOwnerDeletes() {
        loginAs("13800000001");
        MyReleaseActivity m = start(MyReleaseActivity.class, intent(MyReleaseActivity.class));
        RecyclerView videos = m.findViewById(R.id.rv);
        // User 1 has 6 videos, and a 4000-pixel layout binds all six so the last one can be
        // clicked.
        waitUntil(() -> videos.getAdapter().getItemCount() == 6);
        videos.measure(0, 0);
        videos.layout(0, 0, 720, 4000);
        videos.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent browse = nextStarted(m);
        assertTrue(browse.getBooleanExtra("isMine", false));

        // my videos are 11, 9, 7, 5, 3, 1: deleting the last one steps back to the new last
        BrowseActivity b = start(BrowseActivity.class, browse);
        // Each delete goes through the confirm dialog, and the label then shows the new last item
        // out of the smaller total.
        assertEquals("6/6", text(b, R.id.tv_index));
        click(b, R.id.iv_delete);
        confirm(b);
        waitUntil(() -> text(b, R.id.tv_index).equals("5/5"));
        assertNull(server.find("videos", 1));
        click(b, R.id.iv_delete);
        confirm(b);
        waitUntil(() -> text(b, R.id.tv_index).equals("4/4"));
        assertNull(server.find("videos", 3));
    }

    @Test
    public void myReviewsPageRefreshAndDeleteInTheDetail() {
        loginAs("13800000002");
        MyReleaseActivity m = start(MyReleaseActivity.class, intent(MyReleaseActivity.class));
        ((ViewPager) m.findViewById(R.id.vp)).setCurrentItem(1);
        idle();
        // Page 1 of the pager holds the reviews fragment.
        MyCommentFragment reviews = fragment(m, MyCommentFragment.class);
        RecyclerView rv = reviews.binding.rv;
        SmartRefreshLayout refresh = reviews.binding.refreshLayout;
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Load more adds 2 to the first 10 and marks no more data; refresh goes back to 10 and
        // clears the mark.
        reviews.onLoadMore(refresh);
        waitUntil(() -> rv.getAdapter().getItemCount() == 12);
        assertTrue((boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));
        reviews.onRefresh(refresh);
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        assertFalse((boolean) ReflectionHelpers.getField(refresh, "mFooterNoMoreData"));

        rv.measure(0, 0);
        rv.layout(0, 0, 720, 4000);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = nextStarted(m);
        assertEquals(CommentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The review opens its detail marked as the user's own, which is why the delete icon is
        // visible.
        assertTrue(detail.getBooleanExtra("isMine", false));
        CommentDetailActivity d = start(CommentDetailActivity.class, detail);
        assertEquals(View.VISIBLE, d.findViewById(R.id.iv_delete).getVisibility());
        int before = server.table("comments").size();
        click(d, R.id.iv_delete);
        confirm(d);
        waitUntil(d::isFinishing);
        assertEquals(before - 1, server.table("comments").size());
    }

    @Test
    public void viewerPagesPicturesAndVideos() {
        List<PictureVideoData> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            PictureVideoData data = new PictureVideoData();
            // Items 0 and 1 are pictures (type 0), and item 2 is a video (type 1).
            data.setType(i == 2 ? 1 : 0);
            data.setPath(i == 2 ? "https://media.example/video/1.mp4" : "https://img.example/comment/" + i + ".png");
            data.setCover("https://img.example/video/1.png");
            list.add(data);
        }
        // Starting at position 1 shows 2/3, and without isMine the delete icon stays invisible.
        BrowseActivity b = start(BrowseActivity.class, intent(BrowseActivity.class).putExtra("dataList", (java.io.Serializable) list).putExtra("position", 1));
        assertEquals("2/3", text(b, R.id.tv_index));
        assertEquals(View.INVISIBLE, b.findViewById(R.id.iv_delete).getVisibility());
        com.youth.banner.Banner<?, ?> banner = b.findViewById(R.id.banner);
        // Moving the banner one page forward and idling for a second shows 3/3.
        banner.setCurrentItem(banner.getCurrentItem() + 1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("3/3", text(b, R.id.tv_index));
    }

    @Test
    public void deletingTheOnlyItemInTheViewer() {
        loginAs("13800000001");
        PictureVideoData data = new PictureVideoData();
        data.setType(1);
        data.setVideoId(11);
        data.setPath("https://media.example/video/11.mp4");
        // A single item opened with position -1 and isMine: the index label is hidden, while
        // delete stays available.
        BrowseActivity b = start(BrowseActivity.class, intent(BrowseActivity.class)
                .putExtra("dataList", (java.io.Serializable) Collections.singletonList(data)).putExtra("position", -1).putExtra("isMine", true));
        assertEquals(View.INVISIBLE, b.findViewById(R.id.tv_index).getVisibility());
        click(b, R.id.iv_delete);
        confirm(b);
        waitUntil(() -> server.find("videos", 11) == null);
        // Once the only video is deleted, another delete tap shows a toast saying there is nothing
        // left to delete.
        settle();
        click(b, R.id.iv_delete);
        assertEquals("没有可删除的视频", lastToast());
    }
}
