/*
 * Screen for editing the user's name. It pre-fills the field from the "name" intent extra and
 * keeps a 20-character counter in sync while typing. On save it rejects empty or over-long input
 * with a toast, then sends the name with the current user id to the server. On a successful
 * response it returns the new name under the same "name" key with RESULT_OK and closes.
 */
package com.brirovia.uniapp2.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.databinding.ActivityUserNameEditBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.LimitUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class UserNameEditActivity extends BaseActivity<ActivityUserNameEditBinding> {

    @Override
    protected void init() {
        String name = getIntent().getStringExtra("name");

        // The watcher is registered before the pre-fill below, so the setText call also drives the
        // counter and it shows the incoming name's length from the start.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                LimitUtil.onTextChanged(binding.tvLimit, 20, s);
            }
        });

        if (!TextUtil.isEmpty(name)) {
            binding.etName.setText(name);
        }

        binding.ivBack.setOnClickListener((view) -> {
            onBackPressed();
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String etName = binding.etName.getText().toString();
                // Nothing is sent for text that TextUtil.isEmpty reports as empty; the user stays
                // on the screen.
                if (TextUtil.isEmpty(etName)) {
                    ToastUtil.show(mContext, "空白昵称不保存");
                    return;
                }

                // length() counts UTF-16 chars, and this is the same 20 that the live counter
                // uses.
                if (etName.length() > 20) {
                    ToastUtil.show(mContext, "昵称不超过20个字符");
                    return;
                }

                editUser(etName);
            }
        });

    }

    private void editUser(String name) {
        Map<String, Object> map = new HashMap<>();
        // The new name travels under the "loginName" key, paired with the id taken from the App
        // singleton.
        map.put("loginName", name);
        map.put("userId", App.getInstance().getUserId_2());

        ReGo.editUser(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);

                ToastUtil.show(mContext, "修改成功");

                // The caller gets back exactly the submitted string under the key it used to pass
                // the old name in, so it can update its display without refetching.
                Intent intent = new Intent();
                intent.putExtra("name", name);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }
}
