/*
 * Binds business overview statistics rows: a time label, order amount, order count, verification
 * count, and three counts split by mine, salesperson and others. The time label comes from
 * convert, which turns an hourly stamp into an hour-range label. The isOwner flag, fixed at
 * construction, decides whether the fl container is shown.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BusinessOverviewDetailResp;
import com.brirovia.uniapp2.databinding.RecyclerBusinessOverviewDetailBinding;
import com.brirovia.uniapp2.util.NumberUtil;

public class BusinessOverviewDetailAdapter extends BaseAdapterX<BusinessOverviewDetailResp.Data,RecyclerBusinessOverviewDetailBinding> {

    /**
     * Has no setter, so it holds for the adapter's whole lifetime.
     */
    private boolean isOwner;

    public BusinessOverviewDetailAdapter(Context context,boolean isOwner) {
        super(context);
        this.isOwner = isOwner;
    }

    @Override
    public BaseViewHolderX<RecyclerBusinessOverviewDetailBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerBusinessOverviewDetailBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_business_overview_detail , parent ,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerBusinessOverviewDetailBinding binding, BusinessOverviewDetailResp.Data data, int position) {
        // String concatenation turns each value into text; getStatisDate must not be null, because
        // convert calls endsWith on it.
        binding.tvTime.setText(""+convert(data.getStatisDate()));
        // The order amount is formatted by NumberUtil.format2f, while the counts below are shown
        // as plain numbers.
        binding.tvAmount.setText(NumberUtil.format2f(data.getOrderAmount()));
        binding.tvOrderCount.setText(""+data.getOrderCount());
        binding.tvWriteOffCount.setText(""+data.getVerificationCount());
        binding.tvMine.setText(""+data.getMine());
        binding.tvSalesperson.setText(""+data.getSalesperson());
        binding.tvOthers.setText(""+data.getOthers());
        // Both branches set the visibility, so a recycled row never keeps the previous row's
        // state.
        if(isOwner){
            binding.fl.setVisibility(View.VISIBLE);
        }else{
            binding.fl.setVisibility(View.GONE);
        }
    }

    /**
     * Expects a non-null string ending in a space and a two-digit hour from 00 to 23, and appends
     * ":00 - HH:59" for that hour. For example, a value ending " 14" becomes that value followed
     * by ":00 - 14:59".
     */
    private String convert(String time){
        if(time.endsWith(" 00")){
            return time+":00 - 00:59";
        }else if(time.endsWith(" 01")){
            return time+":00 - 01:59";
        }else if(time.endsWith(" 02")){
            return time+":00 - 02:59";
        }else  if(time.endsWith(" 03")){
            return time+":00 - 03:59";
        }else if(time.endsWith(" 04")){
            return time+":00 - 04:59";
        }else  if(time.endsWith(" 05")){
            return time+":00 - 05:59";
        }else if(time.endsWith(" 06")){
            return time+":00 - 06:59";
        }else  if(time.endsWith(" 07")){
            return time+":00 - 07:59";
        }else if(time.endsWith(" 08")){
            return time+":00 - 08:59";
        }else  if(time.endsWith(" 09")){
            return time+":00 - 09:59";
        }else if(time.endsWith(" 10")){
            return time+":00 - 10:59";
        }else  if(time.endsWith(" 11")){
            return time+":00 - 11:59";
        }else if(time.endsWith(" 12")){
            return time+":00 - 12:59";
        }else  if(time.endsWith(" 13")){
            return time+":00 - 13:59";
        }else if(time.endsWith(" 14")){
            return time+":00 - 14:59";
        }else  if(time.endsWith(" 15")){
            return time+":00 - 15:59";
        }else if(time.endsWith(" 16")){
            return time+":00 - 16:59";
        }else  if(time.endsWith(" 17")){
            return time+":00 - 17:59";
        }else if(time.endsWith(" 18")){
            return time+":00 - 18:59";
        }else  if(time.endsWith(" 19")){
            return time+":00 - 19:59";
        }else if(time.endsWith(" 20")){
            return time+":00 - 20:59";
        }else  if(time.endsWith(" 21")){
            return time+":00 - 21:59";
        }else if(time.endsWith(" 22")){
            return time+":00 - 22:59";
        }else  if(time.endsWith(" 23")){
            return time+":00 - 23:59";
        }
        // Any string without such an hour ending, such as a plain day value or a single-digit
        // hour, is returned unchanged.
        return time;
    }
}
