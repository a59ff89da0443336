/*
 * Handles phone-and-password login. An optional phone number passed in the launching Intent
 * pre-fills the form. On submit, both fields must be non-empty before the credentials are posted;
 * a successful response is stored as the app's login session as JSON, and the screen finishes with
 * RESULT_OK so the caller can close too.
 */
package com.brirovia.uniapp2.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityLoginPasswordBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 密码登录页面
 */

public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding> implements View.OnClickListener {

    private CorePreference preference;

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null){
            String phone = intent.getStringExtra("phone");
            // A missing or empty extra leaves the phone field blank rather than showing null.
            binding.etPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
        }

        preference = new CorePreference(mContext);
        binding.ivBack.setOnClickListener(this);
        binding.btLogin.setOnClickListener(this);
        binding.tvVerificationCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.bt_login){
            login();
        }else if (id == R.id.tv_verification_code){
            // Starts a new login chooser screen on top; this screen stays in the back stack.
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    private void login(){
        String phone = binding.etPhone.getText().toString();
        String password = binding.etPassword.getText().toString();
        // Only emptiness is checked here; any other validation of the phone or password is left to
        // the server's response.
        if (TextUtil.isEmpty(phone) || TextUtil.isEmpty(password)){
            Toast.makeText(mContext, "请输入正确的账号密码", Toast.LENGTH_SHORT).show();
        }else {
            Map<String, Object> map = new HashMap<>();
            map.put("userPhone", phone);
            map.put("password", password);

            // The map keys are the request field names sent to the server.
            ReGo.loginByPsw(map)
                    .enqueue(new ReCallBack<LoginResp>() {
                        @Override
                        public void response(LoginResp resp) {
                            super.response(resp);
                            LoginResp.Data data = resp.getData();
                            App.getInstance().login(new Gson().toJson(data));
                            // RESULT_OK is what LoginActivity's onActivityResult waits for, under
                            // the TYPE_PASSWORD request code, before it finishes as well.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }

                        @Override
                        public void complete() {
                            super.complete();
                        }
                    });
        }
    }
}
