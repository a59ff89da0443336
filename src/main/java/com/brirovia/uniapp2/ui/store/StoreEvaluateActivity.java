/*
 * Lets the user rate a store, write a comment and attach up to nine pictures, then posts the
 * review. init wires the picture grid, the two text watchers and the buttons, and loads the store
 * header through getStoreDetail and showData. check keeps the release button enabled only while
 * the title is at most 20 characters and the content is non-empty, and it reruns after each text
 * change, picture deletion and album result. Tapping release calls submit, which counts local
 * pictures without a remote address, uploads them in parallel through upload, and lets the last
 * finished upload call submitEnd, which posts the comment and closes the screen.
 */
package com.brirovia.uniapp2.ui.store;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.PictureEditAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.StoreDetailResp;
import com.brirovia.uniapp2.databinding.ActivityStoreEvaluateBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.LimitUtil;
import com.brirovia.uniapp2.util.MediaHelper;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.zhihu.matisse.custom.MatisseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreEvaluateActivity extends BaseActivity<ActivityStoreEvaluateBinding> {

    /**
     * Its data list is the one place pictures live; submit, upload and submitEnd all read it.
     */
    private PictureEditAdapter adapter;
    private MatisseHelper matisseHelper;
    /**
     * Count of uploads still in flight; when it falls back to zero, submitEnd runs if every
     * picture has a remote address.
     */
    private int size;

    private long storeId;

    @Override
    protected void init() {
        // The field starts at 0, so a missing storeId extra leaves the id at 0.
        storeId = getIntent().getLongExtra("storeId", storeId);

        matisseHelper = new MatisseHelper();
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        adapter = new PictureEditAdapter(mContext);
        // Caps the grid at nine pictures; the max handed to onAdd goes straight to the picker as
        // its selection limit.
        adapter.setMax(9);
        adapter.setNewData(new ArrayList<>());
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Links the adapter, the listener and matisseHelper under REQUEST_MEDIA, the same code
        // that onActivityResult matches to rerun check.
        new MediaHelper.Builder(this)
                .setEditAdapter(adapter)
                .setListener(new PictureEditAdapter.Listener() {
                    @Override
                    public void onAdd(int max) {
                        HwUtil.checkAlbumPermissions(StoreEvaluateActivity.this, binding.includeRight);
                        matisseHelper.selectImage(StoreEvaluateActivity.this, max, REQUEST_MEDIA);
                    }

                    @Override
                    public void onDetail(PictureEditAdapter adapter, int position) {

                    }

                    @Override
                    public void onDelete(PictureEditAdapter adapter, int position) {
                        List<PictureVideoData> dataList = adapter.getDataList();
                        // The item is removed by position and the whole grid redrawn, then check
                        // reruns so the button follows the new state.
                        dataList.remove(position);
                        adapter.notifyDataSetChanged();
                        check();
                    }
                })
                .setMatisseHelper(matisseHelper)
                .setActionCode(REQUEST_MEDIA)
                .init();

        binding.etTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter uses the same 20-character limit that check enforces.
                LimitUtil.onTextChanged(binding.tvLimit, 20, editable);
                check();
            }
        });

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                check();
            }
        });

        //返回
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        //发布
        binding.btRelease.setOnClickListener(v -> submit());

        // The store header loads on its own and does not affect whether the form can be sent.
        getStoreDetail();
    }

    private void submit() {

        // The rating is checked only here, not in check, so the button can be enabled with zero
        // stars; a tap then shows a toast and stops.
        if (binding.ratingBar.getRating() == 0) {
            ToastUtil.show(mContext, "请进行评分");
            return;
        }

        // Uploads from an earlier tap are still in flight; their completion posts the comment.
        if (size > 0) return;

        // The counter is reset and rebuilt; with three pictures, one already uploaded, size
        // becomes 2 and upload runs.
        size = 0;
        List<PictureVideoData> dataList = adapter.getDataList();
        for (PictureVideoData pictureData : dataList) {
            if (pictureData.getPath() != null && pictureData.getRemote() == null)
                size++;
        }

        // With no pending pictures, including none attached, the comment is posted directly.
        if (size > 0)
            upload();
        else submitEnd();
    }

    /**
     * Starts one upload per picture without a remote address, all in parallel; the last one to
     * complete triggers submitEnd only if every picture has a remote address.
     */
    private void upload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        List<PictureVideoData> dataList = adapter.getDataList();
        for (PictureVideoData pictureData : dataList) {
            // Pictures that got an address in an earlier attempt are skipped, so a second tap
            // resends only the ones that failed.
            if (pictureData.getRemote() == null) {
                ReGo.uploadFile(new File(pictureData.getPath())).enqueue(new ReCallBack<BaseResp<String>>() {
                    @Override
                    public void response(BaseResp<String> result) {
                        super.response(result);

                        String data = result.getData();
                        // Storing the address on the item lets a retry skip it and lets submitEnd
                        // collect it.
                        pictureData.setRemote(data);
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        // Runs after both success and failure. When the last one finishes, the
                        // comment is posted only if every picture has a remote address; otherwise
                        // a new tap uploads only the missing ones.
                        size--;
                        if (size == 0) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                            boolean allUploaded = true;
                            for (PictureVideoData item : adapter.getDataList()) {
                                if (item.getPath() != null && item.getRemote() == null) {
                                    allUploaded = false;
                                    break;
                                }
                            }
                            // If any upload failed, the spinner is hidden and nothing is posted
                            // until the user taps again.
                            if (allUploaded) {
                                submitEnd();
                            }
                        }
                    }

                    @Override
                    public void failed(BaseResp<String> resp) {
                        super.failed(resp);
                    }

                    @Override
                    public void failure() {
                        super.failure();
                    }
                });
            }
        }
    }

    private void submitEnd() {

        Map<String, Object> params = new HashMap<>();
        params.put("commentType", 0);//评论对象类型
        params.put("linkId", storeId);//评论对象ID
        params.put("userId", App.getInstance().getUserId_2());
        params.put("commentContent", binding.etContent.getText().toString());//评论内容
        // The rating is sent as the float from the RatingBar.
        params.put("shopScore", binding.ratingBar.getRating());//分数
        List<String> commentImgs = new ArrayList<>();
        List<PictureVideoData> dataList = adapter.getDataList();
        for (PictureVideoData data : dataList) {
            // Only pictures that finished uploading contribute an address; submitEnd runs only
            // once every picture with a path has one.
            if (data.getPath() != null && data.getRemote() != null) {
                commentImgs.add(data.getRemote());
            }
        }
        params.put("commentImgs", commentImgs);//已上传的图片地址

        // Only the success path shows thanks and closes the screen; on failure the screen stays
        // open and the uploaded addresses are kept on the items.
        ReGo.addComment(params).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp result) {
                super.response(result);
                ToastUtil.show(mContext, "感谢您的精彩评价");
                finish();
            }
        });
    }

    private void getStoreDetail() {
        ReGo.getStoreDetail(storeId).enqueue(new ReCallBack<StoreDetailResp>() {
            
            @Override
            public void response(StoreDetailResp result) {
                super.response(result);

                StoreDetailResp.Data data = result.getData();
                showData(data);
            }
        });
    }

    private void showData(StoreDetailResp.Data data) {
        //cover
        String shopImg = data.getShopImg();
        GlideX.load(mContext, shopImg, R.color.greyError, binding.ivCover);
        //店铺名称
        String shopName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

        //customer & comment
        String consumptionNums = data.getConsumptionNums();
        int shopCommentsCount = data.getShopCommentsCount();
        // Joins the service count and the comment total into one line; for example, "12" and 5
        // fill the %s and %d slots in turn.
        binding.tvCustomerComment.setText(String.format("服务人次%s  |  评价%d", consumptionNums, shopCommentsCount));

        //address
        String shopAddress = data.getShopAddress();
        binding.tvAddress.setText(!TextUtil.isEmpty(shopAddress) ? shopAddress : "");
    }

    private void check() {
        // Disabling first means every early return below leaves the button off.
        binding.btRelease.setEnabled(false);

        String title = binding.etTitle.getText().toString();
        // An empty title passes; a 21-character title blocks sending.
        if (!TextUtil.isEmpty(title) && title.length() > 20) {
            return;
        }

        String content = binding.etContent.getText().toString();
        // Content is the only field that must be filled for sending.
        if (TextUtil.isEmpty(content)) return;

        binding.btRelease.setEnabled(true);
    }

    private static final int REQUEST_MEDIA = 0x101;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to matisseHelper first; only REQUEST_MEDIA then reruns check.
        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MEDIA:
                check();
                break;
            default:
                break;
        }
    }
}
