/*
 * Builds store cards for a list of starred stores. Each card shows the store image, name, rating,
 * comment count, address, distance and consumer count. When the store carries a goods list, the
 * card also gets its own horizontal RecyclerView. That RecyclerView is filled by a nested
 * ProductAdapter, which passes the store id along to product detail. Tapping the card opens the
 * store detail screen only for a logged-in user.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerStarStoreBinding;
import com.brirovia.uniapp2.databinding.RecyclerStarStoreCouponBinding;
import com.brirovia.uniapp2.databinding.RecyclerStarStoreProductBinding;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.DecimalFormat;

public class StarStoreAdapter extends BaseAdapterX<StoreItemDTO, RecyclerStarStoreBinding> {

    public StarStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerStarStoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_star_store, parent, false);
        return new BaseViewHolderX<>(RecyclerStarStoreBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerStarStoreBinding binding, StoreItemDTO data, int position) {
        // Only a null goods list hides the product strip. A non-null empty list still shows the
        // RecyclerView and the star icon, with no rows.
        if (data.getGoodsDTOS() != null) {
            binding.rv.setVisibility(View.VISIBLE);
            binding.ivStarStore.setVisibility(View.VISIBLE);
            // A fresh adapter and layout manager are created on every bind. Each card's strip
            // therefore always reflects the current store, even when the view is recycled from
            // another store.
            ProductAdapter productAdapter = new ProductAdapter(context, data.getShopId());
            productAdapter.setDataList(data.getGoodsDTOS());
            binding.rv.setAdapter(productAdapter);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            binding.rv.setLayoutManager(layoutManager);
        } else {
            binding.rv.setVisibility(View.GONE);
            // The star icon is INVISIBLE rather than GONE, so it still takes up its space and the
            // card layout does not shift. The product strip, by contrast, is removed from layout
            // entirely.
            binding.ivStarStore.setVisibility(View.INVISIBLE);
        }
        GlideX.load(context, data.getShopImg(), R.color.greyError, binding.ivCover);
        String storeName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        float score = data.getShopScore();
        binding.ratingBar.setRating(score);
        // The pattern "0.0" always prints one decimal place. For example, 4 becomes "4.0" and 4.56
        // becomes "4.6" under the default half-even rounding.
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        binding.tvPoint.setText(decimalFormat.format(score) + "分");
        int count = data.getShopCommentsCount();
        binding.tvCommentCount.setText(String.format("评价%d", count));
        String address = data.getShopAddress();
        binding.tvAddress.setText(TextUtil.isEmpty(address) ? "" : address);
        String distance = data.getDistance();
        // The distance text is set only when non-empty. Otherwise the view keeps its layout
        // default or the text from a previous binding of this recycled view.
        if (!TextUtil.isEmpty(distance)) {
            binding.tvDistance.setText(String.format("%skm", distance));
        }
        String nums = data.getConsumptionNums();
        binding.tvTag.setText("消费人数 " + nums);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps from a logged-out user do nothing. No prompt or navigation happens here.
                if (App.getInstance().isLogin()) {
                    Intent intent = new Intent(context, StoreDetailActivity.class);
                    intent.putExtra("storeId", data.getShopId());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Adapter for one store's horizontal product strip. It keeps the owning store id so that
     * product detail can be opened in that store's context.
     */
    class ProductAdapter extends BaseAdapterX<GoodsItemDTO, RecyclerStarStoreProductBinding> {
        private long storeId;

        public ProductAdapter(Context context, long storeId) {
            super(context);
            this.storeId = storeId;
        }

        @Override
        public BaseViewHolderX<RecyclerStarStoreProductBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_star_store_product, parent, false);
            return new BaseViewHolderX<>(RecyclerStarStoreProductBinding.bind(view));
        }

        @Override
        public void onBindViewHolder(RecyclerStarStoreProductBinding binding, GoodsItemDTO data, int position) {
            GlideX.load(context, data.getGoodsImg(), R.color.greyError, binding.ivCover);
            String name = data.getGoodsName();
            binding.tvName.setText(TextUtil.isEmpty(name) ? "" : name);

            float price = data.getOriginPrice();
            float discountPrice = data.getDiscountPrice();
            // The discount replaces the original price only when nonzero. For example, origin 30,
            // discount 25 shows "¥ " followed by money2f(25); origin 30, discount 0 shows
            // money2f(30).
            if (discountPrice != 0) {
                price = discountPrice;
            }
            binding.tvPrice.setText("¥ " + NumberUtil.money2f(price));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProductDetailActivity.class);
                    intent.putExtra("goodsId", data.getGoodsId());
                    intent.putExtra("storeId", storeId);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Adapter for coupon strings with the coupon cell layout. Binding leaves every cell exactly as
     * inflated.
     */
    class CouponAdapter extends BaseAdapterX<String, RecyclerStarStoreCouponBinding> {
        public CouponAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseViewHolderX<RecyclerStarStoreCouponBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_star_store_coupon, parent, false);
            return new BaseViewHolderX<>(RecyclerStarStoreCouponBinding.bind(view));
        }

        @Override
        public void onBindViewHolder(RecyclerStarStoreCouponBinding binding, String element, int position) {

        }
    }
}
