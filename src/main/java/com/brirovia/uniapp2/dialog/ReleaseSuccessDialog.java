/*
 * Shows a full-width, centred prompt after a video release that closes when its content is tapped.
 * onStart styles the window once the dialog exists. onCreateView creates the binding, and
 * onViewCreated uses it to attach the close listener. show adds the fragment synchronously, so a
 * repeated call finds it already added and does nothing.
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

import com.brirovia.uniapp2.databinding.DialogVideoReleaseBinding;

/**
 * 视频发布成功提示，点击关闭
 */
public class ReleaseSuccessDialog extends DialogFragment {
    /**
     * Set in onCreateView. Only its root view is used, as the tap target for closing.
     */
    private DialogVideoReleaseBinding binding;

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogVideoReleaseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any tap on the root view closes the dialog. There is no separate close button.
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    /**
     * The release result can arrive while the host is stopped (sticky event) and again through
     * onActivityResult: the synchronous, state-loss tolerant add makes the second call see
     * isAdded() and show nothing more.
     */
    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        manager.beginTransaction().add(this, "ReleaseSuccess").commitNowAllowingStateLoss();
    }
}
