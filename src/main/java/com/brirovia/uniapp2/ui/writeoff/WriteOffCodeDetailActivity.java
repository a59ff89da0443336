/*
 * Shows one order item and its write-off codes in one of two modes, chosen by whether the intent
 * carries a write-off code. With no code, it loads the item by goods, order and child-goods ids
 * and shows the first usable code's QR image and number. With a code, it switches to the used
 * layout, hides the QR area and loads the detail by that code and the "from" value. Both requests
 * end in showData, which fills the views and stores the code list in codes. showWOCodes reads that
 * list, so the picker has codes only after a response has arrived.
 */
package com.brirovia.uniapp2.ui.writeoff;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.data.WriteOffCodeDetailResp;
import com.brirovia.uniapp2.databinding.ActivityWriteOffCodeDetailBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WriteOffCodeDetailActivity extends BaseActivity<ActivityWriteOffCodeDetailBinding> {
    /**
     * Shared by the picker's cancel text, submit text and centre text.
     */
    private static final int COLOR_PRIMARY = Color.parseColor("#44B88B");
    private long goodsId, orderId, childGoodsId;
    private String writeOffCode;
    /**
     * Set by showData from each response and null until then; picker indexes refer to positions in
     * this list.
     */
    private List<WOCodeItemDTO> codes;
    private int from = 0;

    @Override
    protected void init() {
        // A missing extra leaves the id at 0, and that 0 is still sent in the request.
        goodsId = getIntent().getLongExtra("goodsId", 0);
        orderId = getIntent().getLongExtra("orderId", 0);
        childGoodsId = getIntent().getLongExtra("childGoodsId", 0);
        writeOffCode = getIntent().getStringExtra("writeOffCode");
        from = getIntent().getIntExtra("from", 0);

        // An empty or absent code selects the usable mode; any other value is treated as an
        // already used code.
        if (TextUtil.isEmpty(writeOffCode)) {
            getWriteOffCodeDetail();
        } else {
            // 已核销
            binding.tvTitle.setText("已核销");
            binding.llUsed.setVisibility(View.VISIBLE);
            binding.tvCodeUsed.setText(writeOffCode);
            getVerificationCodeDetail();

            // The used mode has no QR image and no code picker, so both are hidden.
            binding.ivCode.setVisibility(View.GONE);
            binding.llQr.setVisibility(View.GONE);
        }

        binding.ivBack.setOnClickListener(view -> onBackPressed());
        // Set in both modes, but in the used mode the view is hidden and cannot be tapped.
        binding.llQr.setOnClickListener(view -> showWOCodes());
    }

    //待使用
    private void getWriteOffCodeDetail() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("goodsId", goodsId);
        paramsMap.put("orderId", orderId);
        paramsMap.put("childGoodsId", childGoodsId);
        // The callback calls super.response first and then passes the body's data straight to
        // showData.
        ReGo.getWriteOffCodeDetail(paramsMap).enqueue(new ReCallBack<WriteOffCodeDetailResp>() {
            @Override
            public void response(WriteOffCodeDetailResp respData) {
                super.response(respData);
                showData(respData.getData());
            }
        });
    }

    //已使用
    private void getVerificationCodeDetail() {
        // from is passed on unchanged and is 0 when the intent lacks it.
        ReGo.getVerificationCodeDetail(writeOffCode, from).enqueue(new ReCallBack<WriteOffCodeDetailResp>() {
            @Override
            public void response(WriteOffCodeDetailResp respData) {
                super.response(respData);
                showData(respData.getData());
            }
        });
    }

    private void showData(OrderItemDTO data) {
        String shopName = data.getShopName();//店铺名称
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
        GlideX.load(mContext, data.getGoodsImg(), R.color.greyError, binding.ivCover);
        String goodsName = data.getGoodsName();//商品名称
        binding.tvGoodsName.setText(TextUtil.isEmpty(goodsName) ? "" : goodsName);
        float goodsPrice = data.getGoodsPrice();//商品价格
        // The price is shown as "¥" followed by NumberUtil.format2f of the float value.
        binding.tvPrice.setText(String.format("¥%s", NumberUtil.format2f(goodsPrice)));
        int goodsNum = data.getGoodsNum();//商品数量
        binding.tvCount.setText(String.format("× %d", goodsNum));
        // The spec line is written only when a sku exists; otherwise the view keeps whatever text
        // it already had.
        if (data.getSkuId() != 0) {//规格ID，0表示没有规格
            String skuName = data.getSkuName();
            binding.tvSpec.setText(TextUtil.isEmpty(skuName) ? "" : "规格：" + skuName);
        }
        float totalAmount = data.getTotalAmount();//金额(实付)
        binding.tvTotalPrice.setText(String.format("实付 ¥%s", NumberUtil.format2f(totalAmount)));
        codes = data.getVerificationCodeDTOList();//可核销的核销码
        // Only the first code is shown at first, and the label shows the list size, so three codes
        // give "3张".
        if (codes != null && codes.size() > 0) {
            WOCodeItemDTO woCode = codes.get(0);
            GlideX.load(mContext, woCode.getQrCode(), binding.ivCode);
            String verificationCode = woCode.getVerificationCode();
            binding.tvCodeNumber.setText(TextUtil.isEmpty(verificationCode) ? "" : verificationCode);
            binding.tvCodeCount.setText(String.format("%d张", codes.size()));
        }

        String sharerName = data.getSharerName();
        binding.tvSharer.setText(TextUtil.isEmpty(sharerName) ? "" : sharerName);
        String sharerPhone = data.getSharerPhone();
        // Only 11-character numbers are masked: replace(3, 7) swaps the fourth to seventh
        // characters, so "12345678901" becomes "123****8901". Any other length leaves the view
        // unchanged.
        if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
            StringBuilder builder = new StringBuilder(sharerPhone);
            binding.tvSharerPhone.setText(builder.replace(3, 7, "****"));
        }
        String clientName = data.getClientName();
        binding.tvUserName.setText(TextUtil.isEmpty(clientName) ? "" : clientName);
        String clientPhone = data.getClientPhone();
        if (!TextUtil.isEmpty(clientPhone) && clientPhone.length() == 11) {
            StringBuilder builder = new StringBuilder(clientPhone);
            binding.tvUserPhone.setText(builder.replace(3, 7, "****"));
        }
        String orderCode = data.getOrderCode();//订单编号
        binding.tvOrderNumber.setText(TextUtil.isEmpty(orderCode) ? "" : orderCode);
        // The listener captures this response's orderCode, and an empty code makes a tap do
        // nothing.
        binding.ivCopy.setOnClickListener(view -> {
            if (!TextUtil.isEmpty(orderCode)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", orderCode);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.show(mContext, "已复制");
            }
        });
    }

    /**
     * 选择核销码
     */
    private void showWOCodes() {
        // Covers a tap before any response and a response with no codes.
        if (codes == null || codes.size() <= 0) {
            ToastUtil.show(mContext, "暂无可使用的核销码");
            return;
        }
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View view) {
                // options1 indexes codes directly because the picker was given this same list; the
                // second and third columns are ignored.
                WOCodeItemDTO code = codes.get(options1);
                String verificationCode = code.getVerificationCode();
                binding.tvCodeNumber.setText("" + verificationCode);
                GlideX.load(mContext, code.getQrCode(), binding.ivCode);
            }
        })
                .setCancelText("取消")
                .setCancelColor(COLOR_PRIMARY)
                .setSubmitText("确定")
                .setSubmitColor(COLOR_PRIMARY)
                .setTextColorCenter(COLOR_PRIMARY)
                .setLineSpacingMultiplier(2.0f)
                .build();
        // The picker builds its row labels from the code items themselves.
        pickerView.setPicker(codes);
        pickerView.isDialog();
        pickerView.show();
    }
}
