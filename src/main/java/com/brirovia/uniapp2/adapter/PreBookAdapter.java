/*
 * Shows a single-choice list of text options, highlighting the chosen one. selectIndex holds the
 * chosen row, or -1 for none. The chosen row gets white text on a colorPrimary tint, and every
 * other row gets the text color on greyF5. A tap repaints the previously chosen row and the new
 * one, then reports the option and its position to Listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.databinding.RecyclerPreBookBinding;

public class PreBookAdapter extends BaseAdapterX<String, RecyclerPreBookBinding> {

    /**
     * -1 means nothing is selected; any other value is a row position.
     */
    private int selectIndex = -1;

    /**
     * Holds the same context given to the base class; it is used here for inflation and for color
     * lookups.
     */
    private Context mContext;

    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PreBookAdapter(Context context) {
        super(context);
        mContext = context;
    }

    public void setSelectIndex(int selectIndex){
        this.selectIndex = selectIndex;
        // Every row is redrawn, so any old highlight is cleared wherever it was.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerPreBookBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerPreBookBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_pre_book, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerPreBookBinding binding, String data, int position) {
        binding.textView.setText(data);

        if(selectIndex == position){
            binding.textView.setTextColor(mContext.getResources().getColor(R.color.white));
            binding.textView.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.colorPrimary)));
        }else{
            binding.textView.setTextColor(mContext.getResources().getColor(R.color.text));
            binding.textView.setBackgroundTintList(ColorStateList.valueOf(mContext.getResources().getColor(R.color.greyF5)));
        }

        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The old row is redrawn so its highlight is removed; this is skipped when nothing
                // was selected, because -1 is not a valid position.
                if(selectIndex != -1){
                    notifyItemChanged(selectIndex);
                }
                selectIndex = position;
                // Tapping the row that is already selected notifies the same position twice and
                // reports it to the listener again.
                notifyItemChanged(selectIndex);
                if(listener != null) listener.onSelected(data,position);
            }
        });
    }

    public interface Listener{
        void onSelected(String time,int position);
    }
}
