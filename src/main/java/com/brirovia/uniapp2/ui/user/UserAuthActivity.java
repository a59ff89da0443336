/*
 * Runs identity verification for the signed-in user on one screen in two steps: step one collects
 * name, sex and ID number, and step two picks photos of the card's front and back. Submitting
 * uploads those photos and sends the profile for review with status 0. The audit status in the
 * intent picks the starting view. -1 or a missing extra opens step one, 1 shows a read-only
 * success summary with the ID number partly masked, and 2 shows a failure summary whose modify
 * button reopens step one prefilled from the passed data. Fields such as sex, the four image paths
 * and currentCode carry state from the steps into submit, so step two only works after step one.
 * When no profile data is passed, the summaries are filled by a server fetch instead.
 */
package com.brirovia.uniapp2.ui.user;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityUserAuthBinding;
import com.brirovia.uniapp2.dialog.SexSelectDialog;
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
import java.util.List;
import java.util.Map;

/**
 * Acts as the click listener for every view except the modify button; onClick dispatches on the
 * clicked view's id.
 */
public class UserAuthActivity extends BaseActivity<ActivityUserAuthBinding> implements View.OnClickListener {

    /**
     * Stays -1 until a sex is chosen, then 0 means male and 1 female; checkNext keeps Next
     * disabled while it is -1.
     */
    private int sex=-1;
    private SexSelectDialog sexSelectDialog;
    private MatisseHelper matisseHelper;
    /**
     * Request codes passed to the image picker; whichever one is stored in currentCode decides
     * which card side a picked image fills.
     */
    private static final int REQUEST_ID_FRONT=257;
    private static final int REQUEST_ID_BACK=258;
    /**
     * Each side has a local path, picked on this device, and a remote path, returned by an upload
     * or taken from a rejected earlier submission; picking a new image clears that side's remote
     * path so submit uploads it again.
     */
    private String idFrontLocalPath;
    private String idBackLocalPath;
    private String idFrontRemotePath;
    private String idBackRemotePath;
    /**
     * Set just before the picker opens and read when its result arrives, so the single returned
     * path goes to the side that was tapped.
     */
    private int currentCode;
    private int identityCardAudit;

    @Override
    protected void init() {
        // A missing extra defaults to -1, the unverified case; any value other than -1, 1 or 2,
        // such as 0, leaves every group hidden.
        identityCardAudit = getIntent().getIntExtra("identityCardAudit", -1);

        if (identityCardAudit==-1){
            initStep1();
        }else if (identityCardAudit==1){
            initAuthSuccess();
        }else if (identityCardAudit==2){
            initAuthFail();
        }
    }

    private void initStep1() {
        binding.groupStep1.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(this);
        binding.tvSexSelect.setOnClickListener(this);

        sexSelectDialog=new SexSelectDialog();
        sexSelectDialog.setListener(new SexSelectDialog.Listener() {
            @Override
            public void onSelect(int selectSex, String selectSexName) {
                sex=selectSex;
                binding.tvSexSelect.setText(selectSexName);
                checkNext();
            }
        });

        // The watchers only re-check when the text is non-empty; checkNext itself disables Next
        // first and enables it again only when the name, sex and ID number are all present.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable!=null&&editable.length()>0){
                    checkNext();
                }
            }
        });
        binding.etIdNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable!=null&&editable.length()>0){
                    checkNext();
                }
            }
        });
        binding.btNext.setOnClickListener(this);

        // After a rejection, prefills from the passed profile; setText fires the watchers above,
        // so Next is enabled once all three values are present, and any gender other than "male"
        // maps to sex 1.
        if (identityCardAudit==2){
            LoginResp.Data data = (LoginResp.Data) getIntent().getSerializableExtra("data");
            if (data!=null){
                String userName = data.getUserName();
                binding.etName.setText(userName);
                String gender = data.getIdentityCardGender();
                if (!TextUtil.isEmpty(gender)){
                    sex=gender.equals("male")?0:1;
                    binding.tvSexSelect.setText(gender.equals("male")?"男":"女");
                }
                String identityCardNumber = data.getIdentityCardNumber();
                identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
                binding.etIdNumber.setText(identityCardNumber);
            }
        }
    }

    /**
     * Runs on every Next click, so each visit to step two builds a new picker helper and prefills
     * the images again.
     */
    private void initStep2() {
        binding.ivIdCardFront.setOnClickListener(this);
        binding.ivIdCardBack.setOnClickListener(this);
        binding.btSubmit.setOnClickListener(this);

        matisseHelper = new MatisseHelper();
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] localPaths) {
                if (localPaths!=null&&localPaths.length>0){
                    String path = localPaths[0];

                    if (currentCode==REQUEST_ID_FRONT){
                        idFrontLocalPath =path;
                        idFrontRemotePath=null;
                        GlideX.load(mContext,path,binding.ivIdCardFront);

                    }else if (currentCode==REQUEST_ID_BACK){
                        idBackLocalPath =path;
                        idBackRemotePath=null;
                        GlideX.load(mContext,path,binding.ivIdCardBack);

                    }
                    checkSubmit();
                }
            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        if (identityCardAudit==2){
            LoginResp.Data data = (LoginResp.Data) getIntent().getSerializableExtra("data");
            if (data!=null){
                List<String> images = data.getUserIdentityCardImages();
                // Only a list of exactly two images is used, taken as front then back; with both
                // remote paths set, Submit is enabled without a new pick.
                if (images!=null&&images.size()==2){
                    idFrontRemotePath = images.get(0);
                    GlideX.load(mContext,idFrontRemotePath,binding.ivIdCardFront);

                    idBackRemotePath = images.get(1);
                    GlideX.load(mContext,idBackRemotePath,binding.ivIdCardBack);

                    if (!TextUtil.isEmpty(idFrontRemotePath)&&!TextUtil.isEmpty(idBackRemotePath)){
                        binding.btSubmit.setEnabled(true);
                    }
                }
            }
        }
    }
    private void initAuthSuccess(){
        binding.llAuth.setVisibility(View.VISIBLE);
        binding.groupAuthSuccess.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(this);

        //认证成功
        LoginResp.Data data = (LoginResp.Data) getIntent().getSerializableExtra("data");
        if (data!=null){
            String userName = data.getUserName();
            binding.tvName.setText(userName);

            String gender = data.getIdentityCardGender();
            if (!TextUtil.isEmpty(gender)){
                binding.tvSex.setText(gender.equals("male")?"男":"女");
            }

            String identityCardNumber = data.getIdentityCardNumber();
            // Masks only 18-character numbers; shorter or longer ones are shown in full.
            if (!TextUtil.isEmpty(identityCardNumber)&&identityCardNumber.length()==18){
                int middleStart = 6; // 中间部分的起始位置
                int middleEnd = 14; // 中间部分的结束位置
                String middleSubstring = identityCardNumber.substring(middleStart, middleEnd); // 截取中间部分
                String replacement = "********"; // 替换字符串
                // replace swaps every occurrence of characters 6 to 13; for example
                // "AAAAAABBBBBBBBCCCC" becomes "AAAAAA********CCCC".
                identityCardNumber = identityCardNumber.replace(middleSubstring, replacement); // 替换中间部分
                binding.tvIdNumber.setText(identityCardNumber);
            }else {
                identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
                binding.tvIdNumber.setText(identityCardNumber);
            }
        }else {
            // With no profile in the intent, the summary is filled from the server instead.
            getUserInfo();
        }

    }
    private void initAuthFail(){
        binding.llAuth.setVisibility(View.VISIBLE);
        binding.groupAuthFail.setVisibility(View.VISIBLE);
        binding.ivBack.setOnClickListener(this);

        LoginResp.Data data = (LoginResp.Data) getIntent().getSerializableExtra("data");
        if (data!=null){
            String userName = data.getUserName();
            binding.tvName.setText(userName);

            String gender = data.getIdentityCardGender();
            if (!TextUtil.isEmpty(gender)){
                binding.tvSex.setText(gender.equals("male")?"男":"女");
            }

            String identityCardNumber = data.getIdentityCardNumber();
            identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
            binding.tvIdNumber.setText(identityCardNumber);
        }else {
            getUserInfo();
        }

        // Hides the failure summary and starts step one; identityCardAudit stays 2, so both steps
        // prefill from the rejected data.
        binding.btModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llAuth.setVisibility(View.GONE);
                binding.groupAuthFail.setVisibility(View.GONE);
                initStep1();
            }
        });
    }

    /**
     * Fills both the summary views and the step-one inputs from one fetch, and sets sex so
     * checkNext can pass; the number is masked only when the status is 1.
     */
    private void getUserInfo(){
        ReGo.getUserInfo().enqueue(new ReCallBack<LoginResp>() {
            @Override
            public void response(LoginResp response) {
                super.response(response);
                LoginResp.Data data = response.getData();
                String userName = data.getUserName();
                binding.tvName.setText(TextUtil.isEmpty(userName)?"":userName);
                binding.etName.setText(TextUtil.isEmpty(userName)?"":userName);
                //0:男 1:女
                String gender = data.getIdentityCardGender();
                if (!TextUtil.isEmpty(gender)){
                    binding.tvSex.setText(gender.equals("male")?"男":"女");
                    binding.tvSexSelect.setText(gender.equals("male")?"男":"女");
                    sex=gender.equals("male")?0:1;
                }

                String identityCardNumber = data.getIdentityCardNumber();
                if (identityCardAudit==1){
                    if (!TextUtil.isEmpty(identityCardNumber)&&identityCardNumber.length()==18){
                        int middleStart = 6; // 中间部分的起始位置
                        int middleEnd = 14; // 中间部分的结束位置
                        String middleSubstring = identityCardNumber.substring(middleStart, middleEnd); // 截取中间部分
                        String replacement = "********"; // 替换字符串
                        identityCardNumber = identityCardNumber.replace(middleSubstring, replacement); // 替换中间部分
                        binding.tvIdNumber.setText(identityCardNumber);
                    }else {
                        identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
                        binding.tvIdNumber.setText(identityCardNumber);
                    }
                }else {
                    identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
                    binding.tvIdNumber.setText(identityCardNumber);
                }
                // The edit field gets whatever value the branch above left, which is the masked
                // form in the verified 18-character case.
                identityCardNumber = TextUtil.isEmpty(identityCardNumber) ? "" : identityCardNumber;
                binding.etIdNumber.setText(identityCardNumber);
            }
        });
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id==R.id.iv_back){
            // Back from step two returns to step one with its entered values kept, and leaves the
            // screen only from step one or a summary.
            if (binding.groupStep2.getVisibility()==View.VISIBLE){
                binding.groupStep2.setVisibility(View.INVISIBLE);
                binding.groupStep1.setVisibility(View.VISIBLE);
            }else {
                onBackPressed();
            }
        }else if (id==R.id.tv_sex_select){
            if (sexSelectDialog!=null){
                sexSelectDialog.show(getSupportFragmentManager());
            }
        }else if (id==R.id.bt_next) {
            // Switching groups hides step one's inputs but keeps their text for submitEnd, which
            // reads etName and etIdNumber directly.
            binding.groupStep1.setVisibility(View.INVISIBLE);
            binding.groupStep2.setVisibility(View.VISIBLE);
            initStep2();
        }else if (id==R.id.iv_id_card_front){
            currentCode=REQUEST_ID_FRONT;

            // Shows the permission notice before the picker opens; the picked path returns through
            // onActivityResult to the helper's callback.
            HwUtil.checkAlbumPermissions(this, binding.includeRight);
            matisseHelper.selectImage(this, currentCode);
        }else if (id==R.id.iv_id_card_back){
            currentCode=REQUEST_ID_BACK;

            HwUtil.checkAlbumPermissions(this, binding.includeRight);
            matisseHelper.selectImage(this, currentCode);
        }else if (id==R.id.bt_submit){
            //提交
            submit();
        }
    }

    /**
     * Uploads front, then back, one after the other, skipping any side that already has a remote
     * path, and then submits. submitEnd runs from complete(), so it also runs when an upload
     * fails; it then stops without submitting while that path is still null.
     */
    private void submit() {
        if (idFrontRemotePath==null){
            //正面上传
            binding.progressBar.setVisibility(View.VISIBLE);
            // A null remote path here means a local image was picked, because checkSubmit only
            // enables submit once each side has a local or a remote path.
            File file = new File(idFrontLocalPath);
            ReGo.uploadFile(file).enqueue(new ReCallBack<BaseResp<String>>() {
                @Override
                public void response(BaseResp<String> response) {
                    super.response(response);
                    idFrontRemotePath = response.getData();
                }

                @Override
                public void complete() {
                    super.complete();
                    // Front is settled, successfully or not, so the back is uploaded only if it
                    // has no remote path yet; otherwise the flow goes straight to submitEnd.
                    if (idBackRemotePath==null){
                        //反面上传
                        File file = new File(idBackLocalPath);
                        ReGo.uploadFile(file).enqueue(new ReCallBack<BaseResp<String>>() {
                            @Override
                            public void response(BaseResp<String> response) {
                                super.response(response);
                                idBackRemotePath = response.getData();
                            }

                            @Override
                            public void complete() {
                                super.complete();
                                binding.progressBar.setVisibility(View.INVISIBLE);

                                submitEnd();
                            }
                        });
                    }else {
                        // The back image is still the remote one from the rejected submission, so
                        // no upload is needed.
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        submitEnd();
                    }
                }
            });
        }else if (idBackRemotePath==null){
            //反面上传
            binding.progressBar.setVisibility(View.VISIBLE);
            File file = new File(idBackLocalPath);
            ReGo.uploadFile(file).enqueue(new ReCallBack<BaseResp<String>>() {
                @Override
                public void response(BaseResp<String> response) {
                    super.response(response);
                    idBackRemotePath = response.getData();
                }

                @Override
                public void complete() {
                    super.complete();
                    binding.progressBar.setVisibility(View.INVISIBLE);

                    submitEnd();
                }
            });
        }else {
            // Both images came unchanged from the rejected submission, so the profile is sent
            // directly.
            submitEnd();
        }
    }
    private void submitEnd(){
        //提交用户信息审核
        if (idFrontRemotePath==null||idBackRemotePath==null){
            ToastUtil.show(mContext,"图片上传失败");
            return;
        }
        Map<String,Object> body=new HashMap<>();
        // Sends the whole verification record; setting identityCardAudit to 0 marks it under
        // review, and UserEditActivity refuses to reopen this screen while the status is 0.
        body.put("userId", App.getInstance().getUserId_2());
        body.put("userName",binding.etName.getText().toString());
        // Next cannot be enabled while sex is -1, so here it is 0 or 1; any value other than 0 is
        // sent as "female".
        body.put("identityCardGender",sex==0?"male":"female");
        body.put("identityCardNumber",binding.etIdNumber.getText().toString());
        body.put("userIdentityCardImages",new String[]{idFrontRemotePath,idBackRemotePath});
        body.put("identityCardAudit",0);//0审核中 1通过 2拒绝
        ReGo.editUser(body).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                ToastUtil.show(mContext,"认证已提交");
                // Closing returns to the previous screen; UserEditActivity refetches the profile
                // on resume and shows the new status.
                finish();
            }
        });
    }

    private void checkNext() {
        binding.btNext.setEnabled(false);
        if (TextUtil.isEmpty(binding.etName.getText().toString())){
            return;
        }
        if (sex==-1){
            return;
        }
        if (TextUtil.isEmpty(binding.etIdNumber.getText().toString())){
            return;
        }
        binding.btNext.setEnabled(true);
    }
    /**
     * Disables Submit first, then enables it only when each side has either a local or a remote
     * path.
     */
    private void checkSubmit(){
        binding.btSubmit.setEnabled(false);
        if ((TextUtil.isEmpty(idFrontLocalPath)&&TextUtil.isEmpty(idFrontRemotePath))||(TextUtil.isEmpty(idBackLocalPath)&&TextUtil.isEmpty(idBackRemotePath))){
            return;
        }
        binding.btSubmit.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The helper exists only after step two has been opened; results that arrive before that
        // are not forwarded.
        if (matisseHelper!=null){
            matisseHelper.onActivityResult(this,requestCode,resultCode,data);
        }
    }
}
