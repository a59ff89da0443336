/*
 * RecyclerView adapter base that holds the item list and, for each position, hands the holder's
 * ViewBinding and that position's item to the subclass's three-argument onBindViewHolder.
 * Subclasses create the holders; the list can be swapped silently, swapped with a refresh, or
 * appended to.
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
 * @param <VH> ViewHolder
 */
public abstract class BaseAdapter<T, VB extends ViewBinding, VH extends BaseViewHolder<VB>> extends RecyclerView.Adapter<VH> {
    /**
     * Context
     */
    protected Context context;
    /**
     * 数据集
     */
    private List<T> dataList = new ArrayList<>();

    public BaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据集
     *
     * @param dataList 数据集
     */
    public void setDataList(List<T> dataList) {
        // Replaces the list reference without notifying, so the caller must refresh the list or
        // use setNewData; a null list makes getItemCount throw.
        this.dataList = dataList;
    }

    /**
     * 设置数据到Adapter并刷新
     *
     * @param dataList 列表数据
     */
    public void setNewData(List<T> dataList) {
        this.dataList = dataList;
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
        // Appends into the current list object, so that list must be mutable, and a list passed to
        // setDataList is changed in place.
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public abstract VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Uses the holder's binding, which is null if the holder's reflective inflation failed.
        onBindViewHolder(holder.getBinding(), dataList.get(position), position);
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
}
