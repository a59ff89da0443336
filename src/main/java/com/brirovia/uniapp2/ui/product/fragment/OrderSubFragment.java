/*
 * Shows the current user's orders for one order status, or all orders, in a pull-to-refresh list
 * of ten per page. newInstance puts the status into the fragment arguments, and init reads it back
 * before building the adapter and fetching page 1. Refresh and load-more move the shared page
 * counter current and call getMyGoodsList. That method remembers which page each request was for,
 * so a failed load-more can be undone without overriding a later refresh. Cancelling an order asks
 * for confirmation first, then reloads the list after the cancel call ends.
 */
package com.brirovia.uniapp2.ui.product.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.GoodsOrderAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.OrderListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderSubFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {
    private final static int PAGE_SIZE = 10;
    private GoodsOrderAdapter adapter;
    private int current = 1;
    private int orderStatus;

    /**
     * The status travels in the argument bundle, so it survives fragment recreation. init calls
     * getArguments() without a null check, so the fragment should be created through this factory.
     */
    public static OrderSubFragment newInstance(int orderStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", orderStatus);
        OrderSubFragment fragment = new OrderSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // A bundle without the key falls back to -1, the unfiltered list.
        orderStatus = getArguments().getInt("orderStatus", -1);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无订单");
        adapter = new GoodsOrderAdapter(mContext, orderStatus);
        adapter.setListener(new GoodsOrderAdapter.Listener() {
            @Override
            public void onCancel(long orderId) {
                // Cancelling goes through a confirmation dialog. Only its confirm button dismisses
                // the dialog and then calls orderCancel.
                ClassicalConfirmDialog cancelDialog = new ClassicalConfirmDialog("确定取消该订单？", "暂不取消");
                cancelDialog.setCancelClickListener("确定取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                        orderCancel(orderId);
                    }
                });
                cancelDialog.setListener((dialog) -> {
                });
                cancelDialog.show(getChildFragmentManager());
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getMyGoodsList();
    }

    private void getMyGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        // -1 means all orders, so no status filter is sent
        if (orderStatus != -1) {
            map.put("orderStatus", orderStatus);
        }
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        // Captures the page this request is for, so complete() can tell whether current has
        // changed while the request was in flight.
        final int page = current;
        ReGo.getMyGoodsList(map).enqueue(new ReCallBack<OrderListResp>() {

            @Override
            public void response(OrderListResp resp) {
                super.response(resp);
                List<OrderItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // The branch is chosen by the current value at reply time: page 1 replaces the
                    // adapter data, and a later page appends to it.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    // An empty later page changes nothing. An empty first page clears the list and
                    // shows the empty view.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // When the server says there is no next page, the layout stops offering load-more.
                boolean hasNextPage = resp.getData().isHasNextPage();
                if (!hasNextPage) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // Without a response, the counter drops back one page, but only if nothing moved
                // it in the meantime. For example, a load-more that raised current from 2 to 3 and
                // failed sets it back to 2. If a pull-to-refresh had already reset current to 1,
                // then current != page and that reset is kept.
                if (!responded() && page > 1 && current == page) {
                    current = page - 1;
                }
            }
        });
    }

    private void orderCancel(long orderId) {
        ReGo.orderCancel(orderId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void complete() {
                super.complete();
                // Reloads whether or not the cancel succeeded. autoRefresh() starts the layout's
                // refresh, which reaches onRefresh and fetches page 1 again.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page index is raised before the request; a failed request lowers it again, so the
        // next load-more retries that page.
        current++;
        getMyGoodsList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        current = 1;
        getMyGoodsList();
    }
}
