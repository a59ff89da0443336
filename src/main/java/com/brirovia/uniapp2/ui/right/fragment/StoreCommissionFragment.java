/*
 * Lists store commission records page by page for the current user, with pull-to-refresh,
 * load-more and a month filter. getStoreCommission sends current, PAGE_SIZE and the optional
 * queryTime, then fills or extends the adapter and marks the end of data when the server reports
 * no next page. The per-month totals in the first reply are turned once into the times list, which
 * the lazily built popup shows. Picking an entry there sets queryTime, resets to page 1 and
 * reloads. onLoadMore advances current before requesting, and complete() moves it back when that
 * attempt fails.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.CommissionTimeAdapter;
import com.brirovia.uniapp2.adapter.StoreCommissionAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.CommissionTimeData;
import com.brirovia.uniapp2.data.StoreCommissionItemDTO;
import com.brirovia.uniapp2.data.StoreCommissionResp;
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

public class StoreCommissionFragment extends BaseFragment<FragmentCommissionBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private int current = 1;
    private StoreCommissionAdapter adapter;
    /**
     * Stays true until the first reply has filled times, so later pages and refreshes never add
     * the month entries again.
     */
    private boolean isFirst = true;
    /**
     * Month key sent as queryTime; null means all months and leaves the field out of the request.
     */
    private String queryTime=null;

    @Override
    protected void init() {
        adapter = new StoreCommissionAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.includeEmpty.tvEmpty.setText("暂无门店招商数据");
        getStoreCommission();
        binding.tvTime.setOnClickListener(v -> {
            showPopupWindow();
        });
    }

    private void getStoreCommission() {
        Map<String, Object> param = new HashMap<>();
        if (queryTime!=null) {
            param.put("queryTime", queryTime);
        }
        param.put("current", current);
        param.put("size", PAGE_SIZE);
        param.put("userId", App.getInstance().getUserId_2());
        // Remembers which page this request asked for, so complete() can tell whether current
        // still points at it.
        final int page = current;
        ReGo.getStoreCommission(param).enqueue(new ReCallBack<StoreCommissionResp>() {
            @Override
            public void response(StoreCommissionResp response) {
                super.response(response);
                List<StoreCommissionItemDTO> list = response.getData().getMemberShopFranchisePageInfo().getList();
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

                // Relies on the server's hasNextPage rather than the row count, so a full last
                // page still stops load-more.
                if (!response.getData().getMemberShopFranchisePageInfo().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }

                // The month filter options are built once, from the first response
                if (isFirst) {
                    // TreeMap keys iterate in ascending string order, which for keys in the
                    // SDF_FROM pattern means oldest month first.
                    TreeMap<String, Float> map = response.getData().getMemberShopFranchiseMap();
                    // Summed across all months for the all-months entry; for example, values 1.5
                    // and 2.5 give 4.0 before money2f formats it.
                    float total = 0.0f;
                    for (String s : map.keySet()) {
                        total = total + map.get(s);
                    }
                    CommissionTimeData all = new CommissionTimeData();
                    // A null queryTime makes this entry clear the month filter when it is picked.
                    all.setQueryTime(null);
                    all.setKey("全部");
                    all.setValue("总收入：+" +NumberUtil.money2f(total));
                    // The header starts on the all-months entry, which matches queryTime starting
                    // as null.
                    binding.tvTime.setText(all.getKey());
                    binding.tvAmount.setText(all.getValue());
                    for (String s : map.keySet()) {
                        CommissionTimeData data = new CommissionTimeData();
                        data.setQueryTime(s);
                        // The key becomes a year-and-month label, and the value a month-only label
                        // followed by that month's total.
                        data.setKey(DateUtil.timeParse(s, SDF_FROM, SDF_TO));
                        data.setValue(DateUtil.timeParse(s, SDF_FROM, SDF_TO2) + "总收入：+" + NumberUtil.money2f(map.get(s)));
                        times.add(data);
                    }
                    // Added last and then reversed, the all-months entry ends up first, followed
                    // by the months newest first; keys A < B < C give the order all, C, B, A.
                    times.add(all);
                    Collections.reverse(times);
                    isFirst = false;
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Undoes the page bump from onLoadMore when responded() is false; the current ==
                // page check skips this if a refresh or filter change has already reset current in
                // the meantime.
                if (!responded() && page > 1 && current == page) {
                    current = page - 1;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // current moves ahead before the request; a failed request moves it back.
        current++;
        getStoreCommission();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current=1;
        // Clears an end-of-data flag left by an earlier last page so load-more works again.
        binding.refreshLayout.setNoMoreData(false);
        getStoreCommission();
    }

    /**
     * Built on the first tap and then reused, so its adapter keeps the times list it was handed at
     * that point.
     */
    private PopupWindow popupWindow;
    /**
     * Filled once from the first reply, with the all-months entry at the top and the months newest
     * first after the reverse.
     */
    private List<CommissionTimeData> times = new ArrayList<>();
    /**
     * SDF_FROM parses the month keys; SDF_TO and SDF_TO2 format them as year-month and month-only
     * labels.
     */
    private final SimpleDateFormat SDF_FROM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    private final SimpleDateFormat SDF_TO = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
    private final SimpleDateFormat SDF_TO2 = new SimpleDateFormat("MM月", Locale.CHINA);
    private void showPopupWindow() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);

            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_commission_time, null);
            // This local binding shadows the fragment's field, which is why the listener reaches
            // the page views through StoreCommissionFragment.this.binding.
            PopMyAreaSelectBinding binding = PopMyAreaSelectBinding.bind(view);
            CommissionTimeAdapter adapter = new CommissionTimeAdapter(mContext);
            adapter.setNewData(times);
            adapter.setListener(new CommissionTimeAdapter.Listener() {
                @Override
                public void onSelect(CommissionTimeData data) {
                    StoreCommissionFragment.this.binding.tvTime.setText(data.getKey());
                    StoreCommissionFragment.this.binding.tvAmount.setText(data.getValue());
                    // Taking queryTime from the entry means that picking the all-months entry sets
                    // it back to null.
                    queryTime = data.getQueryTime();
                    current = 1;
                    StoreCommissionFragment.this.binding.refreshLayout.setNoMoreData(false);
                    getStoreCommission();
                    popupWindow.dismiss();
                }
            });
            binding.rv.setAdapter(adapter);
            binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
            popupWindow.setContentView(view);
        }
        // Outside the block, binding is the fragment's field again; the popup opens below the time
        // label.
        popupWindow.showAsDropDown(binding.tvTime);
    }
}
