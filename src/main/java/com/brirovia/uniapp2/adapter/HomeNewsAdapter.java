/*
 * Renders HomeNewsData items as news cards with a cover, a like state, a title, a date and a
 * category tag. The tag text comes from the adapter-wide type set by setType, not from each item.
 * Holder wraps each inflated view for the base adapter.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapter;
import com.brirovia.uniapp2.core.BaseViewHolder;
import com.brirovia.uniapp2.data.HomeNewsData;
import com.brirovia.uniapp2.databinding.RecyclerHomeNewsBinding;
import com.brirovia.uniapp2.util.GlideX;

public class HomeNewsAdapter extends BaseAdapter<HomeNewsData, RecyclerHomeNewsBinding, HomeNewsAdapter.Holder> {
    /**
     * Values compared against the type set by setType: 0 labels every row 视光专题, and any other
     * value labels it 集团新闻.
     */
    private static final int EYES_TYPE = 0;
    private static final int NEWS_TYPE = 1;
    /**
     * Defaults to 0, so rows show the 视光专题 tag until setType is called.
     */
    private int type;

    public HomeNewsAdapter(Context context) {
        super(context);
    }

    // 视光专题0 集团新闻1
    public void setType(int type) {
        // Only stores the value and triggers no rebind; rows already bound keep their tag until
        // they are bound again.
        this.type = type;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_home_news, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHomeNewsBinding binding, HomeNewsData data, int position) {
        // 图片
        GlideX.load(context, data.getCoverUrl(), binding.ivCover);
        // 点赞
        binding.cbLike.setChecked(data.getStatus() == 1);
        // 标题
        binding.tvTitle.setText(data.getTitle());
        // 日期
        binding.tvDate.setText(data.getDate());
        // 标签
        binding.tvTag.setText(type == EYES_TYPE ? "视光专题" : "集团新闻");
    }

    protected static class Holder extends BaseViewHolder<RecyclerHomeNewsBinding> {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
