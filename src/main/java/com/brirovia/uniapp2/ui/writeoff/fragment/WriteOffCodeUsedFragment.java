/*
 * Lists the user's write-off records in a pull-to-refresh list, PAGE_SIZE at a time. The request
 * carries the page, the page size, the user id and a verified flag. Refresh resets the one-based
 * page counter and load-more advances it. Page 1 replaces the list, later pages append to it, and
 * an empty first page shows the empty view.
 */
package com.brirovia.uniapp2.ui.writeoff.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.WriteOffRecordAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.data.WOCodeListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOffCodeUsedFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private WriteOffRecordAdapter adapter;
    /**
     * One-based page index read by both the request and its response handler.
     */
    private int current = 1;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无核销记录");
        adapter = new WriteOffRecordAdapter(mContext, 1);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getWriteOffRecord();
    }

    private void getWriteOffRecord() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("verified", 1);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getWriteOffRecord(map).enqueue(new ReCallBack<WOCodeListResp>() {
            @Override
            public void response(WOCodeListResp codeListResp) {
                super.response(codeListResp);
                List<WOCodeItemDTO> list = codeListResp.getData().getList();
                if (list != null && list.size() > 0) {
                    // The current page is read when the response arrives; an empty page after page
                    // 1 leaves the shown list as it is.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    }
                    else adapter.add(list);
                }else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Once the server reports no further page, load-more is disabled for the list.
                if (!codeListResp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // When responded() is false on a page above 1, current steps back one so the next
                // load-more retries that page. For example, a failed page 4 leaves current at 3.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both finish calls stop whichever indicator, refresh or load-more, started this
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and restored in complete if no response arrives.
        current++;
        getWriteOffRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        getWriteOffRecord();
    }
}
