/*
 * Binds followed-store rows with a cover, name, star rating, score text, comment count, address
 * and consumer count. The cancel button only hands the store id and bound position to a listener.
 * Tapping the row opens the store detail screen for that store id.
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
import com.brirovia.uniapp2.databinding.RecyclerStoreFollowedBinding;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class FollowedStoreAdapter extends BaseAdapterX<StoreItemDTO, RecyclerStoreFollowedBinding> {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public FollowedStoreAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerStoreFollowedBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerStoreFollowedBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_store_followed, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerStoreFollowedBinding vh, StoreItemDTO data, int position) {
        // A null item returns early and leaves the row's views and listeners as they were.
        if (data == null) return;
        GlideX.load(context, data.getShopImg(), R.color.greyError, vh.ivCover);

        String storeName = data.getShopName();
        vh.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);

        // One score drives both the stars and the text. For example, 4.5 sets 4.5 on the rating
        // bar and passes 4.5 to NumberUtil.format1f, and the suffix is added after the result.
        float score = data.getShopScore();
        vh.ratingBar.setRating(score);
        vh.tvPoint.setText(String.format("%s分", NumberUtil.format1f(score)));

        int commentCount = data.getShopCommentsCount();
        vh.tvCommentCount.setText("评价" + commentCount);

        String address = data.getShopAddress();
        vh.tvAddress.setText(!TextUtil.isEmpty(address) ? address : "");

        // The count arrives as a string and is appended unchanged after the label.
        String consumePeopleCount = data.getConsumptionNums();
        vh.tvTag.setText("消费人数 " + consumePeopleCount);

        // Both listeners capture this id, so every click uses the store of the item bound at this
        // time.
        long storeId = data.getShopId();
        vh.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                // The position is the one captured at bind time, not one looked up when the click
                // happens.
                listener.cancel(storeId, position);
            }
        });

        vh.getRoot().setOnClickListener(v -> {
            context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("storeId", storeId));
        });
    }

    /**
     * Callback for the cancel button. It receives the shop id and the row position from binding.
     */
    public interface Listener {
        void cancel(long id, int position);
    }

}
