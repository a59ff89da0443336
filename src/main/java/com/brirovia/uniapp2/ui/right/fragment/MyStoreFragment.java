/*
 * Shows one store list in a pull-to-refresh view, chosen by the audit argument: 0 loads a paged
 * list of stores for the current user id, and any other value loads a store application list.
 * init, onRefresh, search and refresh all branch on audit in the same way. search also keeps a
 * keyword, which both requests send as shopName while it is not empty. Load-more is switched off,
 * so current stays 1, each reply replaces the adapter contents, and an empty reply shows the
 * empty-state view.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirovia.uniapp2.adapter.MyStoreAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.data.StoreListResp2;
import com.brirovia.uniapp2.databinding.SimpleRefreshFullBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyStoreFragment extends BaseFragment<SimpleRefreshFullBinding> implements OnRefreshListener {

    /**
     * Page number sent as current; this class only reads it, so it stays 1.
     */
    private int current = 1;
    private MyStoreAdapter adapter;
    /**
     * 0 selects the user's store list and any other value the application list; it is read from
     * the arguments in init.
     */
    private int audit;
    private String keyword = null;

    /**
     * Keeps audit in the argument bundle so init can read it back, including after the system
     * recreates the fragment.
     */
    public static MyStoreFragment newInstance(int audit) {
        MyStoreFragment fragment = new MyStoreFragment();
        Bundle args = new Bundle();
        args.putInt("audit", audit);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        // Defaults to 0 (the store list) when the key is missing.
        audit = getArguments().getInt("audit", 0);
        binding.tvEmpty.setText("暂无门店");
        adapter = new MyStoreAdapter(mContext, audit);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is wired, so no page past the first is ever requested.
        binding.refreshLayout.setEnableLoadMore(false);
        if (audit==0) {
            getMyStoreList();
        } else {
            getStoreApplyList();
        }
    }

    /**
     * Requests page current with 10 rows for the logged-in user id, and adds shopName only when a
     * keyword is set so that an unset keyword leaves the filter out.
     */
    private void getMyStoreList() {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtil.isEmpty(keyword)) {
            param.put("shopName", keyword);
        }
        param.put("current", current);
        param.put("size", 10);
        param.put("shopApplyId", App.getInstance().getUserId_2());
        ReGo.getStoreList(param).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp response) {
                super.response(response);
                List<StoreItemDTO> list = response.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the rows and hides the empty view; later pages append.
                    if (current==1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    // An empty first page clears stale rows and shows the empty view; an empty
                    // later page marks the end of data instead.
                    if (current==1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Stops both the refresh and load-more indicators once the call ends.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sends only the optional shopName filter with no paging fields, and the reply carries its
     * rows directly as a list.
     */
    private void getStoreApplyList() {
        Map<String, Object> param = new HashMap<>();
        if (!TextUtil.isEmpty(keyword)) {
            param.put("shopName", keyword);
        }
        ReGo.getStoreApplyList(param).enqueue(new ReCallBack<StoreListResp2>() {
            @Override
            public void response(StoreListResp2 response) {
                super.response(response);
                List<StoreItemDTO> list = response.getData();
                if (list != null && list.size() > 0) {
                    List<StoreItemDTO> list1 = new ArrayList<>();
                    for (StoreItemDTO sd : list) {
                        if (sd.getAudit()!=0) {
                            list1.add(sd);
                        }
                    }
                    adapter.setNewData(list);
                    binding.llEmpty.setVisibility(View.INVISIBLE);
                } else {
                    adapter.setNewData(new ArrayList<>());
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Only the refresh indicator needs stopping, since load-more is disabled in init.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (audit==0) {
            getMyStoreList();
        } else {
            getStoreApplyList();
        }
    }

    /**
     * The keyword is kept, so later refreshes of this list also send it.
     */
    public void search(String keyword) {
        this.keyword = keyword;
        if (audit==0) {
            getMyStoreList();
        } else {
            getStoreApplyList();
        }
    }

    /**
     * Reloads the active list with the current keyword for callers outside the refresh gesture.
     */
    public void refresh() {
        if (audit==0) {
            getMyStoreList();
        } else {
            getStoreApplyList();
        }
    }
}
