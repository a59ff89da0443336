/*
 * Lists stores, each showing its cover image, name, address and a summary line with its service
 * count and comment count. A tap anywhere on a row passes that row's StoreItemDTO to
 * Listener.onSelect. If no listener is set, the tap does nothing.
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
import com.brirovia.uniapp2.databinding.RecyclerReleaseAboutStoreBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class ReleaseAboutStoreAdapter extends BaseAdapterX<StoreItemDTO, RecyclerReleaseAboutStoreBinding> {

    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public ReleaseAboutStoreAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerReleaseAboutStoreBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerReleaseAboutStoreBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_release_about_store, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerReleaseAboutStoreBinding binding, StoreItemDTO data, int position) {
        // greyError is the placeholder while the shop image loads.
        GlideX.load(context,data.getShopImg(),R.color.greyError,binding.ivCover);

        String storeName = data.getShopName();
        // A null or empty name or address shows as blank text.
        binding.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        String address = data.getShopAddress();
        binding.tvAddress.setText(TextUtil.isEmpty(address) ? "" : address);

        String consumptionTimes = data.getConsumptionNums();
        int commentCount = data.getShopCommentsCount();
        // The service count is a string formatted with %s, so a null value prints as "null"; the
        // comment count is an int. For example, "12" and 5 give 服务人次12  |  评价5.
        binding.tvCustomerComment.setText(String.format("服务人次%s  |  评价%d",consumptionTimes,commentCount));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is the item captured at bind time, so the listener receives the store
                // object itself rather than a position.
                if(listener != null) listener.onSelect(data);
            }
        });

    }

    public interface Listener{
        void onSelect(StoreItemDTO data);
    }
}
