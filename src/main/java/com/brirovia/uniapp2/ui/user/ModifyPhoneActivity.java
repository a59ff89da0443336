/*
 * Lets the user replace their phone number. The send button texts a code to the new number. The
 * confirm button submits the new number, its code and the code that the old number received, which
 * the launching screen passes in as the "code" extra, all in one request. On success the screen
 * returns the new number under "newPhone" with RESULT_OK and closes. Both buttons only check that
 * the phone field holds exactly 11 characters.
 */
package com.brirovia.uniapp2.ui.user;

import android.content.Intent;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivityModifyPhoneBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 更换手机号：新手机号及其验证码，连同安全验证时原手机号收到的验证码一起提交，成功后把新手机号返回
 */
public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> implements View.OnClickListener {

    /**
     * Code from the earlier check of the old number. It is read once in init and sent as
     * "oldCode", and it is null if the launching intent had no "code" extra.
     */
    private String oldCode;

    @Override
    protected void init() {
        oldCode = getIntent().getStringExtra("code");
        binding.ivBack.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
        binding.btConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Read on every click, the back button included, so the send and confirm branches see the
        // same text.
        String phone = binding.etPhone.getText().toString();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_send) {
            if (phone.length() != 11) {
                ToastUtil.show(mContext, "请输入正确的手机号");
                return;
            }
            // The "sent" toast shows only in response(); any failure handling comes from the
            // ReCallBack base class.
            ReGo.sendSms(phone).enqueue(new ReCallBack<BaseResp>() {
                @Override
                public void response(BaseResp resp) {
                    super.response(resp);
                    ToastUtil.show(mContext, "验证码已发送");
                }
            });
        } else if (id == R.id.bt_confirm) {
            String code = binding.etCode.getText().toString();
            // Only the length is checked, so "123456789ab" passes; the code just has to be
            // non-empty.
            if (phone.length() != 11 || TextUtil.isEmpty(code)) {
                ToastUtil.show(mContext, "请输入新手机号和验证码");
                return;
            }
            modifyPhone(phone, code);
        }
    }

    private void modifyPhone(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        map.put("mobile", phone);
        map.put("code", code);
        map.put("oldCode", oldCode);
        ReGo.modifyPswOrPhone(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "修改成功");
                // The callback captures phone, and the caller reads it from the "newPhone" extra.
                setResult(RESULT_OK, new Intent().putExtra("newPhone", phone));
                finish();
            }
        });
    }
}
