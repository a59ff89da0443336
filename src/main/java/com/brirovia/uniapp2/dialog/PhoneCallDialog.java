/*
 * Shows a bottom sheet with one phone number. Tapping the number opens the dialer with it and
 * closes the sheet; cancel only closes it. The number is fixed at construction and shown once in
 * onViewCreated.
 */
package com.brirovia.uniapp2.dialog;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.brirovia.uniapp2.databinding.DialogPhoneCallBinding;

/**
 * 拨打电话：点号码打开拨号界面
 */
public class PhoneCallDialog extends DialogFragment {
    private DialogPhoneCallBinding binding;
    /**
     * Final; the no-arg constructor leaves it null.
     */
    private final String phone;

    public PhoneCallDialog() {
        this.phone = null;
    }

    public PhoneCallDialog(String phone) {
        this.phone = phone;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Full width with content height, anchored to the bottom, and reapplied each time the
        // dialog starts.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogPhoneCallBinding.inflate(inflater, container, false);
        // The dialog exists before onCreateView, so the window animation can be set here, ahead of
        // the first display.
        getDialog().getWindow().setWindowAnimations(R.style.FragmentDialogAnimation);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no phone number, so it closes.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        // The same string is both displayed and dialled, so whatever was passed in is what the
        // user sees.
        binding.tvPhone.setText(phone);
        binding.tvPhone.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call, so no call permission is needed. For example, a phone of 12345 produces the
            // URI tel:12345.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            dismiss();
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * showNow commits at once, so isAdded is true after the first call and later calls return
     * early.
     */
    public void show(FragmentManager manager) {
        if (isAdded()) {
            return;
        }
        super.showNow(manager, "PhoneCall");
    }
}
