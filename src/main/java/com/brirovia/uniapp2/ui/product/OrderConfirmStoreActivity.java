/*
 * Shows the details of one order, loaded by the id passed in the intent, and lets the user go on
 * to upload a payment voucher for it. init reads the order id, wires the back and confirm buttons,
 * then sends the detail request, whose response fills every view through showData. The confirm
 * button opens PaymentVoucherActivity for a result with the same order id. When that screen
 * returns RESULT_OK, this one finishes too, so both close together.
 */
package com.brirovia.uniapp2.ui.product;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.OrderDetailResp;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.databinding.ActivityOrderConfirmStoreBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;

public class OrderConfirmStoreActivity extends BaseActivity<ActivityOrderConfirmStoreBinding> implements View.OnClickListener {
    /**
     * Request code for the voucher screen; onActivityResult matches it so other results are
     * ignored.
     */
    private static int REQUEST_VOUCHER = 0x1020;
    private long orderId;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setAndroidNativeLightStatusBar(OrderConfirmStoreActivity.this, true);
    }

    @Override
    protected void init() {
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);
        // This id drives both the detail request and the extra handed to the voucher screen. If
        // the intent has no orderId extra, 85 is used.
        orderId = getIntent().getLongExtra("orderId", 85);
        binding.ivBack.setOnClickListener(this);
        binding.btConfirm.setOnClickListener(this);

        // Sent after the listeners are set. Until the response arrives, the views keep their
        // layout content and the confirm button keeps its layout visibility.
        getOrderDetail();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.bt_confirm) {
            Intent intent = new Intent(mContext, PaymentVoucherActivity.class);
            intent.putExtra("orderId", orderId);
            // Started for a result so onActivityResult can close this screen once the voucher
            // screen reports success.
            startActivityForResult(intent, REQUEST_VOUCHER);
        }
    }


    private void getOrderDetail() {
        // showData runs only from the callback's response method. Any other outcome is handled by
        // ReCallBack and leaves the views untouched.
        ReGo.getOrderDetail(orderId).enqueue(new ReCallBack<OrderDetailResp>() {
            @Override
            public void response(OrderDetailResp resp) {
                super.response(resp);
                showData(resp.getData());
            }
        });
    }

    /**
     * Fills the product, sharer, client and shop views from one order item. Text fields that
     * TextUtil reports as empty are set to an empty string.
     */
    private void showData(OrderItemDTO orderItemResp) {
        GlideX.load(mContext, orderItemResp.getGoodsImg(), R.color.greyError, binding.ivGoodsCover);

        String goodsName = orderItemResp.getGoodsName();
        binding.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);

        String shopName = orderItemResp.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
        // The spec line is written only when skuId is nonzero. Otherwise tvSpec keeps its layout
        // text.
        if (orderItemResp.getSkuId() != 0) {
            String skuName = orderItemResp.getSkuName();
            binding.tvSpec.setText(TextUtil.isEmpty(skuName) ? "" : "规格：" + skuName);
        }

        float goodsPrice = orderItemResp.getGoodsPrice();
        binding.tvPrice.setText(NumberUtil.format2f(goodsPrice));

        String sharerName = orderItemResp.getSharerName();
        binding.tvSharer.setText(TextUtil.isEmpty(sharerName) ? "" : sharerName);

        String sharerPhone = orderItemResp.getSharerPhone();
        // Only 11-character numbers are masked. Characters at indexes 3 to 6 become four
        // asterisks, e.g. 12345678901 shows as 123****8901. Numbers of any other length leave the
        // view unchanged.
        if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
            StringBuilder str = new StringBuilder(sharerPhone);
            binding.tvSharerPhone.setText(str.replace(3, 7, "****"));
        }

        String userName = orderItemResp.getClientName();
        binding.tvUserName.setText(TextUtil.isEmpty(userName) ? "" : userName);

        String userPhone = orderItemResp.getClientPhone();
        if (!TextUtil.isEmpty(userPhone) && userPhone.length() == 11) {
            StringBuilder str = new StringBuilder(userPhone);
            binding.tvUserPhone.setText(str.replace(3, 7, "****"));
        }

        // 商家
        GlideX.load(mContext, orderItemResp.getShopImg(), R.color.greyError, binding.ivStoreCover);
        // The same shop name also appears in the header's tvStoreName, set above.
        binding.tvStoreName2.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

        float shopScore = orderItemResp.getShopScore();
        // One score feeds both the star bar and the one-decimal text beside it.
        binding.ratingBar.setRating(shopScore);
        binding.tvPoint.setText(NumberUtil.format1f(shopScore));
        int shopCommentsCount = orderItemResp.getShopCommentsCount();
        binding.tvCommentCount.setText("评价" + shopCommentsCount);

        String shopAddress = orderItemResp.getShopAddress();
        binding.tvAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);

        String consumptionNums = orderItemResp.getConsumptionNums();
        binding.tvTag.setText("消费人数 " + consumptionNums);

        int goodsNum = orderItemResp.getGoodsNum();
        // Formats the item count, e.g. a goodsNum of 3 becomes "3 件".
        binding.tvCount.setText(String.format("%d 件", goodsNum));

        float totalAmount = orderItemResp.getTotalAmount();
        binding.tvTotalPrice.setText("¥" + NumberUtil.format2f(totalAmount));

        // INVISIBLE keeps the button's layout space. Without the update-auth flag there is no way
        // from this screen to the voucher upload.
        binding.btConfirm.setVisibility(orderItemResp.isHasUpdateAuth() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. If the voucher screen is backed out of, it sets no RESULT_OK, so
        // this screen stays open.
        if (RESULT_OK == resultCode && REQUEST_VOUCHER == requestCode) {
            finish();
        }
    }
}
