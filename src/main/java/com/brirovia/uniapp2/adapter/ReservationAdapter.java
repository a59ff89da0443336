/*
 * Lists the user's reservations, each showing the store image and name, visit date, time slot and
 * review status. The audit code picks both the status text and its color. Tapping a row opens
 * StoreDetailActivity for that reservation's shop, passing its id as "storeId".
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.ReservationItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerReservationBinding;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class ReservationAdapter extends BaseAdapterX<ReservationItemDTO, RecyclerReservationBinding> {

    public ReservationAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerReservationBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerReservationBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_reservation, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerReservationBinding binding, ReservationItemDTO data, int position) {
        GlideX.load(context,data.getShopImg(),R.color.greyError,binding.ivCover);

        String storeName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(storeName) ? "" : storeName);
        String date = data.getVisitDate();
        // The date and times are used unchecked, so a null value prints as "null" through
        // String.format. For example, start 09:00 and end 10:00 give 时段：09:00-10:00.
        binding.tvDate.setText(String.format("日期：%s",date));
        String timeStart = data.getVisitTimeStart();
        String timeEnd = data.getVisitTimeEnd();
        binding.tvTime.setText(String.format("时段：%s-%s",timeStart,timeEnd));

        int audit = data.getAudit();
        // 0 means under review (blue4B) and 1 means confirmed (colorPrimary); every other value,
        // negatives included, shows as failed in redE6.
        if(audit == 0){
            binding.tvStatus.setText("预约审核中");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.blue4B));
        }else if(audit == 1){
            binding.tvStatus.setText("预约成功");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else{
            binding.tvStatus.setText("预约失败");
            binding.tvStatus.setTextColor(context.getResources().getColor(R.color.redE6));
        }

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shop id is sent under the key "storeId".
                context.startActivity(new Intent(context, StoreDetailActivity.class).putExtra("storeId",data.getShopId()));
            }
        });

    }
}
