/*
 * RecyclerView adapter base with its own nested holder, which takes an already inflated
 * ViewBinding instead of creating one by reflection. For each position, it passes the holder's
 * binding and that position's item to the subclass's three-argument onBindViewHolder. The list can
 * be swapped silently, swapped with a refresh, or appended to.
 */
package com.brirovia.uniapp2.core;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter基类，统一设置保存数据集、复用ViewHolder
 *
 * @param <T>  数据model
 * @param <VB> ViewBinding
 */
public abstract class BaseAdapterX<T, VB extends ViewBinding> extends RecyclerView.Adapter<BaseAdapterX.BaseViewHolderX<VB>> {
    /**
     * Context
     */
    protected Context context;
    /**
     * 数据集
     */
    private List<T> dataList = new ArrayList<>();

    public BaseAdapterX(Context context) {
        this.context = context;
    }

    /**
     * 设置数据集
     *
     * @param dataList 数据集
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * 设置数据到Adapter并刷新
     *
     * @param dataList 列表数据
     */
    public void setNewData(List<T> dataList) {
        // Goes through setDataList, so a subclass override of setDataList also applies here.
        setDataList(dataList);
        notifyDataSetChanged();
    }

    /**
     * 获取数据集
     *
     * @return 数据集
     */
    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 添加列表数据到 Adapter 并刷新
     */
    public void add(List<T> list) {
        // Appends into the current list object, so that list must be mutable, and it is changed in
        // place.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public abstract BaseViewHolderX<VB> onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolderX<VB> holder, int position) {
        // Positions past the end of the list are bound with null data; for example, with a size of
        // 3, position 3 passes null, so subclasses must handle a null item.
        onBindViewHolder(holder.binding, dataList.size() > position ? dataList.get(position) : null, position);
    }

    /**
     * 抽象类，便于实现处理数据
     */
    public abstract void onBindViewHolder(VB binding, T data, int position);

    @Override
    public int getItemCount() {
        // 列表项数
        return dataList.size();
    }

    /**
     * ViewHolder
     *
     * @param <VB> VB
     */
    public static class BaseViewHolderX<VB extends ViewBinding> extends RecyclerView.ViewHolder {
        /**
         * Assigned once in the constructor; its root becomes this holder's itemView.
         */
        public VB binding;

        public BaseViewHolderX(VB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
