/*
 * Bottom sheet listing the stores passed to the constructor. It reports the tapped store to the
 * listener, then closes. In onViewCreated the list feeds a StoreSellableAdapter; a null or empty
 * list leaves the adapter empty and writes a no-stores message into the text view instead. A
 * system re-created instance lacks the list and dismisses itself, and show ignores calls while the
 * fragment is added.
 */
package com.brirovia.uniapp2.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.StoreSellableAdapter;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.DialogStoreSellableBinding;

import java.util.List;

/**
 * 可售卖门店选择，选中即关闭
 */
public class StoreSellableDialog extends DialogFragment {
    private DialogStoreSellableBinding binding;
    /**
     * Held by reference as given and read only once, when the view is built.
     */
    private final List<StoreItemDTO> list;
    /**
     * Optional. Without it a tap still closes the sheet.
     */
    private Listener listener;

    public StoreSellableDialog() {
        this.list = null;
    }

    public StoreSellableDialog(List<StoreItemDTO> list) {
        this.list = list;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogStoreSellableBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no list or listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        StoreSellableAdapter adapter = new StoreSellableAdapter(getContext());
        // The message is written only in the empty case. Otherwise the text view keeps its layout
        // text.
        if (list == null || list.isEmpty()) {
            binding.tv.setText("暂无可售门店");
        } else {
            adapter.setNewData(list);
        }
        // The tap listener is set even for an empty list, where no row exists to call it.
        adapter.setListener(data -> {
            if (listener != null) {
                listener.onSelect(data);
            }
            // Dismisses whether or not a listener is set, so a tap always closes the sheet.
            dismiss();
        });
        binding.rv.setAdapter(adapter);
        // The default LinearLayoutManager is vertical, so rows stack top to bottom.
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "StoreSellable");
    }

    public interface Listener {
        void onSelect(StoreItemDTO dto);
    }
}
