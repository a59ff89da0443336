/*
 * Binds withdrawal records to rows showing amount, apply time, destination account, receiver, shop
 * and audit state. The destination block is chosen by withdrawWay: 0 is a bank card and 1 is
 * Alipay. The audit block is chosen by audit: 0, 1 or 2. Times and rejection advice come from the
 * last entry of the audit record list. Approved records that carry a transfer voucher get a tap
 * target that opens BrowseActivity on that single image.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.AuditRecordDTO;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.WithdrawItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerWithdrawDetailBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class WithdrawDetailAdapter extends BaseAdapterX<WithdrawItemDTO, RecyclerWithdrawDetailBinding> {

    public WithdrawDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerWithdrawDetailBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerWithdrawDetailBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_withdraw_detail, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerWithdrawDetailBinding binding, WithdrawItemDTO data, int position) {
        float applyAmount = data.getApplyAmount();
        // The amount is formatted by format2f and followed by 元.
        binding.tvAmount.setText(String.format("%s元", NumberUtil.format2f(applyAmount)));

        String createTime = data.getCreateTime(); // 申请时间
        binding.tvCreateTime.setText(TextUtil.isEmpty(createTime) ? "" : createTime);

        int withdrawWay = data.getWithdrawWay();
        // 真正需要提现到的地方
        if (withdrawWay == 0) {
            String receiverBank = data.getReceiverBank();
            String receiverName = data.getReceiverName();
            // The bank label joins the bank and the receiver name with a space.
            binding.tvWithdrawMethod.setText(String.format("%s %s", receiverBank, receiverName));
            binding.tvReceiver.setText(TextUtil.isEmpty(receiverName) ? "" : receiverName);
        } else if (withdrawWay == 1) {
            String alipayRealname = data.getAlipayRealname();

            String alipayAccount = data.getAlipayAccount();
            if (!TextUtil.isEmpty(alipayAccount)) {
                int accountLength = alipayAccount.length();
                // Only 11-character accounts are masked: characters 3 to 6 are replaced, so
                // "12345678901" becomes "123****8901". Accounts of any other length are shown
                // unchanged.
                if (accountLength == 11) {
                    StringBuilder stringBuilder = new StringBuilder(alipayAccount);
                    stringBuilder.replace(3, 7, "****");
                    alipayAccount = stringBuilder.toString();
                }
            }

            // 支付宝 labels the method as Alipay, followed by the account, masked or not.
            binding.tvWithdrawMethod.setText(String.format("%s %s", "支付宝", alipayAccount));
            binding.tvReceiver.setText(TextUtil.isEmpty(alipayRealname) ? "" : alipayRealname);
        }

        String shopName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

        int audit = data.getAudit();
        // Audit 0 shows 未到账 (not yet received) in the time slot and hides the reason line.
        if (audit == 0) {
            binding.tvAuditTime.setText("未到账");
            binding.tvReason.setVisibility(View.GONE);
        } else if (audit == 1) { // 审核通过
            List<AuditRecordDTO> auditRecordDTOList = data.getAuditRecordDTOList();
            if (auditRecordDTOList == null || auditRecordDTOList.size() <= 0) {
                binding.tvAuditTime.setText("-");
            } else {
                // The last record in the list is taken as the one whose time is shown.
                AuditRecordDTO auditRecordDTO = auditRecordDTOList.get(auditRecordDTOList.size() - 1);
                String auditTime = auditRecordDTO.getAuditTime();
                binding.tvAuditTime.setText(TextUtil.isEmpty(auditTime) ? "" : auditTime);
            }

            binding.tvReason.setVisibility(View.GONE);

            String voucher = data.getTransferVoucher();
            if (!TextUtil.isEmpty(voucher)) {
                binding.tipVoucher.setVisibility(View.VISIBLE);
                binding.tvVoucher.setVisibility(View.VISIBLE);
                binding.tvVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Wraps the voucher path in a one-item list for the browser. The cast
                        // selects the Serializable putExtra overload, which the singleton list
                        // satisfies.
                        PictureVideoData pictureVideoData = new PictureVideoData();
                        pictureVideoData.setType(0);
                        pictureVideoData.setPath(voucher);
                        context.startActivity(
                                new Intent(context, BrowseActivity.class).
                                        putExtra("dataList", (Serializable) Collections.singletonList(pictureVideoData)));
                    }
                });
            } else {
                binding.tipVoucher.setVisibility(View.GONE);
                binding.tvVoucher.setVisibility(View.GONE);
            }
        } else if (audit == 2) { // 审核失败
            // For audit 2, the time slot shows "-" when there are no records and 未到账 when there
            // are. The reason line appears only when the last record has advice.
            List<AuditRecordDTO> auditRecordDTOList = data.getAuditRecordDTOList();
            if (auditRecordDTOList == null || auditRecordDTOList.size() <= 0) {
                binding.tvAuditTime.setText("-");
            } else {
                binding.tvAuditTime.setText("未到账");
                AuditRecordDTO auditRecordDTO = auditRecordDTOList.get(auditRecordDTOList.size() - 1);
                String auditAdvice = auditRecordDTO.getAuditAdvice();
                if (!TextUtil.isEmpty(auditAdvice)) {
                    binding.tvReason.setVisibility(View.VISIBLE);
                    // The advice is prefixed with 驳回原因, meaning rejection reason.
                    binding.tvReason.setText("驳回原因：" + auditAdvice);
                }
            }
        }
    }
}
