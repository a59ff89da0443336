/*
 * Shows one row per area record with its province, city and county names, and each name can be
 * tapped to report the matching numeric id through Listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.MyAreaDTO;
import com.brirovia.uniapp2.databinding.RecyclerMyAreasBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class MyAreasAdapter extends BaseAdapterX<MyAreaDTO, RecyclerMyAreasBinding> {

    /**
     * Optional, and read at bind time, not at tap time.
     */
    private Listener listener;

    public MyAreasAdapter(Context context) {
        super(context);
    }

    /**
     * Each method receives the id of the tapped level, taken from getAreaProvince, getAreaCity or
     * getAreaCounty.
     */
    public interface Listener{
        void provinceClick(long provinceId);
        void cityClick(long cityId);
        void districtClick(long districtId);
    }

    public void setListener(Listener listener){
        this.listener = listener;
    }


    @Override
    public BaseViewHolderX<RecyclerMyAreasBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerMyAreasBinding
                .bind(LayoutInflater.from(context).inflate(R.layout.recycler_my_areas, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerMyAreasBinding binding, MyAreaDTO dto, int pos) {
        String province = dto.getProvinceName();
        String city = dto.getCityName();
        String district = dto.getCountyName();
        binding.tvProvince.setText(TextUtil.isEmpty(province) ? "" : province);
        binding.tvCity.setText(TextUtil.isEmpty(city) ? "" : city);
        binding.tvDistrict.setText(TextUtil.isEmpty(district) ? "" : district);

        // Click handlers are attached only for non-empty names and only if a listener is already
        // set when the row binds, so setListener has to be called before the data is shown for
        // taps to work.
        if(!TextUtil.isEmpty(province) && listener != null){
            binding.tvProvince.setOnClickListener(v -> listener.provinceClick(dto.getAreaProvince()));
        }
        if(!TextUtil.isEmpty(city) && listener != null){
            binding.tvCity.setOnClickListener(v -> listener.cityClick(dto.getAreaCity()));
        }
        if(!TextUtil.isEmpty(district) && listener != null){
            binding.tvDistrict.setOnClickListener(v -> listener.districtClick(dto.getAreaCounty()));
        }
    }

}
