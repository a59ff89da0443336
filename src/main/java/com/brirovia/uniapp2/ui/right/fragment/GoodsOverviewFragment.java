/*
 * Lists a shop's goods with figures over a selected date range, loaded in pages of ten through
 * ReGo.getGoodsList with load-more only, since pull-to-refresh is turned off. The store, date
 * range and range label start from the fragment arguments and a default last-seven-days window.
 * EventBus events then replace them: a date event just updates the fields read when opening the
 * chart or detail screens, while a store event also resets paging and reloads. The page cursor
 * grows on load-more and is rolled back when a request ends without a response. Each item can open
 * a chart screen or a detail screen carrying the current store and range.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brirovia.uniapp2.adapter.GoodsOverviewAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.data.GoodsListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.event.OverviewDateEvent;
import com.brirovia.uniapp2.event.OverviewStoreEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.right.BusinessOverviewDetailActivity;
import com.brirovia.uniapp2.ui.right.GoodsOverviewChartActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsOverviewFragment extends BaseFragment<SimpleRefreshBinding> {
    private static final int PAGE_SIZE = 10;
    /**
     * Formats the day strings sent as start and end dates in intent extras. Being static, it is
     * shared by all instances.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    private long storeId;
    private String storeName;
    private boolean isOwner;
    private String startDate;
    private String endDate;
    private int current = 1;
    /**
     * Label of the selected date range. Its default matches the seven-day window built in init.
     */
    private String tag = "7日";

    private GoodsOverviewAdapter adapter;

    /**
     * Creates the fragment with the store id, name and owner flag in its arguments bundle, which
     * init reads back. Creating instances here ensures getArguments is set.
     */
    public static GoodsOverviewFragment newInstance(long storeId, String storeName, boolean isOwner) {
        Bundle args = new Bundle();
        args.putLong("storeId", storeId);
        args.putString("storeName", storeName);
        args.putBoolean("isOwner", isOwner);
        GoodsOverviewFragment fragment = new GoodsOverviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only stores the new range and does not reload the list. The new dates take effect when the
     * chart or detail screen is next opened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverviewDateEvent(OverviewDateEvent event) {
        startDate = event.getStartDate();
        endDate = event.getEndDate();
        tag = event.getTag();
    }

    /**
     * Switching store restarts paging at page 1 and clears the no-more-data flag before loading,
     * so the new store's first page replaces the old list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOverviewStoreEvent(OverviewStoreEvent event) {
        storeId = event.getStoreId();
        storeName = event.getStoreName();
        isOwner = event.isOwner();
        current = 1;
        binding.refreshLayout.setNoMoreData(false);
        getGoodsList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistering in onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected void init() {
        Bundle bundle = getArguments();
        // A missing storeId defaults to 0.
        storeId = bundle.getLong("storeId", 0L);
        storeName = bundle.getString("storeName");
        isOwner = bundle.getBoolean("isOwner");
        long nowMills = System.currentTimeMillis();
        // The range covers today and the six days before it. 86400000 ms is one day, so
        // subtracting six days gives a seven-day inclusive window: ending on day 10, it starts on
        // day 4.
        endDate = SDF.format(nowMills);
        startDate = SDF.format(nowMills - 86400000L * 6L);

        binding.tvEmpty.setText("暂无商品");
        // Only load-more is enabled, so reloading from page 1 happens only through a store event.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the cursor before requesting. complete() steps it back if the request
                // gets no response.
                current++;
                getGoodsList();
            }
        });
        adapter = new GoodsOverviewAdapter(mContext);
        adapter.setListener(new GoodsOverviewAdapter.Listener() {
            @Override
            public void onChart(GoodsItemDTO item) {
                Intent intent = new Intent(mContext, GoodsOverviewChartActivity.class);
                // The chart screen receives the range, the store, the whole goods item and the
                // range label.
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("storeId", storeId);
                intent.putExtra("storeName", storeName);
                intent.putExtra("goods", item);
                intent.putExtra("tag", tag);
                startActivity(intent);
            }

            @Override
            public void onData(GoodsItemDTO item) {
                // The detail screen receives the owner flag and only the goods id, not the whole
                // item.
                Intent intent = new Intent(mContext, BusinessOverviewDetailActivity.class);
                intent.putExtra("storeId", storeId);
                intent.putExtra("isOwner", isOwner);
                intent.putExtra("startDate", startDate);
                intent.putExtra("endDate", endDate);
                intent.putExtra("goodsId", item.getGoodsId());
                startActivity(intent);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getGoodsList();
    }

    private void getGoodsList() {
        Map<String,Object> map = new HashMap<>();
        map.put("shopId", storeId);
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        // A fixed filter value, sent with every request along with the user id from App.
        map.put("equityGoods", 0);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getGoodsList(map).enqueue(new ReCallBack<GoodsListResp>() {
            @Override
            public void response(GoodsListResp response) {
                super.response(response);
                List<GoodsItemDTO> list = response.getData().getList();
                // A non-empty page 1 replaces the list and hides the empty view, and later
                // non-empty pages append. An empty page 1 clears the list and shows the empty
                // view, while an empty later page leaves the list as it is.
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(response.getData().getList());
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // The end of data comes from the server's hasNextPage flag, checked on every page
                // including page 1, so a single short first page disables load-more at once.
                if (!response.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Rolls back a failed load-more so the same page is retried: failing on page 2
                // returns current to 1. Only finishLoadMore is needed because refresh is disabled.
                if (!responded() && current > 1) {
                    current--;
                }
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
