/*
 * Binds each commission bonus entry to a row showing shop name, brand license start and end dates,
 * license purchase time and subsidy amount. Rows are inflated from recycler_commission_bonus
 * through view binding. Null or empty text fields are replaced with empty strings, so recycled
 * rows are cleared rather than keeping old values.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BonusCommissionItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerCommissionBonusBinding;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class BonusCommissionAdapter extends BaseAdapterX< BonusCommissionItemDTO , RecyclerCommissionBonusBinding> {

    public BonusCommissionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerCommissionBonusBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerCommissionBonusBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_commission_bonus,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerCommissionBonusBinding binding, BonusCommissionItemDTO dto, int position) {
        String shopName = dto.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

        String startDate = dto.getBrandLicenseStart();
        String endDate = dto.getBrandLicenseEnd();
        binding.tvStartDate.setText(TextUtil.isEmpty(startDate) ? "" : startDate);
        binding.tvEndDate.setText(TextUtil.isEmpty(endDate) ? "" : endDate);

        String buyDate = dto.getBuyLicenseTime();
        binding.tvBuyDate.setText(TextUtil.isEmpty(buyDate) ? "" : buyDate);

        float bonus = dto.getSubsidiesAmount();
        // The float subsidy passes through NumberUtil.money2f, and String.format's %s then places
        // that text before the 元 suffix.
        binding.tvBonus.setText(String.format("%s元", NumberUtil.money2f(bonus)));

    }
}
