/*
 * Hosts a tab strip over a pager of record pages; it currently holds a single member-marketing
 * commission page. The fragments array drives the pager adapter's count and both title-highlight
 * loops, while the titles passed to setViewPager must match it entry for entry. Tapping a tab and
 * swiping a page both enlarge the selected title to 16 and set the others to 14.
 */
package com.brirovia.uniapp2.ui.right;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityCommissionRecordBinding;
import com.brirovia.uniapp2.ui.right.fragment.MemberCommissionFragment;

/**
 * 记录
 */
public class CommissionRecordActivity extends BaseActivity<ActivityCommissionRecordBinding> {

    /**
     * Created once in init and reused by the adapter, so pages are not rebuilt; its length is the
     * page count.
     */
    private Fragment[] fragments;

    @Override
    protected void init() {
        fragments = new Fragment[1];
        fragments[0] = new MemberCommissionFragment();
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // Keeps one page on each side of the visible page alive instead of destroying it.
        binding.vp.setOffscreenPageLimit(1);
        binding.tabLayout.setViewPager(binding.vp, new String[]{"会员营销"});

        // Tab taps resize titles directly; the page-change listener below does the same for
        // swipes, so both paths keep the highlight in step.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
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

        // The first page is not announced through the selection callbacks, so its title is
        // enlarged by hand.
        binding.tabLayout.getTitleView(0).setTextSize(16);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Returns the prebuilt fragments by position instead of creating new ones; getCount follows
     * the array, so every position asked for lies within it.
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
}
