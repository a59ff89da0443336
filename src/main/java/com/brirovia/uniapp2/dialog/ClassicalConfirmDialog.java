/*
 * Shows a centred dialog with a message, a confirm button and a cancel button. Text and callbacks
 * sit in fields that callers fill through the constructor, setListener and setCancelClickListener
 * before show. onViewCreated reads them once to fill and wire the views. show guards against
 * adding the same instance twice.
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

import com.brirovia.uniapp2.databinding.DialogClassicalConfirmBinding;

/**
 * 通用确认弹窗：内容 + 取消 / 确认。确认后回调并关闭；取消默认关闭，自定义取消由调用方自行关闭。
 */
public class ClassicalConfirmDialog extends DialogFragment {
    private DialogClassicalConfirmBinding binding;
    /**
     * Both are final; the no-arg constructor leaves them null, and TextView.setText(null) then
     * shows no text.
     */
    private final String content;
    private final String sureText;
    private String cancelText;
    private View.OnClickListener cancelClickListener;
    private Listener listener;

    public ClassicalConfirmDialog() {
        this.content = null;
        this.sureText = null;
    }

    public ClassicalConfirmDialog(String content, String sureText) {
        this.content = content;
        this.sureText = sureText;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * This must be called before the view is created, because onViewCreated reads cancelText and
     * the listener only once. A null cancelText keeps the layout's own cancel label.
     */
    public void setCancelClickListener(String cancelText, View.OnClickListener listener) {
        this.cancelText = cancelText;
        this.cancelClickListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        // This runs after super.onStart has shown the dialog, so full width and centring replace
        // the theme's window size each time the dialog starts.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogClassicalConfirmBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no content or listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tvContent.setText(content);
        binding.tvSure.setText(sureText);
        // Only a non-null cancelText overrides the label, so callers that skip
        // setCancelClickListener keep the default text.
        if (cancelText != null) {
            binding.tvCancel.setText(cancelText);
        }
        binding.tvCancel.setOnClickListener(v -> {
            if (cancelClickListener != null) {
                cancelClickListener.onClick(v);
            } else {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(v -> {
            if (listener != null) {
                // The dialog passes itself so the listener can act on it. The existing comment
                // below covers the dismiss that follows.
                listener.onConfirm(this);
            }
            // A second dismiss after the listener's own is a no-op.
            dismiss();
        });
    }

    /**
     * showNow commits the transaction at once, so isAdded is already true on return and a repeated
     * call on the same instance returns early.
     */
    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "ClassicalConfirm");
    }

    public interface Listener {
        void onConfirm(ClassicalConfirmDialog dialog);
    }
}
