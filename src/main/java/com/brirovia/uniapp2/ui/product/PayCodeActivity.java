/*
 * Shows the pay code for an order item passed in the intent. With isCreate the item is first sent
 * to the server to create the order, and the returned item is shown; without it the item is shown
 * as passed. Either way showData fills the views and stores the QR code address in qrCode, which
 * also unlocks the save button. Saving asks for the image permission that fits the Android
 * version. It then renders the clGoods view to a JPEG in the public Pictures folder and broadcasts
 * a media scan for it.
 */
package com.brirovia.uniapp2.ui.product;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.PayCodeResp;
import com.brirovia.uniapp2.databinding.ActivityPayCodeBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DecimalFormat;

public class PayCodeActivity extends BaseActivity<ActivityPayCodeBinding> {
    /**
     * Copied from the intent. It chooses between creating the order and showing the passed item
     * directly.
     */
    private boolean isCreate;
    /**
     * Null until showData runs. While it is null, tapping save does nothing, e.g. while
     * orderCreate is still in flight.
     */
    private String qrCode;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setAndroidNativeLightStatusBar(PayCodeActivity.this, true);
    }

    @Override
    protected void init() {
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        // The same DTO is either the request body for orderCreate or the data shown as is.
        OrderItemDTO data = (OrderItemDTO) getIntent().getSerializableExtra("data");
        Log.e("MMM", new Gson().toJson(data));
        isCreate = getIntent().getBooleanExtra("isCreate", false);
        if (isCreate) {
            orderCreate(data);
        } else {
            showData(data);
        }
        // Listeners are set after the request is started. The save handler's qrCode check covers
        // taps that come before any data has been shown.
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrCode != null) {
                    new RxPermissions(PayCodeActivity.this)
                            .request(Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    // Saves a snapshot of the clGoods view as currently drawn, not
                                    // just the QR image.
                                    saveImage(binding.clGoods);
                                } else {
                                    ToastUtil.show(mContext, "文件保存权限不足");
                                }
                            }, Throwable::printStackTrace);
                }
            }
        });
    }

    /**
     * The view is rendered through its drawing cache. Any exception while writing the file or
     * sending the broadcast ends in the failure toast.
     */
    private void saveImage(View view) {
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = view.getDrawingCache();
        try {
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
            // Uses the current time in milliseconds as the name, so each save gets a new file
            // unless two land in the same millisecond.
            String fileName = System.currentTimeMillis() + ".jpg";
            File imageFile = new File(file, fileName);
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            // JPEG at quality 100, written straight into the public Pictures directory.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            outputStream.flush();
            outputStream.close();
            // The scan broadcast makes the new file visible in the gallery.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(imageFile));
            mContext.sendBroadcast(intent);
            ToastUtil.show(mContext, "图片已保存");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(mContext, "图片保存失败");
        }
    }

    private void orderCreate(OrderItemDTO requestParam) {
        ReGo.orderCreate(requestParam).enqueue(new ReCallBack<PayCodeResp>() {
            @Override
            public void response(PayCodeResp resp) {
                super.response(resp);
                // The server's returned item replaces the one that was sent, so qrCode and the
                // amounts come from the created order.
                showData(resp.getData());
            }
        });
    }

    private void showData(OrderItemDTO orderItemResp) {
        String shopName = orderItemResp.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
        GlideX.load(mContext, orderItemResp.getGoodsImg(), R.color.greyError, binding.ivCover);
        String goodsName = orderItemResp.getGoodsName();
        binding.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);
        float goodsPrice = orderItemResp.getGoodsPrice();
        // DecimalFormat with "0.00" always gives two decimals, e.g. 12.5f shows as ¥12.50.
        binding.tvPrice.setText(String.format("¥%s", new DecimalFormat("0.00").format(goodsPrice)));
        int goodsNum = orderItemResp.getGoodsNum();
        binding.tvCount.setText(String.format("× %d", goodsNum));
        if (orderItemResp.getSkuId() != 0) {
            String skuName = orderItemResp.getSkuName();
            binding.tvSpec.setText(TextUtil.isEmpty(skuName) ? "" : "规格：" + skuName);
        }

        // The paid total shown here comes from goodsAmount, not totalAmount.
        float goodsAmount = orderItemResp.getGoodsAmount();
        binding.tvTotalPrice.setText(String.format("实付 ¥%s", new DecimalFormat("0.00").format(goodsAmount)));

        // Assigning qrCode here is what enables the save button's handler.
        qrCode = orderItemResp.getQrCode();
        GlideX.load(mContext, qrCode, binding.ivCode);
        String sharerName = orderItemResp.getSharerName();
        binding.tvSharer.setText(TextUtil.isEmpty(sharerName) ? "" : sharerName);

        String sharerPhone = orderItemResp.getSharerPhone();
        if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
            StringBuilder str = new StringBuilder(sharerPhone);
            binding.tvSharerPhone.setText(str.replace(3, 7, "****"));
        }
        String clientName = orderItemResp.getClientName();
        CorePreference corePreference = new CorePreference(mContext);
        String userCode = corePreference.getUserInfo().getUserCode();
        // When the order has no client name, the stored user's code is shown instead. If that is
        // also empty, the view is set to an empty string.
        if (TextUtil.isEmpty(clientName)) {
            binding.tvUserName.setText(!TextUtil.isEmpty(userCode) ? userCode : "");
        } else {
            binding.tvUserName.setText(clientName);
        }

        String clientPhone = orderItemResp.getClientPhone();
        // An 11-character client phone is masked as 123****8901. Any other value falls back to the
        // phone stored in CorePreference, masked at the same positions.
        if (!TextUtil.isEmpty(clientPhone) && clientPhone.length() == 11) {
            StringBuilder str = new StringBuilder(clientPhone);
            binding.tvUserPhone.setText(str.replace(3, 7, "****"));
        } else {
            CorePreference pref = new CorePreference(this);
            StringBuilder str = new StringBuilder(pref.getPhone());
            binding.tvUserPhone.setText(str.replace(3, 7, "****"));
        }
    }
}
