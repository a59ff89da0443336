/*
 * Binds commission records into rows. Each row shows the member name, a level badge and level
 * text, the phone number, the creation date, the store name and the subsidy amount in yuan. The
 * badge image is chosen by scanning the level string for digits. The same level string fills two
 * text views.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.StoreCommissionItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerCommissionStoreBinding;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class StoreCommissionAdapter extends BaseAdapterX<StoreCommissionItemDTO, RecyclerCommissionStoreBinding> {

    public StoreCommissionAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerCommissionStoreBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_commission_store, parent, false);
        return new BaseViewHolderX<>(RecyclerCommissionStoreBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerCommissionStoreBinding binding, StoreCommissionItemDTO data, int position) {
        String fullName = data.getGroupMemberName();
        String nickname = data.getGroupMemberCode();
        // The member code is the fallback when the full name is empty. It is shown as is, even if
        // it is null or empty too.
        if (TextUtil.isEmpty(fullName)) {
            binding.tvName.setText(nickname);
        } else {
            binding.tvName.setText(fullName);
        }
        String level = data.getUserLevel();
        if (level == null) {
            level = "";
        }
        // Checks run in order on substrings, so a level containing both "0" and "3" gets the
        // transparent badge; a null getUserLevel() is treated as empty.
        if (level.contains("0")) {
            binding.ivLevelLabel.setImageDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        } else if (level.contains("1")) {
            binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_1);
        } else if (level.contains("2")) {
            binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_2);
        } else if (level.contains("3")) {
            binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_3);
        } else if (level.contains("4")) {
            binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_4);
        }
        // The level text is shown twice, as the level and as the commission level. A null level
        // was already turned into "" above.
        binding.tvLevel.setText(TextUtil.isEmpty(level) ? "" : level);
        String phone = data.getUserPhone();
        binding.tvPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
        binding.tvCommissionLevel.setText(TextUtil.isEmpty(level) ? "" : level);

        String date = data.getCreateTime();
        // A missing date shows "-" where the other empty fields show a blank.
        binding.tvDate.setText(TextUtil.isEmpty(date) ? "-" : date);
        String storeName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        float amount = data.getSubsidiesAmount();
        // For example, an amount of 12.5 becomes money2f(12.5) followed by "元".
        binding.tvRewards.setText(String.format("%s元", NumberUtil.money2f(amount)));
    }
}
