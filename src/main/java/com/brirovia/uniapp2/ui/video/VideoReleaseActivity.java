/*
 * Lets the user publish a locally picked video with a description and a rating, linked to a store.
 * In fixed mode the store comes from the "data" extra and cannot be removed; otherwise the user
 * picks one through ReleaseAboutActivity and the result fills storeItem. Publishing runs in two
 * stages: uploadVideo sends the file and keeps the returned video URL and cover, then videoRelease
 * posts the metadata map. remotePath is kept after a failed publish, so a retry skips the upload.
 * isReleasing blocks repeated taps and is cleared on each failure, while checkParams decides
 * whether the release button is enabled.
 */
package com.brirovia.uniapp2.ui.video;

import android.content.Intent;
import android.text.Editable;
import android.util.Log;
import android.view.View;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.StoreDetailResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.VideoUploadResp;
import com.brirovia.uniapp2.databinding.ActivityVideoReleaseBinding;
import com.brirovia.uniapp2.event.VideoReleaseEvent;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.release.ReleaseAboutActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VideoReleaseActivity extends BaseActivity<ActivityVideoReleaseBinding> {

    /**
     * Request code for the store picker, matched in onActivityResult so that other results are
     * ignored.
     */
    private static final int REQUEST_ABOUT = 0x201;

    /**
     * Set from the intent; when true the store comes from the extras, and the select label and
     * delete icon are hidden so the link cannot change.
     */
    private boolean isFixed;
    private String localPath;
    /**
     * Stays null until an upload response stores the server URL; release() uses null to decide
     * between uploading and publishing directly.
     */
    private String remotePath;
    private String remoteCover;

    /**
     * -1 means no store is linked, and checkParams keeps the button disabled while it is -1; it
     * becomes 0 in fixed mode or when the picker returns type 0.
     */
    private int type = -1;
    /**
     * Store chosen in the picker; videoRelease prefers its shop id over the one in data.
     */
    private StoreItemDTO storeItem;
    /**
     * Store passed in by the intent in fixed mode; it is the fallback source of linkId.
     */
    private StoreDetailResp.Data data;

    /**
     * Reset at the start of each publish, so complete() sees true only if response() ran for that
     * request.
     */
    private boolean isSuccess;
    /**
     * True from the tap until a failure clears it; on success it stays true, so the screen cannot
     * publish twice before it finishes.
     */
    private boolean isReleasing;

    @Override
    protected void init() {
        localPath = getIntent().getStringExtra("path");
        GlideX.load(this, localPath, binding.ivVideo);

        isFixed = getIntent().getBooleanExtra("isFixed", false);
        // Fixed mode links the store at once by setting type to 0, so only the text decides
        // whether release is allowed.
        if (isFixed) {
            type = 0;
            binding.tvSelect.setVisibility(View.INVISIBLE);
            data = (StoreDetailResp.Data) getIntent().getSerializableExtra("data");
            binding.clAbout.setVisibility(View.VISIBLE);
            binding.ivDelete.setVisibility(View.INVISIBLE);
            if (data != null) {
                GlideX.load(mContext, data.getShopImg(), R.color.greyError, binding.ivCover);

                String shopName = data.getShopName();
                // A missing or empty name shows as blank instead of null.
                binding.tvStoreName.setText(!TextUtil.isEmpty(shopName) ? shopName : "");

                int shopConsumersCount = data.getShopConsumersCount();
                int shopCommentsCount = data.getShopCommentsCount();
                binding.tvCustomerComment.setText(String.format("服务人次%d  |  评价%d", shopConsumersCount, shopCommentsCount));

                String shopAddress = data.getShopAddress();
                binding.tvAddress.setText(!TextUtil.isEmpty(shopAddress) ? shopAddress : "");
            }
        } else {
            binding.tvSelect.setVisibility(View.VISIBLE);
            // Only picker mode opens the store chooser; its result arrives in onActivityResult.
            binding.flAbout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(new Intent(mContext, ReleaseAboutActivity.class), REQUEST_ABOUT);
                }
            });
        }

        // Re-checks on every edit, so clearing the description disables the button again.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btRelease.setOnClickListener(v -> release());

        // Unlinks the picked store: type -1 and a null storeItem make checkParams disable the
        // button.
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = -1;
                storeItem = null;

                binding.clAbout.setVisibility(View.GONE);
                binding.tvSelect.setText("去选择");
                checkParams();
            }
        });
    }

    private void release() {
        // Ignores taps while a previous upload or publish is still running.
        if (isReleasing) {
            return;
        }
        isReleasing = true;
        // A null remotePath means nothing has been uploaded yet; otherwise the earlier upload is
        // reused.
        if (remotePath == null) {
            videoUpload();
        } else {
            videoRelease();
        }
    }

    private void videoUpload() {
        binding.progressBar.setVisibility(View.VISIBLE);
        uploadVideo();
    }

    private void uploadVideo() {
        ReGo.videoUpload(new File(localPath)).enqueue(new ReCallBack<VideoUploadResp>() {
            @Override
            public void response(VideoUploadResp resp) {
                super.response(resp);
                // Keeps the server's video URL and cover image for the publish request.
                remotePath = resp.getData().getVideoUrl();
                remoteCover = resp.getData().getVideoImage();
                Log.e("MMM", "remotePath: " + remotePath);
            }

            @Override
            public void complete() {
                super.complete();
                // If no URL came back, the upload counts as failed: a toast is shown and the flag
                // is cleared to allow a retry; otherwise it goes straight on to publishing while
                // isReleasing is still true.
                if (TextUtil.isEmpty(remotePath)) {
                    ToastUtil.showNormal(mContext, "视频上传失败");
                    isReleasing = false;
                } else {
                    videoRelease();
                }
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        });
    }

    private void videoRelease() {
        isSuccess = false;

        Map<String, Object> map = new HashMap<>();
        // videoType is always 0 here.
        map.put("videoType", 0);
        // linkId comes from the picked store if there is one, else from the intent's store data.
        if (storeItem != null) {
            map.put("linkId", storeItem.getShopId());
        } else {
            map.put("linkId", data.getShopId());
        }
        map.put("uploadUser", App.getInstance().getUserId_2());
        map.put("videoDescribe", binding.etContent.getText().toString());
        map.put("videoUrl", remotePath);
        map.put("videoImage", remoteCover);
        // The star rating is sent as text produced by NumberUtil.format1f.
        map.put("shopScore", NumberUtil.format1f(binding.ratingBar.getRating()));

        CorePreference preference = new CorePreference(mContext);
        double longitude = preference.getLongitude();
        // A stored value of 0 counts as no location, so the coordinate is left out of the request.
        if (longitude != 0) {
            map.put("longitude", longitude);
        }

        double latitude = preference.getLatitude();
        if (latitude != 0) {
            map.put("latitude", latitude);
        }

        String locationCity = preference.getLocationCity();
        // The stored city is sent under the key uploadProvince, and only when it is non-empty.
        if (!TextUtil.isEmpty(locationCity)) {
            map.put("uploadProvince", locationCity);
        }

        ReGo.videoRelease(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                isSuccess = true;
            }

            @Override
            public void complete() {
                super.complete();
                // On success the result is set to RESULT_OK, and after 1000 ms a sticky
                // VideoReleaseEvent is posted (so subscribers that register later still get it)
                // before the screen closes.
                if (isSuccess) {
                    Log.e("MMM", "videoRelease success");
                    setResult(RESULT_OK);
                    binding.btRelease.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EventBus.getDefault().postSticky(new VideoReleaseEvent());
                            finish();
                        }
                    }, 1000);
                } else {
                    // The failed publish clears the flag, and remotePath is kept, so the next tap
                    // only re-publishes.
                    isReleasing = false;
                }
            }
        });
    }

    /**
     * Disables first and re-enables only if every check passes: for example, non-empty text, type
     * 0 and non-null data in fixed mode give an enabled button.
     */
    private void checkParams() {
        binding.btRelease.setEnabled(false);
        if (TextUtil.isEmpty(binding.etContent.getText().toString())) {
            return;
        }
        if (type == -1) {
            return;
        }
        if (storeItem == null && data == null) {
            return;
        }
        binding.btRelease.setEnabled(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result that carries an intent is handled.
        if (requestCode == REQUEST_ABOUT && resultCode == RESULT_OK && data != null) {
            // A missing "type" extra defaults to 0.
            type = data.getIntExtra("type", 0);
            // Only type 0 fills storeItem and the store card; checkParams still runs for other
            // types and stays disabled unless storeItem or data is set.
            if (type == 0) {
                this.binding.clAbout.setVisibility(View.VISIBLE);
                this.binding.tvSelect.setText("更换");
                storeItem = (StoreItemDTO) data.getSerializableExtra("data");
                if (storeItem != null) {
                    GlideX.load(mContext, storeItem.getShopImg(), R.color.greyError, this.binding.ivCover);

                    String shopName = storeItem.getShopName();
                    this.binding.tvStoreName.setText(!TextUtil.isEmpty(shopName) ? shopName : "");

                    int shopConsumersCount = storeItem.getShopConsumersCount();
                    int shopCommentsCount = storeItem.getShopCommentsCount();
                    this.binding.tvCustomerComment.setText(String.format("服务人次%d  |  评价%d", shopConsumersCount, shopCommentsCount));

                    String shopAddress = storeItem.getShopAddress();
                    this.binding.tvAddress.setText(!TextUtil.isEmpty(shopAddress) ? shopAddress : "");
                }
            }
            checkParams();
        }
    }
}
