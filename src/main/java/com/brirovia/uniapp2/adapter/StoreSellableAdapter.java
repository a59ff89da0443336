/*
 * Shows merchants that can sell, one row each with image, name, score, address and distance. The
 * score is shown both as stars and as text. A tapped merchant is handed to a Listener instead of
 * the adapter navigating itself, and a null item binds nothing at all.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerStoreSellableBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

/**
 * 可售卖的商家
 */
public class StoreSellableAdapter extends BaseAdapterX<StoreItemDTO, RecyclerStoreSellableBinding> {

    /**
     * Optional; taps are ignored while it is null.
     */
    private Listener listener;

    public StoreSellableAdapter(Context context) {
        super(context);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerStoreSellableBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerStoreSellableBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_store_sellable, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerStoreSellableBinding binding, StoreItemDTO data, int position) {
        if (data != null) {
            GlideX.load(context, data.getShopImg(), R.color.greyError, binding.ivCover);

            String shopName = data.getShopName();
            binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

            float shopScore = data.getShopScore();
            // The same score drives both the rating bar and the formatted text beside it.
            binding.ratingBar.setRating(shopScore);
            binding.tvPoint.setText(NumberUtil.format1f(shopScore));

            String shopAddress = data.getShopAddress();
            binding.tvAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);

            String distance = data.getDistance();
            if (!TextUtil.isEmpty(distance)) {
                // The distance string is treated as metres and divided by 1000, so "2500" becomes
                // 2.5 before formatting with a km suffix. A non-numeric string makes
                // Float.parseFloat throw NumberFormatException.
                binding.tvDistance.setText(String.format("%skm", NumberUtil.format1f(Float.parseFloat(distance) / 1000)));
            }

            // The listener field is read at click time, so setListener can be called after rows
            // are already bound.
            binding.getRoot().setOnClickListener(view -> {
                if (listener != null) {
                    listener.onSelect(data);
                }
            });
        }
    }

    public interface Listener {

        /**
         * 被选中
         */
        void onSelect(StoreItemDTO data);
    }
}
