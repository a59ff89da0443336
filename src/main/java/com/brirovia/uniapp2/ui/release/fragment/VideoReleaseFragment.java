/*
 * Shows the user's videos in a two-column grid that reloads in full on pull-to-refresh and on each
 * resume after the first. When the host passes a linked video id, the first non-empty list that
 * contains it opens a browse screen at that video, with every listed video as browsable data. The
 * id is cleared once found, so later reloads don't reopen the browser. If the id is missing, a
 * toast appears and the id stays set for the next reload.
 */
package com.brirovia.uniapp2.ui.release.fragment;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirovia.uniapp2.adapter.MyVideosAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.MyVideoListResp;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VideoReleaseFragment extends BaseFragment<SimpleRefreshBinding> {

  private MyVideosAdapter adapter;
  private boolean isFirst = true;
  /**
   * -1 means no linked video; any other value makes the next non-empty load search for that id.
   */
  private long videoId = -1;

  @Override
  public void onResume() {
    super.onResume();
    if (isFirst) {
      isFirst = false;
    } else {
      getMyVideoList();
    }
  }

  public void setVideoId(long videoId) {
    this.videoId = videoId;
  }

  @Override
  protected void init() {
    binding.tvEmpty.setText("暂无视频");
    adapter = new MyVideosAdapter(mContext);
    binding.rv.setAdapter(adapter);
    binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2));
    // The whole list comes back in one request, so only refresh is offered.
    binding.refreshLayout.setEnableLoadMore(false);
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getMyVideoList();
      }
    });
    getMyVideoList();
  }

  private void getMyVideoList() {
    ReGo.getMyVideoList(App.getInstance().getUserId_2()).enqueue(new ReCallBack<MyVideoListResp>() {
      @Override
      public void response(MyVideoListResp myVideoListResp) {
        super.response(myVideoListResp);
        List<VideoItemDTO> list = myVideoListResp.getData().getList();
        if (list != null && list.size() > 0) {
          // a linked video id opens that video in the browser once it is found in the list
          if (videoId != -1) {
            boolean have = false;
            List<PictureVideoData> dataList = new ArrayList<>();
            int pos = -1;
            // Every item is copied into the browse data, not only the match; if ids repeat, the
            // last match sets the position. For example, ids 5, 8 and 9 with videoId 8 give pos 1
            // and three entries.
            for (int i = 0; i < list.size(); i++) {
              if (list.get(i).getVideoId() == videoId) {
                pos = i;
                have = true;
              }
              PictureVideoData data = new PictureVideoData();
              data.setCover(list.get(i).getVideoImage());
              data.setPath(list.get(i).getVideoUrl());
              data.setVideoId(list.get(i).getVideoId());
              data.setType(1);
              dataList.add(data);
            }
            if (have) {
              Intent intent = new Intent(mContext, BrowseActivity.class);
              intent.putExtra("dataList", (Serializable) dataList);
              intent.putExtra("position", pos);
              intent.putExtra("isMine", true);
              // Cleared before the browser starts, so a refresh or the next resume shows the list
              // without reopening it.
              videoId = -1;
              mContext.startActivity(intent);
            } else {
              ToastUtil.show(mContext, "视频找不到了~");
            }
          }
          adapter.setNewData(list);
          // INVISIBLE hides the empty view but still reserves its space.
          binding.llEmpty.setVisibility(View.INVISIBLE);
        } else {
          // A null or empty list clears the grid; a pending linked id is kept and no toast is
          // shown.
          adapter.setNewData(new ArrayList<>());
          binding.llEmpty.setVisibility(View.VISIBLE);
        }
      }

      @Override
      public void complete() {
        super.complete();
        // Only refresh is enabled here, so only the refresh indicator needs finishing.
        binding.refreshLayout.finishRefresh();
      }
    });
  }
}
