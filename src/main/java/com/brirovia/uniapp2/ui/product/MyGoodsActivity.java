/*
 * Hosts three OrderSubFragment pages, each created with a different integer argument, in a
 * ViewPager linked to a tab layout. It keeps the selected tab title at size 16 and the others at
 * 14. The same resize loop runs from both the tab-select and the page-select listeners, so title
 * sizes follow either a tab tap or a swipe.
 */
package com.brirovia.uniapp2.ui.product;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityMyGoodsBinding;
import com.brirovia.uniapp2.ui.product.fragment.OrderSubFragment;

public class MyGoodsActivity extends BaseActivity<ActivityMyGoodsBinding> {

	private Fragment[] fragments;

	@Override
	protected void init() {
		// Fragments are built once, and the pager adapter hands out these same instances; their
		// order must match the titles below.
		fragments = new Fragment[3];
		fragments[0] = OrderSubFragment.newInstance(-1);
		fragments[1] = OrderSubFragment.newInstance(0);
		fragments[2] = OrderSubFragment.newInstance(2);

		binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
		String[] mTitles = new String[]{"全部", "待付款", "待使用"};
		binding.tabLayout.setViewPager(binding.vp, mTitles);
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
			public void onTabReselect(int i) {

			}
		});

		binding.vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int i, float v, int i1) {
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
			public void onPageScrollStateChanged(int i) {

			}
		});


		// The first tab is enlarged by hand because neither listener marks the starting page.
		binding.tabLayout.getTitleView(0).setTextSize(16);
		binding.ivBack.setOnClickListener(view -> onBackPressed());
	}

	/**
	 * Serves the prebuilt fragments by position, with the count taken from the array length,
	 * three.
	 */
	class Adapter extends FragmentPagerAdapter {
		public Adapter(@NonNull FragmentManager fm) {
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
