/*
 * Shows the order found for the write-off code passed in the intent and lets the user confirm it.
 * init starts the detail request, and showData fills the views and keeps the shop id and the first
 * verification-code entry. confirm builds the update from those two values, so it does nothing
 * until a detail with at least one code has loaded.
 */
package com.brirovia.uniapp2.ui.writeoff;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.OrderItemDTO;
import com.brirovia.uniapp2.data.WOCodeItemDTO;
import com.brirovia.uniapp2.data.WriteOffCodeDetailResp;
import com.brirovia.uniapp2.databinding.ActivityCodeWriteOffBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CodeWriteOffActivity extends BaseActivity<ActivityCodeWriteOffBinding> {

    /**
     * Shared formatter that turns the current time into the verifyTime text sent to the server.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    private String code;
    /**
     * Null until showData finds a code entry; confirm returns early while it is null.
     */
    private WOCodeItemDTO woCodeItemDTO;
    /**
     * Shop id from the loaded order, sent as verifyShop when confirming.
     */
    private long storeId;

    @Override
    protected void init() {
        code = getIntent().getStringExtra("code");

        confirmWriteOffCodeDetail();

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btConfirm.setOnClickListener(v -> confirm());
    }

    private void confirmWriteOffCodeDetail() {
        // Without a code no request is made, so the screen stays empty and confirm does nothing.
        if (TextUtil.isEmpty(code))
            return;

        ReGo.confirmWriteOffCodeDetail(code).enqueue(new ReCallBack<WriteOffCodeDetailResp>() {
            @Override
            public void response(WriteOffCodeDetailResp resp) {
                super.response(resp);

                showData(resp.getData());
            }
        });
    }

    private void confirm() {
        if (woCodeItemDTO == null)
            return;

        Map<String, Object> map = new HashMap<>();
        // Marks this code as verified (1) by the current user, at the current time, at the order's
        // shop.
        map.put("orderVerificationCodeId", woCodeItemDTO.getOrderVerificationCodeId());
        map.put("verified", 1);
        map.put("verifiedBy", App.getInstance().getUserId_2());
        map.put("verifyTime", SDF.format(System.currentTimeMillis()));
        map.put("verifyShop", storeId);

        ReGo.writeOffCodeUpdate(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);

                // Success shows a toast and closes the screen; on failure the screen stays open
                // with no change.
                ToastUtil.show(mContext, "核销成功");
                finish();
            }
        });
    }

    private void showData(OrderItemDTO dto) {
        // A response without data leaves every view and field unset.
        if (dto == null)
            return;

        storeId = dto.getShopId();

        GlideX.load(mContext, dto.getGoodsImg(), R.color.greyError, binding.ivGoodsCover);
        String goodsName = dto.getGoodsName();
        binding.tvGoodsName.setText(!TextUtil.isEmpty(goodsName) ? goodsName : "");
        String shopName = dto.getShopName();
        binding.tvGoodsStore.setText(!TextUtil.isEmpty(shopName) ? shopName : "");
        float totalAmount = dto.getTotalAmount();
        binding.tvPrice.setText(NumberUtil.format2f(totalAmount));

        String sharerName = dto.getSharerName();
        binding.tvSharer.setText(!TextUtil.isEmpty(sharerName) ? sharerName : "");
        String sharerPhone = dto.getSharerPhone();
        // mask the middle four digits of an 11-digit phone number
        if (!TextUtil.isEmpty(sharerPhone) && sharerPhone.length() == 11) {
            // For example, "12345678901" becomes "123****8901"; numbers of other lengths leave the
            // phone view unchanged.
            StringBuilder sb = new StringBuilder(sharerPhone);
            binding.tvSharerPhone.setText(sb.replace(3, 7, "****"));
        }

        String clientName = dto.getClientName();
        binding.tvUserName.setText(!TextUtil.isEmpty(clientName) ? clientName : "");
        String clientPhone = dto.getClientPhone();
        // The client phone follows the same 11-digit masking rule.
        if (!TextUtil.isEmpty(clientPhone) && clientPhone.length() == 11) {
            StringBuilder sb = new StringBuilder(clientPhone);
            binding.tvUserPhone.setText(sb.replace(3, 7, "****"));
        }

        GlideX.load(mContext, dto.getShopImg(), R.color.greyError, binding.ivStoreCover);

        // The store card reuses the shop name already read for the goods section.
        binding.tvStoreName.setText(!TextUtil.isEmpty(shopName) ? shopName : "");

        float shopScore = dto.getShopScore();
        binding.ratingBar.setRating(shopScore);
        String point = NumberUtil.format1f(shopScore);
        binding.tvPoint.setText(point);

        int shopCommentsCount = dto.getShopCommentsCount();
        binding.tvCommentCount.setText("评价" + shopCommentsCount);
        String shopAddress = dto.getShopAddress();
        binding.tvAddress.setText(!TextUtil.isEmpty(shopAddress) ? shopAddress : "");

        String consumptionNums = dto.getConsumptionNums();
        binding.tvTag.setText("消费人数 " + consumptionNums);

        // Only the first code entry is shown and used by confirm; with an empty or missing list,
        // confirm stays inert.
        if (dto.getVerificationCodeDTOList() != null && dto.getVerificationCodeDTOList().size() > 0) {
            this.woCodeItemDTO = dto.getVerificationCodeDTOList().get(0);

            String verificationCode = this.woCodeItemDTO.getVerificationCode();
            binding.tvCodeNumber.setText(!TextUtil.isEmpty(verificationCode) ? verificationCode : "");
        }
    }

}
