/*
 * Bottom sheet with male, female and cancel choices that reports the pick as a code and label
 * pair, 0 with 男 or 1 with 女, then closes. The caller sets the listener before show, and the
 * dialog holds it only in a field. Window animation is applied in onCreateView, and size and
 * gravity in onStart, both once the dialog window exists.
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

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.databinding.DialogSexSelectBinding;

/**
 * 性别选择：0 男，1 女
 */
public class SexSelectDialog extends DialogFragment {
    private DialogSexSelectBinding binding;
    /**
     * Optional. When null, a selection only dismisses.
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
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSexSelectBinding.inflate(inflater, container, false);
        // getDialog() already returns the dialog here, because DialogFragment creates it before
        // asking for the view.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvMale.setOnClickListener(v -> select(0, "男"));
        binding.tvFemale.setOnClickListener(v -> select(1, "女"));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * Notifies before dismissing, so the listener runs while the fragment is still added.
     */
    private void select(int sex, String sexName) {
        if (listener != null) {
            listener.onSelect(sex, sexName);
        }
        dismiss();
    }

    public void show(FragmentManager manager) {
        // A second call while shown is ignored. showNow commits synchronously, so isAdded is
        // already true when the first call returns.
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "SexSelect");
    }

    public interface Listener {
        void onSelect(int selectSex, String selectSexName);
    }
}
