/*
 * Paged list of articles for one topic, where infoType comes from the arguments and is sent with
 * each request. getNoticeData loads page current. Its callback replaces or appends rows and marks
 * the end when the server reports no next page. complete rolls the page back when there was no
 * response. Load-more advances current; refresh resets it and clears the end state. Tapping a row
 * opens the detail screen with the row id and this fragment's infoType.
 */
package com.brirovia.uniapp2.ui.home.sub;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.SpecialClassifyAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshFullBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SpecialClassifyFragment extends BaseFragment<SimpleRefreshFullBinding> implements OnRefreshLoadMoreListener {

    /**
     * 专题的分类
     * 5.护眼贴士
     * 6.科普一下
     * 7.家长必读
     * 8.用眼健康
     */
    private int infoType;

    /**
     * Built by SpecialSubjectFragment with infoType 5 to 8, one instance per tab.
     */
    public static SpecialClassifyFragment newInstance(int infoType) {
        Bundle bundle = new Bundle();
        bundle.putInt("infoType", infoType);
        SpecialClassifyFragment fragment = new SpecialClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /** 分页参数 */
    private int current = 1;
    private static final int PAGE_SIZE = 10;
    private SpecialClassifyAdapter adapter;

    @Override
    protected void init() {
        // Missing arguments fall back to infoType 0 rather than throwing on the key.
        infoType = getArguments().getInt("infoType", 0);
        adapter = new SpecialClassifyAdapter(mContext);
        adapter.setListener(new SpecialClassifyAdapter.Listener() {
            @Override
            public void onClick(long id) {
                // infoType is passed along with the id, so the detail screen knows which topic the
                // article came from.
                startActivity(new Intent(mContext, InformationDetailActivity.class)
                        .putExtra("infoId", id)
                        .putExtra("infoType", infoType)
                );
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        getNoticeData();
    }


    /**
     * 通知、公告列表
     */
    private void getNoticeData() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("infoType", infoType);

        ReGo.getNoticeData(map).enqueue(new ReCallBack<BannerResp>() {

            @Override
            public void response(BannerResp resp) {
                super.response(resp);
                List<BannerData> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the rows; later pages append.
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    // An empty later page leaves the existing rows and only the hasNextPage check
                    // below can end paging.
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }
                // The end of the list is decided by the server's hasNextPage flag, not by the page
                // size, and a refresh clears it again.
                if (!resp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // For example, a load-more from page 2 to 3 that fails returns current to 2, so
                // retrying requests page 3 again.
                if (!responded() && current > 1) {
                    current--;
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request and restored in complete if no response arrives.
        current++;
        getNoticeData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The page and a no-more-data state set earlier are both reset.
        current = 1;
        refreshLayout.setNoMoreData(false);
        getNoticeData();
    }
}
