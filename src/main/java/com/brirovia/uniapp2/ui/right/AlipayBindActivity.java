/*
 * Collects a real name and an account for binding and keeps the confirm button enabled only while
 * both fields hold text. On confirm it sends both values in one bind request. A successful
 * response shows a toast, returns RESULT_OK to the caller and closes the screen.
 */
package com.brirovia.uniapp2.ui.right;

import android.text.Editable;
import android.view.View;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivityBindAlipayBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 绑定支付宝
 */
public class AlipayBindActivity extends BaseActivity<ActivityBindAlipayBinding> {

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // Each edit re-runs check, so the button state follows both fields after every change; the
        // name field below is wired the same way.
        binding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        binding.etName.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        binding.btConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindAlipay();
            }
        });
    }

    /**
     * The fields are read at click time, so the request carries exactly what is on screen; the map
     * keys are the request's field names. Only the success path is overridden here, so a failed
     * request leaves the screen open.
     */
    private void bindAlipay() {
        String name = binding.etName.getText().toString();
        String account = binding.etAccount.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("alipayRealname", name);
        map.put("alipayAccount", account);
        ReGo.bindAlipay(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                ToastUtil.show(mContext, "绑定成功");
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Disables first and re-enables only after both checks pass, so any early return leaves the
     * button disabled; e.g. a filled account with an empty name returns at the second check with
     * the button off.
     */
    private void check() {

        binding.btConfirm.setEnabled(false);
        String account = binding.etAccount.getText().toString();
        if (TextUtil.isEmpty(account)) return;

        String name = binding.etName.getText().toString();
        if (TextUtil.isEmpty(name)) return;

        binding.btConfirm.setEnabled(true);
    }
}
