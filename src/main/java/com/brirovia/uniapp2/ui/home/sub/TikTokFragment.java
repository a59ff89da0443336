/*
 * Shows a vertical, one-page-at-a-time video feed: videos are fetched page by page from
 * ReGo.getVideoList into TikTokAdapter, and ViewPagerLayoutManager callbacks start the visible
 * player and request the next page when the last item is selected. The fields current and
 * hasNextPage are shared between the paging request and loadMore, while mCurrentPosition keeps a
 * page from being restarted when it is selected again. The like, comment and share buttons need a
 * non-empty token and otherwise open the login screen. A sticky VideoPlayEvent2 reloads the feed
 * for one video id, and onResume restarts playback unless the user is coming back from the comment
 * screen.
 */
package com.brirovia.uniapp2.ui.home.sub;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.TikTokAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.data.VideoListResp;
import com.brirovia.uniapp2.databinding.FragmentTiktokBinding;
import com.brirovia.uniapp2.event.CommentClickEvent;
import com.brirovia.uniapp2.event.VideoPlayEvent2;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.fragment.CommunityFragment;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;
import com.brirovia.uniapp2.ui.tiktok.OnViewPagerListener;
import com.brirovia.uniapp2.ui.tiktok.TikTokCommentActivity;
import com.brirovia.uniapp2.ui.tiktok.ViewPagerLayoutManager;
import com.brirovia.uniapp2.util.TextUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TikTokFragment extends BaseFragment<FragmentTiktokBinding> {

    private TikTokAdapter adapter;
    /**
     * Starts at -1 until a page is selected, so the first onPageSelected(0) is never taken for a
     * repeat of the current page.
     */
    private int mCurrentPosition = -1;
    private ViewPagerLayoutManager mViewPagerLayoutManager;

    /**
     * 1-based page number sent as current; loadMore raises it before the request, and complete()
     * lowers it again when the request gets no response.
     */
    private int current = 1;
    /**
     * Copied from each response's isHasNextPage; while it is false, loadMore sends no request.
     */
    private boolean hasNextPage = true;
    /**
     * Page size taken from getSize() on the first item of page 1; only getMoreVideoData reads it,
     * to compute where a page starts in the adapter list.
     */
    private int size;

    /**
     * Set just before the comment screen opens, so the next onResume clears it and skips auto-play
     * once.
     */
    private boolean isCommentClick = false;

    /**
     * Sticky, so an event posted before this fragment registers in onStart is still delivered once
     * it registers. Resetting current to 1 makes the response replace the adapter list instead of
     * appending to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVideoPlayEvent2(VideoPlayEvent2 event) {
        long videoId = event.getVideoId();
        current = 1;
        getVideoData(videoId);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isCommentClick) {
            isCommentClick = false;
            return;
        }
        // Inside a parent fragment the video resumes only when that parent reports index 0;
        // without a parent it always resumes. The cast expects any parent to be a
        // CommunityFragment.
        if (getParentFragment() != null) {
            CommunityFragment fragment = (CommunityFragment) getParentFragment();
            if (fragment.getCurrentIndex() == 0) {
                autoPlayVideo(mCurrentPosition);
            }
        } else {
            autoPlayVideo(mCurrentPosition);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected void init() {
        adapter = new TikTokAdapter(mContext);
        adapter.setListener(new TikTokAdapter.Listener() {
            @Override
            public void onLikeClicked(ImageView ivHeart, TextView tvHeart, VideoItemDTO videoItemDTO, int position) {
                // An empty token means there is no signed-in user, so no like request is sent and
                // the login screen opens instead.
                if (TextUtil.isEmpty(App.getInstance().getToken())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    videoLikes(ivHeart, tvHeart, videoItemDTO, position);
                }
            }

            @Override
            public void onCommentClicked(VideoItemDTO videoItemDTO) {
                if (TextUtil.isEmpty(App.getInstance().getToken())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // The flag is set before the event is posted and the activity starts, so the
                    // onResume that follows the return already sees it.
                    isCommentClick = true;
                    EventBus.getDefault().post(new CommentClickEvent(true));
                    startActivity(new Intent(mContext, TikTokCommentActivity.class).putExtra("linkId", videoItemDTO.getVideoId()));
                }
            }

            @Override
            public void onShareClicked(VideoItemDTO videoItemDTO) {
                if (TextUtil.isEmpty(App.getInstance().getToken())) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    // Shares to WeChat through UMeng's ShareAction, using the video URL, the
                    // author's login name as the title, the cover image as the thumbnail, and the
                    // description.
                    UMVideo video = new UMVideo(videoItemDTO.getVideoUrl());
                    video.setTitle(videoItemDTO.getLoginName());//视频的标题
                    video.setThumb(new UMImage(mContext, videoItemDTO.getVideoImage()));//视频的缩略图
                    video.setDescription(videoItemDTO.getVideoDescribe());//视频的描述
                    new ShareAction(getActivity())
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(video)
                            .share();
                }
            }
        });
        // The request is asynchronous, so attaching the adapter a few lines later is still in time
        // for the response.
        getVideoData();

        mViewPagerLayoutManager = new ViewPagerLayoutManager(mContext, RecyclerView.VERTICAL);
        binding.rvTiktok.setLayoutManager(mViewPagerLayoutManager);
        binding.rvTiktok.setAdapter(adapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一个视频
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Releases players only when the page leaving is the one marked as current, so the
                // release of a neighbouring page does not stop the playing video.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Ignores a repeated selection of the same page, which would otherwise restart its
                // video; isBottom marks the last loaded item and triggers the next page.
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
                // Releases all players only when the detached item holds the URL of the player now
                // playing and that player is not fullscreen, so scrolling an item off screen stops
                // it while fullscreen playback keeps going.
                Jzvd jzvd = view.findViewById(R.id.video_player);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())
                        && Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos();
                }
            }
        });
    }

    private void getVideoData() {
        Map<String, Object> map = new HashMap<>();
        // userId is sent only when one is stored, so the list is also requested without a
        // signed-in user.
        if (!TextUtil.isEmpty(App.getInstance().getUserId_2())) {
            map.put("userId", App.getInstance().getUserId_2());
        }
        map.put("videoType", 0);
        map.put("current", current);
        ReGo.getVideoList(map).enqueue(new ReCallBack<VideoListResp>() {
            @Override
            public void response(VideoListResp resp) {
                super.response(resp);
                List<VideoItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the adapter contents and records the page size; later pages
                    // are appended. An empty first page clears the list, and an empty later page
                    // leaves it unchanged.
                    if (current == 1) {
                        size = list.get(0).getSize();
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }
                hasNextPage = resp.getData().isHasNextPage();
            }

            @Override
            public void complete() {
                super.complete();
                // When the call produced no response, a page number raised by loadMore is stepped
                // back, for example from 3 to 2, so the next loadMore asks for page 3 again; page
                // 1 is never lowered.
                if (!responded() && current > 1) {
                    current--;
                }
            }
        });
    }

    /**
     * Same request, but keyed by videoId instead of a page number and with no complete() rollback;
     * the event handler sets current to 1 first, so the result replaces the list.
     */
    private void getVideoData(long videoId) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtil.isEmpty(App.getInstance().getUserId_2())) {
            map.put("userId", App.getInstance().getUserId_2());
        }
        map.put("videoType", 0);
        map.put("videoId", videoId);
        ReGo.getVideoList(map).enqueue(new ReCallBack<VideoListResp>() {
            @Override
            public void response(VideoListResp resp) {
                super.response(resp);
                List<VideoItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }
                hasNextPage = resp.getData().isHasNextPage();
            }
        });
    }

    /**
     * Sends the item's current likesFlag and, once a response arrives, flips the flag and count
     * locally instead of reloading. For example, likes 5 with flag 0 becomes flag 1 and shows 6
     * with the checked heart; flag 1 with 5 becomes flag 0 and shows 4.
     */
    private void videoLikes(ImageView ivHeart, TextView tvHeart, VideoItemDTO data, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("informationId", data.getVideoId());
        map.put("likesFlag", data.getLikesFlag());
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.videoLikes(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                int likes = data.getLikes();
                if (data.getLikesFlag() == 0) {
                    data.setLikesFlag(1);
                    data.setLikes(likes + 1);
                    ivHeart.setImageResource(R.drawable.icon_heart_checked);
                    tvHeart.setText("" + (likes + 1));
                } else {
                    data.setLikesFlag(0);
                    data.setLikes(likes - 1);
                    ivHeart.setImageResource(R.drawable.icon_heart);
                    tvHeart.setText("" + (likes - 1));
                }
            }
        });
    }

    /**
     * When another page exists, current is advanced before the request; otherwise no request is
     * sent and the adapter's own list is handed back to adapter.add.
     */
    private void loadMore() {
        if (hasNextPage) {
            current += 1;
            getVideoData();
        } else {
            adapter.add(adapter.getDataList());
        }
    }

    /**
     * Refetches page 1, writes its items over the matching slots of the adapter list, then also
     * passes them to add. With current fixed at 1 the start offset size * (current - 1) is 0, so n
     * returned items overwrite indices 0 to n-1.
     */
    private void getMoreVideoData() {
        current = 1;
        Map<String, Object> map = new HashMap<>();
        if (!TextUtil.isEmpty(App.getInstance().getUserId_2())) {
            map.put("userId", App.getInstance().getUserId_2());
        }
        map.put("videoType", 0);
        map.put("current", current);
        ReGo.getVideoList(map).enqueue(new ReCallBack<VideoListResp>() {
            @Override
            public void response(VideoListResp resp) {
                super.response(resp);
                List<VideoItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    List<VideoItemDTO> dataList = adapter.getDataList();
                    for (int i = size * (current - 1); i < size * (current - 1) + list.size(); i++) {
                        dataList.set(i, list.get(i - size * (current - 1)));
                    }
                    adapter.add(list);
                }
                hasNextPage = resp.getData().isHasNextPage();
            }
        });
    }

    /**
     * The position argument is not read: the player comes from the first attached child of the
     * RecyclerView, and it starts only when the hosting HomeActivity reports adapter index 1.
     * Returns early when no child is attached yet, for example before the first layout.
     */
    private void autoPlayVideo(int position) {
        if (binding.rvTiktok.getChildAt(0) == null) {
            return;
        }
        JzvdStdTikTok jzvd = binding.rvTiktok.getChildAt(0).findViewById(R.id.video_player);
        if (jzvd != null && ((HomeActivity) mContext).getAdapterIndex() == 1) {
            jzvd.startVideoAfterPreloading();
        }
    }
}
