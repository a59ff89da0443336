/*
 * Binds each store goods item to a row showing its cover, name and price pair, and opens
 * ProductDetailActivity when the row is tapped. The store id given at construction and the
 * fromShopping flag set through its setter are never shown in the row. They are only passed on as
 * intent extras with the goods id, so setFromShopping must be called before a tap for the flag to
 * reach the detail screen.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerStoreGoodsBinding;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

/**
 * 店铺商品列表
 */
public class StoreProductAdapter extends BaseAdapterX<GoodsItemDTO, RecyclerStoreGoodsBinding> {

    /**
     * Stays 0 when the one-argument constructor is used, and that 0 is then what the detail screen
     * receives as "storeId".
     */
    private long storeId;
    /**
     * Read when the click happens, not at bind time, so changing it later also affects rows that
     * are already bound.
     */
    private boolean fromShopping;

    public StoreProductAdapter(Context context) {
        super(context);
    }

    public StoreProductAdapter(Context context, long storeId) {
        super(context);
        this.storeId = storeId;
    }

    public void setFromShopping(boolean fromShopping) {
        this.fromShopping = fromShopping;
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerStoreGoodsBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerStoreGoodsBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_store_goods, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerStoreGoodsBinding binding, GoodsItemDTO goodsItemDTO, int position) {
        // R.color.greyError is passed as the fallback shown in the cover when the image does not
        // load.
        GlideX.load(context, goodsItemDTO.getGoodsImg(), R.color.greyError, binding.ivCover);

        String goodsName = goodsItemDTO.getGoodsName();
        // A null or empty name becomes an empty string, so a recycled row never keeps an older
        // title.
        binding.tvTitle.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

        float discountPrice = goodsItemDTO.getDiscountPrice();
        float originPrice = goodsItemDTO.getOriginPrice();
        // A discount price of exactly 0 means no discount, so only the original price is shown and
        // tvOriginalPrice is cleared of any text from an earlier recycled row.
        if (discountPrice == 0) {
            binding.tvOriginalPrice.setText("");
            binding.tvPrice.setText(NumberUtil.format2f(originPrice));
        } else {
            // With a discount, for example origin 99 and discount 79, the original price gets a ¥
            // prefix and the discounted value takes the main price slot.
            binding.tvOriginalPrice.setText(String.format("¥%s", NumberUtil.format2f(originPrice)));
            binding.tvPrice.setText(NumberUtil.format2f(discountPrice));
        }

        long goodsId = goodsItemDTO.getGoodsId();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ProductDetailActivity.class)
                        .putExtra("goodsId", goodsId)
                        .putExtra("storeId", storeId)
                        .putExtra("fromShopping", fromShopping));
            }
        });
    }
}
