/*
 * Shows decoded video frames as a horizontal strip of images whose width is set by the owner. Each
 * bind forces the item's image width to mWidth, so recycled views never keep a stale size.
 * updateList replaces the adapter's data wholesale and redraws every item.
 */
package com.brirovia.uniapp2.ui.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.databinding.FramesItemLayoutBinding;
import com.brirovia.uniapp2.util.DensityUtil;

import java.util.List;

public class FramesAdapter extends BaseAdapterX<Bitmap, FramesItemLayoutBinding> {
    /**
     * Default of 35dp, used until the owner measures a real per-second width and calls
     * setItemWidth.
     */
    private int mWidth = DensityUtil.dp2px(35);
    private Context mContext;

    public FramesAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolderX<FramesItemLayoutBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(FramesItemLayoutBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.frames_item_layout, parent, false)));
    }


    @Override
    public void onBindViewHolder(FramesItemLayoutBinding binding, Bitmap bitmap, int position) {
        binding.mIv.setImageBitmap(bitmap);
        ViewGroup.LayoutParams layoutParams = binding.mIv.getLayoutParams();
        // Width is reapplied on every bind, not only at creation, so views reused by the list take
        // the current value.
        layoutParams.width = mWidth;
        binding.mIv.setLayoutParams(layoutParams);
    }

    /**
     * The adapter's own list is emptied before copying, so frames passed in become the full
     * contents rather than being appended.
     */
    public void updateList(List<Bitmap> frames) {
        getDataList().clear();
        getDataList().addAll(frames);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter; only items bound after this call get the new width.
     */
    public void setItemWidth(int mWidth) {
        this.mWidth = mWidth;
    }
}
