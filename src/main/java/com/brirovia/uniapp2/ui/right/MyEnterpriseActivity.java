/*
 * Hosts two enterprise pages, the full list and those under review, in a ViewPager driven by a tab
 * strip. The selected tab's title is drawn at size 16 and the other at 14, on both tab clicks and
 * page swipes. The bottom bar shows only on the first page. The auth button opens
 * EnterpriseAuthActivity for a result; success moves to the review page, and every activity result
 * is also passed to that page's fragment. An optional int extra named index picks the starting
 * page.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyEnterpriseBinding;
import com.brirovia.uniapp2.ui.right.fragment.AllEnterpriseFragment;
import com.brirovia.uniapp2.ui.right.fragment.EnterpriseInReviewFragment;

public class MyEnterpriseActivity extends BaseActivity<ActivityMyEnterpriseBinding> {
    /**
     * Request code for the enterprise auth screen, checked in onActivityResult.
     */
    private static final int REQUEST_ENTERPRISE = 0x1001;
    /**
     * Both pages, indexed by position. The pager adapter, the tab and page listeners, and the
     * result forwarding all read this array.
     */
    private Fragment[] fragments;

    @Override
    protected void init() {
        int index = getIntent().getIntExtra("index", -1);
        fragments = new Fragment[2];
        // Uses whatever restoredPage returns for each position and creates a new fragment only
        // when it returns null.
        Fragment restored0 = restoredPage(binding.vp, 0);
        Fragment restored1 = restoredPage(binding.vp, 1);
        fragments[0] = restored0 != null ? restored0 : new AllEnterpriseFragment();
        fragments[1] = restored1 != null ? restored1 : new EnterpriseInReviewFragment();
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        // With two pages, a limit of 2 keeps both fragments alive rather than letting the pager
        // destroy the page that is off screen.
        binding.vp.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.vp, new String[]{"全部", "审核"});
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
        // Swipes are handled here rather than by the tab listener, so the title sizes are set here
        // as well, along with the bottom bar's visibility.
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
                if (position == 0) {
                    binding.flBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.flBottom.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // No selection callback runs for the starting page, so the first title is enlarged
        // directly.
        binding.tabLayout.getTitleView(0).setTextSize(16);

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btAuth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterpriseAuthActivity.class);
                startActivityForResult(intent, REQUEST_ENTERPRISE);
            }
        });
        // The default -1 means the extra is absent, and the first page stays. The change is made
        // after the listeners are attached, so they apply the title sizes and bottom-bar
        // visibility for that page.
        if (index != -1) {
            binding.vp.setCurrentItem(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (REQUEST_ENTERPRISE == requestCode && RESULT_OK == resultCode) {
            binding.vp.setCurrentItem(1, true);
        }

        // Forwarded for every request code and result code, not only for the auth request.
        if (null != fragments[1]) {
            fragments[1].onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Serves the fragments from the array by position; the count is the array length, which is
     * two.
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
