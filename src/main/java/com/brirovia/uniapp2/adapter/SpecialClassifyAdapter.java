/*
 * Binds banner entries into cells that show a title image, a title and a page-view count. A tap
 * hands the entry's info id to an optional listener. The adapter does not navigate itself.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.databinding.RecyclerSpecialClassifyBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class SpecialClassifyAdapter extends BaseAdapterX<BannerData, RecyclerSpecialClassifyBinding> {
    /**
     * The listener may stay null. Taps are then ignored, since the click handler checks for null
     * before calling it.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public SpecialClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerSpecialClassifyBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_special_classify, parent, false);
        return new BaseViewHolderX<>(RecyclerSpecialClassifyBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerSpecialClassifyBinding binding, BannerData data, int position) {
        GlideX.load(context, data.getInfoTitleImg(), R.color.greyError, binding.ivCover);
        String title = data.getInfoTitle();
        // An empty title from TextUtil shows a blank rather than whatever the getter returned.
        binding.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        // The view count is printed as a plain decimal integer with no grouping or unit.
        binding.tvView.setText(String.format("%d", data.getPageView()));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, not bind time. One set after binding still
                // receives taps on rows that are already shown.
                if (listener != null) {
                    listener.onClick(data.getInfoId());
                }
            }
        });
    }

    public interface Listener {
        void onClick(long id);
    }
}
