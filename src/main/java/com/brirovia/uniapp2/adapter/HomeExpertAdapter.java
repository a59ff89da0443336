/*
 * Renders BannerData items as cards in a RecyclerView list, each with a cover image and a title,
 * and opens the information detail screen for the tapped item. BaseAdapterX holds the data list
 * and calls onCreateViewHolder, then onBindViewHolder with the binding, the item and its position.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.databinding.RecyclerHomeExpertBinding;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class HomeExpertAdapter extends BaseAdapterX<BannerData, RecyclerHomeExpertBinding> {

    public HomeExpertAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerHomeExpertBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the view the RecyclerView's
        // layout params while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_home_expert, parent, false);
        return new BaseViewHolderX<>(RecyclerHomeExpertBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerHomeExpertBinding binding, BannerData data, int position) {
        // 图片
        GlideX.load(context, data.getBannerImg(), R.color.greyError, binding.ivCover);
        // 标题
        String title = data.getInfoTitle();
        // When TextUtil.isEmpty reports the title empty, an empty string is set, so a recycled row
        // never keeps the previous item's title.
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        // 详情
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind, so it always captures this row's data;
                // infoType 4 and the item's infoId are the extras passed to the detail screen.
                context.startActivity(new Intent(context, InformationDetailActivity.class)
                        .putExtra("infoType", 4)
                        .putExtra("infoId", data.getInfoId()));
            }
        });
    }
}
