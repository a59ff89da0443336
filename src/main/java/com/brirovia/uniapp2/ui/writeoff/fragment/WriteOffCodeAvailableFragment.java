/*
 * Lists the user's write-off codes in a pull-to-refresh list, PAGE_SIZE at a time. It keeps a
 * one-based page counter that refresh resets and load-more advances. getWriteOffCodeList sends
 * that page with the user id, replaces the list for page 1 and appends for later pages.
 */
package com.brirovia.uniapp2.ui.writeoff.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.WriteOffCodeAdapter;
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

public class WriteOffCodeAvailableFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private WriteOffCodeAdapter adapter;
    /**
     * One-based page index shared by the refresh and load-more callbacks and by the response
     * handler.
     */
    private int current = 1;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无可使用核销码");
        adapter = new WriteOffCodeAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getWriteOffCodeList();
    }

    private void getWriteOffCodeList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("userId", App.getInstance().getUserId_2());
        // Captures the requested page so complete can tell whether current still refers to this
        // request.
        final int page = current;
        ReGo.getWriteOffCodeList(map).enqueue(new ReCallBack<WOCodeListResp>() {
            @Override
            public void response(WOCodeListResp codeListResp) {
                super.response(codeListResp);
                List<WOCodeItemDTO> list = codeListResp.getData().getList();
                if (list != null && list.size() > 0) {
                    // current is read when the response arrives, not when it was requested.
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

                if (!codeListResp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // A failed load-more gives its page back so the next attempt requests it again.
                if (!responded() && page > 1 && current == page) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request and restored in complete if no response arrives.
        current++;
        getWriteOffCodeList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Page 1 makes the response replace the adapter data rather than append to it.
        current = 1;
        getWriteOffCodeList();
    }
}
