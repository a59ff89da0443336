/*
 * Builds the shopping home tab: a collapsing header with search and location, a top banner, an
 * optional recommended-goods grid and a paged product grid. init wires the views and starts three
 * independent network requests whose callbacks fill the banner and the two adapters. Two refresh
 * layouts split the work: refreshLayout drives pull-to-refresh and refreshLayout2 drives
 * load-more, and both are finished from the product request's complete callback. The shared
 * pageNum field holds the last page actually loaded, and it only changes inside that callback. The
 * location label follows sticky LocationEvent posts, received from onStart until onDestroy.
 */
package com.brirovia.uniapp2.ui.home.fragment;

import android.content.Context;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.BannerXAdapter;
import com.brirovia.uniapp2.adapter.ShoppingGoodsAdapter;
import com.brirovia.uniapp2.adapter.StoreProductAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.AreaData;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.data.BannerResp;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.data.GoodsListResp;
import com.brirovia.uniapp2.databinding.FragmentShoppingBinding;
import com.brirovia.uniapp2.dialog.LocationDialog;
import com.brirovia.uniapp2.event.LocationEvent;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShoppingFragment extends BaseFragment<FragmentShoppingBinding> implements View.OnClickListener
        , OnRefreshLoadMoreListener {

    /**
     * Created lazily on first tap and reused afterwards, so the listener is set only once.
     */
    private LocationDialog locationDialog;
    /**
     * Replaced whole by each banner response and handed to a fresh BannerXAdapter.
     */
    private List<BannerData> tops = new ArrayList<>();
    private StoreProductAdapter productAdapter;
    private ShoppingGoodsAdapter recommendAdapter;

    /**
     * Sticky, so the latest LocationEvent is delivered as soon as registerEventBus runs in
     * onStart. The event itself is ignored, and the text is read from CorePreference instead.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent eventX) {
        String address = new CorePreference(mContext).getLocationAddress();
        binding.tvLocation.setText(TextUtil.isEmpty(address) ? "" : address);
        binding.tvLocation2.setText(TextUtil.isEmpty(address) ? "" : address);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus();
    }

    @Override
    protected void init() {
        // Pushes both title bars below the status bar, since the header draws behind it.
        binding.llTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        binding.llTitle2.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        // Fade in the collapsed title bar and switch the status bar style as the app bar scrolls
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = Math.abs(verticalOffset);
                // h is the status bar height plus a 44dp bar. For example, with h = 100px: an
                // offset of 50 hides the title and sets light status bar icons, and an offset of
                // 150 shows it at alpha 150/200 = 0.75. At exactly h, or at 3h and beyond, neither
                // branch runs, so the previous alpha and visibility stay.
                int h = StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44);
                if (totalScrollRange < h) {
                    StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), false);
                    binding.llTitle.setVisibility(View.INVISIBLE);
                } else if (totalScrollRange > h && totalScrollRange < (3 * h)) {
                    binding.llTitle.setAlpha(totalScrollRange / (2 * h * 1f));
                    StatusBarUtil.setAndroidNativeLightStatusBar(getActivity(), true);
                    binding.llTitle.setVisibility(View.VISIBLE);
                }
            }
        });
        // The toolbar keeps this height when collapsed, so the pinned bar covers both the status
        // bar and the 44dp title.
        binding.toolbar.setMinimumHeight(StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44));

        // Handles every IME action code the same way: it hides the keyboard, shows the typed text
        // as a toast, and returns true to consume the action.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionCode, KeyEvent keyEvent) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                ToastUtil.show(mContext, binding.etSearch.getText().toString());
                return true;
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // INVISIBLE rather than GONE keeps the clear icon's space, so the search field
                // does not resize while typing.
                if (editable != null && editable.length() > 0) {
                    binding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    binding.ivClear.setVisibility(View.INVISIBLE);
                }
            }
        });
        binding.ivClear.setOnClickListener(this);
        binding.tvLocation.setOnClickListener(this);
        // Pull-to-refresh and load-more live on two separate layouts, so each gets only the
        // listener it uses.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout2.setOnLoadMoreListener(this);

        productAdapter = new StoreProductAdapter(mContext);
        productAdapter.setFromShopping(true);
        binding.rvProduct.setAdapter(productAdapter);
        binding.rvProduct.setLayoutManager(new GridLayoutManager(mContext, 2));

        recommendAdapter = new ShoppingGoodsAdapter(mContext);
        binding.rvRecommend.setAdapter(recommendAdapter);
        binding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 3));

        // Read before the requests start, because getRecommendGoods' callback checks this field to
        // decide visibility.
        recommend = new CorePreference(mContext).getPersonalRecommend();
        if (recommend) {
            binding.rvRecommend.setVisibility(View.VISIBLE);
            binding.llRecommend.setVisibility(View.VISIBLE);
        } else {
            binding.rvRecommend.setVisibility(View.GONE);
            binding.llRecommend.setVisibility(View.GONE);
        }
        getRecommendGoods();
        getGoodsList();

        getBannerData();


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            binding.etSearch.setText("");
        } else if (v.getId() == R.id.tv_location) {
            showLocationDialog();
        }
    }

    /**
     * Page numbers start at 1. pageNum moves only in getGoodsList's response, and onLoadMore
     * briefly raises it just to build the request.
     */
    private static final int PAGE_SIZE = 10;
    private int pageNum = 1;
    private boolean recommend;

    private void showLocationDialog() {
        if (locationDialog == null) {
            locationDialog = new LocationDialog();
            locationDialog.setListener(new LocationDialog.Listener() {
                @Override
                public void onSelect(AreaData location, String province, String city, String area) {
                    // Only reports the chosen area. The label changes later, through a
                    // LocationEvent and the saved preference.
                    ToastUtil.show(mContext, location.getName() + " : " + location.getId());
                }
            });
        }
        // Skips show while the dialog is already resumed, so repeated taps do not add it twice.
        if (!locationDialog.isResumed()) {
            locationDialog.show(getChildFragmentManager());
        }
    }

    private void getBannerData() {
        Map<String, Object> params = new HashMap<>();
        params.put("bannerType", 2);
        params.put("size", 6);
        ReGo.getBannerData(params).enqueue(new ReCallBack<BannerResp>() {
            @Override
            public void response(BannerResp resp) {
                super.response(resp);
                // tops is replaced before the adapter is built from it. The lifecycle observer
                // ties the banner's playback to this fragment.
                tops = resp.getData().getList();
                binding.bannerTop.setAdapter(new BannerXAdapter(mContext, tops, false));
                binding.bannerTop.addBannerLifecycleObserver(ShoppingFragment.this);
                binding.bannerTop.setIndicator(new RectangleIndicator(mContext));
            }
        });
    }

    private void getRecommendGoods() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 10);
        params.put("current", 1);
        params.put("recommendGoods", 1);
        ReGo.getGoodsList(params).enqueue(new ReCallBack<GoodsListResp>() {
            @Override
            public void response(GoodsListResp resp) {
                super.response(resp);
                // Asks for the first 10 goods with recommendGoods = 1. A non-empty list always
                // fills the adapter, while the preference only decides whether the section is
                // shown.
                List<GoodsItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    recommendAdapter.setNewData(list);
                    if (recommend) {
                        binding.llRecommend.setVisibility(View.VISIBLE);
                        binding.rvRecommend.setVisibility(View.VISIBLE);
                    } else {
                        binding.llRecommend.setVisibility(View.GONE);
                        binding.rvRecommend.setVisibility(View.GONE);
                    }
                } else {
                    // With no goods the section is hidden even when the preference is on, and a
                    // toast says there are no recommended goods.
                    ToastUtil.show(mContext, "暂无推荐商品");
                    binding.llRecommend.setVisibility(View.GONE);
                    binding.rvRecommend.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getGoodsList() {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 10);
        params.put("current", pageNum);
        // The page is captured when the request is built, so the response commits exactly the page
        // it asked for, even if pageNum moves in the meantime.
        final int page = pageNum;
        params.put("goodsName", "");
        params.put("equityGoods", 0);
        ReGo.getGoodsList(params).enqueue(new ReCallBack<GoodsListResp>() {
            @Override
            public void response(GoodsListResp resp) {
                super.response(resp);
                pageNum = page;
                List<GoodsItemDTO> list = resp.getData().getList();
                if (list != null && list.size() > 0) {
                    // Page 1 replaces the list and later pages append. An empty page 1 clears the
                    // grid, while an empty later page leaves it as is.
                    if (pageNum == 1) {
                        productAdapter.setNewData(list);
                    } else {
                        productAdapter.add(list);
                    }
                } else {
                    if (pageNum == 1) {
                        productAdapter.setNewData(new ArrayList<>());
                    }
                }
                // Stops further load-more on refreshLayout2. Only onRefresh clears this flag
                // again.
                if (!resp.getData().isHasNextPage()) {
                    binding.refreshLayout2.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Finishes both layouts whichever one started the request, since this one callback
                // serves both refresh and load-more.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout2.finishLoadMore();
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with pageNum 1, page 2 is requested and pageNum drops back to 1; a successful
        // response sets it to 2. If no response comes, the next load-more asks for page 2 again.
        pageNum++;
        getGoodsList();
        // The page number only advances once the response arrives
        pageNum--;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the product response replace the list rather than append to it.
        pageNum = 1;
        getRecommendGoods();
        getGoodsList();
        // Re-read after both requests are enqueued. Their callbacks read the field only when they
        // run, so they see the new value.
        recommend = new CorePreference(mContext).getPersonalRecommend();
        binding.refreshLayout2.setNoMoreData(false);
    }
}
