/*
 * Centred single-line editor that finishes only by closing. The keyboard's done action or a cancel
 * ends in onDismiss, which hands the current text to the listener. Title, hint, initial text and
 * input type come from the constructor and are applied in onViewCreated; setContent may replace
 * the text before showing. The no-argument constructor serves system re-creation, and such a copy
 * dismisses itself at once.
 */
package com.brirovia.uniapp2.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brirovia.uniapp2.databinding.DialogSimpleInputBinding;

/**
 * 单行输入。没有确认按钮：键盘“完成”关闭弹窗，关闭时把输入内容交给 Listener。
 */
public class SimpleInputDialog extends DialogFragment {
    private DialogSimpleInputBinding binding;
    private final String title;
    private final String hint;
    /**
     * Not final, so setContent can change it. It is read only when the view is built, so a change
     * after showing has no effect.
     */
    private String content;
    /**
     * Passed straight to EditText.setInputType. It is 0 when the no-argument constructor is used.
     */
    private final int inputType;
    private Listener listener;

    public SimpleInputDialog() {
        this.title = null;
        this.hint = null;
        this.inputType = 0;
    }

    public SimpleInputDialog(String title, String hint, String content, int inputType) {
        this.title = title;
        this.hint = hint;
        this.content = content;
        this.inputType = inputType;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setContent(String content) {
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
        binding = DialogSimpleInputBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no title, content or listener, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        binding.tipTitle.setText(title);
        binding.etInput.setHint(hint);
        binding.etInput.setInputType(inputType);
        // Makes the keyboard show a done key, which the listener below turns into dismissal.
        binding.etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The text of the last showing would otherwise be restored over the new content.
        binding.etInput.setSaveEnabled(false);
        binding.etInput.setText(content);
        // Puts the cursor after the last character, e.g. at 5 for a 5-character initial text.
        binding.etInput.setSelection(binding.etInput.length());
        // Every editor action is consumed and dismisses, whatever its actionId.
        binding.etInput.setOnEditorActionListener((v, actionId, event) -> {
            dismiss();
            return true;
        });
        // Clearing leaves the dialog open. The empty string is reported only when the dialog
        // closes.
        binding.ivClear.setOnClickListener(v -> binding.etInput.setText(""));
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // binding is null when the dialog closes before a view was created, so nothing is
        // reported. A restored copy has no listener, so it reports nothing either.
        if (listener != null && binding != null) {
            listener.onEdit(binding.etInput.getText().toString());
        }
    }

    public void show(FragmentManager manager) {
        // A second show while added is ignored. showNow makes the add take effect before it
        // returns.
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "SimpleInput");
    }

    public interface Listener {
        void onEdit(String value);
    }
}
