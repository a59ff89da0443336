/*
 * Hosts two MyStoreFragment pages, all stores and those under review, in a ViewPager with a tab
 * strip and one search box shared by both. Each tab keeps its own last submitted keyword, which is
 * put back into the box when that tab is selected. A search goes only to the current page's
 * fragment. The apply button first asks for the enterprise count: with none, it offers to open
 * MyEnterpriseActivity; otherwise it opens StoreApplyActivity for a result, and success switches
 * to the review page and refreshes it.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivityMyStoreBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.right.fragment.MyStoreFragment;

public class MyStoreActivity extends BaseActivity<ActivityMyStoreBinding> {
    /**
     * Request code for the store application screen, checked in onActivityResult.
     */
    private static final int REQUEST_APPLY = 0x1001;
    private Fragment[] fragments;
    /**
     * Last submitted keyword for each tab, 0 and 1. It stays null until that tab is searched, and
     * setText shows null as an empty box.
     */
    private String keyword0 = null;
    private String keyword1 = null;

    @Override
    protected void init() {
        int index = getIntent().getIntExtra("index", -1);
        fragments = new Fragment[2];
        // Uses whatever restoredPage returns for each position and creates a MyStoreFragment with
        // that position's index only when it returns null.
        Fragment restored0 = restoredPage(binding.vp, 0);
        Fragment restored1 = restoredPage(binding.vp, 1);
        fragments[0] = restored0 != null ? restored0 : MyStoreFragment.newInstance(0);
        fragments[1] = restored1 != null ? restored1 : MyStoreFragment.newInstance(1);
        binding.vp.setAdapter(new Adapter(getSupportFragmentManager()));
        binding.vp.setOffscreenPageLimit(2);
        binding.tabLayout.setViewPager(binding.vp,new String[]{"全部","审核"});
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                for(int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
                // Puts back the chosen tab's keyword so the box matches what that page last
                // searched.
                binding.etSearch.setText(position == 0 ? keyword0 : keyword1);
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
                for(int i = 0; i < fragments.length; i++) {
                    if (i == position) {
                        binding.tabLayout.getTitleView(i).setTextSize(16);
                    } else {
                        binding.tabLayout.getTitleView(i).setTextSize(14);
                    }
                }
                // Swipes are handled here rather than by the tab listener, so titles and keyword
                // are updated here too.
                binding.etSearch.setText(position == 0 ? keyword0 : keyword1);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.getTitleView(0).setTextSize(16);
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // The current page decides which keyword slot is saved and which fragment runs the
                // search. Example: searching "a" on page 1 stores it in keyword1 and calls search
                // on fragments[1] only.
                int cur = binding.vp.getCurrentItem();
                String key = binding.etSearch.getText().toString();
                if (cur == 0) {
                    keyword0 = key;
                } else {
                    keyword1 = key;
                }
                ((MyStoreFragment)fragments[cur]).search(key);
                return false;
            }
        });
        binding.btApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReGo.getEnterpriseCount().enqueue(new ReCallBack<BaseResp<Integer>>() {
                    @Override
                    public void response(BaseResp<Integer> resp) {
                        super.response(resp);
                        // A null count is treated like zero, so the user is asked to certify an
                        // enterprise first. Confirm opens MyEnterpriseActivity, and cancel only
                        // closes the dialog.
                        if (null == resp.getData() || resp.getData() <= 0) {
                            ClassicalConfirmDialog dialog = new ClassicalConfirmDialog("申请门店需要认证企业", "立即认证");
                            dialog.setListener(new ClassicalConfirmDialog.Listener() {
                                @Override
                                public void onConfirm(ClassicalConfirmDialog dialog) {
                                    Intent intent = new Intent(mContext, MyEnterpriseActivity.class);
                                    startActivity(intent);
                                }
                            });
                            dialog.setCancelClickListener("稍后再说", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show(getSupportFragmentManager());
                        } else {
                            //申请门店
                            Intent intent = new Intent(mContext, StoreApplyActivity.class);
                            // Launched for a result so that a completed application can switch to
                            // and reload the review page.
                            startActivityForResult(intent, REQUEST_APPLY);
                        }
                    }
                });

            }
        });


        // The default -1 keeps the first page. Any other value selects that page after the
        // listeners are attached.
        if (index != -1) {
            binding.vp.setCurrentItem(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful application moves to the review page and refreshes its fragment; other
        // results cause no change here.
        if (REQUEST_APPLY == requestCode && RESULT_OK == resultCode) {
            binding.vp.setCurrentItem(1);
            ((MyStoreFragment)fragments[1]).refresh();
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
