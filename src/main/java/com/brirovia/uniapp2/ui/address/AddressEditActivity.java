/*
 * Lets the user add a new address or edit an existing one; a non-zero "addressId" extra selects
 * edit mode. The name, phone and detail text watchers and the province/city/district picker all
 * call check(), which enables the save button only when every text field and region name is
 * non-empty. In edit mode the stored address is fetched and written into the fields and region
 * names. Saving sends every value in one request, with "id" only when editing, and closes the
 * screen once a response arrives. Pressing back while save is enabled first asks whether to save.
 */
package com.brirovia.uniapp2.ui.address;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.AddressDetailResp;
import com.brirovia.uniapp2.data.AddressItemDTO;
import com.brirovia.uniapp2.databinding.ActivityAddressEditBinding;
import com.brirovia.uniapp2.dialog.AddressPickerDialog;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 编辑地址
 */
public class AddressEditActivity extends BaseActivity<ActivityAddressEditBinding> implements View.OnClickListener {

    /**
     * Built on the first tap of the address text and reused afterwards; its listener writes the
     * chosen names into the three region fields below.
     */
    private AddressPickerDialog addressPickerDialog;

    /**
     * Built on the first back press that finds save enabled, then reused, so its two button
     * listeners are attached only once.
     */
    private ClassicalConfirmDialog confirmDialog;

    /**
     * 0 means a new address; any other value is the record being edited and is sent as "id" by
     * save().
     */
    private long addressId;

    /**
     * Region names are kept here rather than read back from the address text view, because that
     * view may show a shortened form; check() and save() read these fields.
     */
    private String provinceName;

    private String cityName;

    private String districtName;

    @Override
    protected void init() {

        // A missing extra yields the default 0, which selects add mode.
        addressId = getIntent().getLongExtra("addressId", 0);

        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });

        // 如果有传入地址ID，默认可点击
        if(addressId != 0) {
            // Enabled up front in edit mode; when the detail response later sets the field texts,
            // the watchers run check() again and recompute this state.
            binding.btSave.setEnabled(true);
            // 获取地址详情
            getAddressDetail();
        }
        else {
            binding.btSave.setEnabled(false);
        }

        binding.ivBack.setOnClickListener(this);
        binding.tvAddress.setOnClickListener(this);
        binding.btSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if(id == R.id.iv_back) {
            // An enabled save button means the form is currently complete, so the user is asked
            // before leaving; otherwise back leaves at once.
            if(binding.btSave.isEnabled()) {
                if(confirmDialog == null) {
                    confirmDialog = new ClassicalConfirmDialog("是否保存本次修改的信息？", "保存");
                    // "Don't save" dismisses the dialog and leaves; the confirm action calls
                    // save(), which finishes the screen only after the server responds.
                    confirmDialog.setCancelClickListener("不保存", view -> {
                        confirmDialog.dismiss();
                        onBackPressed();
                    });
                    confirmDialog.setListener(dialog -> {
                        // 保存
                        save();
                    });
                }
                confirmDialog.show(getSupportFragmentManager());
            }
            else {
                onBackPressed();
            }
        }
        // 选择省市区
        else if(id == R.id.tv_address) {
            if(addressPickerDialog == null) {
                addressPickerDialog = new AddressPickerDialog();
                addressPickerDialog.setListener(new AddressPickerDialog.Listener() {
                    @Override
                    public void onSelect(long provinceId, String provinceName, long cityId, String cityName, long districtId, String districtName) {

                        AddressEditActivity.this.provinceName = provinceName;
                        AddressEditActivity.this.cityName = cityName;
                        AddressEditActivity.this.districtName = districtName;

                        // When province and city share a name, only province and district are
                        // shown: for names A, A, B the text reads "A  B". The full city name is
                        // still stored and sent on save.
                        if(provinceName.equals(cityName)) {
                            // 省市同名时只显示省和区
                            binding.tvAddress.setText(String.format("%s  %s", provinceName, districtName));
                        }
                        else {
                            binding.tvAddress.setText(String.format("%s  %s  %s", provinceName, cityName, districtName));
                        }

                        // The region names just changed, so the save button's state is recomputed.
                        check();
                    }
                });
            }
            addressPickerDialog.show(getSupportFragmentManager());
        }
        // 保存
        else if(id == R.id.bt_save) {
            save();
        }
    }

    /**
     * 获取地址详情
     */
    private void getAddressDetail() {

        ReGo.getAddressDetail(addressId).enqueue(new ReCallBack<AddressDetailResp>() {
            @Override
            public void response(AddressDetailResp resp) {
                super.response(resp);

                // The name and phone setText calls each trigger check() while the region names may
                // still be null, which leaves save disabled. The region names are assigned before
                // the detail text is set, so the check() run by that last setText sees all six
                // values.
                AddressItemDTO data = resp.getData();
                String name = data.getName();
                binding.etName.setText(TextUtil.isEmpty(name) ? "" : name);
                String phone = data.getPhone();
                binding.etPhone.setText(TextUtil.isEmpty(phone) ? "" : phone);
                provinceName = data.getProvince();
                cityName = data.getCity();
                districtName = data.getCounty();
                if(provinceName.equals(cityName)) {
                    // 省市同名时只显示省和区
                    binding.tvAddress.setText(String.format("%s  %s", provinceName, districtName));
                }
                else {
                    binding.tvAddress.setText(String.format("%s  %s  %s", provinceName, cityName, districtName));
                }
                String addressDetail = data.getAddress();
                binding.etAddressDetail.setText(TextUtil.isEmpty(addressDetail) ? "" : addressDetail);

                // 是否默认地址
                binding.swDefault.setChecked(data.getDefFlag());
            }
        });
    }

    /**
     * 保存
     */
    private void save() {

        Map<String, Object> params = new HashMap<>();

        String name = binding.etName.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String address = binding.etAddressDetail.getText().toString();

        // Only edit mode sends "id"; the same request without it adds a record, and the response
        // handler below picks its toast by the presence of this key.
        if(addressId != 0) {
            params.put("id", addressId);
        }
        params.put("name", name);
        params.put("phone", phone);
        params.put("province", provinceName);
        params.put("city", cityName);
        params.put("county", districtName);
        params.put("address", address);
        // The switch state is sent as 1 or 0 rather than a boolean.
        params.put("defFlag", binding.swDefault.isChecked() ? 1 : 0);	// 是否默认
        params.put("userId", App.getInstance().getUserId_2());

        ReGo.addressEdit(params).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);

                if(params.containsKey("id")) {
                    // 编辑
                    ToastUtil.show(mContext, "编辑成功");
                }
                else {
                    ToastUtil.show(mContext, "添加成功");
                }

                // Runs only inside response(), so the screen stays open if no response is
                // delivered.
                finish();
            }
        });
    }

    /**
     * 判断是否可以保存
     */
    private void check() {

        // Disabled first so that every early return leaves it off; only passing all six emptiness
        // checks reaches the final enable.
        binding.btSave.setEnabled(false);

        String name = binding.etName.getText().toString();
        if(TextUtil.isEmpty(name)) {
            return;
        }

        String phone = binding.etPhone.getText().toString();
        if(TextUtil.isEmpty(phone)) {
            return;
        }

        String address = binding.etAddressDetail.getText().toString();
        if(TextUtil.isEmpty(address)) {
            return;
        }

        if(TextUtil.isEmpty(provinceName)) {
            return;
        }
        if(TextUtil.isEmpty(cityName)) {
            return;
        }
        if(TextUtil.isEmpty(districtName)) {
            return;
        }

        binding.btSave.setEnabled(true);
    }
}
