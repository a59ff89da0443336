/*
 * Renders a mixed home feed of goods cards and store cards from HomePageData items, choosing the
 * layout from each item's type. getItemViewType maps the item's type to a view type,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder dispatches on the
 * binding's class to handleGoodsData or handleStoreData. Each card's click listener opens the
 * product or store detail screen for the item it was bound with.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.HomePageData;
import com.brirovia.uniapp2.databinding.RecyclerHomeGoodsBinding;
import com.brirovia.uniapp2.databinding.RecyclerHomeStoresBinding;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class HomePageAdapter extends BaseAdapterX<HomePageData, ViewBinding> {
    private static final int GOODS_TYPE = 1;
    private static final int STORE_TYPE = 2;

    public HomePageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // Item type 1 becomes GOODS_TYPE and 2 becomes STORE_TYPE; any other type falls back to
        // the base class's view type.
        int type = getDataList().get(position).getType();
        if (type == 1) {
            return GOODS_TYPE;
        } else if (type == 2) {
            return STORE_TYPE;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public BaseViewHolderX<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type chosen here decides the binding class, and onBindViewHolder relies on that
        // class to pick the handler.
        if (viewType == GOODS_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_home_goods, parent, false);
            return new BaseViewHolderX<>(RecyclerHomeGoodsBinding.bind(view));
        } else if (viewType == STORE_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_home_stores, parent, false);
            return new BaseViewHolderX<>(RecyclerHomeStoresBinding.bind(view));
        } else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(ViewBinding binding, HomePageData data, int position) {
        // Dispatching on the binding class rather than on data.getType() keeps the handler in step
        // with the layout actually inflated for this holder.
        if (binding instanceof RecyclerHomeGoodsBinding) {
            handleGoodsData((RecyclerHomeGoodsBinding)binding, data);
        } else if (binding instanceof RecyclerHomeStoresBinding) {
            handleStoreData((RecyclerHomeStoresBinding)binding, data);
        }
    }

    private void handleGoodsData(RecyclerHomeGoodsBinding binding, HomePageData data) {
        HomePageData.Goods goods = data.getGoods();
        // 图片
        String picUrl = goods.getGoodsImg();
        GlideX.load(context, picUrl, R.color.greyError, binding.ivCover);
        // 标题
        String title = goods.getGoodsName();
        // The leading spaces are added only when a title exists, so an empty title stays empty.
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : "        " + title);
        // 店名
        String storeName = goods.getShopName();
        binding.tvStoreName.setText(!TextUtil.isEmpty(storeName) ? storeName : "");
        // 评分
        float point = goods.getShopScore();
        binding.tvPoint.setText(String.format("%s分", NumberUtil.format1f(point)));
        // 价格
        float discountPrice = goods.getDiscountPrice();
        float originPrice = goods.getOriginPrice();
        // A discount price of exactly 0 means no discount: the original price becomes the main
        // price and the original-price line is cleared. For example, discount 79.5 with original
        // 99 shows 79.5 as the price and 99 as the original price, each formatted by
        // NumberUtil.format2f.
        if (discountPrice == 0) {
            binding.tvPrice.setText(NumberUtil.format2f(originPrice));
            binding.tvOriginalPrice.setText("");
        } else {
            binding.tvPrice.setText(NumberUtil.format2f(discountPrice));
            binding.tvOriginalPrice.setText(NumberUtil.format2f(originPrice));
        }
        // 跳转
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra("goodsId", goods.getGoodsId())
                        .putExtra("fromShopping", true));
            }
        });
    }

    private void handleStoreData(RecyclerHomeStoresBinding binding, HomePageData data) {
        HomePageData.Store store = data.getShop();
        // 图片
        String picUrl = store.getShopImg();
        GlideX.load(context, picUrl, R.color.greyError, binding.ivCover);
        // 标题
        String title = store.getShopName();
        binding.tvStore.setText(TextUtil.isEmpty(title) ? "" : "        " + title);
        // 评分
        float point = store.getShopScore();
        binding.tvPoint.setText(String.format("%s分", NumberUtil.format1f(point)));
        // 距离
        float distance = data.getDistance();
        // The distance comes from the HomePageData item, not from the Store object, and is shown
        // as the NumberUtil.format1f result followed by km.
        binding.tvDistance.setText(String.format("%skm", NumberUtil.format1f(distance)));
        // 跳转
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the tap does nothing.
                if (App.getInstance().isLogin()) {
                    context.startActivity(new Intent(context, StoreDetailActivity.class)
                            .putExtra("storeId", store.getShopId()));
                }
            }
        });
    }
}
