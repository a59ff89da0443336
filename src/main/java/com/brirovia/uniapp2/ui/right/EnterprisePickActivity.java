/*
 * Lists enterprises in pages of PAGE_SIZE with pull-to-refresh and load-more, and returns the
 * chosen item as the "data" extra with RESULT_OK when the user confirms. current is the page
 * number shared by both gestures and the request: refresh resets it to 1 and replaces the list,
 * while load-more advances it and appends. The adapter runs in select mode and reports the tapped
 * row through onSelect.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.EnterpriseInReviewAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.data.EnterpriseListResp;
import com.brirovia.uniapp2.databinding.ActivityEnterprisePickBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择企业
 */
public class EnterprisePickActivity extends BaseActivity<ActivityEnterprisePickBinding> implements OnRefreshLoadMoreListener {

    private static final int PAGE_SIZE = 10;
    private EnterpriseInReviewAdapter adapter;
    /**
     * 1-based page number sent as current; only page 1 replaces the adapter's rows.
     */
    private int current = 1;
    /**
     * Holds the last row reported by the adapter; confirm does nothing until a row has been
     * picked.
     */
    private EnterpriseItem selectData = null;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new EnterpriseInReviewAdapter(mContext);
        adapter.setSelectMode(true);
        adapter.setListener(new EnterpriseInReviewAdapter.Listener() {
            @Override
            public void onSelect(EnterpriseItem data) {
                selectData = data;
            }

            @Override
            public void onAuditing() {

            }

            @Override
            public void onEdit(EnterpriseItem data) {

            }
        });

        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        binding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the tap is ignored and the screen stays open.
                if (selectData != null) {
                    Intent intent = new Intent();
                    intent.putExtra("data", selectData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        getEnterpriseList();
    }

    private void getEnterpriseList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getEnterpriseList(map).enqueue(new ReCallBack<EnterpriseListResp>() {
            @Override
            public void response(EnterpriseListResp response) {
                super.response(response);
                EnterpriseListResp.Data data = response.getData();
                if (data != null) {
                    List<EnterpriseItem> list = data.getList();
                    // Page 1 replaces the list and clears it on an empty result, so a refresh
                    // never keeps stale rows; later pages only append, and an empty later page
                    // changes nothing.
                    if (current == 1) {
                        if (list != null && list.size() > 0) {
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(new ArrayList<>());
                        }
                    } else {
                        if (list != null && list.size() > 0) {
                            adapter.add(list);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Without a response, the page advanced by onLoadMore is rolled back: if loading
                // page 3 fails, current drops from 3 to 2, and the next load-more asks for page 3
                // again. Page 1 is never lowered.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both indicators are finished because this one request serves both refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // current advances before the request; a failed request lowers it again, so it is retried.
        current++;
        getEnterpriseList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh restarts from page 1, so its response replaces the whole list.
        current = 1;
        getEnterpriseList();

    }
}
