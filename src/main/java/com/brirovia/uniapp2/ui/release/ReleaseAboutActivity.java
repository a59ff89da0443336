/*
 * Hosts a one-page pager holding a store list under a tab strip, using the same adapter-over-array
 * and title-sizing pattern as the release screen. The array is filled before the adapter is set,
 * since the adapter reads its length and entries. Picking a store and setting the result both
 * happen inside the store page, which then finishes this activity.
 */
package com.brirovia.uniapp2.ui.release;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityReleaseAboutBinding;
import com.brirovia.uniapp2.ui.release.fragment.ReleaseAboutStoreFragment;

public class ReleaseAboutActivity extends BaseActivity<ActivityReleaseAboutBinding> {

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

    private Fragment[] fragments;

    @Override
    protected void init() {
        // A single page, so getCount is 1 and the title loops below only ever reach index 0.
        fragments = new Fragment[1];
        fragments[0] = new ReleaseAboutStoreFragment();
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // The title array length must match the page count; the trailing comma adds no element.
        binding.tabLayout.setViewPager(binding.vp, new String[]{"门店",});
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
                // The selected title goes to 16 and the rest to 14; with one page only title 0
                // exists.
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
        // The opening page gets no selection callback, so its title is enlarged directly.
        binding.tabLayout.getTitleView(0).setTextSize(16);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

}
