/*
 * Shows the current user's orders that have status 0 in a pull-to-refresh list, ten per page. The
 * same status 0 is given to the adapter and sent on every request. init wires the layout and
 * adapter and loads page 1. onRefresh and onLoadMore adjust the shared page counter current before
 * calling getMyGoodsList, whose callback replaces or appends rows. Cancelling an order from the
 * adapter reloads the list after the call finishes.
 */
package com.brirovia.uniapp2.ui.product.fragment;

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
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class WaitPayFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {
    private final static int PAGE_SIZE = 10;
    private GoodsOrderAdapter adapter;
    /**
     * 1-based page index shared by the load triggers and the response callback. The callback reads
     * it at reply time.
     */
    private int current = 1;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无订单");
        // 0 here matches the orderStatus filter sent in getMyGoodsList.
        adapter = new GoodsOrderAdapter(mContext, 0);
        adapter.setListener(new GoodsOrderAdapter.Listener() {
            @Override
            public void onCancel(long orderId) {
                orderCancel(orderId);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getMyGoodsList();
    }

    private void getMyGoodsList() {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        // The filter is fixed, so this list only ever asks the server for status-0 orders.
        map.put("orderStatus", 0);
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getMyGoodsList(map).enqueue(new ReCallBack<OrderListResp>() {

            @Override
            public void response(OrderListResp resp) {
                super.response(resp);
                List<OrderItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the adapter data, and later pages append to it.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    // An empty later page leaves existing rows in place. Only an empty first page
                    // clears them and shows the empty view.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                boolean hasNextPage = resp.getData().isHasNextPage();
                // Once there is no next page, load-more is switched off on the layout.
                if (!hasNextPage) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                // A request with no response undoes the increment from onLoadMore. For example, a
                // failed fetch of page 3 returns current to 2, so the next load-more retries page
                // 3. Page 1 is never lowered.
                if (!responded() && current > 1) {
                    current--;
                }
            }
        });
    }

    private void orderCancel(long orderId) {
        ReGo.orderCancel(orderId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void complete() {
                super.complete();
                // Reloads on success and on failure alike. autoRefresh() leads to onRefresh, which
                // resets current to 1 and fetches again.
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        current++;
        getMyGoodsList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getMyGoodsList();
    }
}
