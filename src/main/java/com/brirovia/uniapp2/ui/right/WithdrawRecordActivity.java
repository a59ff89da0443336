/*
 * Tabbed withdrawal history with four WithdrawRecordFragment pages in a ViewPager, titled All,
 * Successful, Pending and Rejected. The selected tab title is drawn at 16 and the others at 14,
 * kept in step from both tab taps and swipes. The page to open comes from the "index" extra,
 * defaulting to the first.
 */
package com.brirovia.uniapp2.ui.right;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityWithdrawRecordBinding;
import com.brirovia.uniapp2.ui.right.fragment.WithdrawRecordFragment;

/**
 * 提现记录
 */
public class WithdrawRecordActivity extends BaseActivity<ActivityWithdrawRecordBinding> {

    private Fragment[] fragments;

    @Override
    protected void init() {
        fragments = new Fragment[4];
        // The status arguments -1, 1, 0, 2 must stay in the same order as the titles below; index
        // 2 therefore shows status 0, the pending list.
        fragments[0] = WithdrawRecordFragment.newInstance(-1);
        fragments[1] = WithdrawRecordFragment.newInstance(1);
        fragments[2] = WithdrawRecordFragment.newInstance(0);
        fragments[3] = WithdrawRecordFragment.newInstance(2);
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // A limit of 4 keeps every page alive, so switching tabs does not rebuild them.
        binding.vp.setOffscreenPageLimit(4);
        binding.tabLayout.setViewPager(binding.vp, new String[]{"全部提现", "提现成功", "申请中", "提现驳回"});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same resizing as in onPageSelected, so tapping a tab and swiping give the same
                // look.
                for (int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16f);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14f);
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
                        binding.tabLayout.getTitleView(i).setTextSize(16f);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14f);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Highlights the first tab up front; for any other index, the page change listener moves
        // the highlight when setCurrentItem changes the page.
        binding.tabLayout.getTitleView(0).setTextSize(16f);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        int index = getIntent().getIntExtra("index", 0);
        binding.vp.setCurrentItem(index);
    }

    /**
     * Serves the prebuilt fragments array, so page positions match the tab order.
     */
    class Adapter extends FragmentPagerAdapter {

        public Adapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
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
