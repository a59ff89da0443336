/*
 * Acts as the login entry screen and routes the user to SMS, password or WeChat login. WeChat and
 * password login require the agreement checkbox; when it is unchecked, a confirmation dialog
 * appears first, and confirming it ticks the box and resumes the pending choice recorded in the
 * type field. The WeChat branch runs the third-party authorization, sends the openid and unionid
 * to the server, and either stores the login or, on result code 10000, moves to SMS login carrying
 * the openid. The three type constants double as request codes, so a RESULT_OK from any child
 * login screen also closes this one.
 */
package com.brirovia.uniapp2.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityLoginBinding;
import com.brirovia.uniapp2.dialog.LoginDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 选择登录方式的界面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements View.OnClickListener {

    /**
     * These values double as request codes for startActivityForResult, and onActivityResult
     * matches on them.
     */
    private static final int TYPE_SMS = 1;//验证码登陆
    private static final int TYPE_PASSWORD = 2;//密码登陆
    private static final int TYPE_WECHAT = 3;//微信登陆

    /**
     * Created lazily on first need and reused afterwards, so its listener is attached only once.
     */
    private LoginDialog loginDialog;
    /**
     * Records the login method the user last tapped. The dialog's confirm handler reads it at
     * confirm time, so a reused dialog still resumes the latest choice.
     */
    private int type;

    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Set<String> strings = data.keySet();
            for (String key : strings){
                Log.e("MMM", key);
            }

            if (data.containsKey("openid")){//存在openid
                String openid = data.get("openid");
                String unionid = data.get("unionid");
                loginByWx(openid, unionid);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Authorization errors surface only as a long toast with the throwable's message; no
            // login request is made.
            Toast.makeText(mContext, "失败：" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {

        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void init() {
        SpannableString spannableString = new SpannableString("我已阅读并同意《用户服务协议》、《隐私政策》和《第三方信息共享清单》等");
        // Offsets 7 to 15 cover the first bracketed title, brackets included: the seven leading
        // characters come first, then the eight characters from the opening to the closing
        // bracket. This span opens the server-backed agreement with type 0.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, AgreementActivity.class)
                        .putExtra("type", 0));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 16 to 22 skip the separator at 15 and cover the six-character privacy policy
        // title, which opens a bundled asset page.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class)
                        .putExtra("link", "file:///android_asset/privacy_policy.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Offsets 23 to 34 cover the eleven-character third-party sharing list title, which also
        // opens a bundled asset page with an explicit title.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class)
                        .putExtra("title", "第三方信息共享清单")
                        .putExtra("link", "file:///android_asset/third_sdk.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 23, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(spannableString);
        // A transparent highlight stops the tapped span from flashing a background color;
        // LinkMovementMethod is what makes the ClickableSpans respond to touches at all.
        binding.tvAgreement.setHighlightColor(Color.TRANSPARENT);
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        initClickEvent();

        // The agreement state is persisted on every toggle. The analytics/share SDK is initialised
        // only when the box becomes checked.
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CorePreference preference = new CorePreference(mContext);
                if (isChecked){
                    preference.setPrivacyAgree(true).commit();
                    App.getInstance().initUMeng();
                }else {
                    preference.setPrivacyAgree(false).commit();
                }
            }
        });
    }

    private void initClickEvent(){
        binding.ivBack.setOnClickListener(this);
        binding.btPhone.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        findViewById(R.id.tip_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.bt_phone){
            // The SMS button skips the agreement check; WeChat and password login are gated on the
            // checkbox here.
            type = TYPE_SMS;
            skipToLoginSMS();
        }else if (id == R.id.ll_wechat){
            type = TYPE_WECHAT;
            // When unchecked, the dialog takes over, and the WeChat authorization starts from its
            // confirm handler instead.
            if (!binding.checkBox.isChecked()){//未选中协议
                showLoginDialog();
            }else {
                // The result arrives asynchronously in authListener.onComplete, onError or
                // onCancel.
                UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
            }
        }else if (id == R.id.tip_password){
            type = TYPE_PASSWORD;
            if (!binding.checkBox.isChecked()){
                showLoginDialog();
            }else {
                skipToLoginPassword();
            }
        }
    }

    private void showLoginDialog(){
        if (loginDialog == null){
            loginDialog = new LoginDialog();
            loginDialog.setListener(new LoginDialog.Listener() {
                @Override
                public void onConfirm() {
                    // Setting the box to checked fires the checked-change listener synchronously,
                    // so the privacy flag is committed and the SDK initialised before the chosen
                    // login path starts below.
                    binding.checkBox.setChecked(true);
                    if (type == TYPE_SMS){//验证码登陆
                        skipToLoginSMS();
                    }else if (type == TYPE_PASSWORD){//密码登陆
                        skipToLoginPassword();
                    }else if (type == TYPE_WECHAT){//微信登陆
                        UMShareAPI.get(mContext).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                    }
                }
            });
        }
        // The same dialog instance is shown each time, since it is created only when the field is
        // still null.
        loginDialog.show(getSupportFragmentManager());
    }

    /**
     * 授权成功后调用该接口，返回码为10000时带openid跳转到验证码登录页面
     */
    private void loginByWx(String openid, String unionId){
        Map<String, Object> map = new HashMap<>();
        map.put("openid", openid);
        map.put("unionid", unionId);
        ReGo.loginByWx(map)
                .enqueue(new ReCallBack<LoginResp>() {
                    @Override
                    public void response(LoginResp resp) {
                        super.response(resp);
                        LoginResp.Data data = resp.getData();
                        // The response data is serialised to JSON and handed to the application as
                        // the logged-in session, after which this screen closes.
                        App.getInstance().login(new Gson().toJson(data));
                        finish();
                    }

                    @Override
                    public void failed(LoginResp resp) {
                        super.failed(resp);
                        // Any failure code other than 10000 does nothing beyond the base
                        // callback's handling.
                        if (resp.getCode() == 10000){//去登录
                            // The openid is carried forward so the SMS screen can bind the phone
                            // login to this WeChat identity.
                            skipToLoginSMS_Wx(openid);
                        }
                    }
                });
    }

    private void skipToLoginSMS(){
        Intent intent = new Intent(this, LoginSMSActivity.class);
        startActivityForResult(intent, TYPE_SMS);
    }

    private void skipToLoginPassword(){
        Intent intent = new Intent(this, LoginPasswordActivity.class);
        startActivityForResult(intent, TYPE_PASSWORD);
    }


    private void skipToLoginSMS_Wx(String openid){
        Intent intent = new Intent(this, LoginSMSActivity.class);
        intent.putExtra("openid", openid);
        // Using TYPE_WECHAT as the request code lets onActivityResult close this screen when the
        // bound SMS login succeeds.
        startActivityForResult(intent, TYPE_WECHAT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave this screen open so the user can pick another
        // method.
        if (resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case TYPE_SMS:
                case TYPE_PASSWORD:
                case TYPE_WECHAT:
                    finish();
                    break;
            }
        }
    }
}
