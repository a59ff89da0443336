/*
 * Form for adding a bank card, or for editing one when a nonzero "cardId" extra arrives. In edit
 * mode the card's stored fields are fetched and filled in. On submit the three trimmed fields are
 * checked and posted to one bind call, which carries "id" only when editing. Success shows a toast
 * and closes the screen.
 */
package com.brirovia.uniapp2.ui.settings;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.data.BankcardResp;
import com.brirovia.uniapp2.databinding.ActivityBankBindBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加银行卡；带 "cardId" 时编辑该卡
 */
public class BankBindActivity extends BaseActivity<ActivityBankBindBinding> {

    /**
     * Zero means a new card; any other value is the card being edited, and it also picks the
     * title, the request body and the success toast.
     */
    private long cardId;

    @Override
    protected void init() {
        cardId = getIntent().getLongExtra("cardId", 0);
        if (cardId != 0) {
            binding.tvTitle.setText("编辑银行卡");
            getBankcardDetail();
        }
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btBind.setOnClickListener(v -> bankcardBind());
    }

    private void getBankcardDetail() {
        ReGo.getBankcardDetail(cardId).enqueue(new ReCallBack<BankcardResp>() {
            @Override
            public void response(BankcardResp resp) {
                super.response(resp);
                BankcardItemDTO data = resp.getData();
                binding.etCardNumber.setText(data.getBankAccount());
                binding.etBankName.setText(data.getOpeningBank());
                binding.etBankBranch.setText(data.getBankBranch());
            }
        });
    }

    private void bankcardBind() {
        // Values are trimmed, so a field holding only spaces counts as empty.
        String bankAccount = binding.etCardNumber.getText().toString().trim();
        String openingBank = binding.etBankName.getText().toString().trim();
        String bankBranch = binding.etBankBranch.getText().toString().trim();
        if (TextUtil.isEmpty(bankAccount) || TextUtil.isEmpty(openingBank) || TextUtil.isEmpty(bankBranch)) {
            ToastUtil.show(mContext, "请填写完整的银行卡信息");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The same call serves both cases; in the request body the only difference is this id.
        if (cardId != 0) {
            map.put("id", cardId);
        }
        map.put("bankAccount", bankAccount);
        map.put("openingBank", openingBank);
        map.put("bankBranch", bankBranch);
        ReGo.bankcardBind(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, cardId != 0 ? "修改成功" : "添加成功");
                // Finishing returns to the screen below; BankCardActivity reloads its list in
                // onResume.
                finish();
            }
        });
    }
}
