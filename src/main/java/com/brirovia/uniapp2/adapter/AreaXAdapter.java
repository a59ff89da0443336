/*
 * Lists districts from Area items and keeps the same first-position-per-letter bookkeeping as the
 * area list, using the district name for the letter. Both branches set the header view to GONE, so
 * the letter text is written into it but not shown. Taps on a name go to an optional listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.Area;
import com.brirovia.uniapp2.databinding.RecyclerAreaSelectBinding;
import com.brirovia.uniapp2.util.PinyinUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * 地区列表适配器
 */
public class AreaXAdapter extends BaseAdapterX<Area, RecyclerAreaSelectBinding> {

    private Listener listener;
    /**
     * Maps a letter to the first position bound with it. It is filled during binding and cleared
     * when new data arrives.
     */
    private Map<String, Integer> map = new TreeMap<>();

    public void setListener(Listener listener){
        this.listener = listener;
    }

    public interface Listener{
        void onSelect(Area areaData);
    }

    public AreaXAdapter(Context context) {
        super(context);
    }

    @Override
    public void setNewData(List<Area> areaDataList) {
        super.setNewData(areaDataList);
        // Cleared after the list is replaced, so positions recorded for the old rows are not
        // compared with the new ones.
        map.clear();
    }

    @Override
    public BaseViewHolderX<RecyclerAreaSelectBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerAreaSelectBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_area_select, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerAreaSelectBinding binding, Area data, int position) {
        // The letter comes from getDistrictName; rows whose names give the same letter share one
        // map entry, keyed by the first position bound.
        final String key = PinyinUtil.getCityLetter(context, data.getDistrictName());
        if (!map.containsKey(key)) {
            //比如北京对应A,A排在第一个，就得到一个A=1的键值对，我们需要的就是这个数据。
            map.put(key, position);
        }
        if (map.containsKey(key)) {
            if (position == map.get(key)) {
                // On the recorded row the letter is still written into tvGroup, so changing this
                // visibility alone is enough to show it.
                binding.tvGroup.setVisibility(View.GONE);
                binding.tvGroup.setText(key);
            } else {
                binding.tvGroup.setVisibility(View.GONE);
            }
        }
        binding.tvName.setText(data.getDistrictName());

        // Each bind sets a fresh listener that captures this row's Area, so a recycled view
        // reports the district it currently shows.
        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onSelect(data);
                }
            }
        });
    }
}
