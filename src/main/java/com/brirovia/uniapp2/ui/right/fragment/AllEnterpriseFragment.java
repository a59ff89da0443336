/*
 * Shows a refreshable, paged list of enterprises, fetching pages of 10 through
 * ReGo.getEnterpriseList. init wires the refresh layout and adapter and loads page 1. onRefresh
 * resets current to 1 and onLoadMore increments it, and both then call getEnterpriseList, whose
 * callback either replaces or appends the items depending on current. Because the single field
 * current is both the page sent and the replace-or-append switch, it must be set before each
 * request is queued.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.EnterpriseInReviewAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.data.EnterpriseListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshFullBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllEnterpriseFragment extends BaseFragment<SimpleRefreshFullBinding>
        implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private EnterpriseInReviewAdapter adapter;
    /**
     * One-based page number of the most recent request; it is rolled back in complete() when a
     * later page gets no response.
     */
    private int current = 1;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无记录");
        adapter = new EnterpriseInReviewAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Initial load of page 1, without any pull gesture.
        getEnterpriseList();
    }
    private void getEnterpriseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getEnterpriseList(map)
                .enqueue(new ReCallBack<EnterpriseListResp>(){
                    @Override
                    public void response(EnterpriseListResp resp) {
                        super.response(resp);
                        EnterpriseListResp.Data data = resp.getData();
                        if (data != null){
                            List<EnterpriseItem> list = data.getList();
                            // Page 1 replaces whatever the adapter holds, so a refresh never keeps
                            // stale rows; an empty or null first page clears the list and shows
                            // the empty-state view instead.
                            if (current == 1){
                                if (list != null && list.size() >
                                        0){
                                    binding.llEmpty.setVisibility
                                            (View.INVISIBLE);
                                    adapter.setNewData(list);
                                }else {
                                    adapter.setNewData(new ArrayList<>());
                                    binding.llEmpty.setVisibility
                                            (View.VISIBLE);
                                }
                            }else {
                                // For later pages, an empty or null list is the only place this
                                // file sets no-more-data, so the footer stops offering more only
                                // after a page comes back empty.
                                if (list != null && list.size() > 0){
                                    adapter.add(list);
                                }else {
                                    binding.refreshLayout.setNoMoreData
                                            (true);
                                }
                            }
                        }
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // When responded() is false for a page above 1, the counter is stepped
                        // back: a request for page 3 that fails leaves current at 2, so the next
                        // load-more asks for page 3 again. Page 1 is never decremented.
                        if (!responded() && current > 1) {
                            current--;
                        }
                        // Both finishers are called because this one callback serves both the
                        // refresh and the load-more gestures.
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        current++;
        getEnterpriseList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        // Clears a no-more-data state set by an earlier empty page, otherwise load-more would stay
        // off after refreshing.
        binding.refreshLayout.setNoMoreData(false);
        getEnterpriseList();
    }
}
