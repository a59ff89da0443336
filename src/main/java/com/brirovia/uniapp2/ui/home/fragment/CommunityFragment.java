/*
 * Builds the community tab: a two-page pager (a short-video feed and a subject list) plus a
 * release button that leads from login and level checks, through a video picker, to either a trim
 * screen or a release screen. Page switches pause or resume the shared Jzvd player and tell the
 * hosting HomeActivity to restyle its bottom bar. Posted EventBus events can jump to a given video
 * or show the release-success dialog. Results from the picker and the release screen return
 * through onActivityResult.
 */
package com.brirovia.uniapp2.ui.home.fragment;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.FragmentCommunityBinding;
import com.brirovia.uniapp2.dialog.ReleaseSuccessDialog;
import com.brirovia.uniapp2.event.VideoPlayEvent;
import com.brirovia.uniapp2.event.VideoPlayEvent2;
import com.brirovia.uniapp2.event.VideoReleaseEvent;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.sub.SpecialSubjectFragment;
import com.brirovia.uniapp2.ui.home.sub.TikTokFragment;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.video.VideoCutActivity;
import com.brirovia.uniapp2.ui.video.VideoReleaseActivity;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.zhihu.matisse.custom.MatisseHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 社区Fragment（视频、专题）
 */
public class CommunityFragment extends BaseFragment<FragmentCommunityBinding> {

    /**
     * Request codes: REQUEST_VIDEO goes to the picker, and an OK result for REQUEST_RELEASE shows
     * the success dialog.
     */
    private static final int REQUEST_VIDEO = 0x101;
    private static final int REQUEST_RELEASE = 0x102;
    private MatisseHelper matisseHelper;
    /**
     * Index in this array equals the pager position; Adapter serves these same instances.
     */
    private Fragment[] fragments;
    /**
     * Last page reported by onPageSelected; stays 0 until the user changes page.
     */
    private int currentIndex;
    /**
     * One dialog instance, reused by every showReleaseDialog call.
     */
    private ReleaseSuccessDialog releaseSuccessDialog;

    @Override
    public void onStart() {
        super.onStart();
        // Registered on each start but released only in onDestroy, so sticky events posted while
        // the fragment was gone are delivered on the next start.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onVideoReleaseEvent(VideoReleaseEvent videoReleaseEvent){
        Log.e("MMM", "onVideoReleaseEvent success");
        // Removing the sticky event stops it from being delivered again, and the dialog from
        // reappearing, at the next registration in onStart.
        EventBus.getDefault().removeStickyEvent(videoReleaseEvent);
        showReleaseDialog();
    }

    /**
     * Switches to the video page first, then hands the video id on as a sticky VideoPlayEvent2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoPlayEvent(VideoPlayEvent videoPlayEvent){
        binding.vp.setCurrentItem(0);
        VideoPlayEvent2 videoPlayEvent2 = new VideoPlayEvent2();
        videoPlayEvent2.setVideoId(videoPlayEvent.getVideoId());
        // Posted about 100 ms after the page change is requested; being sticky, it still reaches a
        // subscriber that registers after the post.
        binding.vp.postDelayed(() -> EventBus.getDefault().postSticky(videoPlayEvent2), 100);
    }

    @Override
    protected void init() {
        //沉浸式
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        releaseSuccessDialog = new ReleaseSuccessDialog();
        fragments = new Fragment[2];
        fragments[0] = new TikTokFragment();
        fragments[1] = new SpecialSubjectFragment();
        binding.vp.setAdapter(new Adapter(CommunityFragment.this));
        // Page 0 resumes the shared player and uses the dark bar style; any other page pauses the
        // player and uses the light style.
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                if (position == 0){
                    // A fullscreen player is left alone in both branches; mContext must be a
                    // HomeActivity for the casts that follow.
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN){
                        Jzvd.goOnPlayOnResume();
                    }
                    ((HomeActivity)mContext).setRadioGroupDark();
                }else {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN){
                        // Both the player's UI state and its media interface are paused, so the
                        // view and the playback stay in step.
                        Jzvd.CURRENT_JZVD.onStatePause();
                        Jzvd.CURRENT_JZVD.mediaInterface.pause();
                    }
                    ((HomeActivity)mContext).setRadioGroupLight();

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabLayout.setViewPager(binding.vp, new String[]{"视频", "专题"});

        matisseHelper = new MatisseHelper();
        // Receives the picked paths; only the first entry is used.
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] imagePath) {
                Log.e("MMM", imagePath[0]);

                String mFilePath = imagePath[0];
                if (mFilePath != null) {
                    double duration = getDuration(mFilePath);
                    // getDuration returns seconds, so a clip of 25300 ms gives 25.3 and opens the
                    // trim screen, while one of exactly 20.0 goes straight to release.
                    if (duration > 20) {
                        startActivity(new Intent(mContext, VideoCutActivity.class)
                                .putExtra("path", imagePath[0]));
                    } else {
                        startActivityForResult(new Intent(mContext, VideoReleaseActivity.class)
                                .putExtra("path", imagePath[0]), REQUEST_RELEASE);
                    }
                } else {
                    // A null path skips the duration check and still opens the release screen.
                    startActivityForResult(new Intent(mContext, VideoReleaseActivity.class)
                            .putExtra("path", imagePath[0]), REQUEST_RELEASE);
                }
            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);
        //发布
        binding.ivRelease.setOnClickListener(v -> {
            // No token means not logged in, so the user is sent to login instead of the picker.
            if (TextUtil.isEmpty(App.getInstance().getToken())) {
                startActivity(new Intent(mContext, LoginActivity.class));
            } else {
                LoginResp.Data info = new CorePreference(mContext).getUserInfo();
                // Uncertified users need a numeric user level of at least 2 to pick a video;
                // certified users skip the level check.
                if (info.getMembershipCertificationDTO() == null) {
                    //未认证
                    if (Integer.parseInt(info.getUserLevel()) < 2) {
                        ToastUtil.showNormal(mContext, "您需要成为我们的"+getString(R.string.level_name_1)+"，才可发布视频");
                    } else {
                        HwUtil.checkAlbumPermissions(getActivity(), binding.includeRight);
                        matisseHelper.selectVideoLimit(getActivity(), 20, REQUEST_VIDEO);
                    }
                } else {
                    //已认证
                    HwUtil.checkAlbumPermissions(getActivity(), binding.includeRight);
                    matisseHelper.selectVideoLimit(getActivity(), 20, REQUEST_VIDEO);
                }
            }
        });
    }

    /**
     * Shows in the child fragment manager, so the dialog belongs to this fragment.
     */
    private void showReleaseDialog() {
        releaseSuccessDialog.show(getChildFragmentManager());
    }

    /**
     * Lets callers know which community page is showing.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Serves the prebuilt page fragments through the child fragment manager, so the pages are
     * nested under this fragment.
     */
    class Adapter extends FragmentPagerAdapter {
        public Adapter(Fragment fragment) {
            super(fragment.getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }

    /**
     * 获取视频总时长（秒）
     */
    private double getDuration(String mFilePath) {
        // Prepares a MediaPlayer on the file only to read its length; a failure during setup is
        // logged and not thrown.
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(mFilePath);
            player.prepare();
        } catch (Exception e) {
            Log.d("MMM", "getDuration: " + e.toString());
        }
        double duration = player.getDuration();
        Log.d("MMM", "getDuration: " + duration);
        player.release();
        // MediaPlayer reports milliseconds; dividing by 1000 gives seconds, e.g. 18500 becomes
        // 18.5.
        return duration / 1000;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Shows the dialog when the release screen reports success for REQUEST_RELEASE.
        if (requestCode == REQUEST_RELEASE && resultCode == Activity.RESULT_OK) {
            showReleaseDialog();
        }
        // Every result, not only REQUEST_VIDEO, is forwarded to the picker helper; the null check
        // covers results that arrive while the helper is unset.
        if (matisseHelper != null) {
            matisseHelper.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

}
