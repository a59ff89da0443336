/*
 * Shows a store's album in two independent two-column grids, each with its own page counter,
 * adapter, empty view and load-more. The two requests differ only in their imageType value and in
 * which views they drive. Both first pages are requested in init, and each later page is requested
 * when its grid's load-more fires. Each response is converted to PictureVideoData items, marked as
 * video or image by the URL's extension, with empty URLs dropped. There is no pull-to-refresh, so
 * pages only move forward.
 */
package com.brirovia.uniapp2.ui.store;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.brirovia.uniapp2.adapter.StoreAlbumAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.StoreAlbumResp;
import com.brirovia.uniapp2.databinding.ActivityStoreAlbumBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 门店相册
 */

public class StoreAlbumActivity extends BaseActivity<ActivityStoreAlbumBinding> {
    private static final int PAGE_SIZE = 10;

    /**
     * Separate counters, so paging one grid never moves the other's page.
     */
    private int current_store = 1;
    private int current_customer = 1;
    private StoreAlbumAdapter storeAdapter, customerAdapter;
    /**
     * 0 when the "storeId" extra is absent, and still sent as shopId.
     */
    private long storeId;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        storeId = getIntent().getLongExtra("storeId", 0L);

        // These calls only enqueue. Their handlers use storeAdapter and customerAdapter, which are
        // assigned below, so the responses must be handled after init returns.
        getStoreAlbum();
        getCustomerAlbum();

        storeAdapter = new StoreAlbumAdapter(this);
        binding.rvStore.setAdapter(storeAdapter);
        binding.rvStore.setLayoutManager(new GridLayoutManager(this, 2));
        binding.refreshStore.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request and not decremented if it fails.
                current_store++;
                getStoreAlbum();
            }
        });

        customerAdapter = new StoreAlbumAdapter(this);
        binding.rvCustomer.setAdapter(customerAdapter);
        binding.rvCustomer.setLayoutManager(new GridLayoutManager(this, 2));
        binding.refreshCustomer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                current_customer++;
                getCustomerAlbum();
            }
        });
    }

    private void getStoreAlbum() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current_store);
        // This imageType is the only parameter that differs from getCustomerAlbum's request.
        map.put("imageType", 4);
        map.put("shopId", storeId);
        map.put("size", PAGE_SIZE);
        ReGo.getStoreAlbum(map).enqueue(new ReCallBack<StoreAlbumResp>() {
            @Override
            public void response(StoreAlbumResp resp) {
                super.response(resp);
                List<StoreAlbumResp.StoreAlbumItem> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // The first page hides the empty view and replaces the grid; later pages
                    // append.
                    if (current_store == 1) {
                        binding.llStoreEmpty.setVisibility(View.GONE);
                        storeAdapter.setNewData(convert(list));
                    } else {
                        storeAdapter.add(convert(list));
                    }

                } else {
                    // An empty later page leaves the grid as it is.
                    if (current_store == 1) {
                        binding.llStoreEmpty.setVisibility(View.VISIBLE);
                    }
                }

                // Load-more ends for this grid once the server reports no next page.
                if (!resp.getData().isHasNextPage()) {
                    binding.refreshStore.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Only the load-more indicator needs finishing, since this layout has no refresh
                // listener.
                binding.refreshStore.finishLoadMore();
            }
        });
    }

    private void getCustomerAlbum() {
        Map<String, Object> map = new HashMap<>();
        map.put("current", current_customer);
        // Same request as getStoreAlbum apart from this imageType, with its own counter and views.
        map.put("imageType", 1);
        map.put("shopId", storeId);
        map.put("size", PAGE_SIZE);
        ReGo.getStoreAlbum(map).enqueue(new ReCallBack<StoreAlbumResp>() {
            @Override
            public void response(StoreAlbumResp resp) {
                super.response(resp);
                List<StoreAlbumResp.StoreAlbumItem> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    if (current_customer == 1) {
                        binding.llCustomerEmpty.setVisibility(View.GONE);
                        customerAdapter.setNewData(convert(list));
                    } else {
                        customerAdapter.add(convert(list));
                    }

                } else {
                    if (current_customer == 1) {
                        binding.llCustomerEmpty.setVisibility(View.VISIBLE);
                    }
                }

                if (!resp.getData().isHasNextPage()) {
                    binding.refreshCustomer.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                binding.refreshCustomer.finishLoadMore();
            }
        });
    }

    private List<PictureVideoData> convert(List<StoreAlbumResp.StoreAlbumItem> list) {
        // Order is kept, but items with an empty URL are skipped, so a page of 10 with 2 empty
        // URLs yields 8 entries.
        List<PictureVideoData> listLocal = new ArrayList<>();
        for (StoreAlbumResp.StoreAlbumItem data : list) {
            String imageUrl = data.getImageUrl();
            if (!TextUtil.isEmpty(imageUrl)) {
                // Videos get type 1 and everything else type 0. The URL is used unchanged as the
                // path.
                if (isVideo(imageUrl)) {
                    PictureVideoData pictureVideoData = new PictureVideoData();
                    pictureVideoData.setType(1);
                    pictureVideoData.setPath(imageUrl);
                    listLocal.add(pictureVideoData);
                } else {
                    PictureVideoData pictureVideoData = new PictureVideoData();
                    pictureVideoData.setType(0);
                    pictureVideoData.setPath(imageUrl);
                    listLocal.add(pictureVideoData);
                }
            }
        }
        return listLocal;
    }

    /**
     * 判断文件是否为视频文件
     */
    private boolean isVideo(String path) {
        // The extension must come right after a dot and sit at the end of the string or just
        // before a query. So ".../a.MP4?x=1" matches (case is ignored), while ".../a.mp4.jpg" and
        // ".../amp4" do not.
        String regex = "\\.(mp4|mpg|mpeg|dat|asf|avi|rm|rmvb|mov|wmv|flv|mkv)(\\?.*)?$";

        // Compiled on every call, so once per converted item.
        Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);

        return pattern.matcher(path).find();
    }
}
