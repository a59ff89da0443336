/*
 * Shows the store tab: a two-page pager with a store page and a messages page under tabs titled
 * "门店" and "消息". The header shows the saved city whenever a sticky LocationEvent arrives, and
 * opens the location dialog when tapped. The unread-message dot is set both from sticky
 * MessageCountEvent posts and from a fetch on every onResume. That fetch also updates
 * HomeActivity's numeric badge.
 */
package com.brirovia.uniapp2.ui.home.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.AreaData;
import com.brirovia.uniapp2.data.MessageCountResp;
import com.brirovia.uniapp2.databinding.FragmentStoreBinding;
import com.brirovia.uniapp2.dialog.LocationDialog;
import com.brirovia.uniapp2.event.LocationEvent;
import com.brirovia.uniapp2.event.MessageCountEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.ui.home.sub.MessageSubFragment;
import com.brirovia.uniapp2.ui.home.sub.StoreSubFragment;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreFragment extends BaseFragment<FragmentStoreBinding> implements View.OnClickListener {

    private LocationDialog locationDialog;
    private Fragment[] fragments;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent eventX) {
        // Reads the city from CorePreference rather than from the event, so any LocationEvent
        // refreshes the label.
        String city = new CorePreference(mContext).getLocationCity();
        binding.tvCity.setText(TextUtil.isEmpty(city) ? "" : city);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(MessageCountEvent eventX) {
        // Counts above 0 show the dot. Zero or below hides it.
        if (eventX.getMessageCount() > 0) {
            binding.ivMessageCount.setVisibility(View.VISIBLE);
        } else {
            binding.ivMessageCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches the count again each time the tab resumes, so the badges stay current after
        // returning from other screens.
        getMessageCount();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected void init() {
        binding.llTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);

        // The two page fragments are created once here. The pager adapter hands back these same
        // instances, and getCount matches the array length.
        fragments = new Fragment[2];
        fragments[0] = new StoreSubFragment();
        fragments[1] = new MessageSubFragment();

        binding.vp.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        // Titles map by position: index 0 is the store page and index 1 is the message page.
        binding.tabLayout.setViewPager(binding.vp, new String[]{"门店", "消息"});
        binding.tvCity.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // tv_city is the only view given this listener.
        if (v.getId() == R.id.tv_city) showLocationDialog();
    }

    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new LocationDialog();
            locationDialog.setListener(new LocationDialog.Listener() {
                @Override
                public void onSelect(AreaData location, String province, String city, String area) {
                    ToastUtil.show(mContext, location.getName() + " : " + location.getId());
                }
            });
        }
        if (!locationDialog.isResumed()) {
            locationDialog.show(getChildFragmentManager());
        }
    }

    private void getMessageCount() {
        ReGo.getMessageCount().enqueue(new ReCallBack<MessageCountResp>() {
            @Override
            public void response(MessageCountResp resp) {
                super.response(resp);
                // The count drives two views: this fragment's dot and the activity's numeric
                // badge. For example, 7 shows "7", 150 shows "99+", and 0 hides the badge as
                // INVISIBLE but the dot as GONE.
                int count = resp.getData().getMessageCount();
                if (count > 0) {
                    binding.ivMessageCount.setVisibility(View.VISIBLE);
                } else {
                    binding.ivMessageCount.setVisibility(View.GONE);
                }

                // The response may arrive after the fragment is detached, and the cast then
                // assumes the host is HomeActivity.
                if (getActivity() != null) {
                    if (count > 0) {
                        ((HomeActivity) getActivity()).binding.tvMessageCount.setVisibility(View.VISIBLE);
                        if (count > 99) {
                            ((HomeActivity) getActivity()).binding.tvMessageCount.setText("99+");
                        } else {
                            ((HomeActivity) getActivity()).binding.tvMessageCount.setText(count + "");
                        }
                    } else {
                        ((HomeActivity) getActivity()).binding.tvMessageCount.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });
    }
}
