/*
 * Lists stores by name for selection. The row whose shop id equals the current store id is drawn
 * in the primary colour and all other rows in the normal text colour. Tapping a row passes its
 * whole data object to an optional listener. Highlighting depends on the id set through
 * setStoreId.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.StoreOverviewListResp;
import com.brirovia.uniapp2.databinding.RecyclerStoreBusinessOverviewBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class StoreBusinessOverviewAdapter extends BaseAdapterX<StoreOverviewListResp.Data, RecyclerStoreBusinessOverviewBinding> {
    private Listener listener;
    /**
     * Starts at -1, so no row is highlighted until setStoreId is called, unless a shop id is
     * itself -1.
     */
    private long storeId;

    public StoreBusinessOverviewAdapter(Context context) {
        super(context);
        storeId = -1;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * No refresh is triggered here. Rows already on screen keep their old highlight until the
     * caller notifies the adapter.
     */
    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    @Override
    public BaseViewHolderX<RecyclerStoreBusinessOverviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_store_business_overview, parent, false);
        return new BaseViewHolderX<>(RecyclerStoreBusinessOverviewBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerStoreBusinessOverviewBinding binding, StoreOverviewListResp.Data data, int position) {
        // The colour is set on both branches because recycled views would otherwise keep the
        // highlight from a previous row.
        if (data.getShopId() == storeId) {
            binding.tv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            binding.tv.setTextColor(context.getResources().getColor(R.color.text));
        }
        String storeName = data.getShopName();
        binding.tv.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The full row object is passed on, not just its id, so the listener gets the
                    // shop name too.
                    listener.onSelect(data);
                }
            }
        });
    }

    public interface Listener {
        void onSelect(StoreOverviewListResp.Data data);
    }
}
