/*
 * Shows a single-choice list of districts. The chosen row has a white background and a checked
 * icon, and every other row has a light background and an empty check icon. The selection lives in
 * selectIndex, which both the click handler and setSelectIndex update. A tap also passes the
 * chosen Area to an optional listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.Area;
import com.brirovia.uniapp2.databinding.RecyclerStoreLocationBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class StoreLocationAdapter extends BaseAdapterX<Area, RecyclerStoreLocationBinding> {

    private Listener listener;
    /**
     * The position of the selected row, where -1 means nothing is selected. It is an adapter
     * position, so it does not follow an item if the list changes.
     */
    private int selectIndex;

    public StoreLocationAdapter(Context context) {
        super(context);
        selectIndex = -1;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Redraws every row, since the old selected position is not tracked here.
     */
    public void setSelectIndex(int index) {
        selectIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolderX<RecyclerStoreLocationBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_store_location, parent, false);
        return new BaseViewHolderX<>(RecyclerStoreLocationBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerStoreLocationBinding binding, Area data, int position) {
        String name = data.getDistrictName();
        binding.tv.setText(TextUtil.isEmpty(name) ? "" : name);
        // Both branches set the background and the icon because recycled rows must lose the styles
        // of a previous selection.
        if (selectIndex == position) {
            binding.tv.setBackgroundResource(R.color.white);
            binding.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_check_round_checked, 0);
        } else {
            binding.tv.setBackgroundResource(R.color.whiteFA);
            binding.tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.icon_check_round, 0);
        }
        // Only the two affected rows are refreshed. For example, with row 2 selected, tapping row
        // 5 notifies row 2, sets selectIndex to 5 and notifies row 5. The position is captured at
        // bind time.
        binding.tv.setOnClickListener((View v) -> {
            if (selectIndex != -1) {
                notifyItemChanged(selectIndex);
            }
            selectIndex = position;
            notifyItemChanged(position);
            if (listener != null) {
                listener.onSelected(data);
            }
        });
    }

    public interface Listener {
        void onSelected(Area area);
    }
}
