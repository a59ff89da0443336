/*
 * Binds each store to a row showing its cover image, name, score as stars and as text, comment
 * count, address, distance and customer count. Tapping anywhere on the row opens the store detail
 * screen and passes the store's id under the extra key "storeId".
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerAreaStoreBinding;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class AreaStoreAdapter extends BaseAdapterX<StoreItemDTO, RecyclerAreaStoreBinding> {

    public AreaStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerAreaStoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerAreaStoreBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_area_store, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerAreaStoreBinding binding, StoreItemDTO data, int position) {
        GlideX.load(context, data.getShopImg(), R.color.greyError, binding.ivCover);
        String shopName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName)? "" : shopName);
        float shopScore = data.getShopScore();
        // The same score feeds both the rating bar and the text label, which ends in 分.
        binding.ratingBar.setRating(shopScore);
        binding.tvPoint.setText(NumberUtil.format1f(shopScore) + "分");
        int shopCommentsCount = data.getShopCommentsCount();
        binding.tvCommentCount.setText("评价" + shopCommentsCount);
        String shopAddress = data.getShopAddress();
        binding.tvAddress.setText(TextUtil.isEmpty(shopAddress)? "" : shopAddress);
        String distance = data.getDistance();
        if(!TextUtil.isEmpty(distance)) {
            // The distance string is parsed and divided by 1000 before formatting, so "2500"
            // becomes 2.5 and then gets the km suffix. A non-empty value must parse as a float, or
            // Float.parseFloat throws NumberFormatException.
            binding.tvDistance.setText(String.format("%skm", NumberUtil.format1f(Float.parseFloat(distance) / 1000)));
        }
        String consumptionNums = data.getConsumptionNums();
        binding.tvTag.setText("消费人数 " + consumptionNums);

        // The click handler captures this bind's item and starts the detail activity from the
        // adapter's context.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent(context, StoreDetailActivity.class);
            intent.putExtra("storeId", data.getShopId());
            context.startActivity(intent);
        });

    }
}
