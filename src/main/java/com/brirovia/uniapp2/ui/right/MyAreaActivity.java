/*
 * Lists stores for the signed-in user in a paged, pull-to-refresh list, filtered by a search
 * keyword and by one province, city or district picked from a drop-down of the user's areas. init
 * wires the list and listeners, loads the first page, and fetches the areas that feed the
 * drop-down. Every filter change resets current to 1 and clears the no-more-data flag before
 * calling getMyAreaStores, which builds the query from current, the keyword and the three area
 * ids. Load-more raises current and appends, while a page-1 result replaces the list.
 */
package com.brirovia.uniapp2.ui.right;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.AreaStoreAdapter;
import com.brirovia.uniapp2.adapter.MyAreasAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.MyAreaDTO;
import com.brirovia.uniapp2.data.MyAreaResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.databinding.ActivityMyAreaBinding;
import com.brirovia.uniapp2.databinding.PopMyAreaSelectBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAreaActivity extends BaseActivity<ActivityMyAreaBinding> implements OnRefreshLoadMoreListener {
    /**
     * Number of stores asked for per request, sent as size.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * The 1-based page to request next, shared by refresh, load-more, keyword search and area
     * clicks.
     */
    private int current = 1;
    private AreaStoreAdapter adapter;
    /**
     * Areas shown in the drop-down. It is empty until getMyAreas answers, so a drop-down opened
     * earlier lists nothing.
     */
    private List<MyAreaDTO> myAreas = new ArrayList<>();
    /**
     * Built on first open and reused after that. Setting it to null makes the next open build it
     * again.
     */
    private PopupWindow popupWindow;

    /**
     * The value -1 means no filter on that level. Area clicks set one of the three and reset the
     * other two, and refresh resets all three, so at most one is ever other than -1.
     */
    private long provinceId = -1;
    private long cityId = -1;
    private long districtId = -1;

    @Override
    protected void init() {
        adapter = new AreaStoreAdapter(this);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Loads the first page without waiting for the areas request below; the two requests run
        // independently.
        getMyAreaStores();

        ReGo.getMyAreas(App.getInstance().getUserId_2()).enqueue(new ReCallBack<MyAreaResp>() {
            @Override
            public void response(MyAreaResp resp) {
                super.response(resp);
                // The popup adapter takes this list only when the popup is first built, so a
                // popup built before the areas arrived is dropped and built again on next open.
                myAreas = resp.getData();
                if (null != popupWindow) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            }

            @Override
            public void complete() {
                super.complete();
            }
        });

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                // A keyword search starts again at page 1.
                current = 1;
                binding.refreshLayout.setNoMoreData(false);
                getMyAreaStores();
                // Returning false leaves the editor action unconsumed, so the default handling for
                // the action key still runs.
                return false;
            }
        });

        binding.tvAreaSelect.setOnClickListener(v -> {
            showPopupWindow();
        });

        binding.ivBack.setOnClickListener(v -> onBackPressed());
    }

    /**
     * Builds the store query for page current, then replaces or extends the list. With no area id
     * set and an empty keyword, it queries only by shopOwnerId. Otherwise it sends the keyword as
     * shopName plus whichever area id is set, and no shopOwnerId. Example: after cityClick(12)
     * with an empty search box, the params are current=1, size=10, cityId=12.
     */
    private void getMyAreaStores() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", PAGE_SIZE);
        String keyword = binding.etSearch.getText().toString();
        if (provinceId == -1 && cityId == -1 && districtId == -1 && TextUtil.isEmpty(keyword)) {
            params.put("shopOwnerId", App.getInstance().getUserId_2());
        } else {
            if (!TextUtil.isEmpty(keyword)) {
                params.put("shopName", keyword);
            }
            if (provinceId != -1) {
                params.put("provinceId", provinceId);
            }
            if (cityId != -1) {
                params.put("cityId", cityId);
            }
            if (districtId != -1) {
                // The district id is sent under the key countyId.
                params.put("countyId", districtId);
            }
        }
        ReGo.getMyAreaStores(params).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp resp) {
                super.response(resp);
                List<StoreItemDTO> list = resp.getData().getList();
                // A null or empty list on page 1 clears the list. On a later page it only marks
                // that there is no more data, and the pages already shown stay.
                if (null != list && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    //没有数据
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    } else {
                        binding.refreshLayout.setNoMoreData(true);
                    }
                }
            }

            @Override
            public void complete() {
                super.complete();
                if (!responded() && current > 1) {
                    current--;
                }
                // Both finish calls run whichever gesture started the request, so any refresh or
                // load-more indicator that is showing is ended.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
    /**
     * Shows the area drop-down under tvAreaSelect and builds it only when none exists. The popup
     * adapter gets myAreas at build time, so it shows the list held at that moment.
     */
    private void showPopupWindow() {
        if (null == popupWindow) {
            popupWindow = new PopupWindow(mContext);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(null);
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            View view = LayoutInflater.from(mContext).inflate(R.layout.pop_my_area_select, null);
            PopMyAreaSelectBinding popBinding = PopMyAreaSelectBinding.bind(view);
            MyAreasAdapter myAreasAdapter = new MyAreasAdapter(mContext);
            myAreasAdapter.setNewData(myAreas);
            // Each of the three callbacks dismisses the popup and keeps only the clicked level's
            // id, resetting the other two to -1. It then clears the no-more-data flag and reloads
            // from page 1.
            myAreasAdapter.setListener(new MyAreasAdapter.Listener() {
                @Override
                public void provinceClick(long id) {
                    popupWindow.dismiss();
                    // An area click starts again at page 1.
                    provinceId = id;
                    cityId = -1;
                    districtId = -1;
                    current = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    getMyAreaStores();
                }

                @Override
                public void cityClick(long id) {
                    popupWindow.dismiss();
                    cityId = id;
                    provinceId = -1;
                    districtId = -1;
                    current = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    getMyAreaStores();
                }

                @Override
                public void districtClick(long id) {
                    popupWindow.dismiss();
                    districtId = id;
                    provinceId = -1;
                    cityId = -1;
                    current = 1;
                    binding.refreshLayout.setNoMoreData(false);
                    getMyAreaStores();
                }
            });
            popBinding.rv.setAdapter(myAreasAdapter);
            popBinding.rv.setLayoutManager(new LinearLayoutManager(mContext));

            popupWindow.setContentView(view);
        }
        popupWindow.showAsDropDown(binding.tvAreaSelect);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is raised before the request and lowered again if the request fails, so a
        // failed load-more retries that page next time.
        current++;
        getMyAreaStores();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh clears all area filters but keeps the search text. If the box still
        // holds text, the refresh still searches by shopName rather than shopOwnerId.
        current = 1;
        provinceId = -1;
        cityId = -1;
        districtId = -1;
        binding.refreshLayout.setNoMoreData(false);
        getMyAreaStores();
    }
}
