/*
 * Shows the user's contracts in a paged, pull-to-refresh list with an empty-state panel. Refresh
 * resets current to 1 and load-more raises it; getContractList fetches that page and either
 * replaces or extends the adapter. Each callback remembers the page it asked for, so a failed
 * load-more is undone only if no later request has moved current in the meantime.
 */
package com.brirovia.uniapp2.ui.right;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.ContractAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.ContractItem;
import com.brirovia.uniapp2.data.ContractListResp;
import com.brirovia.uniapp2.databinding.ActivityMyContractBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyContractActivity extends BaseActivity<ActivityMyContractBinding>
        implements OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;
    /**
     * The 1-based page to request next, shared by refresh and load-more.
     */
    private int current = 1;
    private ContractAdapter adapter;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无合同");
        adapter = new ContractAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getContractList();
    }

    private void getContractList() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", PAGE_SIZE);
        ReGo.getContractList(params).enqueue(new ReCallBack<ContractListResp>() {
            // Captured when the request is made, because current can change before this callback
            // runs.
            private final int page = current;
            // Set only when a response carries non-null data. A response with null data counts as
            // not received for the rollback in complete.
            private boolean received;

            @Override
            public void response(ContractListResp resp) {
                super.response(resp);
                if (null != resp.getData()) {
                    received = true;
                    List<ContractItem> list = resp.getData().getList();
                    // Page 1 with items hides the empty panel and replaces the list. Page 1 with
                    // none clears the list and shows the panel. An empty later page leaves the
                    // list as it is.
                    if (list != null && list.size() > 0) {
                        binding.llEmpty.setVisibility(View.GONE);
                        if (current == 1) {
                            adapter.setNewData(list);
                        } else {
                            adapter.add(list);
                        }
                    } else {
                        if (current == 1) {
                            adapter.setNewData(new ArrayList<>());
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        } else {
                            //没有数据
                        }
                    }
                }

            }

            @Override
            public void complete() {
                super.complete();
                // Undoes the load-more step only for a later page, and only while current still
                // equals that page. Example: page 2 fails after a refresh has set current to 1, so
                // 1 != 2 and current is not lowered to 0.
                if (!received && page > 1 && current == page) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request and rolled back when it fails.
        current++;
        getContractList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        getContractList();
    }
}
