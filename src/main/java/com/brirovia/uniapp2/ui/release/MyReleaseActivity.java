/*
 * Hosts a two-page swipe screen, a video page and a comment page, under a tab strip, and hands an
 * optional linked id from the launching intent to the video page before the pager is built. Both
 * pages live in one array that the pager adapter reads by index and that the tab and page
 * listeners iterate, so the array must be filled before the adapter is set. Tab taps and swipes
 * both restyle the titles so the selected one stays enlarged.
 */
package com.brirovia.uniapp2.ui.release;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyReleaseBinding;
import com.brirovia.uniapp2.ui.release.fragment.MyCommentFragment;
import com.brirovia.uniapp2.ui.release.fragment.VideoReleaseFragment;

public class MyReleaseActivity extends BaseActivity<ActivityMyReleaseBinding> {

    /**
     * Serves pages straight from the activity's fragment array, so page count and order follow
     * that array.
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

    private Fragment[] fragments;

    @Override
    protected void init() {
        fragments = new Fragment[2];
        // A fragment that restoredPage returns for a slot is reused; a new page fragment is
        // created only when it returns null.
        Fragment restored0 = restoredPage(binding.vp, 0);
        Fragment restored1 = restoredPage(binding.vp, 1);
        fragments[0] = restored0 != null ? restored0 : new VideoReleaseFragment();
        fragments[1] = restored1 != null ? restored1 : new MyCommentFragment();
        // -1 marks an absent extra; only a real id is passed to the video page, which acts on it
        // once its list loads.
        long linkId = getIntent().getLongExtra("linkId", -1);
        if (linkId != -1) {
            ((VideoReleaseFragment) fragments[0]).setVideoId(linkId);
        }
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        binding.tabLayout.setViewPager(binding.vp, new String[]{"视频发布", "我的评价"});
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
        // Neither listener fires for the page shown at start, so the first title is enlarged here.
        binding.tabLayout.getTitleView(0).setTextSize(16);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

}
