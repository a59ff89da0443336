/*
 * Centred message dialog with one confirm button that only closes it. The message passed to the
 * constructor is written into the view in onViewCreated. The no-argument constructor is what
 * system re-creation uses, and that copy closes itself at once. show commits synchronously and
 * ignores a second show while the first is still added.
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

import com.brirovia.uniapp2.databinding.DialogSingleConfirmBinding;

/**
 * 单按钮提示，确认即关闭
 */
public class SingleConfirmDialog extends DialogFragment {
    private DialogSingleConfirmBinding binding;
    /**
     * Read only once, in onViewCreated.
     */
    private final String content;

    public SingleConfirmDialog() {
        this.content = null;
    }

    public SingleConfirmDialog(String content) {
        this.content = content;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSingleConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no content, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvContent.setText(content);
        // No result is reported, so for the caller confirming is the same as cancelling.
        binding.tvConfirm.setOnClickListener(v -> dismiss());
    }

    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        // showNow commits before returning, so isAdded above already sees the first show.
        super.showNow(manager, "SingleConfirm");
    }
}
