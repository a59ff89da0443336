/*
 * Lists area names grouped by an initial letter from PinyinUtil and shows a letter header only on
 * the row recorded for that letter. The map holds, for each letter, the position where that letter
 * was first bound. setNewData clears the map so positions from a replaced list are not reused.
 * Taps on a name go to an optional listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapter;
import com.brirovia.uniapp2.core.BaseViewHolder;
import com.brirovia.uniapp2.data.AreaData;
import com.brirovia.uniapp2.databinding.RecyclerAreaSelectBinding;
import com.brirovia.uniapp2.util.PinyinUtil;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * <p>
 * 地区列表适配器
 */
public class AreaAdapter extends BaseAdapter<AreaData, RecyclerAreaSelectBinding, AreaAdapter.Holder> {

    private Listener listener;
    /**
     * Maps a letter to the position of the row that carries its header. It is filled while rows
     * are bound, not when data is set, and the TreeMap keeps the letters in sorted order.
     */
    private Map<String, Integer> map = new TreeMap<>();

    public void setListener(Listener listener){
        this.listener = listener;
    }

    public interface Listener{
        void onSelect(AreaData areaData);
    }

    public AreaAdapter(Context context) {
        super(context);
    }

    @Override
    public void setNewData(List<AreaData> areaDataList) {
        // Cleared after the new list is set, so the next binds record positions against the new
        // rows.
        super.setNewData(areaDataList);
        map.clear();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.recycler_area_select, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerAreaSelectBinding binding, AreaData data, int position) {
        // Example: if rows 0 and 1 both yield the letter B, row 0 stores B=0 and shows the header,
        // and row 1 finds B already mapped to 0 and hides it.
        final String key = PinyinUtil.getCityLetter(context, data.getName());
        if (!map.containsKey(key)) {
            //比如北京对应A,A排在第一个，就得到一个A=1的键值对，我们需要的就是这个数据。
            map.put(key, position);
        }
        if (map.containsKey(key)) {
            if (position == map.get(key)) {
                binding.tvGroup.setVisibility(View.VISIBLE);
                binding.tvGroup.setText(key);
            } else {
                // Set explicitly because a recycled view may still show the header from the row it
                // held before.
                binding.tvGroup.setVisibility(View.GONE);
            }
        }
        binding.tvName.setText(data.getName());

        binding.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onSelect(data);
                }
            }
        });
    }

    /**
     * Holder type required by BaseAdapter's generic parameter; it only passes the view to the base
     * constructor.
     */
    protected static class Holder extends BaseViewHolder<RecyclerAreaSelectBinding> {
        public Holder(View view) {
            super(view);
        }
    }
}
