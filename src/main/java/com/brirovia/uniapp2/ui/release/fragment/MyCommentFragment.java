/*
 * Shows the app user's own comments as a paged list with pull-to-refresh and load-more, asking the
 * server for pages of ten. One page counter drives every request: refresh and each resume after
 * the first reset it to 1, load-more advances it, and a later page that gets no response rolls it
 * back. Page 1 replaces the adapter contents and later pages append to them.
 */
package com.brirovia.uniapp2.ui.release.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.CommentAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.MyCommentResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCommentFragment extends BaseFragment<SimpleRefreshBinding> implements OnRefreshLoadMoreListener {

  private static final int PAGE_SIZE = 10;
  private CommentAdapter adapter;

  /**
   * 1-based page number sent as current; page 1 means replace and higher pages append.
   */
  private int current = 1;
  /**
   * The first onResume only clears this flag, leaving the opening load to init; every later resume
   * reloads from page 1.
   */
  private boolean isFirst = true;

  @Override
  public void onResume() {
    super.onResume();
    if (isFirst) {
      isFirst = false;
    } else {
      current = 1;
      // Re-enables load-more that an earlier last page switched off.
      binding.refreshLayout.setNoMoreData(false);
      getMyCommentList();
    }
  }

  @Override
  protected void init() {
    binding.tvEmpty.setText("暂无评价");
    adapter = new CommentAdapter(mContext);
    adapter.setMine(true);
    binding.rv.setAdapter(adapter);
    binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
    binding.refreshLayout.setOnRefreshLoadMoreListener(this);
    getMyCommentList();
  }

  private void getMyCommentList() {
    Map<String, Object> params = new HashMap<>();
    params.put("userId", App.getInstance().getUserId_2());
    params.put("current", current);
    params.put("size", PAGE_SIZE);
    params.put("commentType", 0);
    ReGo.getMyCommentList(params).enqueue(new ReCallBack<MyCommentResp>() {
      @Override
      public void response(MyCommentResp myCommentResp) {
        super.response(myCommentResp);
        List<CommentItemDTO> list = myCommentResp.getData().getList();
        if (list != null && list.size() > 0) {
          if (current == 1) {
            adapter.setNewData(list);
            binding.llEmpty.setVisibility(View.GONE);
          } else {
            adapter.add(list);
          }
        } else if (current == 1) {
          // A null or empty first page clears the adapter and shows the empty view; an empty
          // later page keeps the list.
          adapter.setNewData(new ArrayList<>());
          binding.llEmpty.setVisibility(View.VISIBLE);
        }
        // Once the server reports no next page, load-more is turned off until a reload from page
        // 1 resets it.
        if (!myCommentResp.getData().isHasNextPage()) {
          binding.refreshLayout.setNoMoreData(true);
        }
      }

      @Override
      public void complete() {
        super.complete();
        // When no response arrived for a later page, the counter steps back so the next load-more
        // asks for the same page again; e.g. a failed request for page 3 leaves current at 2.
        if (!responded() && current > 1) {
          current--;
        }
        // Both finish calls run because this one callback serves refresh and load-more alike.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
      }
    });
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    current++;
    getMyCommentList();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    current = 1;
    refreshLayout.setNoMoreData(false);
    getMyCommentList();
  }
}
