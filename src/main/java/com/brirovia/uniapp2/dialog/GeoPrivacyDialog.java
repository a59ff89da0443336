/*
 * Shows a location-permission explanation that cannot be cancelled by Back or an outside tap, so
 * only its two buttons close it. Cancel just closes it. Confirm closes it and then calls the
 * Listener, which the caller sets beforehand to save the choice and start locating. show adds it
 * under a fixed tag unless it is already added.
 */
package com.brirovia.uniapp2.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.brirovia.uniapp2.databinding.DialogGeoPrivacyBinding;

/**
 * 定位授权说明弹窗，同意后由调用方保存并开始定位
 */
public class GeoPrivacyDialog extends DialogFragment {

    /**
     * Held only in memory. An instance created by the framework has no listener, so confirming on
     * it only closes.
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
        // Size and gravity are set through the window attributes: full width, content height,
        // centred.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // Called on every start, so this overrides any earlier setCancelable call.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogGeoPrivacyBinding binding = DialogGeoPrivacyBinding.inflate(inflater, container, false);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        // Unlike the other dialogs here, closing is requested before the callback runs. With no
        // listener, the tap only closes the dialog.
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        return binding.getRoot();
    }

    public void show(FragmentManager fragmentManager) {
        if (isAdded()) {
            return;
        }
        // Unlike showNow, show commits its transaction later instead of immediately.
        super.show(fragmentManager, "GEO_PRIVACY");
    }

    public interface Listener {
        void onConfirm();
    }
}
