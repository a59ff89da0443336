/*
 * Binds store entries in one of two modes fixed by the audit flag passed to the constructor. With
 * audit 1 each row is a store application showing its review state, address, owner and apply date,
 * and a tap either shows a toast or reopens the application form for a result. Otherwise each row
 * is an existing store with its manager and a date or level, and a tap opens its detail screen.
 * Both modes share the cover image, name, type label and enterprise line.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerMyStoreBinding;
import com.brirovia.uniapp2.ui.right.MyStoreActivity;
import com.brirovia.uniapp2.ui.right.StoreApplyActivity;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

public class MyStoreAdapter extends BaseAdapterX<StoreItemDTO, RecyclerMyStoreBinding> {

    /**
     * Request code for reopening an application; the result is delivered to MyStoreActivity's
     * onActivityResult.
     */
    private final static int REQUEST_APPLY = 0x1001;
    private Context mContext;
    /**
     * Mode flag set once per adapter: 1 selects the application view, any other value the store
     * view.
     */
    private int audit;

    public MyStoreAdapter(Context context, int audit) {
        super(context);
        this.mContext = context;
        this.audit = audit;
    }

    @Override
    public BaseViewHolderX<RecyclerMyStoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerMyStoreBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.recycler_my_store, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerMyStoreBinding binding, StoreItemDTO data, int pos) {
        GlideX.load(context, data.getShopImg(), R.color.greyError, binding.ivCover);
        String name = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(name) ? "" : name);
        // Shop type 0 gets the brown label; every other type gets the primary-colour label.
        if(data.getShopType() == 0){
            binding.tvType.setText("招商");
            binding.tvType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.brownE4)));
            binding.tvType.setTextColor(mContext.getResources().getColor(R.color.brown4E));
        }else {
            binding.tvType.setText("自营");
            binding.tvType.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorPrimaryTrans10)));
            binding.tvType.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        }

        String enterprise = data.getEnterpriseName();
        // An empty enterprise name still shows the prefix, followed by a dash.
        binding.tvEnterprise.setText(TextUtil.isEmpty(enterprise) ? "企业：-" : "企业：" + enterprise);

        if(audit == 1) {
            binding.tvType.setVisibility(View.INVISIBLE);
            // Item audit 0 means the application is still under review, so the row only shows a
            // toast; any other value shows the failed icon and reopens StoreApplyActivity with the
            // application id.
            if(data.getAudit() == 0){
                binding.ivAuditing.setVisibility(View.VISIBLE);
                binding.ivAuditFailed.setVisibility(View.INVISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.show(context, "开店申请审核中");
                    }
                });
            }else{
                binding.ivAuditing.setVisibility(View.INVISIBLE);
                binding.ivAuditFailed.setVisibility(View.VISIBLE);
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is cast to MyStoreActivity to start for a result, so this
                        // branch requires the adapter to have been created with that activity.
                        Intent intent = new Intent(context, StoreApplyActivity.class);
                        intent.putExtra("id", data.getShopApplyId());
                        ((MyStoreActivity)context).startActivityForResult(intent, REQUEST_APPLY);
                    }
                });

            }

            String addressStr = data.getShopAddress();
            binding.tvAddress.setText(TextUtil.isEmpty(addressStr) ? "" : addressStr);
            String manager = data.getOwnerName();
            binding.tvManager.setText(TextUtil.isEmpty(manager) ? "店长：" : "店长：" + manager);
            binding.tvDate.setText(String.format("申请日期：%s", data.getApplyDate()));

        }else{
            binding.ivAuditing.setVisibility(View.INVISIBLE);

            String addressStr = data.getShopAddress();
            binding.tvAddress.setText(TextUtil.isEmpty(addressStr) ? "" : addressStr);

            // The manager name is preferred; when it is empty the owner name is shown, and when
            // both are empty only the prefix remains.
            String manager = data.getShopManagerName();
            String owner = data.getShopOwnerName();
            if(TextUtil.isEmpty(manager))   binding.tvManager.setText(TextUtil.isEmpty(owner) ? "店长：" : "店长：" + owner);
            else                            binding.tvManager.setText(TextUtil.isEmpty(manager) ? "店长：" : "店长：" + manager);

            // The date line shows the brand apply date when present and otherwise falls back to
            // the user level string.
            String endTime = data.getShopBrandApplyDate();
            String levelStr = data.getUserLevel();
            if(!TextUtil.isEmpty(endTime))binding.tvDate.setText("" + endTime);
            else binding.tvDate.setText("" + levelStr);

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an existing store opens its detail screen, passing the shop id under
                    // storeId.
                    context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("storeId", data.getShopId()));
                }
            });
        }


    }
}
