/*
 * Shows a store's goods in a two-column grid, ten per page, with more pages loaded when the user
 * pulls up. newInstance puts the store id into the arguments, init reads it back and requests page
 * 1, and each onLoadMore raises pageNum before requesting again. The response callback replaces or
 * appends rows and toggles the empty view, and complete rolls the page back when no response
 * arrived.
 */
package com.brirovia.uniapp2.ui.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brirovia.uniapp2.adapter.StoreProductAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.data.GoodsListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductFragment extends BaseFragment<SimpleRefreshBinding> implements OnLoadMoreListener {

    private long storeId;
    private static int PAGE_SIZE = 10;
    private StoreProductAdapter adapter;

    public static ProductFragment newInstance(long storeId) {
        Bundle args = new Bundle();
        args.putLong("storeId", storeId);

        ProductFragment fragment = new ProductFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        binding.root.setBackgroundColor(0xFFFFFFFF);
        // Pull-to-refresh is off, so pageNum only rises through load-more and falls back only
        // after a failed request.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        storeId = getArguments().getLong("storeId");
        binding.tvEmpty.setText("暂无相关商品");

        adapter = new StoreProductAdapter(mContext, storeId);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));

        getGoodsList();
    }

    private void getGoodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", storeId);
        params.put("current", pageNum);
        params.put("size", PAGE_SIZE);
        params.put("equityGoods", 0);
        params.put("userId", App.getInstance().getUserId_2());
        ReGo.getGoodsList(params).enqueue(new ReCallBack<GoodsListResp>() {
            
            @Override
            public void response(GoodsListResp result) {
                super.response(result);

                List<GoodsItemDTO> list = result.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list and hides the empty view; later pages append.
                    if (pageNum == 1) {
                        adapter.setNewData(result.getData().getList());
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                }
                else {
                    //当第一页没有数据时
                    if (pageNum == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                
                // Once the server reports no next page, load-more is switched off for good.
                if (!result.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // If loading page 3 fails, pageNum drops to 2 and the next pull asks for page 3
                // again; page 1 is never lowered.
                if (!responded() && pageNum > 1) {
                    pageNum--;
                }
                // The load-more spinner is ended after both success and failure.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private int pageNum = 1;

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before the request; a failed request lowers it again for a retry.
        pageNum++;
        getGoodsList();
    }
}
