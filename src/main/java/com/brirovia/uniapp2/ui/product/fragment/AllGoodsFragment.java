/*
 * Shows the current user's orders with no status filter in a pull-to-refresh list, requesting ten
 * per page. init wires the refresh layout and adapter, then fetches page 1. onRefresh and
 * onLoadMore set the shared page counter current and call getMyGoodsList. Its callback replaces or
 * appends adapter rows depending on that counter. Cancelling an order from the adapter reloads the
 * list once the cancel call finishes.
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
public class AllGoodsFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {
    private final static int PAGE_SIZE = 10;
    private GoodsOrderAdapter adapter;
    /**
     * 1-based page index sent as "current". The response callback reads this field when the reply
     * arrives, not the value it had when the request was sent.
     */
    private int current = 1;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无订单");
        // -1 is passed as the adapter's order status. This matches the request, which carries no
        // orderStatus key.
        adapter = new GoodsOrderAdapter(mContext, -1);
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
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getMyGoodsList(map).enqueue(new ReCallBack<OrderListResp>() {

            @Override
            public void response(OrderListResp resp) {
                super.response(resp);
                List<OrderItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces whatever the adapter held, and any later page is appended.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    // An empty later page leaves the shown rows untouched. Only an empty first
                    // page clears the list and shows the empty view.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                // Once the server reports no next page, the layout stops offering load-more.
                boolean hasNextPage = resp.getData().isHasNextPage();
                if (!hasNextPage) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // A request that got no response gives back the page that onLoadMore added. For
                // example, a failed load-more that raised current from 2 to 3 returns it to 2, so
                // the next load-more asks for page 3 again. Page 1 is never lowered.
                if (!responded() && current > 1) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void orderCancel(long orderId) {
        ReGo.orderCancel(orderId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void complete() {
                super.complete();
                // Runs whether or not the cancel succeeded. autoRefresh() drives the layout into
                // onRefresh, which resets current and reloads page 1.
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
