/*
 * Base fragment that inflates the ViewBinding named by the subclass's type argument and keeps the
 * attached context. It calls init once the view exists. The order is onAttach setting mContext,
 * then onCreateView setting binding, then onViewCreated calling init, so init can use both.
 * Idempotent EventBus registration helpers are included.
 */
package com.brirovia.uniapp2.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

/**
 * BaseFragment
 * @param <T> 泛型父类指定为 ViewBinding
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    protected Context mContext;

    //ViewBinding
    public T binding;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //父类 ViewBinding 初始化
        try {
            //noinspection unchecked
            Class<T> tClass = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // Relies on the generated binding's static inflate(LayoutInflater, ViewGroup,
            // boolean), so invoke is called with a null receiver.
            Method method = tClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            //noinspection unchecked
            binding = (T) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            // A failure is only printed; the view is then null, and the fragment framework skips
            // onViewCreated, so init never runs.
            e.printStackTrace();
        }
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * 抽象方法，便于实现初始化操作
     */
    protected abstract void init();

    public void registerEventBus() {
        // The check avoids EventBus's exception on registering the same subscriber twice; calling
        // this repeatedly is harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterEventBus() {
        // The guard makes unregistering a fragment that never registered a no-op.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
