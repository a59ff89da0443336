/*
 * Shows the user's phone number masked, lets them request an SMS code, and collects the code in
 * one input field that is mirrored across six boxes. When the sixth character arrives, the code is
 * handed to ModifyPhoneActivity. Two layouts take turns on screen: the code button switches from
 * llGet to llInput and sends the SMS, and back in input mode returns to llGet before the screen
 * can be left. Whatever Intent ModifyPhoneActivity returns is passed unchanged to this screen's
 * caller as RESULT_OK, and this screen then closes.
 */
package com.brirovia.uniapp2.ui.settings;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivitySecurityVerificationBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.user.ModifyPhoneActivity;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

/**
 * 安全验证
 */

public class SecurityVerificationActivity extends BaseActivity<ActivitySecurityVerificationBinding> implements View.OnClickListener {

    /**
     * Unmasked number from the launching Intent's "phone" extra. It is sent as-is in the SMS
     * request, so it is null when the extra is absent.
     */
    private String phone;
    private static final int REQUEST_MODIFY_PHONE = 0x102;

    @Override
    protected void init() {

        phone = getIntent().getStringExtra("phone");
        if (!TextUtil.isEmpty(phone) && phone.length() == 11) {
            // Only 11-character numbers are masked, by replacing indices 3 to 6. For example,
            // "12345678901" shows as "123****8901". Any other length leaves the layout's text in
            // place.
            binding.tvPhone.setText(new StringBuilder(phone).replace(3, 7, "****"));
            binding.tvReceiver.setText(String.format("接收验证码：%s", new StringBuilder(phone).replace(3, 7, "****")));
        }

        binding.ivBack.setOnClickListener(this);
        binding.btVerificationCode.setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);

        TextView[] textViews = new TextView[6];
        textViews[0] = binding.tvInput1;
        textViews[1] = binding.tvInput2;
        textViews[2] = binding.tvInput3;
        textViews[3] = binding.tvInput4;
        textViews[4] = binding.tvInput5;
        textViews[5] = binding.tvInput6;

        binding.etCode.addTextChangedListener(new com.brirovia.uniapp2.interfacex.TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {

                if (s == null) {
                    return;
                }

                // Each box shows the character at its own index or is cleared. Filled boxes get
                // the primary background, so deleting a character turns its box grey again.
                for (int i = 0; i < 6; i++) {
                    if (i < s.length()) {
                        textViews[i].setText(String.valueOf(s.charAt(i)));
                        textViews[i].setBackgroundResource(R.drawable.shape_color_primary_r4);
                    } else {
                        textViews[i].setText("");
                        textViews[i].setBackgroundResource(R.drawable.shape_grey_r4);
                    }
                }

                // Fires only when the length is exactly six, so each edit that brings the text
                // back to six characters launches the next screen again.
                if (s.length() == 6) {
                    check();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // INVISIBLE, not GONE, keeps llInput's space reserved while the request layout is
            // shown.
            if (binding.llInput.getVisibility() == View.VISIBLE) {
                binding.llGet.setVisibility(View.VISIBLE);
                binding.llInput.setVisibility(View.INVISIBLE);
            } else {
                onBackPressed();
            }

        } else if (id == R.id.bt_verification_code) {
            binding.llGet.setVisibility(View.GONE);
            binding.llInput.setVisibility(View.VISIBLE);
            // The callback overrides nothing, so the switch to input mode has already happened
            // whatever the SMS request returns.
            ReGo.sendSms(phone).enqueue(new ReCallBack<BaseResp>() {});

        } else if (id == R.id.tv_contact) {
            ToastUtil.show(mContext, "联系客服");
        }
    }

    private void check() {
        // The typed code travels as the "code" extra; this screen does not check it.
        startActivityForResult(new Intent(mContext, ModifyPhoneActivity.class).putExtra("code", binding.etCode.getText().toString()), REQUEST_MODIFY_PHONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked. Any returned Intent is forwarded, and SettingsActivity
        // reads "newPhone" from it.
        if (REQUEST_MODIFY_PHONE == requestCode && data != null) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }
}
