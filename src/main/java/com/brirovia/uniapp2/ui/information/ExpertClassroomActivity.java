/*
 * Lists information items of infoType 4 in a pull-to-refresh list, fetching PAGE_SIZE items at a
 * time from ReGo.getNoticeData. Refresh resets current to 1 and load-more raises it; each response
 * replaces the list on page 1 or appends on later pages, and sets the no-more-data state from
 * isHasNextPage.
 */
package com.brirovia.uniapp2.ui.information;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.ExpertClassroomAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.databinding.ActivityExpertClassroomBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpertClassroomActivity extends BaseActivity<ActivityExpertClassroomBinding> implements OnRefreshLoadMoreListener {

    private ExpertClassroomAdapter adapter;
    private int current = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        adapter = new ExpertClassroomAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        getNoticeData();
    }

    private void getNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("infoType", 4);
        // Captures the page this request asked for, because current may change before the callback
        // runs.
        final int page = current;
        ReCallBack<BannerResp> callBack = new ReCallBack<BannerResp>() {
            // Per-request flag set only when response() ran; complete() reads it to tell success
            // from failure.
            private boolean loaded;

            @Override
            public void response(BannerResp resp) {
                super.response(resp);
                List<BannerData> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list and later pages append to it; an empty first page
                    // clears the list.
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }
                binding.refreshLayout.setNoMoreData(!resp.getData().isHasNextPage());
                loaded = true;
            }

            @Override
            public void complete() {
                super.complete();
                // Steps back only a failed load-more (page above 1), and only if current still
                // equals that page, so a refresh that reset current to 1 in the meantime is not
                // undone. For example, page 3 failing while current is 3 leaves current at 2.
                if (!loaded && page > 1 && current == page) {
                    current = page - 1;
                }
                // Both finish calls run whether the request succeeded or not, which ends whichever
                // indicator is showing.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        };
        ReGo.getNoticeData(map).enqueue(callBack);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request; a failed load steps it back in complete() so the
        // same page is requested again.
        current += 1;
        getNoticeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current = 1;
        getNoticeData();
    }
}
