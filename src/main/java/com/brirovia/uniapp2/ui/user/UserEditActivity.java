/*
 * Shows the signed-in user's profile (avatar, login name and verification status) and leads to the
 * avatar picker, the name editor and the verification screen. The profile is fetched in init and
 * again on every later resume, so changes made on the screens it opens appear on return. The
 * fetched data and status are kept in fields that the verification click reads. A picked avatar is
 * shown locally at once, uploaded, and its returned path saved through editUser, which adds the
 * user id to every body.
 */
package com.brirovia.uniapp2.ui.user;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityUserEditBinding;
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

public class UserEditActivity extends BaseActivity<ActivityUserEditBinding> implements View.OnClickListener{
    private MatisseHelper matisseHelper;
    private static final int REQUEST_AVATAR=256;
    private static final int REQUEST_NAME=257;
    /**
     * Skips the first onResume because init has already started a fetch; each later resume
     * refetches.
     */
    private boolean isFirst=true;
    /**
     * Null until the first fetch returns, and the verification row ignores clicks until then.
     */
    private LoginResp.Data data;
    private int identityCardAudit;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst){
            isFirst=false;
        }else {
            getUserInfo();
        }
    }

    @Override
    protected void init() {

        binding.ivBack.setOnClickListener(this);
        binding.llAvatar.setOnClickListener(this);
        binding.llName.setOnClickListener(this);
        binding.llAuth.setOnClickListener(this);

        matisseHelper = new MatisseHelper();
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] localPaths) {
                if (localPaths != null) {
                    // Only the first selected path is used.
                    String localPath = localPaths[0];
                    if (localPath != null) {
                        GlideX.load(UserEditActivity.this, localPath, binding.ivAvatar);
                        Log.e("MMM", localPath);
                        File file = new File(localPath);
                        ReGo.uploadFile(file).enqueue(new ReCallBack<BaseResp<String>>() {
                            @Override
                            public void response(BaseResp<String> response) {
                                super.response(response);

                                String avatar = response.getData();
                                Map<String, Object> body = new HashMap<>();
                                body.put("userAvatar", avatar);
                                // Sends just the new avatar path; editUser adds the user id before
                                // the request.
                                editUser(body);
                            }
                        });
                    }
                }
            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        getUserInfo();

        // The permission notice title depends on whether the device runs Android 13 (API 33) or
        // later.
        binding.includeRight.tvTitle.setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ?"相机/相册权限说明":"相机/存储空间权限说明");
        binding.includeRight.tvContent.setText("用于在添加、上传、发布图片或视频等场景中读取和写入相册和文件内容");
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.ll_avatar) {
            HwUtil.checkAlbumPermissions(this, binding.includeRight);
            matisseHelper.selectImage(this, REQUEST_AVATAR);
        } else if (id == R.id.ll_name) {
            String name = binding.tvName.getText().toString();
            Intent intent = new Intent(mContext, UserNameEditActivity.class);
            intent.putExtra("name", name);
            // The current label goes to the name editor, and its result comes back in
            // onActivityResult under REQUEST_NAME.
            startActivityForResult(intent, REQUEST_NAME);
        } else if (id == R.id.ll_auth) {
            if (data==null){
                return;
            }
            // Status 0, under review, is blocked; -1, 1 and 2 open UserAuthActivity, which picks
            // its starting view from the status and profile passed here.
            if (identityCardAudit == 0) {
                //审核中，不可点击
                ToastUtil.show(mContext, "审核中，不可点击进入");
            } else {
                //其它都可以点击
                Intent intent = new Intent(mContext, UserAuthActivity.class);
                intent.putExtra("identityCardAudit",identityCardAudit);
                intent.putExtra("data",data);
                startActivity(intent);
            }
        }
    }

    private void getUserInfo() {
        ReGo.getUserInfo().enqueue(new ReCallBack<LoginResp>() {
            @Override
            public void response(LoginResp response) {
                super.response(response);
                data = response.getData();
                showUserInfo(data);
            }
        });
    }
    private void showUserInfo(LoginResp.Data data) {
        String avatarUrl = data.getUserAvatar();
        GlideX.load(mContext, avatarUrl, binding.ivAvatar);

        String name = data.getLoginName();
        binding.tvName.setText(name);

        //-1未认证 0审核中 1已认证 2认证失败
        identityCardAudit = data.getIdentityCardAudit();
        binding.ivAuthFail.setVisibility(View.GONE);
        binding.tvAuth.setVisibility(View.VISIBLE);
        if (identityCardAudit == -1) {
            binding.tvAuth.setText("未认证");
        } else if (identityCardAudit == 0) {
            binding.tvAuth.setText("审核中");
        } else if (identityCardAudit == 1) {
            binding.tvAuth.setText("已认证");
        } else if (identityCardAudit == 2) {
            binding.tvAuth.setVisibility(View.GONE);
            binding.ivAuthFail.setVisibility(View.VISIBLE);
        }
    }

    private void editUser(Map<String,Object> body){
        body.put("userId", App.getInstance().getUserId_2());
        ReGo.editUser(body).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                ToastUtil.show(mContext,"修改成功");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (matisseHelper!=null){
            matisseHelper.onActivityResult(this,requestCode,resultCode,data);
        }

        // Updates the label at once; onResume then refetches and replaces it with the server's
        // login name when that fetch returns.
        if (requestCode == REQUEST_NAME&&data!=null) {
            String name = data.getStringExtra("name");
            name=TextUtil.isEmpty(name)?"":name;
            binding.tvName.setText(name);
        }
    }
}
