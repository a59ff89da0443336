/*
 * Paged list of the stores the user follows, with pull-to-refresh, load-more and unfollow through
 * a confirm dialog. One page counter, current, is shared by refresh, load-more, the reload on
 * resume and the response handler. Page 1 replaces the adapter contents and toggles the empty
 * view; later pages append. A later page that gets no response moves the counter back. A
 * successful unfollow removes the row locally without reloading the list.
 */
package com.brirovia.uniapp2.ui.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.FollowedStoreAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.databinding.ActivityMyFollowedStoresBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 关注门店
 */

public class MyFollowedStoresActivity extends BaseActivity<ActivityMyFollowedStoresBinding> implements OnRefreshLoadMoreListener {
    private static final int PAGE_SIZE = 10;

    /**
     * 1-based page number for the next or in-flight request.
     */
    private int current = 1;
    private FollowedStoreAdapter adapter;
    /**
     * onResume also runs right after init, which has already started the first load. The flag
     * skips that first call, so the list loads once on open and again on each later return.
     */
    private boolean isFirst = true;
    private ClassicalConfirmDialog dialog;


    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            current = 1;
            getFollowedStores();
        }

    }

    @Override
    protected void init() {
        binding.includeEmpty.tvEmpty.setText("暂无关注门店");
        adapter = new FollowedStoreAdapter(mContext);
        adapter.setListener((storeId, position) -> {
            if (dialog == null) {
                // Created once on first use and reused for every row.
                dialog = new ClassicalConfirmDialog("确定取消关注吗？", "确定");
            }
            // The listener is replaced on every tap, so the one shared dialog always unfollows the
            // most recently tapped storeId and position.
            dialog.setListener(dialog -> storeFollow(storeId, position));
            dialog.show(getSupportFragmentManager());
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        getFollowedStores();
    }

    private void getFollowedStores() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        // The user id is sent under the key shopManagerId.
        map.put("shopManagerId", App.getInstance().getUserId_2());
        ReGo.getFollowedStores(map).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp resp) {
                super.response(resp);
                List<StoreItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Replace-or-append is decided from current when the response arrives, not
                    // when it was requested.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }

                } else {
                    // An empty page after the first leaves the existing rows. Only an empty first
                    // page clears the list and shows the empty view.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Load-more is disabled once the server reports no next page.
                if (!resp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // If no response was delivered for a later page, the counter steps back so the
                // next load-more asks for the same page. For example, page 3 fails, current drops
                // to 2, and the next load-more requests 3 again. Both finish calls stop whichever
                // indicator is running.
                if (!responded() && current > 1) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void storeFollow(long storeId, int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        map.put("shopId", storeId);
        ReGo.storeFollow(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                // Removes by the position captured when the row's listener fired.
                adapter.getDataList().remove(position);
                adapter.notifyItemRemoved(position);
                // After the removal, a full rebind refreshes the positions bound to the remaining
                // rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void complete() {
                super.complete();
                if (dialog != null) {
                    // The dialog is dismissed whether the unfollow succeeded or not.
                    dialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The counter is incremented before the request and rolled back in complete if no response
        // arrives.
        current++;
        getFollowedStores();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getFollowedStores();
    }
}
