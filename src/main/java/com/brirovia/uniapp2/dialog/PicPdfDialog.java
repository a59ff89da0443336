/*
 * Shows a bottom sheet offering two attachment types plus a cancel row. A tap on a type passes its
 * code to the Listener and closes the sheet. Cancel only closes it, without any callback. The
 * listener is set before show, and show ignores repeat calls while the instance is added.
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
import com.brirovia.uniapp2.databinding.DialogPicPdfBinding;

/**
 * 附件类型选择：0 图片，1 PDF
 */
public class PicPdfDialog extends DialogFragment {
    private DialogPicPdfBinding binding;
    /**
     * Only held in memory. An instance recreated by the framework has none set, so a choice on it
     * just closes the sheet.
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
        // Full width and anchored to the bottom, matching the slide animation style set in
        // onCreateView.
        window.setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPicPdfBinding.inflate(inflater, container, false);
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The codes are fixed literals passed straight through select. onSelect never receives any
        // other value, because cancel does not call select.
        binding.tvPic.setOnClickListener(v -> select(0));
        binding.tvPdf.setOnClickListener(v -> select(1));
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The listener is notified before dismiss, so it runs while the dialog is still attached. With
     * no listener, the choice is dropped and the sheet just closes.
     */
    private void select(int select) {
        if (listener != null) {
            listener.onSelect(select);
        }
        dismiss();
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        // showNow commits immediately, so isAdded becomes true and a second call on the same
        // instance returns early.
        super.showNow(manager, "PicPdf");
    }

    public interface Listener {
        void onSelect(int select);
    }
}
