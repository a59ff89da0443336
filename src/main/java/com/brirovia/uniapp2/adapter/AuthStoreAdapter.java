/*
 * Shows shops as rows with an image loaded through GlideX and the shop name. A shop with an empty
 * name shows blank text, and this view holds no tap handling.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.ShopDTO;
import com.brirovia.uniapp2.databinding.RecycelrAuthStoreBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class AuthStoreAdapter extends BaseAdapterX<ShopDTO, RecycelrAuthStoreBinding> {

    private Listener listener;
    private int selectIndex;

    public AuthStoreAdapter(Context context) {
        super(context);
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {

        void onSelected(ShopDTO data, int position);

    }

    @Override
    public BaseViewHolderX<RecycelrAuthStoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecycelrAuthStoreBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycelr_auth_store, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecycelrAuthStoreBinding binding, ShopDTO data, int position) {
        GlideX.load(context, data.getShopImg(), R.color.greyError, binding.iv);
        String shopName = data.getShopName();
        // The name falls back to empty text when TextUtil.isEmpty reports it empty, so a row
        // reused from another shop does not keep the old name.
        binding.tv.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
    }
}
