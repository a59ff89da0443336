/*
 * Shows a user's store bonus records page by page, optionally filtered to one month, with a
 * dropdown for picking that month. getBonusCommission sends current, a page size of 10, the user
 * id and queryTime (only when set). Its callback fills or extends the list, sets no-more-data from
 * the server's hasNextPage flag, and on the first response only builds the month choices in times
 * from the per-month totals map. showPopupWindow lists times, and picking an entry stores its
 * queryTime, resets to page 1 and refetches. The fields current, queryTime, times and isFirst are
 * shared between the request, its callback and the popup.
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
import com.brirovia.uniapp2.adapter.BonusCommissionAdapter;
import com.brirovia.uniapp2.adapter.CommissionTimeAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.BonusCommissionItemDTO;
import com.brirovia.uniapp2.data.BonusCommissionResp;
import com.brirovia.uniapp2.data.CommissionTimeData;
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
import java.util.Set;
import java.util.TreeMap;

public class BonusCommissionFragment extends BaseFragment<FragmentCommissionBinding>
        implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private BonusCommissionAdapter adapter;
    private int current = 1;
    private PopupWindow popupWindow;
    /**
     * Guards the building of times so later pages, refreshes and filter changes do not add the
     * month entries again.
     */
    private boolean isFirst = true;
    /**
     * Month key sent as queryTime; null, set by the "全部" entry, leaves the key out of the request.
     */
    private String queryTime = null;
    /**
     * Dropdown entries, filled only inside the first response, so they are empty until that
     * response arrives.
     */
    private List<CommissionTimeData> times = new ArrayList<>();
    /**
     * SDF_FROM reads the yyyy-MM keys of the totals map, SDF_TO gives the year-and-month label
     * shown on tvTime, and SDF_TO2 gives the month-only prefix of the amount text.
     */
    private final SimpleDateFormat SDF_FROM = new SimpleDateFormat
            ("yyyy-MM", Locale.CHINA);
    private final SimpleDateFormat SDF_TO = new SimpleDateFormat
            ("yyyy年MM月", Locale.CHINA);
    private final SimpleDateFormat SDF_TO2 = new SimpleDateFormat
            ("MM月", Locale.CHINA);

    @Override
    protected void init() {
        adapter = new BonusCommissionAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.includeEmpty.tvEmpty.setText("暂无门店分红数据");
        getBonusCommission();
        // The dropdown is built lazily on the first click, not here.
        binding.tvTime.setOnClickListener(view -> showPopupWindow());
    }

    private void getBonusCommission() {
        Map<String, Object> map = new HashMap<>();
        if (queryTime != null){
            map.put("queryTime", queryTime);
        }
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getBonusCommission(map).enqueue(new ReCallBack<BonusCommissionResp>(){
            @Override
            public void response(BonusCommissionResp resp) {
                super.response(resp);
                List<BonusCommissionItemDTO> list =
                        resp.getData().getMemberShopFranchisePageInfo().getList();
                // On page 1 a non-empty list replaces the rows and hides the empty view, and an
                // empty one clears them and shows it. On later pages an empty list changes
                // nothing; stopping is left to the hasNextPage check below.
                if (list != null && list.size() > 0){
                    if (current == 1){
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    }else {
                        adapter.add(list);
                    }
                }else {
                    if (current == 1){
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // The server's hasNextPage flag decides, even on page 1, so a result that fits in
                // one page shows no-more-data at once.
                if (!resp.getData().getMemberShopFranchisePageInfo().isHasNextPage()){
                    binding.refreshLayout.setNoMoreData(true);
                }
                if (isFirst){
                    TreeMap<String, Float> memberShopFranchiseMap =
                            resp.getData().getMemberShopFranchiseMap();
                    Set<String> strings = memberShopFranchiseMap.keySet();
                    // The grand total sums every month's value, for example 1.5 and 2.25 give
                    // 3.75, formatted by NumberUtil.money2f for the "全部" entry.
                    float all = 0;
                    for (String s : strings){
                        all += memberShopFranchiseMap.get(s);
                    }
                    CommissionTimeData allData =
                            new CommissionTimeData();
                    allData.setQueryTime(null);
                    allData.setKey("全部");
                    allData.setValue("总收入：+" + NumberUtil.money2f(all));
                    // The first load labels the button with the all-months entry and its total.
                    binding.tvTime.setText(allData.getKey());
                    binding.tvAmount.setText(allData.getValue());
                    // TreeMap iterates keys in ascending string order, which for yyyy-MM keys is
                    // chronological order.
                    for (String s : strings){
                        CommissionTimeData data = new CommissionTimeData();
                        data.setQueryTime(s);
                        data.setKey(DateUtil.timeParse(s,
                                SDF_FROM, SDF_TO));
                        data.setValue(DateUtil.timeParse(s,
                                SDF_FROM, SDF_TO2) +
                                "总收入：+" +
                                NumberUtil.money2f(memberShopFranchiseMap.get(s)));
                        times.add(data);
                    }
                    times.add(allData);
                    // Months were added oldest first and "全部" last; reversing puts "全部" first and
                    // then the months newest first, for example [M1, M2, 全部] becomes [全部, M2, M1].
                    Collections.reverse(times);
                    isFirst = false;
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Same rollback as a failed load-more: a page above 1 that got no response is
                // requested again on the next load-more.
                if (!responded() && current > 1) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        current++;
        getBonusCommission();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        binding.refreshLayout.setNoMoreData(false);
        getBonusCommission();
    }

    private void showPopupWindow(){
        // The popup and its adapter are created once; later clicks only show it again.
        if (popupWindow == null){
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            View v = LayoutInflater.from(mContext).inflate(R.layout
                    .pop_commission_time, null);
            PopMyAreaSelectBinding binding1 = PopMyAreaSelectBinding.bind
                    (v);
            CommissionTimeAdapter adapter1 = new CommissionTimeAdapter
                    (mContext);
            adapter1.setNewData(times);
            adapter1.setListener(new CommissionTimeAdapter.Listener() {
                @Override
                public void onSelect(CommissionTimeData item) {
                    binding.tvTime.setText(item.getKey());
                    binding.tvAmount.setText(item.getValue());
                    // A new filter restarts at page 1 and clears no-more-data, because the
                    // previous month may already have reached its last page.
                    queryTime = item.getQueryTime();
                    current = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    getBonusCommission();
                    popupWindow.dismiss();
                }
            });
            binding1.rv.setAdapter(adapter1);
            binding1.rv.setLayoutManager(new LinearLayoutManager
                    (mContext));
            popupWindow.setContentView(v);
        }
        // Opens the list anchored below the time button.
        popupWindow.showAsDropDown(binding.tvTime);
    }
}
