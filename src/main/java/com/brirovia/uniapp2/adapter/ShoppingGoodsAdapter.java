/*
 * Binds goods items into list cells that show a cover image and one price. Tapping a cell opens
 * the product detail screen. That screen receives the item's goods id and a flag marking the
 * shopping list as the origin.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.GoodsItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerShoppingGoodsBinding;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;

public class ShoppingGoodsAdapter extends BaseAdapterX<GoodsItemDTO, RecyclerShoppingGoodsBinding> {

    public ShoppingGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerShoppingGoodsBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_shopping_goods, parent, false);
        return new BaseViewHolderX<>(RecyclerShoppingGoodsBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerShoppingGoodsBinding binding, GoodsItemDTO item, int position) {
        GlideX.load(context, item.getGoodsImg(), R.color.greyError, binding.ivCover);
        float discountPrice = item.getDiscountPrice();
        float originPrice = item.getOriginPrice();
        // A discount price of exactly zero means "no discount", so the original price is shown
        // instead. For example, discount 0.0 and origin 12.5 shows the formatted 12.5. Any nonzero
        // discount is shown as is, even one above the origin price.
        if (discountPrice == 0f) {
            binding.tvPrice.setText(NumberUtil.format2f(originPrice));
        } else {
            binding.tvPrice.setText(NumberUtil.format2f(discountPrice));
        }
        // The id is read at bind time and captured by the click listener. A tap therefore opens
        // the item this row was last bound to.
        long goodsId = item.getGoodsId();
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProductDetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                intent.putExtra("fromShopping", true);
                context.startActivity(intent);
            }
        });
    }
}
