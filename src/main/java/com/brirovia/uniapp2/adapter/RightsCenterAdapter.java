/*
 * Builds a menu of fixed text labels. Each label picks its icon by exact text match, and the icon
 * is drawn above the label. A tap sends the label string itself to Listener.skip, so the receiver
 * must compare against the same Chinese strings used in the switch.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.databinding.RecyclerRightCenterBinding;

public class RightsCenterAdapter extends BaseAdapterX<String, RecyclerRightCenterBinding> {

    private Context mContext;

    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public RightsCenterAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerRightCenterBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerRightCenterBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_right_center, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerRightCenterBinding binding, String data, int position) {
        // resId stays 0 when the label matches none of the cases, and getDrawable cannot resolve
        // 0. A null label throws NullPointerException at the String switch.
        int resId = 0;
        switch (data){
            case "我的门店":
                resId = R.drawable.icon_my_store;
                break;
            case "经营概况":
                resId = R.drawable.icon_business_overview;
                break;
            case "我的团队":
                resId = R.drawable.icon_my_team;
                break;
            case "佣金记录":
                resId = R.drawable.icon_commission_records;
                break;
            case "提现记录":
                resId = R.drawable.icon_withdrawal_records;
                break;
            case "我的区域":
                resId = R.drawable.icon_my_area;
                break;
            case "我的企业":
                resId = R.drawable.icon_my_enterprise;
                break;
            case "佣工合同":
                resId = R.drawable.icon_my_contract;
                break;
        }
        // The label is shown exactly as given, and the same string is later sent back on tap.
        binding.tv.setText(data);
        Drawable drawable = mContext.getResources().getDrawable(resId);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here
        // to the icon's natural size.
        drawable.setBounds(new Rect(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
        // Only the top slot is filled, which places the icon above the text.
        binding.tv.setCompoundDrawables(null,drawable,null,null);

        binding.tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label text acts as the menu key: renaming a label changes both its icon
                // lookup and the value the listener receives.
                if(listener != null) listener.skip(data);
            }
        });
    }

    public interface Listener{
        void skip(String data);
    }
}
