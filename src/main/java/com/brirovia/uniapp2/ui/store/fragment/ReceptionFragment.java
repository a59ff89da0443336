/*
 * Lists the comments posted for one store, ten per page, loading the next page each time the user
 * pulls up. The query uses commentType 0 with linkId set to the store id, the same pair
 * StoreEvaluateActivity sends when it posts a review. init reads linkId from the arguments and
 * fetches page 1, onLoadMore advances current and fetches again, and the callback fills the list
 * or shows the empty view. complete undoes the page step when no response arrived.
 */
package com.brirovia.uniapp2.ui.store.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brirovia.uniapp2.adapter.CommentAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReceptionFragment extends BaseFragment<SimpleRefreshBinding> implements OnLoadMoreListener {

    private long linkId;
    private CommentAdapter adapter;
    private static int PAGE_SIZE = 10;

    public static ReceptionFragment newInstance(long storeId) {
        Bundle args = new Bundle();
        // The store id is stored under the linkId key, which init reads back.
        args.putLong("linkId", storeId);

        ReceptionFragment fragment = new ReceptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        linkId = getArguments().getLong("linkId");

        binding.root.setBackgroundColor(0xFFFFFFFF);
        binding.tvEmpty.setText("暂无评价");

        adapter = new CommentAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        // Refresh is off, so current changes only through load-more and the rollback in complete.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(this);

        getCommentsList();
    }

    private void getCommentsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId_2());
        params.put("current", current);
        params.put("size", PAGE_SIZE);
        params.put("linkId", linkId);
        params.put("commentType", 0);
        ReGo.getCommentsList(params).enqueue(new ReCallBack<CommentListResp>() {
            
            @Override
            public void response(CommentListResp result) {
                super.response(result);

                List<CommentItemDTO> list = result.getData().getList();
                if (list != null && list.size() > 0) {
                    // The first page replaces the list and hides the empty view; later pages
                    // append.
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                }
                else {
                    //when first page is empty
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
                
                // When the server says there is no next page, further load-more is stopped.
                if (!result.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // For example, if page 2 gets no response, current returns to 1 and the next pull
                // requests page 2 again.
                if (!responded() && current > 1) {
                    current--;
                }
                // The spinner is finished after every request, whatever the outcome.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private int current = 1;
    
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page advances before the request; a failed request lowers it again for a retry.
        current++;
        getCommentsList();
    }
}
