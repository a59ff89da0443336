/*
 * Shows the user's vision archive records as a paged list with pull-to-refresh. init wires the
 * adapter, back button and refresh listener, then loads page 1 through getVisionArchives.
 * onRefresh resets the page counter to 1 and onLoadMore advances it, and both then send the same
 * request. The shared field current decides whether a response replaces the list or is appended,
 * and whether the empty placeholder is shown.
 */
package com.brirovia.uniapp2.ui.archives;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.VisionArchivesAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.ArchivesItemDTO;
import com.brirovia.uniapp2.data.ArchivesListResp;
import com.brirovia.uniapp2.databinding.ActivityVisionArchivesBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VisionArchivesActivity extends BaseActivity<ActivityVisionArchivesBinding> implements OnRefreshLoadMoreListener {

    private VisionArchivesAdapter adapter;

    /**
     * 1-based page number sent as "current"; the response callback reads it again to choose
     * between replacing and appending, so it must be set before each request.
     */
    private int current = 1;
    private static final int PAGE_SIZE = 10;

    @Override
    protected void init() {
        binding.includeEmpty.tvEmpty.setText("暂无视力档案");
        adapter = new VisionArchivesAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        binding.ivBack.setOnClickListener((v) -> onBackPressed());
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The load-more gesture is turned off, so in practice the list holds page 1 and is renewed
        // by pull-to-refresh.
        binding.refreshLayout.setEnableLoadMore(false);

        getVisionArchives();
    }

    private void getVisionArchives() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("audit", 1);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getVisionArchives(map).enqueue(new ReCallBack<ArchivesListResp>() {
            @Override
            public void response(ArchivesListResp response) {
                super.response(response);
                List<ArchivesItemDTO> list = response.getData();
                // A null or empty page clears the list and shows the placeholder only on page 1;
                // on later pages the rows already shown are kept.
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void complete() {
                // Stops both the refresh and load-more indicators, because either gesture may have
                // started this request.
                super.complete();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        current++;
        getVisionArchives();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getVisionArchives();
    }

}
