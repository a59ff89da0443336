/*
 * Shows a paged list of nearby stores, where tagged stores are loaded first and ordinary stores
 * follow once the tagged pages run out, both going into one adapter. Pull-to-refresh resets both
 * page counters and starts again from the tagged list, while load-more advances whichever list
 * loadNormal currently selects. The sort and district popups change sortFlag and districtId, which
 * both requests send, and then start a refresh. The location label is filled from a sticky
 * LocationEvent, and the district list is fetched once during init.
 */
package com.brirovia.uniapp2.ui.home.sub;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.StarStoreAdapter;
import com.brirovia.uniapp2.adapter.StoreLocationAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.Area;
import com.brirovia.uniapp2.data.AreaResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.databinding.FragmentStoreSubBinding;
import com.brirovia.uniapp2.databinding.PopStoreLocationBinding;
import com.brirovia.uniapp2.databinding.PopStoreSortBinding;
import com.brirovia.uniapp2.event.LocationEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.home.HomeActivity;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 附近门店的分页
 */
public class StoreSubFragment extends BaseFragment<FragmentStoreSubBinding> implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Page size sent with both requests; it is also used to decide when the tagged list is
     * exhausted.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page of the tagged list; it is stepped back when a later page fails to load.
     */
    private int current = 1;

    /**
     * Page of the ordinary list; it only advances once loadNormal is true.
     */
    private int normalCurrent = 1;

    /**
     * One adapter holds tagged stores first and ordinary stores appended after them.
     */
    private StarStoreAdapter adapter;

    /**
     * Filled only from the first tagged page; later pages go straight to adapter.add.
     */
    private List<StoreItemDTO> dataList = new ArrayList<>();

    /**
     * Each popup is built on its first show and reused afterwards.
     */
    private PopupWindow sortPopupWindow, locationPopupWindow;

    // 带标签的门店加载完后，改为加载普通门店列表
    private boolean loadNormal = false;

    // -1 表示不排序，1 好评优先，2 距离优先
    private int sortFlag = -1;

    /**
     * Stays empty until getStoreDistrict succeeds; the location popup will not open while it is
     * empty.
     */
    private List<Area> districts = new ArrayList<>();

    private StoreLocationAdapter storeLocationAdapter;

    /**
     * Set by locationRefresh so that only the next location event shows a toast.
     */
    private boolean clickRefresh = false;

    private long districtId = -1;    // 选中的区县id，-1 表示不限

    private String historyLocation;  // 最近一次定位得到的地址，重置时恢复显示

    /**
     * Sticky, so an event posted before registration in onStart is still delivered; it runs on the
     * main thread because it updates views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {

        // The address is read from preferences rather than from the event, and is kept for later
        // resets.
        String address = new CorePreference(mContext).getLocationAddress();
        binding.tvLocation.setText(TextUtil.isEmpty(address) ? "" : address);
        historyLocation = address;

        // Shows the toast once per manual refresh and then clears the flag.
        if (clickRefresh) {
            ToastUtil.show(mContext, "定位已刷新");
            clickRefresh = false;
        }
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
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new StarStoreAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        // The first tagged page is requested before the district list.
        getWithTagStoreList();

        binding.tvSort.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);

        storeLocationAdapter = new StoreLocationAdapter(mContext);
        getStoreDistrict();
    }

    /**
     * Builds the query from the current page and filters; when the request completes it may chain
     * straight into the ordinary list.
     */
    private void getWithTagStoreList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("shopName", "");
        // The -1 sentinels mean no filter, so the key is left out.
        if (sortFlag != -1) map.put("sortFlag", sortFlag);
        if (districtId != -1) map.put("countyId", districtId);
        CorePreference preference = new CorePreference(mContext);
        double longitude = preference.getLongitude();
        double latitude = preference.getLatitude();
        // A zero coordinate counts as no location; each axis is checked on its own.
        if (longitude != 0) map.put("longitude", longitude);
        if (latitude != 0) map.put("latitude", latitude);

        ReGo.getWithTagStoreList(map).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp resp) {
                super.response(resp);

                List<StoreItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the adapter content, and later pages are appended.
                    if (current == 1) {
                        dataList.addAll(list);
                        adapter.setNewData(dataList);
                    } else adapter.add(list);
                } else {
                    if (current == 1) adapter.setNewData(new ArrayList<>());
                }

                // Example: with total 23, page 2 gives 2*10=20, which is below 23, so tagged
                // loading continues; page 3 gives 30, which is at least 23, so loadNormal becomes
                // true.
                if (resp.getData().getTotal() > current * PAGE_SIZE) loadNormal = false;
                else loadNormal = true;
            }

            @Override
            public void complete() {
                super.complete();
                // A failed request rolls the page back so that the next load-more retries the same
                // page; page 1 is never rolled back.
                if (!responded() && current > 1) {
                    current--;
                }

                // When the tagged list is exhausted, the ordinary list's current page is fetched
                // in the same cycle, so ordinary stores appear without another swipe.
                if (loadNormal) getStoreList();

                // Both finish calls are made because complete cannot tell whether a refresh or a
                // load-more started it.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Uses the same filters as the tagged query, plus queryTagShop false and isShow 1.
     */
    private void getStoreList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", normalCurrent);
        map.put("size", PAGE_SIZE);
        map.put("shopName", "");
        map.put("queryTagShop", false);
        if (sortFlag != -1) map.put("sortFlag", sortFlag);
        if (districtId != -1) map.put("countyId", districtId);
        CorePreference preference = new CorePreference(mContext);
        double longitude = preference.getLongitude();
        double latitude = preference.getLatitude();
        if (longitude != 0) map.put("longitude", longitude);
        if (latitude != 0) map.put("latitude", latitude);
        map.put("isShow", 1);

        ReGo.getStoreList(map).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp resp) {
                super.response(resp);

                List<StoreItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Ordinary stores are always appended, since they follow the tagged items
                    // already shown.
                    adapter.add(list);
                }

                // Only the ordinary list can end paging; the tagged list never sets the
                // no-more-data state.
                if (!resp.getData().isHasNextPage()) binding.refreshLayout.setNoMoreData(true);
            }

            @Override
            public void complete() {
                super.complete();
                // Rolls back a failed ordinary page so that it is retried on the next load-more.
                if (!responded() && normalCurrent > 1) {
                    normalCurrent--;
                }

                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // loadNormal is decided by the last tagged response, so the tagged pages are used up
        // before any ordinary page is advanced.
        if (!loadNormal) {
            current++;
            getWithTagStoreList();
        } else {
            normalCurrent++;
            getStoreList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Clears the list and re-enables load-more, which may have been disabled by the ordinary
        // list. loadNormal is recomputed when the page-1 tagged response arrives.
        dataList.clear();
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setNoMoreData(false);
        current = 1;
        normalCurrent = 1;
        getWithTagStoreList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sort) showSortPopupWindow();
        else if (id == R.id.tv_location) showLocationPopupWindow();
    }

    /**
     * 排序popupwindow
     */
    private void showSortPopupWindow() {
        // The popup is built once, and its listeners write straight to the fragment's fields.
        if (sortPopupWindow == null) {
            sortPopupWindow = new PopupWindow(mContext);
            sortPopupWindow.setOutsideTouchable(true);
            sortPopupWindow.setBackgroundDrawable(null);
            sortPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_store_sort, null);
            PopStoreSortBinding bind = PopStoreSortBinding.bind(view);
            bind.vOutside.setOnClickListener(v -> {
                sortPopupWindow.dismiss();
            });
            bind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Maps each radio button to the sortFlag values described on the field: -1, 2
                    // or 1.
                    if (checkedId == R.id.rb_no_sort) {
                        // 恢复默认排序
                        sortFlag = -1;
                        binding.tvSort.setText("综合排序");
                    } else if (checkedId == R.id.rb_distance_sort) {
                        // 距离优先
                        sortFlag = 2;
                        binding.tvSort.setText("距离优先");
                    } else if (checkedId == R.id.rb_score_sort) {
                        // 好评优先
                        sortFlag = 1;
                        binding.tvSort.setText("好评优先");
                    }

                    // Starts a refresh so that the list reloads from page 1 with the new sortFlag.
                    binding.refreshLayout.autoRefresh();

                    sortPopupWindow.dismiss();
                }
            });

            sortPopupWindow.setContentView(view);
        }

        sortPopupWindow.showAsDropDown(binding.tvSort);
    }

    /**
     * 位置popupwindow
     */
    private void showLocationPopupWindow() {
        // The popup opens only after the district list has loaded.
        if (districts != null && districts.size() > 0) {
            if (locationPopupWindow == null) {
                locationPopupWindow = new PopupWindow(mContext);
                locationPopupWindow.setOutsideTouchable(true);
                locationPopupWindow.setBackgroundDrawable(null);
                locationPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

                View view = LayoutInflater.from(mContext).inflate(R.layout.pop_store_location, null);
                PopStoreLocationBinding popBind = PopStoreLocationBinding.bind(view);
                popBind.vOutside.setOnClickListener(v -> {
                    // A tap outside clears districtId without refreshing. The label goes back to
                    // the last located address and the district selection is cleared.
                    districtId = -1;
                    binding.tvLocation.setText(TextUtil.isEmpty(historyLocation) ? "" : historyLocation);
                    storeLocationAdapter.setSelectIndex(-1);
                    locationPopupWindow.dismiss();
                });
                // The districts are handed over when the popup is first built, and by then they
                // are already loaded.
                storeLocationAdapter.setNewData(districts);
                // Picking an area only sets the filter and the label; the list is reloaded by
                // Complete.
                storeLocationAdapter.setListener(area -> {
                    districtId = area.getId();
                    binding.tvLocation.setText(area.getDistrictName());
                });
                popBind.rvArea.setAdapter(storeLocationAdapter);
                popBind.rvArea.setLayoutManager(new LinearLayoutManager(mContext));

                popBind.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Switching tabs only changes which views are visible; districtId keeps
                        // its value.
                        if (checkedId == R.id.rb_mine) {
                            // 我的位置
                            popBind.tvLocationRefresh.setVisibility(View.VISIBLE);
                            popBind.rvArea.setVisibility(View.GONE);
                        } else {
                            // 选择区域
                            popBind.tvLocationRefresh.setVisibility(View.GONE);
                            popBind.rvArea.setVisibility(View.VISIBLE);
                        }
                    }
                });
                // Asks the host activity for a new location fix; the result comes back through
                // onLocationEvent.
                popBind.tvLocationRefresh.setOnClickListener(v -> {
                    locationRefresh();
                });
                // Clears the district filter, restores the located address, and reloads the list.
                popBind.btReset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.tvLocation.setText(TextUtil.isEmpty(historyLocation) ? "" : historyLocation);
                        districtId = -1;
                        storeLocationAdapter.setSelectIndex(-1);
                        locationPopupWindow.dismiss();

                        binding.refreshLayout.autoRefresh();
                    }
                });
                // Reloads with whatever district, if any, is currently selected.
                popBind.btComplete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        locationPopupWindow.dismiss();

                        binding.refreshLayout.autoRefresh();
                    }
                });

                locationPopupWindow.setContentView(view);
            }

            locationPopupWindow.showAsDropDown(binding.tvLocation);
        } else {
            // Shown while the district request has not yet succeeded.
            ToastUtil.show(mContext, "地区数据未加载");
        }
    }

    /**
     * 刷新定位
     */
    private void locationRefresh() {
        // Casts the context to HomeActivity, so this requires the fragment to be hosted by that
        // activity.
        clickRefresh = true;
        ((HomeActivity) mContext).refreshLocation();
    }

    /**
     * Fetches the districts of one fixed city; if the request fails, districts stays empty.
     */
    private void getStoreDistrict() {
        ReGo.getStoreDistrict("绍兴市").enqueue(new ReCallBack<AreaResp>() {
            @Override
            public void response(AreaResp resp) {
                super.response(resp);

                // Replaces the empty list; the popup reads it on its next open.
                districts = resp.getData();
            }
        });
    }

}
