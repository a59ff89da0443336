/*
 * Lets the user pick one image as payment proof for the order whose id came in the intent, upload
 * it, and then update the order. The MatisseHelper callback stores the picked path in localPath,
 * clears remotePath and enables submit. It only fires because onActivityResult forwards results to
 * the helper. Submit opens a confirm dialog; confirming uploads first when there is no remote
 * path, and a successful upload chains into orderUpdate. orderUpdate sends the payment fields,
 * then sets RESULT_OK and finishes.
 */
package com.brirovia.uniapp2.ui.product;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivityPaymentVoucherBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.zhihu.matisse.custom.MatisseHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PaymentVoucherActivity extends BaseActivity<ActivityPaymentVoucherBinding> implements View.OnClickListener {
    /**
     * Request code passed to selectImage. The helper receives it back through onActivityResult.
     */
    private static final int REQUEST_VOUCHER = 0x101;
    /**
     * Formats payTime as yyyy-MM-dd HH:mm:ss with the CHINA locale.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    private MatisseHelper matisseHelper;
    private long orderId;
    /**
     * Path of the picked image on the device; set only by the picker callback.
     */
    private String localPath;
    /**
     * Upload result for the current localPath. It is null until an upload succeeds and is reset on
     * every new pick.
     */
    private String remotePath;
    private ClassicalConfirmDialog confirmDialog;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setAndroidNativeLightStatusBar(PaymentVoucherActivity.this, true);
    }

    @Override
    protected void init() {
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        orderId = getIntent().getLongExtra("orderId", 0L);

        matisseHelper = new MatisseHelper();
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] filePath) {
                // A null or empty result is ignored, so the previous pick and its upload state
                // stay as they were.
                if (filePath != null && filePath.length > 0) {
                    binding.tvTip.setText("重新选择");
                    localPath = filePath[0];
                    // Clearing this forces the newly picked image to be uploaded on the next
                    // confirm.
                    remotePath = null;
                    GlideX.load(mContext, localPath, binding.ivVoucher);
                    binding.btSubmit.setEnabled(true);
                }
            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);
        // Created once and reused, so every submit tap shows the same dialog instance.
        confirmDialog = new ClassicalConfirmDialog("是否上传支付凭证", "确定");
        confirmDialog.setListener(new ClassicalConfirmDialog.Listener() {
            @Override
            public void onConfirm(ClassicalConfirmDialog dialog) {
                // Once an upload has succeeded, remotePath is kept until another image is picked,
                // and confirming again only repeats the order update, so the image is not uploaded twice.
                if (remotePath == null) {
                    uploadFile();
                } else {
                    orderUpdate();
                }
            }
        });
        binding.ivBack.setOnClickListener(this);
        binding.ivVoucher.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);
        binding.tvTip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_voucher || id == R.id.tv_tip) {
            // Runs the album permission check and then opens the picker straight away.
            HwUtil.checkAlbumPermissions(this, binding.includeRight);
            matisseHelper.selectImage(PaymentVoucherActivity.this, REQUEST_VOUCHER);
        } else if (id == R.id.bt_submit) {
            if (confirmDialog != null) {
                confirmDialog.show(getSupportFragmentManager());
            }
        }
    }

    private void uploadFile() {
        // Without a picked image, nothing is sent and the progress bar stays hidden.
        if (!TextUtil.isEmpty(localPath)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ReGo.uploadFile(new File(localPath)).enqueue(new ReCallBack<BaseResp<String>>() {
                @Override
                public void response(BaseResp<String> resp) {
                    super.response(resp);
                    // The uploaded file's path comes from the response data.
                    remotePath = resp.getData();
                }

                @Override
                public void complete() {
                    super.complete();
                    if (!TextUtil.isEmpty(remotePath)) {
                        orderUpdate();
                    } else {
                        ToastUtil.show(mContext, "图片上传失败");
                    }
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            });
        }
    }

    private void orderUpdate() {
        Map<String, Object> data = new HashMap<>();
        // Marks the order with status 1 and attaches the uploaded proof path, the current time,
        // the order id and the payee.
        data.put("orderStatus", 1);
        data.put("payProof", remotePath);
        data.put("payTime", SDF.format(System.currentTimeMillis()));
        data.put("orderId", orderId);
        // The payee is the current user id taken from the App instance.
        data.put("payee", App.getInstance().getUserId_2());

        ReGo.orderUpdate(data).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "确认成功，订单完成");
                // RESULT_OK lets OrderConfirmStoreActivity finish as well when this screen closes.
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Forwarding is required; otherwise the picker callback set in init never receives the
        // chosen image.
        if (matisseHelper != null) {
            matisseHelper.onActivityResult(PaymentVoucherActivity.this, requestCode, resultCode, intent);
        }
    }
}
