/*
 * Lists the current user's withdrawal records page by page, filtered by an audit value from the
 * arguments, with pull-to-refresh and load-more. getCommissionRecord sends the user id, the page
 * and PAGE_SIZE, plus audit unless it is -1. The reply's rows and per-month total map go to the
 * adapter, which is replaced on page 1 and extended on later pages. onLoadMore increments current
 * before the request, and complete() steps it back if responded() is false. onRefresh resets to
 * page 1 and clears the end-of-data flag.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.WithdrawRecordAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.WithdrawItemDTO;
import com.brirovia.uniapp2.data.WithdrawListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshFullBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class WithdrawRecordFragment extends BaseFragment<SimpleRefreshFullBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private WithdrawRecordAdapter adapter;
    private int current = 1;
    /**
     * Audit filter passed in through newInstance; -1 sends no filter.
     */
    private int audit;
    private Map<String, Float> totalAmountMap = new TreeMap<>();

    public static WithdrawRecordFragment newInstance(int audit) {
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        Bundle args = new Bundle();
        args.putInt("audit", audit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Bundle.getInt falls back to 0 when the argument is absent.
        audit = getArguments().getInt("audit");
        binding.tvEmpty.setText("暂无记录");
        adapter = new WithdrawRecordAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        getCommissionRecord();
    }

    private void getCommissionRecord() {
        Map<String, Object> param = new HashMap<>();
        param.put("userId", App.getInstance().getUserId_2());
        // -1 means all records, no audit filter
        if (audit!=-1) {
            param.put("audit", audit);
        }
        param.put("current", current);
        param.put("size", PAGE_SIZE);
        ReGo.getWithdrawalList(param).enqueue(new ReCallBack<WithdrawListResp>() {
            @Override
            public void response(WithdrawListResp response) {
                super.response(response);
                List<WithdrawItemDTO> list = response.getData().getPageInfo().getList();
                // Per-month totals that come with each page: page 1 sets them on the adapter, and
                // later pages add to them.
                TreeMap<String, Float> amountMap = response.getData().getTotalAmountPerMonthMap();
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                        adapter.setTotalAmountMap(amountMap);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                        adapter.addTotalAmountMap(amountMap);
                    }
                } else {
                    // An empty later page changes nothing here; the hasNextPage check below ends
                    // loading.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // The server's hasNextPage decides the end of data, not the size of the returned
                // page.
                if (!response.getData().getPageInfo().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Undoes the increment from onLoadMore when responded() is false, so the next
                // load-more asks for the same page again; current never drops below 1.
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
        getCommissionRecord();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Starts again from page 1 and clears any end-of-data flag so load-more is enabled again.
        current=1;
        binding.refreshLayout.setNoMoreData(false);
        getCommissionRecord();
    }
}
