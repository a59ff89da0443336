/*
 * Shows interactive messages in a single-page ViewPager whose tab strip is set up but kept
 * invisible, holding only the "received" fragment. Tapping a tab and swiping pages both run the
 * same loop, which sets the selected title to 16 and every other title to 14, so the two inputs
 * stay in step. The adapter reads the pages from the shared fragments array.
 */
package com.brirovia.uniapp2.ui.message;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityInteractiveMessageBinding;
import com.brirovia.uniapp2.ui.message.fragment.InteractiveMessageFragment;

public class InteractiveMessageActivity extends BaseActivity<ActivityInteractiveMessageBinding> {

    /**
     * Its length drives the adapter's page count and the resize loops; adding a page also needs
     * another title in the setViewPager array.
     */
    private Fragment[] fragments = new Fragment[1];

    private static final int TYPE_RECEIVED = 0;//我收到的
    private static final int TYPE_SEND = 1;//我发出去的

    @Override
    protected void init() {
        binding.tabLayout.setVisibility(View.INVISIBLE);
        fragments[0] = InteractiveMessageFragment.newInstance(TYPE_RECEIVED);
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.vp, new String[]{"我收到的"});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Same sizing as onPageSelected, so a tap and a swipe leave the titles looking the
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
        // The listeners only fire on a change, so the first page's title is enlarged here by hand.
        binding.tabLayout.getTitleView(0).setTextSize(16);
        binding.ivBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Hands out the prebuilt fragments by index instead of creating them on demand.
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
