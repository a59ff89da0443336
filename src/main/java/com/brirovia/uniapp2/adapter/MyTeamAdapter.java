/*
 * Shows one row per team member with name, phone, code, level name, level badge, distribution
 * level and recommender name.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.TeamItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerMyTeamBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class MyTeamAdapter extends BaseAdapterX<TeamItemDTO, RecyclerMyTeamBinding> {

    public MyTeamAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerMyTeamBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerMyTeamBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.recycler_my_team, parent, false)));
    }


    @Override
    public void onBindViewHolder(RecyclerMyTeamBinding binding, TeamItemDTO dto, int pos) {
        String name = dto.getClientName();
        String id = dto.getClientCode();
        // When the client name is empty the client code stands in for it, so the row shows the
        // code instead.
        if(TextUtil.isEmpty(name)){
            binding.tvName.setText(TextUtil.isEmpty(id) ? "" : id);
        }else {
            binding.tvName.setText(name);
        }
        String phone = dto.getClientPhone();
        binding.tvPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
        String clientId = dto.getClientCode();
        binding.tvId.setText("" + clientId);
        String levelName = dto.getClientLevel();
        // Digits are tested in the order 0, 1, 2, 3, 4 and the first hit wins, so V10 counts as 0
        // and gets a transparent badge while V2 gets label 2; null also clears the badge, and a
        // name with none of these digits leaves the image view untouched.
        binding.tvLevelName.setText(TextUtil.isEmpty(levelName) ? "" : levelName);

        // Level label icon is picked from the digit in the level name
        if(levelName == null || levelName.contains("0"))binding.ivLevelLabel.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        else if(levelName.contains("1"))binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_1);
        else if(levelName.contains("2"))binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_2);
        else if(levelName.contains("3"))binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_3);
        else if(levelName.contains("4"))binding.ivLevelLabel.setImageResource(R.drawable.icon_level_label_4);
        // Distribution level and recommender name fall back to empty text when missing.
        String distributionLevel = dto.getDistributionLevel();
        binding.tvLevel.setText(TextUtil.isEmpty(distributionLevel) ? "" : distributionLevel);
        String nameAbove = dto.getRecommenderName();
        binding.tvNameAbove.setText(TextUtil.isEmpty(nameAbove) ? "" : nameAbove);
    }
}
