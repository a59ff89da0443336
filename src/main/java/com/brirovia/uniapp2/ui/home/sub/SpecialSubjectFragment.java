/*
 * Topic page of the home screen with a header, an expert banner and four tabbed article lists.
 * init sizes the header from the status bar height and builds four SpecialClassifyFragment pages,
 * infoType 5 to 8. It binds them to the ViewPager and tab strip, then loads the banner. Tab taps
 * and page swipes both enlarge the selected tab title. When the page becomes visible after its
 * activity exists, it switches the HomeActivity bottom bar to the light style.
 */
package com.brirovia.uniapp2.ui.home.sub;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.adapter.BannerExpertClassroomAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.databinding.FragmentSpecialSubjectBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.information.ExpertClassroomActivity;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class SpecialSubjectFragment extends BaseFragment<FragmentSpecialSubjectBinding> {

    /**
     * setUserVisibleHint can be called before the fragment's activity is created. This flag keeps
     * the HomeActivity cast from running until onActivityCreated has set it.
     */
    private boolean isActivityCreate;
    private Fragment[] fragments;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isActivityCreate) {
                // 切换字样的颜色
                ((HomeActivity) mContext).setRadioGroupLight();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isActivityCreate = true;
    }

    @Override
    protected void init() {
        // 设置顶部的高度
        int height = StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44);
        binding.fl.setPadding(0, height, 0, 0);
        binding.toolbar.setMinimumHeight(height);

        ViewGroup.LayoutParams layoutParams = binding.ivBg.getLayoutParams();
        // The background reaches 12dp below the header so it shows behind the top of the content.
        layoutParams.height = height + DensityUtil.dp2px(12.0F);
        binding.ivBg.setLayoutParams(layoutParams);

        // Array order must match the tab titles below: index 0 to 3 map to infoType 5 to 8.
        fragments = new Fragment[4];
        fragments[0] = SpecialClassifyFragment.newInstance(5);
        fragments[1] = SpecialClassifyFragment.newInstance(6);
        fragments[2] = SpecialClassifyFragment.newInstance(7);
        fragments[3] = SpecialClassifyFragment.newInstance(8);
        binding.vp.setAdapter(new Adapter(getChildFragmentManager()));
        binding.tabLayout.setViewPager(binding.vp, new String[]{"护眼贴士", "科普一下", "家长必读", "用眼健康"});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The selected title is 16 and all others 14. onPageSelected repeats this so
                // swipes and taps give the same result.
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 默认第一页
        binding.tabLayout.getTitleView(0).setTextSize(16);

        // 生命周期观察者与Banner的绑定
        binding.banner.addBannerLifecycleObserver(this);
        getBannerData();
        binding.tvExpertMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, ExpertClassroomActivity.class));
            }
        });
    }


    /**
     * Hands out the prebuilt instances by position, so getCount and getItem both depend on
     * fragments having been filled in init.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(FragmentManager fm) {
            super(fm);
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
     * 专家课堂轮播列表
     */
    private void getBannerData() {
        Map<String, Object> map = new HashMap<>();
        // Requests the banner items through the same notice endpoint as the tab lists, with fixed
        // infoType 4 and winnow "1" and no paging.
        map.put("infoType", 4);
        map.put("winnow", "1");

        ReGo.getNoticeData(map).enqueue(new ReCallBack<BannerResp>() {

            @Override
            public void response(BannerResp resp) {
                super.response(resp);
                // Each response installs a new banner adapter built from the returned list.
                binding.banner.setAdapter(new BannerExpertClassroomAdapter(mContext, resp.getData().getList()));
            }
        });
    }

}
