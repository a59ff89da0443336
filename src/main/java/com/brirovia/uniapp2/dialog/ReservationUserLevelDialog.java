/*
 * Shows a QR code image loaded from a URL, with cancel and save actions. Save writes the image
 * view's current pixels into the system image gallery. Everything is built in onCreate, so the URL
 * given to the constructor is the only input.
 */
package com.brirovia.uniapp2.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brirovia.uniapp2.databinding.DialogReservationUserlevelBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.ToastUtil;

/**
 * 会员等级不足时展示咨询二维码，可保存到相册
 */
public class ReservationUserLevelDialog extends Dialog {
    private final String imageUrl;

    public ReservationUserLevelDialog(Context context, String imageUrl) {
        super(context);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogReservationUserlevelBinding binding = DialogReservationUserlevelBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        // Set after setContentView, when the window exists: a transparent background, full width,
        // and a height that follows the content.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        GlideX.load(getContext(), imageUrl, binding.ivQrCode);
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvSave.setOnClickListener(v -> {
            // What gets saved is the image as the view currently draws it.
            binding.ivQrCode.setDrawingCacheEnabled(true);
            Bitmap bitmap = binding.ivQrCode.getDrawingCache();
            // A null bitmap skips the insert. A null uri, from a failed insert or from that skip,
            // leads to the failure toast.
            String uri = bitmap == null ? null : MediaStore.Images.Media.insertImage(getContext().getContentResolver(), bitmap, "qr_code", null);
            ToastUtil.show(getContext(), uri != null ? "图片已保存" : "图片保存失败");
        });
    }
}
