/*
 * Tabbed screen of write-off codes. With the "hasStore" extra it shows two pages, the store's
 * codes first and the user's own second; without it, one page with a zero-size indicator. The
 * inner adapter serves the fragments array to the ViewPager. Both tab taps and page swipes make
 * the selected title 16 and the rest 14.
 */
package com.brirovia.uniapp2.ui.writeoff;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyWriteOffCodeBinding;
import com.brirovia.uniapp2.ui.writeoff.fragment.MyWriteOffCodeFragment;
import com.brirovia.uniapp2.ui.writeoff.fragment.StoreWriteOffCodeFragment;

public class MyWriteOffCodeActivity extends BaseActivity<ActivityMyWriteOffCodeBinding> {

    private Fragment[] fragments;

    @Override
    protected void init() {
        // Defaults to false, which gives the single-page layout.
        boolean hasStore = getIntent().getBooleanExtra("hasStore", false);
        if (hasStore) {
            fragments = new Fragment[2];
            fragments[0] = new StoreWriteOffCodeFragment();
            fragments[1] = new MyWriteOffCodeFragment();
            binding.tabLayout.setIndicatorWidth(20);
            binding.tabLayout.setIndicatorHeight(2);
        } else {
            fragments = new Fragment[1];
            fragments[0] = new MyWriteOffCodeFragment();
            // A single tab needs no indicator, so it is shrunk to zero.
            binding.tabLayout.setIndicatorWidth(0);
            binding.tabLayout.setIndicatorHeight(0);
        }

        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // The titles array must match the fragments array in length and order, or the tabs and
        // pages would not line up.
        binding.tabLayout.setViewPager(binding.vp, hasStore ? new String[]{"门店核销", "我的核销码"} : new String[]{"我的核销码"});

        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab enlarges its title and resets every other title.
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
                // Swiping applies the same sizing, so both ways of changing the page look the
                // same.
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
        // The first title is enlarged by hand, because neither listener fires for the starting
        // page.
        binding.tabLayout.getTitleView(0).setTextSize(16);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Returns the same fragment instances from the array rather than creating new ones per
     * position.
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
