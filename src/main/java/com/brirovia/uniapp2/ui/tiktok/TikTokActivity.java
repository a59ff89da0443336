/*
 * Shows the videos passed in the launching intent as vertical full-screen pages, plays the page on
 * screen, and handles like, comment and share taps. The ViewPagerLayoutManager reports the first
 * layout and each page change to a listener. That listener starts playback through autoPlayVideo
 * and records mCurrentPosition, so a page that is already selected is not restarted and only
 * releasing the current page stops playback. Detaching a child view and pausing the activity both
 * release players. Back presses go to the player first. Like, comment and share need a non-empty
 * token; without one, LoginActivity opens instead.
 */
package com.brirovia.uniapp2.ui.tiktok;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.TikTokAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.databinding.ActivityTiktokBinding;
import com.brirovia.uniapp2.event.CommentClickEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.tiktok.fragment.TikTokCommentFragment;
import com.brirovia.uniapp2.util.TextUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class TikTokActivity extends BaseActivity<ActivityTiktokBinding> {
    private TikTokAdapter adapter;
    private ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Starts at -1 so the first onPageSelected, even for position 0, is not taken as a repeat of
     * the current page.
     */
    private int mCurrentPosition = -1;
    /**
     * Set to true when a logged-in user opens the comment screen.
     */
    private boolean isCommentClick = false;

    @Override
    protected void init() {
        adapter = new TikTokAdapter(this);
        adapter.setListener(new TikTokAdapter.Listener() {
            @Override
            public void onLikeClicked(ImageView ivLikes, TextView tvLikes, VideoItemDTO data, int position) {
                // With no token the like request is never sent and the login screen opens instead.
                if (TextUtil.isEmpty(App.getInstance().getToken())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                    return;
                } else {
                    videoLikes(ivLikes, tvLikes, data, position);
                }

            }

            @Override
            public void onCommentClicked(VideoItemDTO data) {
                if (!TextUtil.isEmpty(App.getInstance().getToken())) {
                    isCommentClick = true;
                    // The event is posted before TikTokCommentActivity starts; that activity gets
                    // the video id as "linkId" and reads it with a default of 0.
                    EventBus.getDefault().post(new CommentClickEvent(true));
                    startActivity(new Intent(mContext, TikTokCommentActivity.class).putExtra("linkId", data.getVideoId()));
                    return;
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }

            @Override
            public void onShareClicked(VideoItemDTO data) {
                if (!TextUtil.isEmpty(App.getInstance().getToken())) {
                    // Shares to WeChat as a video: the title is the poster's login name, the
                    // thumbnail is built from the video image and the description is the video
                    // text.
                    UMVideo video = new UMVideo(data.getVideoUrl());
                    video.setTitle(data.getLoginName());//视频的标题
                    UMImage thumb = new UMImage(mContext, data.getVideoImage());
                    video.setThumb(thumb);//视频的缩略图
                    video.setDescription(data.getVideoDescribe());//视频的描述
                    new ShareAction(TikTokActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(video).share();
                    return;
                } else {
                    startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
        // This is an unchecked cast of the serializable "dataList" extra into the list the adapter
        // pages through.
        List<VideoItemDTO> list = (List<VideoItemDTO>) getIntent().getSerializableExtra("dataList");
        adapter.setNewData(list);
        mViewPagerLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        binding.rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        binding.rvTiktok.setAdapter(adapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一条
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Playback stops only when the page being released is the one recorded as playing,
                // so releasing a neighbour page that never started does not interrupt the current
                // video.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // A repeated selection returns before any restart. For example, with
                // mCurrentPosition 2, onPageSelected(2) does nothing, while onPageSelected(3)
                // plays, stores 3, and calls loadMore if the page is at the bottom.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
                if (isBottom) {
                    Log.e("MMM", "loadMore");
                    loadMore();
                }
            }
        });
        binding.rvTiktok.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Releases only when the detached view's player holds the URL that is currently
                // playing and that player is not fullscreen, so detaching some other cell leaves
                // playback alone.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null
                        && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        //划出屏幕且非全屏时释放播放器
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TikTokActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Adds a TikTokCommentFragment for the video to the fcv container. commitAllowingStateLoss
     * lets the commit run even after the activity state has been saved.
     */
    private void showComment(long videoId) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        TikTokCommentFragment commentFragment = TikTokCommentFragment.newInstance(videoId);
        ft.add(R.id.fcv, commentFragment);
        ft.show(commentFragment);
        ft.commitAllowingStateLoss();
    }

    private void loadMore() {
    }

    /**
     * The position argument is not used. The player started is the one in child index 0 of the
     * RecyclerView, and nothing happens while no child is attached yet.
     */
    private void autoPlayVideo(int position) {
        if (binding.rvTiktok.getChildAt(0) == null) {
            return;
        }
        JzvdStdTikTok jzvdStd = binding.rvTiktok.getChildAt(0).findViewById(R.id.video_player);
        if (jzvdStd != null) {
            jzvdStd.startVideoAfterPreloading();
        }
    }

    /**
     * Sends the current likesFlag. When the response arrives it toggles the DTO and the passed
     * views: flag 0 with 12 likes becomes flag 1 with 13 and a checked heart, and flag 1 with 12
     * likes becomes flag 0 with 11.
     */
    private void videoLikes(ImageView ivLikes, TextView tvLikes, VideoItemDTO data, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("informationId", data.getVideoId());
        map.put("likesFlag", data.getLikesFlag());
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.videoLikes(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                int likesNum = data.getLikes();
                if (data.getLikesFlag() == 0) {
                    data.setLikesFlag(1);
                    data.setLikes(likesNum + 1);
                    ivLikes.setImageResource(R.drawable.icon_heart_checked);
                    tvLikes.setText((likesNum + 1) + "");
                } else {
                    data.setLikesFlag(0);
                    data.setLikes(likesNum - 1);
                    ivLikes.setImageResource(R.drawable.icon_heart);
                    tvLikes.setText((likesNum - 1) + "");
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // When Jzvd.backPress returns true the player has used the press, for example to leave
        // fullscreen, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player when the activity leaves the foreground, so no video keeps playing
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

}
