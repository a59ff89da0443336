/*
 * Runs phone sign-in by SMS code, or phone binding when an "openid" extra is passed, on a
 * two-panel screen. Typing 11 characters stores the number and enables the code button, which goes
 * ahead only once the agreement box is ticked or the dialog is confirmed. getVerificationCode
 * starts a 60-second resend countdown, requests the SMS, and then swaps the phone panel for the
 * code panel. Six characters in the code field trigger login(), which on success hands the
 * response data to App and finishes with RESULT_OK. The phone, openid and timer fields carry state
 * between these steps.
 */
package com.brirovia.uniapp2.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityLoginSmsBinding;
import com.brirovia.uniapp2.dialog.LoginDialog;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.WebViewActivity;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.HashMap;
import java.util.Map;

public class LoginSMSActivity extends BaseActivity<ActivityLoginSmsBinding> implements View.OnClickListener {

    /**
     * When non-empty, the screen is titled for binding and login() adds it to the request as
     * "openId".
     */
    private String openid;
    private LoginDialog loginDialog;

    @Override
    protected void onResume() {
        super.onResume();
        StatusBarUtil.setAndroidNativeLightStatusBar(this, true);
    }

    /**
     * Written only when the phone field holds exactly 11 characters, so it keeps the last full
     * number even after the field is shortened; the code button is disabled then.
     */
    private String phone;

    @Override
    protected void init() {
        openid = getIntent().getStringExtra("openid");
        binding.checkBox.setChecked(false);
        if (!TextUtil.isEmpty(openid)) {
            binding.tvTip.setText("绑定手机");
        } else {
            binding.tvTip.setText("手机验证码登陆");
        }
        // The span ranges below are character offsets into this literal, so rewording the text
        // means moving 7–15, 16–22 and 23–34 as well.
        Spannable agreement = new SpannableString("我已阅读并同意《用户服务协议》、《隐私政策》和《第三方信息共享清单》等");
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginSMSActivity.this, AgreementActivity.class)
                        .putExtra("type", 0));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 7, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginSMSActivity.this, WebViewActivity.class)
                        .putExtra("link", "file:///android_asset/privacy_policy.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                startActivity(new Intent(LoginSMSActivity.this, WebViewActivity.class)
                        .putExtra("title", "第三方信息共享清单")
                        .putExtra("link", "file:///android_asset/third_sdk.html"));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(getColor(R.color.colorPrimary));
            }
        }, 23, 34, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(agreement);
        // A highlight color of 0 keeps a tapped link from drawing a colored highlight behind it.
        binding.tvAgreement.setHighlightColor(0);
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod set.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        initClickEvent();
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly 11 enables the button; for example, 10 or 12 characters
                // leave it disabled.
                if (editable == null || editable.length() != 11) {
                    binding.btVerificationCode.setEnabled(false);
                } else {
                    phone = binding.etPhone.getText().toString();
                    binding.tvPhone.setText(phone);
                    binding.btVerificationCode.setEnabled(true);
                }
            }
        });
        // These six boxes mirror the code field one character each; filled boxes get the
        // primary-colored background.
        TextView[] textViews = {binding.tvInput1, binding.tvInput2, binding.tvInput3, binding.tvInput4, binding.tvInput5, binding.tvInput6};
        binding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable == null) {
                    return;
                }
                for (int i = 0; i < 6; i++) {
                    if (i < editable.length()) {
                        textViews[i].setText(String.valueOf(editable.charAt(i)));
                        textViews[i].setBackgroundResource(R.drawable.shape_color_primary_r4);
                    } else {
                        textViews[i].setText("");
                        textViews[i].setBackgroundResource(R.drawable.shape_r4);
                    }
                }
                // This fires every time the length reaches 6, so deleting one character and
                // retyping it sends a new login request.
                if (editable.length() == 6) {
                    login();
                }
            }
        });
    }

    private void initClickEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.btVerificationCode.setOnClickListener(this);
        binding.tvReSend.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.iv_back) {
            // Back from the code panel returns to the phone panel rather than closing the screen.
            if (binding.llVerification.getVisibility() == View.VISIBLE) {
                binding.llPhone.setVisibility(View.VISIBLE);
                binding.llVerification.setVisibility(View.INVISIBLE);
            } else {
                finish();
            }
        } else if (i == R.id.bt_verification_code) {
            // The agreement must be accepted first; otherwise the dialog asks, and its confirm
            // ticks the box and continues.
            if (binding.checkBox.isChecked()) {
                getVerificationCode();
            } else {
                showLoginDialog();
            }

        } else if (i == R.id.tv_re_send) {
            // Resend is disabled during the countdown, so this only runs after onFinish re-enables
            // it.
            getVerificationCode();
        }
    }

    private void showLoginDialog() {
        // The dialog and its listener are built once and reused on later taps.
        if (loginDialog == null) {
            loginDialog = new LoginDialog();
            loginDialog.setListener(new LoginDialog.Listener() {
                @Override
                public void onConfirm() {
                    binding.checkBox.setChecked(true);
                    getVerificationCode();
                }
            });
        }
        loginDialog.show(getSupportFragmentManager());
    }

    private CountDownTimer countDownTimer;

    private void getVerificationCode() {
        binding.tvReSend.setEnabled(false);
        if (countDownTimer == null) {
            // Counts 60000 ms in 1000 ms ticks; the label shows whole seconds by integer division,
            // e.g. 59400 / 1000 = 59.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    binding.tvReSend.setText(millisUntilFinished / 1000 + "秒后重新获取");
                }

                @Override
                public void onFinish() {
                    binding.tvReSend.setEnabled(true);
                    binding.tvReSend.setText("重新获取");
                }
            };
        }
        // start() on the reused timer restarts the full 60 seconds.
        countDownTimer.start();
        // The countdown is already running, but no request is sent without a stored number.
        if (TextUtil.isEmpty(phone)) return;
        // The switch to the code panel is done in complete(), not in response().
        ReGo.sendSms(phone, 1).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void complete() {
                super.complete();
                binding.llPhone.setVisibility(View.INVISIBLE);
                binding.llVerification.setVisibility(View.VISIBLE);
                binding.etCode.setFocusable(true);
                binding.etCode.setFocusableInTouchMode(true);
                binding.etCode.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(binding.etCode, 0);
            }
        });
    }

    private void login() {
        // The type value 1 here matches the 1 passed to sendSms.
        String code = binding.etCode.getText().toString();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("code", code);
        map.put("type", 1);
        if (!TextUtil.isEmpty(openid)) {
            map.put("openId", openid);
        }
        ReGo.loginByPhone(map).enqueue(new ReCallBack<LoginResp>() {
            @Override
            public void response(LoginResp resp) {
                super.response(resp);
                binding.tipError.setVisibility(View.INVISIBLE);
                LoginResp.Data data = resp.getData();
                // The response data is stored on App as a JSON string.
                App.getInstance().login(new Gson().toJson(data));
                // RESULT_OK tells the calling screen that sign-in succeeded.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void failed(LoginResp resp) {
                super.failed(resp);
                // A failed login shows the error tip and shakes the input row; the typed code is
                // left in place.
                binding.tipError.setVisibility(View.VISIBLE);
                Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake);
                binding.clInput.startAnimation(shake);
            }

            @Override
            public void complete() {
                super.complete();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after the screen is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
