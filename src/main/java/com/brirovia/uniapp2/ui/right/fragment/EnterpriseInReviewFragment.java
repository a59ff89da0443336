/*
 * Shows a paged list of the user's enterprise applications with pull-to-refresh and load-more,
 * fetching pages of ten through ReGo.getEnterpriseApplyList. The current field is the shared page
 * cursor. Refresh resets it to 1, load-more increments it before the request, and a request that
 * ends without a response steps it back so the same page is asked for again. Page 1 replaces the
 * adapter data and toggles the empty view, while later pages append. Editing an item opens the
 * authentication screen, and a successful result for that request triggers an automatic refresh.
 */
package com.brirovia.uniapp2.ui.right.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.brirovia.uniapp2.ui.right.EnterpriseAuthActivity;
import com.brirovia.uniapp2.ui.right.MyEnterpriseActivity;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseInReviewFragment extends BaseFragment<SimpleRefreshFullBinding> implements OnRefreshLoadMoreListener {
    /**
     * Request code matched in onActivityResult to recognise a return from the enterprise
     * authentication screen.
     */
    private static final int REQUEST_ENTERPRISE = 0x1001;

    private static final int PAGE_SIZE = 10;
    /**
     * One-based page cursor shared by the refresh, load-more and response handlers.
     */
    private int current = 1;

    private EnterpriseInReviewAdapter adapter;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.tvEmpty.setText("暂无记录");

        adapter = new EnterpriseInReviewAdapter(mContext);
        // The adapter reports taps. An item under audit only shows a toast, selection does nothing
        // here, and edit opens the authentication screen.
        adapter.setListener(new EnterpriseInReviewAdapter.Listener() {
            @Override
            public void onAuditing() {
                ToastUtil.show(mContext, "企业认证审核中");
            }

            @Override
            public void onSelect(EnterpriseItem item) {

            }

            @Override
            public void onEdit(EnterpriseItem item) {
                // The tapped item is passed under the "data" extra. The request is started through
                // the host activity, so the host context must be a MyEnterpriseActivity or the
                // cast throws.
                Intent intent = new Intent(mContext, EnterpriseAuthActivity.class);
                intent.putExtra("data", item);
                ((MyEnterpriseActivity) mContext).startActivityForResult(intent, REQUEST_ENTERPRISE);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Initial load of page 1.
        getEnterpriseApplyList();
    }

    private void getEnterpriseApplyList() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getEnterpriseApplyList(map).enqueue(new ReCallBack<EnterpriseListResp>() {
            @Override
            public void response(EnterpriseListResp response) {
                super.response(response);
                EnterpriseListResp.Data data = response.getData();
                // A response without data leaves the list, the empty view and the paging state
                // unchanged.
                if (data != null) {
                    List<EnterpriseItem> list = data.getList();
                    // Page 1 replaces the whole list, so rows from before a refresh are dropped.
                    // An empty first page clears the adapter and shows the empty view.
                    if (current == 1) {
                        if (list != null && list.size() > 0) {
                            binding.llEmpty.setVisibility(View.INVISIBLE);
                            adapter.setNewData(list);
                        } else {
                            adapter.setNewData(new ArrayList<>());
                            binding.llEmpty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Later pages append. Here the end of data is signalled only by an empty
                        // page, which disables further load-more: with 23 records, pages 1 to 3
                        // return 10, 10 and 3 items, and the request for page 4 returns none.
                        if (list != null && list.size() > 0) {
                            adapter.add(list);
                        } else {
                            binding.refreshLayout.setNoMoreData(true);
                        }
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // If the callback reports no response, a failed load-more is undone. Requesting
                // page 3 and failing moves current back to 2, so the next load-more asks for page
                // 3 again. Page 1 is never decremented.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both indicators are finished because the same request serves both refresh and
                // load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        // Clears the no-more-data flag set by an earlier empty page, so load-more works again
        // after a refresh.
        binding.refreshLayout.setNoMoreData(false);
        getEnterpriseApplyList();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        current++;
        getEnterpriseApplyList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return refreshes. autoRefresh runs the refresh header, which calls
        // onRefresh and restarts from page 1.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ENTERPRISE:
                    binding.refreshLayout.autoRefresh();
                    break;
            }
        }
    }
}
