/*
 * Shows the user's member commission records in pages of ten, with pull-to-refresh, load-more and
 * a popup to filter by month. Every request goes through getMemberCommission, which sends the
 * optional queryTime filter, the page cursor and the user id. The first response also carries
 * per-month totals, which are turned once into the popup's entries: an all-time entry followed by
 * each month, newest first. Picking an entry sets the header labels, stores its queryTime and
 * reloads from page 1. Refresh and load-more share the same cursor, which is rolled back when a
 * request ends without a response.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.CommissionTimeAdapter;
import com.brirovia.uniapp2.adapter.MemberCommissionAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.CommissionTimeData;
import com.brirovia.uniapp2.data.MemberCommissionItemDTO;
import com.brirovia.uniapp2.data.MemberCommissionResp;
import com.brirovia.uniapp2.databinding.FragmentCommissionBinding;
import com.brirovia.uniapp2.databinding.PopMyAreaSelectBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.NumberUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class MemberCommissionFragment extends BaseFragment<FragmentCommissionBinding> implements OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;

    private int current = 1;
    private MemberCommissionAdapter adapter;
    /**
     * True until the first response has built the month entries. Those entries are built only once
     * and are not rebuilt on refresh or filter changes.
     */
    private boolean isFirst = true;
    /**
     * Month filter in the "yyyy-MM" form of the month keys. Null means all months, and then the
     * parameter is left out of the request.
     */
    private String queryTime = null;
    /**
     * Popup entries. The popup adapter is given this same list object when the popup is first
     * created.
     */
    private List<CommissionTimeData> times = new ArrayList<>();
    /**
     * SDF_FROM parses the month keys. SDF_TO and SDF_TO2 render them as a year-and-month title and
     * as a month-only prefix for the amount line.
     */
    private final SimpleDateFormat SDF_FROM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private final SimpleDateFormat SDF_TO = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private final SimpleDateFormat SDF_TO2 = new SimpleDateFormat("MM月", Locale.CHINA);

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new MemberCommissionAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.includeEmpty.tvEmpty.setText("暂无会员营销数据");
        getMemberCommission();
        // Tapping the time label opens the month popup.
        binding.tvTime.setOnClickListener(v -> showPopupWindow());
    }

    private void getMemberCommission() {
        Map<String,Object> map = new HashMap<>();
        if (queryTime != null) map.put("queryTime", queryTime);
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getMemberCommission(map).enqueue(new ReCallBack<MemberCommissionResp>() {
            @Override
            public void response(MemberCommissionResp response) {
                super.response(response);
                List<MemberCommissionItemDTO> list = response.getData().getShipDistributionPageInfo().getList();
                // A non-empty page 1 replaces the list and hides the empty view, and later pages
                // append. An empty page 1 clears the list and shows the empty view, while an empty
                // later page changes nothing.
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // hasNextPage decides the end of data on every page, including page 1.
                if (!response.getData().getShipDistributionPageInfo().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
                // Builds the month entries from the first response only. Later responses for other
                // filters do not change them.
                if (isFirst) {
                    TreeMap<String,Float> treeMap = response.getData().getShipDistributionMap();
                    // The all-time total is the sum of every monthly value, formatted by
                    // NumberUtil.money2f: months worth 1.5 and 2.0 give 3.5.
                    float total = 0;
                    for (String timeStr : treeMap.keySet()) {
                        total += treeMap.get(timeStr);
                    }
                    // The all-time entry has a null queryTime, so selecting it removes the filter.
                    // Its key and value also become the initial header labels.
                    CommissionTimeData data0 = new CommissionTimeData();
                    data0.setQueryTime(null);
                    data0.setKey("全部");
                    data0.setValue("总收入：+" + NumberUtil.money2f(total));
                    binding.tvTime.setText(data0.getKey());
                    binding.tvAmount.setText(data0.getValue());

                    // TreeMap iterates keys in ascending string order, which for "yyyy-MM" keys is
                    // chronological, so months are added oldest first.
                    for (String timeStr : treeMap.keySet()) {
                        CommissionTimeData data = new CommissionTimeData();
                        data.setQueryTime(timeStr);
                        data.setKey(DateUtil.timeParse(timeStr, SDF_FROM, SDF_TO));
                        data.setValue(DateUtil.timeParse(timeStr, SDF_FROM, SDF_TO2) + "总收入：+" + NumberUtil.money2f(treeMap.get(timeStr)));
                        times.add(data);
                    }
                    // Appending the all-time entry last and then reversing puts it first and the
                    // months newest first: months A then B give [A, B, all], which reverses to
                    // [all, B, A].
                    times.add(data0);
                    Collections.reverse(times);
                    isFirst = false;
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Rolls back a failed load-more so the same page is requested again next time.
                // Page 1 is left as is.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both indicators are finished because one request method serves refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        current++;
        getMemberCommission();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        // Clears the no-more-data flag but keeps the current queryTime, so a refresh reloads the
        // selected month.
        binding.refreshLayout.setNoMoreData(false);
        getMemberCommission();
    }

    private PopupWindow popupWindow;
    private void showPopupWindow() {
        // The popup and its adapter are built on the first tap and reused afterwards. Later taps
        // only show it again.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_commission_time, null);
            PopMyAreaSelectBinding popBinding = PopMyAreaSelectBinding.bind(view);
            CommissionTimeAdapter commissionTimeAdapter = new CommissionTimeAdapter(mContext);
            commissionTimeAdapter.setNewData(times);
            commissionTimeAdapter.setListener(new CommissionTimeAdapter.Listener() {
                @Override
                public void onSelect(CommissionTimeData data) {
                    // Selecting an entry shows its labels in the header, applies its filter and
                    // restarts paging at page 1 before dismissing the popup.
                    binding.tvTime.setText(data.getKey());
                    binding.tvAmount.setText(data.getValue());
                    queryTime = data.getQueryTime();
                    current = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    getMemberCommission();
                    popupWindow.dismiss();
                }
            });
            popBinding.rv.setAdapter(commissionTimeAdapter);
            popBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            popupWindow.setContentView(view);
        }
        // Shown as a drop-down anchored under the time label.
        popupWindow.showAsDropDown(binding.tvTime);
    }
}
