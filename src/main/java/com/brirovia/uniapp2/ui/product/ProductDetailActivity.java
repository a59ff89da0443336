/*
 * Shows one product's detail page and routes the user to share it, buy it, or pick a selling
 * store. init reads the intent extras, chooses between the share and buy buttons, and starts two
 * independent requests whose responses may arrive in either order. getGoodsDetail fills data and
 * the banner, price and HTML detail. searchStoreList fills the store row and, only when no store
 * id was passed in, builds the store picker dialog. onClick reads the shared fields data, storeId,
 * skuId and storeSellableDialog, so each action depends on which responses have already arrived,
 * and it ignores or only partly handles clicks made earlier.
 */
package com.brirovia.uniapp2.ui.product;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.google.android.material.appbar.AppBarLayout;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.BannerPictureVideoAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.GoodsDetailResp;
import com.brirovia.uniapp2.data.GoodsStoreResp;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.ActivityProductDetailBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.dialog.GoodsSpecShareDialog;
import com.brirovia.uniapp2.dialog.StoreSellableDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.user.UserAuthActivity;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductDetailActivity extends BaseActivity<ActivityProductDetailBinding> implements View.OnClickListener {

    /**
     * Sent as the page size of the store search, which always asks for page current, and current
     * stays 1.
     */
    private static final int PAGE_SIZE = 10;
    private long goodsId;
    private long sharer;
    private long storeId;
    private long skuId;
    /**
     * Tracks which toolbar style is applied, so the offset listener restyles only when the state
     * actually flips and not on every scroll callback.
     */
    private boolean isDark = false;
    /**
     * Starts at -1 so that the first page selection, position 0 included, always triggers
     * autoplay.
     */
    private int mCurrentPosition = -1;
    private int current = 1;
    private StoreSellableDialog storeSellableDialog;
    private GoodsDetailResp.Data data;
    private ClassicalConfirmDialog confirmDialog;
    /**
     * Fixed once in init from whether a store id arrived, and never updated; later changes to
     * storeId from the search or the dialog do not change it.
     */
    private boolean storeSelectable = false;
    /**
     * When true, sharing goes through store selection first, and the chosen store then opens the
     * share page.
     */
    private boolean fromShopping = false;

    @Override
    protected void init() {
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        // Each id extra defaults to 0, and 0 is treated throughout as "not given".
        goodsId = getIntent().getLongExtra("goodsId", 0);
        sharer = getIntent().getLongExtra("sharer", 0);
        storeId = getIntent().getLongExtra("storeId", 0);
        skuId = getIntent().getLongExtra("skuId", 0);
        fromShopping = getIntent().getBooleanExtra("fromShopping", false);
        storeSelectable = storeId == 0;
        // A buy button is shown only when both a sharer and a store came in the intent; otherwise
        // the user can only share.
        if (sharer == 0 || storeId == 0) {
            binding.btShare.setVisibility(View.VISIBLE);
            binding.btBuy.setVisibility(View.GONE);
            if (fromShopping) {
                ViewGroup.LayoutParams layoutParams = binding.btShare.getLayoutParams();
                // In the shopping flow the share button is stretched to the screen width minus
                // 24dp, and the store row is hidden.
                layoutParams.width = DensityUtil.getWidth(mContext) - DensityUtil.dp2px(24);
                binding.btShare.setLayoutParams(layoutParams);
                binding.rlSelect.setVisibility(View.GONE);
            }
        } else {
            binding.btShare.setVisibility(View.GONE);
            binding.btBuy.setVisibility(View.VISIBLE);
        }
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The threshold i is the status bar height plus 44dp. For example, with a 24px
                // status bar and 44dp at 132px, i is 156: an offset of 100 gives the light style,
                // 200 the dark style, and 500 or exactly 156 leaves the current style unchanged.
                int abs = Math.abs(offset);
                int i = StatusBarUtil.getStateBarHeight(mContext) + DensityUtil.dp2px(mContext, 44);
                if (abs < i) {
                    if (isDark) {
                        StatusBarUtil.setAndroidNativeLightStatusBar(ProductDetailActivity.this, false);
                        binding.ivBack.setImageResource(R.drawable.icon_back_white);
                        binding.ivShare.setImageResource(R.drawable.icon_share_white);
                        binding.ivBg.setVisibility(View.VISIBLE);
                        binding.ivBg2.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.INVISIBLE);
                        isDark = false;
                    }
                } else if (abs > i && abs < i * 3) {
                    if (!isDark) {
                        StatusBarUtil.setAndroidNativeLightStatusBar(ProductDetailActivity.this, true);
                        binding.ivBack.setImageResource(R.drawable.icon_back_black);
                        binding.ivShare.setImageResource(R.drawable.icon_share_black);
                        binding.ivBg.setVisibility(View.INVISIBLE);
                        binding.ivBg2.setVisibility(View.INVISIBLE);
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        isDark = true;
                    }
                }
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.btShare.setOnClickListener(this);
        binding.btBuy.setOnClickListener(this);
        binding.tvStoreCount.setOnClickListener(this);
        binding.rlSelect.setOnClickListener(this);
        // Both requests are fired together with no ordering, so neither callback may assume the
        // other has finished.
        searchStoreList();
        getGoodsDetail();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else {
            // Every action except back needs a stored token; without one the user is sent to login
            // and the click is dropped.
            if (TextUtil.isEmpty(App.getInstance().getToken())) {
                startActivity(new Intent(this, LoginActivity.class));
                return;
            }
            if (id == R.id.iv_share || id == R.id.bt_share) {
                // Share also does nothing until the goods detail has loaded into data.
                if (!App.getInstance().isLogin() || data == null) {
                    return;
                }
                int userLevel = App.getInstance().getUserLevel();
                // Level 1 users can never share. Other levels must appear in canSellUser when that
                // value is present; when it is null, no level check is applied.
                if (userLevel == 1) {
                    ToastUtil.show(mContext, "只有" + getString(R.string.level_name_1) + "及以上等级的会员才能分享商品");
                    return;
                }
                if (data.getCanSellUser() != null && !data.getCanSellUser().contains("" + userLevel)) {
                    ToastUtil.show(mContext, "未符合商品分享的会员等级");
                    return;
                }
                // Only status 0 shows a pending-review toast; -1 and 2 open the verification
                // dialog; every other value continues to the sharing checks.
                int identityCardAudit = new CorePreference(mContext).getUserInfo().getIdentityCardAudit();
                // -1: not verified, 2: verification rejected
                if (identityCardAudit != -1 && identityCardAudit != 2) {
                    if (identityCardAudit == 0) {
                        ToastUtil.show(mContext, "实名认证审核中，暂不能分享商品");
                        return;
                    }
                    if (data.getSellingShopsCount() == 0) {
                        ToastUtil.show(mContext, "没有店铺在售此商品");
                        return;
                    }
                    // storeId is still 0 here only if the store search has not returned or
                    // returned no stores, because otherwise the first store was already taken. The
                    // picker then exists only if the search has returned.
                    if (storeId == 0) {
                        if (storeSellableDialog != null) {
                            storeSellableDialog.show(getSupportFragmentManager());
                        }
                        return;
                    }
                    // Goods with withSku equal to 1 need a spec chosen first; the dialog reports
                    // -1 when none was picked and keeps itself open.
                    if (data.getWithSku() == 1) {
                        GoodsSpecShareDialog goodsSpecShareDialog = new GoodsSpecShareDialog(data);
                        goodsSpecShareDialog.setListener(new GoodsSpecShareDialog.Listener() {
                            @Override
                            public void onShare(long skuId) {
                                if (skuId == -1) {
                                    ToastUtil.show(mContext, "请选择规格");
                                } else {
                                    goodsSpecShareDialog.dismiss();
                                    if (fromShopping) {
                                        if (storeSellableDialog != null) {
                                            // The chosen sku is kept in the field so that the
                                            // store picker's onSelect can forward it to the share
                                            // page after a store is picked.
                                            ProductDetailActivity.this.skuId = skuId;
                                            storeSellableDialog.show(getSupportFragmentManager());
                                        }
                                    } else {
                                        Intent intent = new Intent(mContext, GoodsShareActivity.class);
                                        intent.putExtra("storeId", storeId);
                                        intent.putExtra("goodsId", goodsId);
                                        intent.putExtra("skuId", skuId);
                                        startActivity(intent);
                                    }
                                }
                            }
                        });
                        goodsSpecShareDialog.show(getSupportFragmentManager());
                    } else {
                        if (fromShopping) {
                            if (storeSellableDialog != null) {
                                storeSellableDialog.show(getSupportFragmentManager());
                            }
                        } else {
                            Intent intent = new Intent(mContext, GoodsShareActivity.class);
                            intent.putExtra("storeId", storeId);
                            intent.putExtra("goodsId", goodsId);
                            startActivity(intent);
                        }
                    }
                } else {
                    showAuthDialog(identityCardAudit);
                }
            } else if (id == R.id.bt_buy) {
                // Buying needs the detail loaded. The sku from the intent is forwarded only when
                // it is non-zero.
                if (data != null) {
                    int userLevel = App.getInstance().getUserLevel();
                    // A null canBuyUser list allows no level, matching the disabled share button.
                    if (data.getCanBuyUser() == null || !data.getCanBuyUser().contains("" + userLevel)) {
                        ToastUtil.show(mContext, "未符合商品购买的会员等级");
                        return;
                    }
                    Intent intent = new Intent(mContext, OrderConfirmActivity.class);
                    intent.putExtra("goodsId", goodsId);
                    intent.putExtra("sharer", sharer);
                    intent.putExtra("storeId", storeId);
                    if (skuId != 0) {
                        intent.putExtra("skuId", skuId);
                    }
                    startActivity(intent);
                }
            } else if (id == R.id.tv_store_count || id == R.id.rl_select) {
                // When the detail has not loaded yet, the count check is skipped and the picker
                // opens if it exists. It is created only when no store id was passed in, so
                // otherwise these clicks do nothing.
                if (data != null && data.getSellingShopsCount() == 0) {
                    ToastUtil.show(mContext, "没有店铺在售此商品");
                    return;
                }
                if (storeSellableDialog != null) {
                    storeSellableDialog.show(getSupportFragmentManager());
                }
            }
        }
    }

    private void getGoodsDetail() {
        Map<String, Object> body = new HashMap<>();
        body.put("goodsId", goodsId);
        // On success the response's inner data replaces the field and is rendered. Later share and
        // buy clicks read that field.
        ReGo.getGoodsDetail(body).enqueue(new ReCallBack<GoodsDetailResp>() {
            @Override
            public void response(GoodsDetailResp data) {
                super.response(data);
                ProductDetailActivity.this.data = data.getData();
                showData(ProductDetailActivity.this.data);
            }
        });
    }

    /**
     * The dialog is built once and reused, so its confirm listener keeps the audit value from the
     * first call. Confirming opens the verification screen with that value and the stored user
     * info.
     */
    private void showAuthDialog(int identityCardAudit) {
        if (confirmDialog == null) {
            confirmDialog = new ClassicalConfirmDialog("请先进行实名认证", "去认证");
            confirmDialog.setCancelClickListener("暂不认证", v1 -> {
                confirmDialog.dismiss();
            });
            confirmDialog.setListener(new ClassicalConfirmDialog.Listener() {

                @Override
                public void onConfirm(ClassicalConfirmDialog dialog) {
                    confirmDialog.dismiss();
                    startActivity(new Intent(mContext, UserAuthActivity.class).putExtra("identityCardAudit", identityCardAudit)
                            .putExtra("data", new CorePreference(mContext).getUserInfo()));
                }
            });
        }
        confirmDialog.show(getSupportFragmentManager());
    }

    /**
     * Stored coordinates equal to 0 are treated as unknown and left out of the request, so a zero
     * longitude or latitude is never sent.
     */
    private void searchStoreList() {
        Map<String, Object> body = new HashMap<>();
        body.put("goodsId", goodsId);
        CorePreference preference = new CorePreference(mContext);
        double longitude = preference.getLongitude();
        double latitude = preference.getLatitude();
        if (longitude != 0) {
            body.put("longitude", longitude);
        }
        if (latitude != 0) {
            body.put("latitude", latitude);
        }
        body.put("current", current);
        body.put("size", PAGE_SIZE);
        ReGo.searchStoreList(body).enqueue(new ReCallBack<GoodsStoreResp>() {
            @Override
            public void response(GoodsStoreResp data) {
                super.response(data);
                int total = data.getData().getTotal();
                // The count shown is the server's total, not the size of the returned page.
                binding.tvStoreCount.setText(String.format("%d家门店在售", total));
                List<StoreItemDTO> list = data.getData().getList();
                // With a fixed store from the intent, the row shows that store's name and address
                // only if it appears in the returned page; otherwise the texts keep their layout
                // defaults.
                if (!storeSelectable) {
                    binding.tvStoreCount.setVisibility(View.GONE);
                    binding.rlSelect.setVisibility(View.VISIBLE);
                    for (StoreItemDTO dto : list) {
                        if (dto.getShopId() == storeId) {
                            String shopName = dto.getShopName();
                            binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
                            String shopAddress = dto.getShopAddress();
                            binding.tvStoreAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);
                            break;
                        }
                    }
                } else {
                    // With no store given, the first result becomes the current store, so share
                    // and buy use it until the user picks another.
                    if (list != null && list.size() > 0) {
                        StoreItemDTO dto = list.get(0);
                        storeId = dto.getShopId();
                        binding.tvStoreCount.setVisibility(View.GONE);
                        if (!fromShopping) {
                            binding.rlSelect.setVisibility(View.VISIBLE);
                        }
                        String shopName = dto.getShopName();
                        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
                        String shopAddress = dto.getShopAddress();
                        binding.tvStoreAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);
                    }
                    // Built from the same page of results, so the picker offers only stores in
                    // that page.
                    storeSellableDialog = new StoreSellableDialog(list);
                    storeSellableDialog.setListener(new StoreSellableDialog.Listener() {
                        @Override
                        public void onSelect(StoreItemDTO dto) {
                            // Picking a store updates storeId and the row. In the shopping flow it
                            // also hides the row and opens the share page at once with the current
                            // skuId, which is 0 unless a spec was chosen or passed in.
                            storeId = dto.getShopId();
                            binding.tvStoreCount.setVisibility(View.GONE);
                            binding.rlSelect.setVisibility(View.VISIBLE);
                            String shopName = dto.getShopName();
                            binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
                            String shopAddress = dto.getShopAddress();
                            binding.tvStoreAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);
                            if (fromShopping) {
                                binding.rlSelect.setVisibility(View.GONE);
                                Intent intent = new Intent(mContext, GoodsShareActivity.class);
                                intent.putExtra("storeId", storeId);
                                intent.putExtra("goodsId", goodsId);
                                intent.putExtra("skuId", skuId);
                                startActivity(intent);
                            }
                        }
                    });
                }
            }
        });
    }

    private void showData(GoodsDetailResp.Data data) {
        // Builds banner items with videos first, each using the main image as its cover, then
        // images. For example, 1 video and 2 images give 3 items with the video at index 0. When
        // both lists are empty or null, a single item shows the main image.
        List<String> goodsVideos = data.getGoodsVideos();
        List<String> goodsImgs = data.getGoodsImgs();
        List<PictureVideoData> list = new ArrayList<PictureVideoData>();
        String goodsImg = data.getGoodsImg();
        if (goodsVideos != null) {
            for (String url : goodsVideos) {
                PictureVideoData pictureData = new PictureVideoData();
                pictureData.setType(1);
                pictureData.setPath(url);
                pictureData.setCover(goodsImg);
                list.add(pictureData);
            }
        }
        if (goodsImgs != null) {
            for (String url : goodsImgs) {
                PictureVideoData pictureData = new PictureVideoData();
                pictureData.setType(0);
                pictureData.setPath(url);
                list.add(pictureData);
            }
        }
        if (list.size() == 0) {
            PictureVideoData pictureData = new PictureVideoData();
            pictureData.setType(0);
            pictureData.setPath(goodsImg);
            list.add(pictureData);
        }
        BannerPictureVideoAdapter adapter = new BannerPictureVideoAdapter(mContext, list);
        adapter.setBrowse(false);
        // Auto-loop is off, so pages change only by swiping, and each newly selected page asks the
        // adapter to autoplay its video.
        binding.banner.isAutoLoop(false);
        binding.banner.setAdapter(adapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.setIndicator(new RectangleIndicator(mContext));
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (mCurrentPosition == position) {
                    return;
                }
                adapter.autoPlayVideo(position);
                mCurrentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {

            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                // Leaving the window stops every player, so no video keeps playing after the
                // banner is gone.
                JzvdStd.releaseAllVideos();
            }
        });

        float discountPrice = data.getDiscountPrice();//折扣价格
        float originPrice = data.getOriginPrice();//价格
        // A discount price of 0 means no discount: only the origin price is shown, and the
        // original-price text is left unset. Otherwise the origin price goes to the second field
        // with a "¥" prefix.
        if (discountPrice == 0) {
            binding.tvPrice.setText(NumberUtil.format2f(originPrice));
        } else {
            binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.format2f(originPrice)));
            binding.tvPrice.setText(NumberUtil.format2f(discountPrice));
        }
        String goodsName = data.getGoodsName();
        binding.tvName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);
        String goodsDetail = data.getGoodsDetail();
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The detail fragment is wrapped in a full HTML page and loaded with no base URL.
        binding.webView.loadDataWithBaseURL(null, getHtmlData(goodsDetail), "text/html", "UTF-8", null);
        // The share button is enabled only when canBuyUser is present, so a null list disables it
        // along with the purchase check in onClick.
        binding.btShare.setEnabled(data.getCanBuyUser() == null ? false : true);
    }

    private String getHtmlData(String bodyHTML) {
        // The viewport tag and styles make images and videos fill the page width, remove page
        // margins, and fix paragraph and span text size and color.
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{display: block; width:100%; height:auto;}video{ width:100%; height:auto;}html, body {margin: 0px;padding: 0px;}p{color:#666666;font-size: 14px!important;word-break: break-word;}span{color: #666;font-size: 14px!important;}</style></head><body style:\'height:auto; width:100%;\'>";
        String end = "</body></html>";
        return head + bodyHTML + end;
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all players whenever the activity pauses, so a video never keeps playing in the
        // background.
        Jzvd.releaseAllVideos();

    }
}
