/*
 * Builds the home tab: a collapsing header with a top banner, a notice banner and a horizontal
 * list of featured items, above a three-page pager of HomeClassifyFragment instances. Scrolling
 * the app bar fades in a compact title and switches the status bar icon style. Banner, notice and
 * featured data load once in init and again on pull-to-refresh, which also refreshes every
 * attached classify page. The refresh spinner is stopped only by the banner request's completion.
 */
package com.brirovia.uniapp2.ui.home.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirovia.uniapp2.adapter.BannerXAdapter;
import com.brirovia.uniapp2.adapter.HomeExpertAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.databinding.FragmentHomeBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.sub.HomeClassifyFragment;
import com.brirovia.uniapp2.ui.information.ExpertClassroomActivity;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description 主页
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding> {


    /**
     * Replaced outright by each successful banner or notice response.
     */
    private List<BannerData> tops = new ArrayList<>();
    private List<BannerData> notices = new ArrayList<>();
    private Fragment[] fragments;
    /**
     * Recreated on every getSpecialData call, so each load starts from an empty list.
     */
    private HomeExpertAdapter expertAdapter;

    /**
     * Only logs which case applies: no token, or a token with the geo-privacy flag on or off.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("MMM", "HomeFragment onResume");
        if (!TextUtil.isEmpty(App.getInstance().getToken())) {
            CorePreference prefs = new CorePreference(mContext);
            if (!prefs.getGeoPrivacyAgree()) {
                Log.d("MMM", "Geo privacy disagreed");
            } else {
                Log.d("MMM", "Geo privacy agreed");
            }
        } else {
            Log.d("MMM", "token is null");
        }
    }

    @Override
    protected void init() {
        // Both title bars are padded by the status bar height so their content sits below the bar.
        binding.llTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        binding.llTitle2.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        initBannerData();
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The threshold is status bar height plus 44 dp; for example 24 px + 132 px (44 dp
                // at density 3) = 156 px.
                int scrollLenght = Math.abs(verticalOffset);
                int startVisibleLenght = StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44);
                // Below 156 px the compact title is hidden and status bar icons are set light;
                // exactly 156 px or 468 px and above match neither branch, so the last state
                // stays.
                if (scrollLenght < startVisibleLenght) {
                        StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), false);
                        binding.llTitle.setVisibility(View.INVISIBLE);
                } else if (scrollLenght > startVisibleLenght && scrollLenght < (startVisibleLenght * 3)) {
                    // Alpha is scroll / (2 × threshold); a 200 px scroll gives 200 / 312 ≈ 0.64.
                    binding.llTitle.setAlpha(scrollLenght / (startVisibleLenght * 2 * 1f));
                    StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), true);
                    binding.llTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // Matches the scroll threshold, so the collapsed toolbar keeps room for the status bar and
        // title.
        binding.toolbar.setMinimumHeight(StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44));
        // Positions 0, 1 and 2 match the three tab titles and the hard-coded count of 3 in the
        // text-size loops.
        fragments = new Fragment[3];
        fragments[0] = HomeClassifyFragment.newInstance(0);
        fragments[1] = HomeClassifyFragment.newInstance(1);
        fragments[2] = HomeClassifyFragment.newInstance(2);
        binding.vp.setAdapter(new Adapter(HomeFragment.this));
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selected tab text is 16 and the others 14; the same loop runs on tab taps below.
                for (int i=0; i<3; i++){
                    if (i == position){
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    }else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With only three pages this keeps all of them alive, so each keeps its state across tab
        // switches.
        binding.vp.setOffscreenPageLimit(3);
        binding.tabLayout.setViewPager(binding.vp, new String[]{"综合", "商品","门店"});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                for (int i=0; i<3; i++){
                    if (i == position){
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    }else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        // Page 0 starts selected, but no selection callback fires for it, so its larger size is
        // set here.
        binding.tabLayout.getTitleView(0).setTextSize(16);

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //banner
                getBannerData();
                getNoticeData();
                getSpecialData();
                // Only classify pages currently attached to the child fragment manager are
                // refreshed.
                for (Fragment fragment : getChildFragmentManager().getFragments()) {
                    if (fragment instanceof HomeClassifyFragment) {
                        ((HomeClassifyFragment) fragment).refresh();
                    }
                }
            }
        });
    }

    private void initBannerData() {
        //专家堂更多
        binding.tvExpertMore.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ExpertClassroomActivity.class));
        });
        // First load; pull-to-refresh later repeats these three requests.
        getBannerData();
        getNoticeData();
        getSpecialData();
    }

    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        // Requests banner type 0 with a page size of 6.
        map.put("bannerType", 0);
        map.put("size", 6);
        ReGo.getBannerData(map).enqueue(new ReCallBack<BannerResp>() {
            @Override
            public void response(BannerResp data) {
                super.response(data);
                tops = data.getData().getList();
                // Each response builds a new adapter and adds the banner as a lifecycle observer
                // again.
                binding.bannerTop.setAdapter(new BannerXAdapter(mContext, tops, false));
                binding.bannerTop.addBannerLifecycleObserver(HomeFragment.this);
                //设置指示器为圆角矩形
                binding.bannerTop.setIndicator(new RectangleIndicator(mContext));
            }

            @Override
            public void complete() {
                super.complete();
                // Runs through complete(), the only place that ends the pull-to-refresh animation.
                binding.refreshLayout.finishRefresh();
            }

        });

    }

    private void getNoticeData() {
        // Casting null to Integer picks the getNoticeData overload that takes an Integer and not
        // the one taking a Map.
        ReGo.getNoticeData((Integer) null).enqueue(new ReCallBack<BannerResp>() {
            @Override
            public void response(BannerResp data) {
                super.response(data);
                notices = data.getData().getList();
                binding.bannerNotice.setAdapter(new BannerXAdapter(mContext, notices, true));
                binding.bannerNotice.addBannerLifecycleObserver(HomeFragment.this);
            }
        });
    }

    //获取专题
    private void getSpecialData() {
        // The adapter and horizontal layout are set before the request, so the list shows empty
        // until data arrives.
        expertAdapter = new HomeExpertAdapter(mContext);
        binding.rvExpert.setAdapter(expertAdapter);
        binding.rvExpert.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        Map<String, Object> map = new HashMap<>();
        // Asks the notice endpoint for info type 4, filtered with winnow "1".
        map.put("infoType", 4);
        map.put("winnow", "1");
        ReGo.getNoticeData(map).enqueue(new ReCallBack<BannerResp>() {
            @Override
            public void response(BannerResp data) {
                super.response(data);
                List<BannerData> specials = data.getData().getList();
                // A null or empty list leaves the new adapter empty.
                if (specials != null && specials.size() > 0) {
                    expertAdapter.setNewData(specials);
                }
            }
        });
    }

    /**
     * Same pattern as the community pager: prebuilt fragments served by position through the child
     * fragment manager.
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
}
