/*
 * Lists commission time options as text labels taken from each item's key, and reports the tapped
 * item through the Listener interface. Only the text view takes taps. The listener is looked up at
 * tap time, so it can be set or replaced after binding, and taps are ignored while it is null.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.CommissionTimeData;
import com.brirovia.uniapp2.databinding.RecyclerCommissionTimeBinding;

public class CommissionTimeAdapter extends BaseAdapterX<CommissionTimeData,RecyclerCommissionTimeBinding> {

    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public CommissionTimeAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerCommissionTimeBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerCommissionTimeBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_commission_time,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerCommissionTimeBinding binding, CommissionTimeData data, int position) {
        binding.tvTime.setText(data.getKey());
        // The click handler is replaced on each bind, so a recycled row reports the item it
        // currently shows.
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onSelect(data);
                }
            }
        });
    }


    /**
     * Receives the CommissionTimeData object bound to the tapped row.
     */
    public interface Listener{
        void onSelect(CommissionTimeData data);
    }
}
