/*
 * Lets the user submit or edit an enterprise certification made up of a name, credit code, legal
 * person, address and licence photo. When launched with an existing item, init fills the fields
 * and shows its stored photo and review remarks. checkSubmit runs after every edit and every
 * picked image, and enables submit only when all four text fields and a photo are set. Submitting
 * uploads a newly picked photo first and then sends the form, adding the item id when editing;
 * success returns RESULT_OK.
 */
package com.brirovia.uniapp2.ui.right;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.databinding.ActivityEnterpriseAuthBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.zhihu.matisse.custom.MatisseHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 企业认证
 */
public class EnterpriseAuthActivity extends BaseActivity<ActivityEnterpriseAuthBinding> implements View.OnClickListener {

    /**
     * Request code given to the image picker and handed back through onActivityResult.
     */
    private static final int REQUEST_LICENCE = 0x1001;
    private MatisseHelper matisseHelper;
    /**
     * localPath is a freshly picked image on the device and remotePath is its uploaded URL.
     * Picking an image clears remotePath, and that is how submit knows an upload is needed.
     */
    private String localPath;
    private String remotePath;
    /**
     * The item being edited, or null for a new application; its id is sent only when present.
     */
    private EnterpriseItem data;

    @Override
    protected void init() {
        matisseHelper = new MatisseHelper();
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        initListener();

        data = (EnterpriseItem) getIntent().getSerializableExtra("data");
        if (data != null) {

            String enterpriseName = data.getEnterpriseName();
            binding.etEnterpriseName.setText(TextUtil.isEmpty(enterpriseName) ? "" : enterpriseName);

            String creditCode = data.getCreditCode();
            binding.etEnterpriseCode.setText(TextUtil.isEmpty(creditCode) ? "" : creditCode);

            String legalPersonName = data.getLegalPersonName();
            binding.etLegalName.setText(TextUtil.isEmpty(legalPersonName) ? "" : legalPersonName);

            String businessAddress = data.getBusinessAddress();
            binding.etAddress.setText(TextUtil.isEmpty(businessAddress) ? "" : businessAddress);

            // The stored photo URL counts as the photo, so an edit can be resubmitted without
            // picking a new image; checkSubmit runs once the fields and photo are set.
            remotePath = data.getPhotoUrl();
            GlideX.load(mContext, remotePath, binding.ivLicence);
            checkSubmit();

            String approvalRemarks = data.getApprovalRemarks();
            binding.tvRemark.setText(!TextUtil.isEmpty(approvalRemarks) ? approvalRemarks : "");
        }
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.ivLicence.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);

        // Only the first picked path is used; clearing remotePath forces a fresh upload on the
        // next submit.
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] filePath) {
                localPath = filePath[0];
                remotePath = null;
                GlideX.load(mContext, localPath, binding.ivLicence);
                checkSubmit();
            }
        });

        binding.etEnterpriseName.addTextChangedListener(textWatcher);
        binding.etEnterpriseCode.addTextChangedListener(textWatcher);
        binding.etAddress.addTextChangedListener(textWatcher);
        binding.etLegalName.addTextChangedListener(textWatcher);
    }

    private void checkSubmit() {
        binding.btSubmit.setEnabled(false);

        String name = binding.etEnterpriseName.getText().toString();
        if (TextUtils.isEmpty(name)) return;
        String code = binding.etEnterpriseCode.getText().toString();
        if (TextUtils.isEmpty(code)) return;
        String address = binding.etAddress.getText().toString();
        if (TextUtils.isEmpty(address)) return;
        String legalName = binding.etLegalName.getText().toString();
        if (TextUtils.isEmpty(legalName)) return;
        // Either photo source is enough: a new local image or the URL already on the server.
        if (TextUtils.isEmpty(localPath) && TextUtil.isEmpty(remotePath)) return;

        binding.btSubmit.setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_licence) {
            if (matisseHelper != null) {
                HwUtil.checkAlbumPermissions(this, binding.includeRight);
                // Opens the picker under REQUEST_LICENCE; its result comes back through
                // onActivityResult and then the callback set in initListener.
                matisseHelper.selectImageLimitSize(this, 5, REQUEST_LICENCE);
            }
        } else if (id == R.id.bt_submit) {

            submit();
        }
    }

    private void submit() {
        // A new local photo is uploaded first; submitEnd runs in complete(), but only if the
        // upload returned a remotePath.
        if (TextUtils.isEmpty(remotePath)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            ReGo.uploadFile(new File(localPath)).enqueue(new ReCallBack<BaseResp<String>>() {
                @Override
                public void response(BaseResp<String> response) {
                    super.response(response);
                    remotePath = response.getData();
                }

                @Override
                public void complete() {
                    super.complete();
                    binding.progressBar.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(remotePath)) {
                        submitEnd();
                    }
                }
            });
        } else {
            // A photo that is already uploaded, or that came with the item being edited, goes
            // straight to the form request.
            submitEnd();
        }
    }

    /**
     * All fields are read at send time; photoUrl is always the uploaded remotePath, never the
     * local file path.
     */
    private void submitEnd() {
        Map<String, Object> map = new HashMap<>();
        if (data != null) {
            map.put("id", data.getId());
        }
        map.put("enterpriseName", binding.etEnterpriseName.getText().toString());
        map.put("creditCode", binding.etEnterpriseCode.getText().toString());
        map.put("businessAddress", binding.etAddress.getText().toString());
        map.put("legalPersonName", binding.etLegalName.getText().toString());
        map.put("photoUrl", remotePath);
        ReGo.enterpriseApplyOrEdit(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                ToastUtil.show(mContext, "提交成功，等待审核");
                setResult(RESULT_OK);
                finish();
            }

            // Leaves the submit button enabled after a rejected request so the form can be sent
            // again.
            @Override
            public void failed(BaseResp response) {
                super.failed(response);
                binding.btSubmit.setEnabled(true);
            }
        });
    }

    /**
     * One watcher is shared by all four text fields; as a field initializer it exists before init
     * runs, so initListener can register it.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            checkSubmit();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the picker helper, which turns a picker result into the
        // callback set in initListener.
        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
    }
}
