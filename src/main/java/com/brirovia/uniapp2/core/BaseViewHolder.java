/*
 * ViewHolder whose subclasses name a ViewBinding type as their generic argument. The constructor
 * inflates that binding through reflection and then replaces the holder's itemView with the
 * binding's root.
 */
package com.brirovia.uniapp2.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * BaseViewHolder
 * @param <VB> VB
 */
public class BaseViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public VB binding;

    public BaseViewHolder(View itemView) {
        super(itemView);
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            try {
                //noinspection unchecked,ConstantConditions
                Class<VB> vbClass = (Class<VB>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
                Method method = vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                // The passed view only acts as the parent for layout parameters; with attachToRoot
                // false, the new view is not added to it.
                Object invoke = method.invoke(null, LayoutInflater.from(itemView.getContext()), itemView, false);
                binding = (VB) invoke;
                //set itemView
                Field itemViewF = RecyclerView.ViewHolder.class.getDeclaredField("itemView");
                boolean access = itemViewF.isAccessible();
                if (!access) {
                    itemViewF.setAccessible(true);
                }
                //noinspection ConstantConditions
                itemViewF.set(this, binding.getRoot());
            } catch (Exception e) {
                // On any failure, binding stays null and itemView remains the view passed in.
                e.printStackTrace();
            }
        }
    }

    public VB getBinding() {
        return binding;
    }

}
