/*
 * Asks the user to confirm closing the account in a centred, full-width dialog. Cancel only closes
 * it. Confirm first calls the Listener with this dialog and then closes it. The listener must be
 * set before the user can tap, and show ignores a second call while the instance is added.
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

import com.brirovia.uniapp2.databinding.DialogLogOffBinding;

/**
 * 注销账号确认
 */
public class LogOffDialog extends DialogFragment {
    private DialogLogOffBinding binding;
    /**
     * Not kept across recreation. An instance rebuilt by the framework has a null listener, so
     * confirming on it only closes.
     */
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Applied after super.onStart has shown the dialog, so the full-width size takes effect
        // every time it starts.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLogOffBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel runs no callback; the caller learns nothing when the user backs out this way.
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // The listener runs before dismiss and receives this dialog. When no listener is set, the
        // tap just closes.
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        });
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        // showNow commits immediately, so after the first call isAdded is true and a repeat call
        // returns.
        super.showNow(manager, "LogOff");
    }

    public interface Listener {
        void onConfirm(LogOffDialog dialog);
    }
}
