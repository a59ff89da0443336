/*
 * Paged two-column list of home content for one category type. The type comes from the arguments
 * built by newInstance. getHomePageData is the single loader: init, pull-to-refresh, load-more and
 * location events all reset or advance current and then call it. Its callback replaces or appends
 * adapter data and updates the refresh layout's no-more-data state. complete always ends both
 * spinners and rolls the page back when no response arrived. The request carries the stored
 * coordinates, so a LocationEvent triggers refresh() to reload page 1 with the new position.
 */
package com.brirovia.uniapp2.ui.home.sub;

import android.os.Bundle;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.HomePageAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.HomePageData;
import com.brirovia.uniapp2.data.HomePageResp;
import com.brirovia.uniapp2.databinding.FragmentHomeClassifyBinding;
import com.brirovia.uniapp2.event.LocationEvent;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 内容分类列表
 */
public class HomeClassifyFragment extends BaseFragment<FragmentHomeClassifyBinding> implements OnRefreshLoadMoreListener {

    /** 分类类型 */
    private int type;
    /** 分页参数 */
    private int current = 1;
    /**
     * Rows requested per page; it is sent as "size" alongside the 1-based page index current.
     */
    private static final int PAGE_SIZE = 10;
    private HomePageAdapter adapter;

    /**
     * on 定位事件
     * @param locationEvent 定位数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        // 重新获取数据
        refresh();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with unregisterEventBus in onDestroy.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    /**
     * The type travels in the arguments Bundle, so it is restored when the system recreates the
     * fragment.
     */
    public static HomeClassifyFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeClassifyFragment fragment = new HomeClassifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        // getArguments() is expected to be non-null, which holds when the fragment is built
        // through newInstance.
        type = getArguments().getInt("type");
        adapter = new HomePageAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        getHomePageData();
    }

    /** 首页列表 */
    private void getHomePageData() {
        // An absent context means the fragment is not attached; the request is skipped and current
        // is left as it was.
        if (mContext == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("type", type);

        CorePreference corePreference = new CorePreference(mContext);
        double longitude = corePreference.getLongitude();
        double latitude = corePreference.getLatitude();
        // A stored value of 0 is treated as unknown and left out of the request. For example,
        // longitude 0 and latitude 31.2 send only latitude.
        if (longitude != 0) {
            map.put("longitude", longitude);
        }
        if (latitude != 0) {
            map.put("latitude", latitude);
        }
        ReGo.getHomePageData(map).enqueue(new ReCallBack<HomePageResp>() {

            @Override
            public void failed(HomePageResp resp) {
                // A failure with code 500 stops further load-more; other failure codes leave
                // paging enabled, and complete lowers current again for a retry.
                if (resp.getCode() == 500) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void response(HomePageResp resp) {
                super.response(resp);
                List<HomePageData> list = resp.getData().getList();
                // The server's hasNextPage flag sets the end state first. The branches below can
                // still force it on when a later page comes back empty.
                binding.refreshLayout.setNoMoreData(!resp.getData().isHasNextPage());
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list, so a refresh or location change discards older
                    // rows; later pages append.
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        // An empty first page clears the grid instead of leaving stale rows.
                        adapter.setNewData(new ArrayList<>());
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                // responded() is false when no successful response came. For example, a load-more
                // that moved current from 2 to 3 and then failed returns current to 2, so the next
                // attempt asks for page 3 again.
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
        // The page is advanced before the request; complete undoes this on failure.
        current++;
        getHomePageData();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Unlike refresh(), this does not clear the no-more-data state.
        current = 1;
        getHomePageData();
    }

    /**
     * 定位时候刷新
     */
    public void refresh() {
        // binding can be null when a location event arrives before the view exists. The page reset
        // still applies, and getHomePageData guards on mContext.
        if (binding != null) {
            binding.refreshLayout.setNoMoreData(false);
        }
        current = 1;
        getHomePageData();
    }
}
