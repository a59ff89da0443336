package com.brirovia.uniapp2.ui.writeoff;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityCustomCaptureBinding;
import com.brirovia.uniapp2.ui.product.OrderConfirmStoreActivity;
import com.brirovia.uniapp2.util.ToastUtil;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * 扫一扫：买家的支付码（uniapp2://pay?orderId=..）打开收款确认，其余内容按核销码打开核销页
 */
public class CustomCaptureActivity extends BaseActivity<ActivityCustomCaptureBinding> implements BarcodeCallback {
    /**
     * Current flashlight state; the icon's selected state mirrors it.
     */
    private boolean torch;

    @Override
    protected void init() {
        binding.viewfinderView.setCameraPreview(binding.previewView);
        // decodeSingle delivers only one result, so barcodeResult runs at most once per screen.
        binding.previewView.decodeSingle(this);
        binding.ivFlashlight.setOnClickListener(v -> {
            torch = !torch;
            binding.previewView.setTorch(torch);
            binding.ivFlashlight.setSelected(torch);
        });
        new RxPermissions(this).request(Manifest.permission.CAMERA).subscribe(granted -> {
            if (!granted) {
                ToastUtil.show(mContext, "相机权限不足");
                // Without the camera the screen has nothing to do, so it closes at once.
                finish();
            }
        }, Throwable::printStackTrace);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera opens once the permission is granted (the permission dialog resumes this screen).
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.previewView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.previewView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        Uri uri = Uri.parse(text);
        if ("uniapp2".equals(uri.getScheme()) && "pay".equals(uri.getHost())) {
            long orderId = Long.parseLong(uri.getQueryParameter("orderId"));
            startActivity(new Intent(mContext, OrderConfirmStoreActivity.class).putExtra("orderId", orderId));
        } else {
            startActivity(new Intent(mContext, CodeWriteOffActivity.class).putExtra("code", text));
        }
        // Finishing after starting the next screen keeps the scanner out of the back stack.
        finish();
    }
}
