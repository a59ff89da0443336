/*
 * Hosts two pages, usable codes and used codes, in a ViewPager tied to a tab layout, and enlarges
 * the selected tab's title. Tapping a tab and swiping to a page run the same loop, which sets the
 * selected title to 16 and every other title to 14. The first title is set to 16 directly so that
 * it matches page 0 when the view opens.
 */
package com.brirovia.uniapp2.ui.writeoff.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.databinding.FragmentMyWriteOffCodeBinding;

public class MyWriteOffCodeFragment extends BaseFragment<FragmentMyWriteOffCodeBinding> {
    /**
     * The array order fixes the tab index, 0 for usable and 1 for used, and the title array passed
     * to the tab layout must match it in length and order.
     */
    private Fragment[] fragments;

    @Override
    protected void init() {
        fragments = new Fragment[2];
        fragments[0] = new WriteOffCodeAvailableFragment();
        fragments[1] = new WriteOffCodeUsedFragment();

        // The child fragment manager ties the pages to this fragment rather than to the activity.
        Adapter adapter = new Adapter(getChildFragmentManager());
        binding.vp.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.vp, new String[]{"可使用", "已核销",});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The loop runs over fragments.length titles, so the tab count must equal the page
                // count.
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
                // Mirrors the tab handler so that swiping resizes titles the same way tapping
                // does.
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
        binding.tabLayout.getTitleView(0).setTextSize(16);
    }

    class Adapter extends FragmentPagerAdapter {

        public Adapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instances created in init rather than building new ones.
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }
    }
}
