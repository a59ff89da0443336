/*
 * Collects a store application (store name, province/city/district, detail address, owner,
 * enterprise and up to nine picture or document attachments) and sends it to the backend,
 * prefilling the form from an existing application when an "id" extra is passed. Editing a field,
 * picking a region or enterprise, or adding or removing an attachment runs checkParams, which
 * enables submit only when every required field is filled and also starts an async AMap geocode of
 * the full address. The geocode callback stores latitude, longitude and the isError/isInvalid
 * flags for later use. Submitting runs checkStoreName, then upload (which sends local files and
 * counts down their completions), then submitEnd, which builds the request map and stops on a bad
 * geocode.
 */
package com.brirovia.uniapp2.ui.right;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.brirovia.uniapp2.adapter.PicPdfEditAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.AuditRecordDTO;
import com.brirovia.uniapp2.data.CheckResp;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.data.PicPdfData;
import com.brirovia.uniapp2.data.StoreApplyDetailResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.ActivityStoreApplyBinding;
import com.brirovia.uniapp2.dialog.AddressPickerDialog;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.dialog.PicPdfDialog;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.file.NormalFile;
import com.brirovia.uniapp2.ui.file.NormalFilePickActivity;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.zhihu.matisse.custom.MatisseHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店申请
 */
public class StoreApplyActivity extends BaseActivity<ActivityStoreApplyBinding> implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Shown when the address text is tapped; its onSelect callback is the only place the region
     * fields change apart from the prefill in getStoreApplyDetail.
     */
    private AddressPickerDialog addressPickerDialog;

    /**
     * -1 means no region chosen yet; checkParams treats the address as missing only while all
     * three ids are still -1.
     */
    private long provinceId = -1;
    private long cityId = -1;
    private long districtId = -1;

    /**
     * The names are used for display, combined into the geocode query string, and sent as the *Str
     * fields in submitEnd.
     */
    private String provinceName = null;
    private String cityName = null;
    private String districtName = null;

    /**
     * Used only on Android 11 (R) and above, when the app lacks all-files access and the user asks
     * to pick documents.
     */
    private ClassicalConfirmDialog allFileDialog;

    private MatisseHelper matisseHelper;

    /**
     * Upper bound on attachments, given to the adapter; the file picker also receives MAX_COUNT -
     * limit as its "currentNumber" extra.
     */
    private static final int MAX_COUNT = 9;
    private PicPdfEditAdapter adapter;

    private PicPdfDialog picPdfDialog;

    /**
     * Request codes keep results apart in onActivityResult; REQUEST_CODE_PIC is handed to
     * MatisseHelper, which handles its own result at the end of that method.
     */
    private static final int REQUEST_CODE_PIC = 4097;

    private static final int REQUEST_CODE_DOC = 4098;

    private static final int REQUEST_CODE_ALL = 4099;

    /**
     * Last value reported by the adapter's onAdd callback; passed to the image picker as is and to
     * the file picker as MAX_COUNT - limit.
     */
    private int limit;

    // 所有的类型平台都认为是PDF
    private String[] mSuffix = {"xlsx", "xls",
            "doc", "docx", "ppt", ".pptx", "pdf"};

    /**
     * Created once in init; its results arrive in onGeocodeSearched on this activity.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Starts as the logged-in user's id parsed in init and is sent as "shopOwner".
     */
    private long ownerId;
    /**
     * 0 means no enterprise chosen, which keeps checkParams from enabling submit; set by the
     * prefill or by the enterprise picker result.
     */
    private long enterpriseId;

    /**
     * Upload starts only when both flags are true after the name check completes; submit sets
     * ownerEnable to true, so in that flow the store-name result alone decides.
     */
    private boolean storeNameEnable;

    private boolean ownerEnable;

    /**
     * Copied from the first address of the most recent successful geocode; both hold 0.0 until one
     * arrives.
     */
    private double longitude;
    private double latitude;

    /**
     * Written only by onGeocodeSearched and read by submitEnd; a failed geocode sets isError but
     * leaves isInvalid as it was.
     */
    private boolean isError;
    private boolean isInvalid;

    private static final int REQUEST_CODE_ENTERPRISE = 4100;


    /**
     * 门店审核id
     */
    private long shopApplyId;


    /**
     * Wires every control, creates the geocoder, locks the owner field to the logged-in user, and
     * loads an existing application when an id is passed.
     */
    @Override
    protected void init() {

        binding.ivBack.setOnClickListener(v -> onBackPressed());

        // 地址选择
        addressPickerDialog = new AddressPickerDialog();
        // Stores both ids and names, shows them joined by spaces, then rechecks the form; e.g.
        // province "P", city "C" and no district display as "P C " with a trailing space.
        addressPickerDialog.setListener(new AddressPickerDialog.Listener() {
            @Override
            public void onSelect(long provinceId, String provinceName, long cityId, String cityName, long districtId
                    , String districtName) {
                StoreApplyActivity.this.provinceId = provinceId;
                StoreApplyActivity.this.provinceName = provinceName;
                StoreApplyActivity.this.cityId = cityId;
                StoreApplyActivity.this.cityName = cityName;
                StoreApplyActivity.this.districtId = districtId;
                StoreApplyActivity.this.districtName = districtName;
                binding.tvAddress.setText(String.format("%s %s %s", provinceName, cityName,
                        TextUtil.isEmpty(districtName) ? "" : districtName));

                checkParams();
            }
        });

        // 获取文件访问权限弹窗
        allFileDialog = new ClassicalConfirmDialog("开通文件访问权限以读取PDF类型文件", "去授权");
        // Opens the system all-files-access screen for this package; the outcome is read again in
        // onActivityResult under REQUEST_CODE_ALL, which opens the file picker if access is now
        // granted.
        allFileDialog.setListener(new ClassicalConfirmDialog.Listener() {
            @Override
            public void onConfirm(ClassicalConfirmDialog dialog) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, REQUEST_CODE_ALL);
            }
        });
        allFileDialog.setCancelClickListener("暂不", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allFileDialog.dismiss();
                // 如需上传资料，请【选择图片】
                ToastUtil.show(mContext, "如需上传资料，请【选择图片】");
            }
        });

        binding.tvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addressPickerDialog.show(getSupportFragmentManager());
            }
        });

        // The chosen enterprise comes back under REQUEST_CODE_ENTERPRISE and sets both the label
        // and enterpriseId.
        binding.tvEnterprise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EnterprisePickActivity.class);
                startActivityForResult(intent, REQUEST_CODE_ENTERPRISE);
            }
        });

        // Must come before the text watchers can fire: setting the owner text below triggers
        // checkParams, which reads adapter.getDataList().
        initPicPdfSelect();

        // Each text watcher reruns the full validation, so submit tracks the form on every
        // keystroke.
        binding.etStoreName.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.etStoreOwner.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkParams();
            }
        });

        binding.btSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // 地址编码
        try {
            // GeocodeSearch's constructor can throw AMapException; it is rethrown unchecked, so
            // init stops rather than going on without a geocoder.
            geocoderSearch = new GeocodeSearch(mContext);
            geocoderSearch.setOnGeocodeSearchListener(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }


        // 店主
        CorePreference corePreference = new CorePreference(mContext);

        // The owner field is filled from the stored login info and then disabled, so the user
        // cannot edit it.
        LoginResp.Data userInfo = corePreference.getUserInfo();

        binding.etStoreOwner.setText(userInfo.getUserName());

        binding.etStoreOwner.setEnabled(false);

        // 获取传递参数
        shopApplyId = getIntent().getLongExtra("id", 0);


        // Long.parseLong throws NumberFormatException if the stored user id is null or not
        // numeric.
        ownerId = Long.parseLong(App.getInstance().getUserId_2());
        // shopApplyId != 0 请求数据
        if (shopApplyId != 0) {
            // With no "id" extra the default 0 is used and the form starts empty; otherwise the
            // detail response fills it and ends with checkParams.
            getStoreApplyDetail();
        }

    }

    /**
     * Fetches an existing application and copies every field into the form; setText on the edit
     * texts fires their watchers, and the final checkParams covers the region ids, enterprise and
     * attachments, which have no watcher.
     */
    private void getStoreApplyDetail() {

        ReGo.getStoreApplyDetail(shopApplyId)
                .enqueue(new ReCallBack<StoreApplyDetailResp>() {
                    @Override
                    public void response(StoreApplyDetailResp storeApplyDetailResp) {
                        super.response(storeApplyDetailResp);
                        StoreItemDTO data = storeApplyDetailResp.getData();

                        if (data != null) {
                            String shopName = data.getShopName();

                            // 店名
                            binding.etStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

                            // 省
                            provinceName = data.getShopProvinceStr();
                            // Region ids arrive as strings; Long.parseLong throws if any of them
                            // is null or not numeric.
                            provinceId = Long.parseLong(data.getShopProvince());

                            // 市
                            cityName = data.getShopCityStr();
                            cityId = Long.parseLong(data.getShopCity());

                            // 区
                            districtName = data.getShopCountyStr();
                            districtId = Long.parseLong(data.getShopCounty());
                            binding.tvAddress.setText(String.format("%s %s %s", provinceName, cityName,
                                    TextUtil.isEmpty(districtName) ? "" : districtName));

                            // 详细地址
                            String shopAddress = data.getShopAddress();
                            binding.etAddressDetail.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);

                            // 企业
                            String enterpriseName = data.getEnterpriseName();
                            binding.tvEnterprise.setText(TextUtil.isEmpty(enterpriseName) ? "" : enterpriseName);

                            enterpriseId = data.getEnterpriseId();

                            // 其他资料
                            String otherInfo = data.getOtherInfo();

                            // otherInfo is a comma-separated list of stored file URLs. An entry
                            // ending with any string in mSuffix becomes type 1 (document), and
                            // anything else becomes type 0 (picture); e.g. ".../report.docx" gives
                            // type 1 and ".../photo.jpg" gives type 0.
                            if (!TextUtil.isEmpty(otherInfo)) {
                                String[] split = otherInfo.split(",");
                                List<PicPdfData> dataList = new ArrayList<>();
                                for (String str : split) {

                                    // 获取URL后缀
                                    // PDF
                                    boolean isType = false;
                                    for (String exe : mSuffix) {
                                        // 是PDF
                                        if (str.endsWith(exe)) {
                                            isType = true;
                                            break;
                                        }
                                    }

                                    if (isType) {
                                        PicPdfData t = new PicPdfData();
                                        // Setting remote marks the entry as already uploaded, so
                                        // upload skips it and submitEnd sends its URL again.
                                        t.setRemote(str);

                                        // PDF
                                        t.setType(1);
                                        dataList.add(t);
                                    }
                                    // PIC
                                    else {
                                        PicPdfData t = new PicPdfData();
                                        t.setRemote(str);

                                        // PIC
                                        t.setType(0);
                                        dataList.add(t);
                                    }
                                }
                                // Replaces the adapter's list, so prefilled attachments are the
                                // starting set that new picks are added to.
                                adapter.setNewData(dataList);
                            }

                            // 获取失败原因
                            List<AuditRecordDTO> auditRecordDTOS = data.getAuditRecordDTOS();
                            if (auditRecordDTOS != null && auditRecordDTOS.size() > 0) {

                                // The last audit record is taken as the current one; its advice is
                                // shown with a prefix, or the label is cleared when the advice is
                                // empty.
                                AuditRecordDTO record = auditRecordDTOS.get(auditRecordDTOS.size() - 1);
                                String auditAdvice = record.getAuditAdvice();
                                binding.tvReason.setText(!TextUtil.isEmpty(auditAdvice) ?
                                        ("失败原因：" + auditAdvice) : "");
                            }
                            checkParams();
                        }
                    }
                });

    }

    /**
     * Sets up two pickers (images through MatisseHelper, documents through NormalFilePickActivity)
     * behind one choice dialog, plus the attachment grid they both feed.
     */
    private void initPicPdfSelect() {

        matisseHelper = new MatisseHelper();
        // Each returned path becomes a type 0 item with a local path and no remote URL, so upload
        // will send it.
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] data) {
                List<PicPdfData> list = new ArrayList<>();
                for (String str : data) {
                    PicPdfData picPdfData = new PicPdfData();

                    // PIC
                    picPdfData.setType(0);
                    picPdfData.setPath(str);
                    list.add(picPdfData);
                }

                adapter.add(list);

                checkParams();
            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        picPdfDialog = new PicPdfDialog();
        // 0 picks images; any other value goes to the document flow.
        picPdfDialog.setListener(new PicPdfDialog.Listener() {
            @Override
            public void onSelect(int select) {
                // PIC
                if (select == 0) {
                    // Checks album permission and then opens the picker with the limit most
                    // recently reported by the adapter.
                    HwUtil.checkAlbumPermissions(StoreApplyActivity.this, binding.includeRight);
                    matisseHelper.selectImage(StoreApplyActivity.this, limit, REQUEST_CODE_PIC);
                }

                // PDF
                else {
                    selectPdf();
                }
            }
        });

        // Grid of three columns, capped at MAX_COUNT items; new picks are appended through
        // adapter.add.
        adapter = new PicPdfEditAdapter(mContext);
        adapter.setMax(MAX_COUNT);
        adapter.setNewData(new ArrayList<>());
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter.setListener(new PicPdfEditAdapter.Listener() {
            @Override
            public void onAdd(int limit) {
                StoreApplyActivity.this.limit = limit;
                picPdfDialog.show(getSupportFragmentManager());
            }

            @Override
            public void onDelete(PicPdfEditAdapter picPdfAdapter, int position) {
                // Removes by position and redraws the whole grid, then rechecks, because an empty
                // list turns submit off.
                picPdfAdapter.getDataList().remove(position);
                picPdfAdapter.notifyDataSetChanged();
                checkParams();
            }

            @Override
            public void onDetail(PicPdfEditAdapter adapter, int position) {

            }
        });

    }

    /**
     * On Android 11 and above document picking needs all-files access: without it the explanation
     * dialog is shown, and with it the picker opens at once. Below that, RxPermissions asks for
     * storage write and camera, and the picker opens only if all requested permissions are
     * granted. The picker gets MAX_COUNT - limit; e.g. a limit of 6 sends 3.
     */
    private void selectPdf() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                if (allFileDialog != null) {
                    allFileDialog.show(getSupportFragmentManager());
                }
            } else {
                startActivityForResult(new Intent(StoreApplyActivity.this,
                        NormalFilePickActivity.class)
                        .putExtra("currentNumber", MAX_COUNT - limit), REQUEST_CODE_DOC);
            }
        }
        else {
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            startActivityForResult(new Intent(StoreApplyActivity.this,
                                    NormalFilePickActivity.class)
                                    .putExtra("currentNumber", MAX_COUNT - limit), REQUEST_CODE_DOC);
                        } else {
                            Toast.makeText(mContext, 2131755178, Toast.LENGTH_LONG).show();
                        }
                    }, Throwable::printStackTrace);
        }
    }

    /**
     * Handles document picks, the return from the all-files settings screen and the enterprise
     * pick; every result, whatever its code, is then also passed to MatisseHelper, which is how
     * image picks under REQUEST_CODE_PIC arrive.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 上传 PDF
        if (requestCode == REQUEST_CODE_DOC && resultCode == RESULT_OK && data != null) {
            // Each picked file becomes a type 1 item with a local path and no remote URL, so
            // upload will send it.
            ArrayList<NormalFile> normalFiles = data.getParcelableArrayListExtra("results");
            List<PicPdfData> list = new ArrayList<>();
            for (NormalFile normalFile : normalFiles) {
                String path = normalFile.getPath();
                PicPdfData picPdfData = new PicPdfData();

                // PDF
                picPdfData.setType(1);
                picPdfData.setPath(path);
                list.add(picPdfData);

            }
            adapter.add(list);

            checkParams();
        }

        // 开启文件访问权限
        else if (requestCode == REQUEST_CODE_ALL) {
            // The result code is ignored here; whether access was granted is read from
            // Environment.isExternalStorageManager, and the picker is opened only if it was.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    ToastUtil.show(mContext, "缺少文件访问权限");
                } else {
                    startActivityForResult(new Intent(StoreApplyActivity.this,
                            NormalFilePickActivity.class)
                            .putExtra("currentNumber", MAX_COUNT - limit), REQUEST_CODE_DOC);
                }
            }
        }

        // 企业
        else if (requestCode == REQUEST_CODE_ENTERPRISE && resultCode == RESULT_OK && data != null) {
            // The picker returns a serialized EnterpriseItem under "data"; its id replaces
            // enterpriseId, which checkParams requires to be nonzero.
            EnterpriseItem enterpriseItem = (EnterpriseItem) data.getSerializableExtra("data");
            String enterpriseName = enterpriseItem.getEnterpriseName();
            binding.tvEnterprise.setText(TextUtil.isEmpty(enterpriseName) ? "" : enterpriseName);
            enterpriseId = enterpriseItem.getId();

            checkParams();
        }

        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Disables submit first and returns at the first missing value, so the button stays off unless
     * every check passes. The checks are store name, any region id set, detail address, owner,
     * enterpriseId nonzero, and at least one attachment.
     */
    private void checkParams() {

        binding.btSubmit.setEnabled(false);

        // 店名
        String storeName = binding.etStoreName.getText().toString();
        if (TextUtil.isEmpty(storeName)) return;

        // 地址
        if (provinceId == -1 && cityId == -1 && districtId == -1) return;

        String addressDetail = binding.etAddressDetail.getText().toString();
        if (TextUtil.isEmpty(addressDetail)) return;

        // 店主
        String storeOwner = binding.etStoreOwner.getText().toString();
        if (TextUtil.isEmpty(storeOwner)) return;

        // 企业
        if (enterpriseId == 0) {
            return;
        }

        // 其他资料
        List<PicPdfData> dataList = adapter.getDataList();
        if (dataList == null) return;
        if (dataList.size() == 0) return;

        // Once the form is complete, each call starts a new geocode of province, city, district
        // and detail text, limited to the city. The button is enabled before the result returns,
        // and a later callback overwrites latitude, longitude and the flags.
        if (geocoderSearch != null) {
            String str = provinceName + cityName + districtName + addressDetail;
            GeocodeQuery geocodeQuery = new GeocodeQuery(str, cityName);
            geocoderSearch.getFromLocationNameAsyn(geocodeQuery);
        }

        binding.btSubmit.setEnabled(true);
    }

    /**
     * Forces ownerEnable to true so that only the store-name check decides whether upload runs.
     */
    private void submit() {
        ownerEnable = true;
        checkStoreName();
    }

    /**
     * A data value of 0 means the name is free. complete() then starts upload only if both flags
     * are true; storeNameEnable is not reset between submits, so it keeps the last value set in
     * response.
     */
    private void checkStoreName() {

        ReGo.checkStoreName(binding.etStoreName.getText().toString())
                .enqueue(new ReCallBack<CheckResp>() {
                    @Override
                    public void response(CheckResp checkResp) {
                        super.response(checkResp);

                        if (checkResp.getData() == 0) {
                            storeNameEnable = true;
                        } else {
                            storeNameEnable = false;
                            ToastUtil.show(mContext, "店名不可用");
                        }
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        if (storeNameEnable && ownerEnable) {
                            upload();
                        }
                    }
                });
    }

    private void checkOwner() {

        ReGo.checkUserName(binding.etStoreOwner.getText().toString())
                .enqueue(new ReCallBack<CheckResp>() {
                    @Override
                    public void response(CheckResp checkResp) {
                        super.response(checkResp);

                        if (checkResp.getData() == 0) {
                            ownerEnable = false;
                            ToastUtil.show(mContext, "店主未找到");
                        } else {
                            ownerEnable = true;
                            ownerId = checkResp.getData();
                        }
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        if (storeNameEnable && ownerEnable) {
                            upload();
                        }
                    }
                });
    }

    /**
     * Count of uploads still pending; shared by all callbacks started in one upload call and reset
     * to 0 at its start.
     */
    private int size;

    /**
     * Counts the items without a remote URL. If there are none it submits straight away; otherwise
     * it shows the spinner, disables submit and starts one upload per such item. E.g. three items
     * with one prefilled gives size 2, two requests, and submitEnd after the second completes if
     * both URLs were stored.
     */
    private void upload() {

        size = 0;

        // 判断需要提交的个数
        for (PicPdfData picPdfData : adapter.getDataList()) {
            String remote = picPdfData.getRemote();
            if (remote == null) {
                size++;
            }
        }

        if (size == 0) {
            submitEnd();
        } else {

            binding.progressBar.setVisibility(View.VISIBLE);
            binding.btSubmit.setEnabled(false);

            for (PicPdfData picPdfData : adapter.getDataList()) {
                String remote = picPdfData.getRemote();
                if (remote == null) {

                    // Uploads the local file at the item's path; the URL in the response is stored
                    // on that same item.
                    ReGo.uploadFile(new File(picPdfData.getPath()))
                            .enqueue(new ReCallBack<BaseResp<String>>() {
                                @Override
                                public void response(BaseResp<String> resp) {
                                    super.response(resp);

                                    String remote = resp.getData();

                                    picPdfData.setRemote(remote);
                                }

                                @Override
                                public void complete() {
                                    super.complete();
                                    // complete() runs after both success and failure here, so a
                                    // failed upload still counts down. When the last one finishes,
                                    // submitEnd runs only if every item has a remote URL.
                                    size--;

                                    if (size == 0) {

                                        // Rescans the whole list, prefilled entries included, so
                                        // submitEnd runs only when every attachment has a URL.
                                        boolean allUploaded = true;
                                        for (PicPdfData item : adapter.getDataList()) {
                                            if (item.getRemote() == null) {
                                                allUploaded = false;
                                                break;
                                            }
                                        }
                                        if (allUploaded) {
                                            submitEnd();
                                        } else {
                                            binding.progressBar.setVisibility(View.INVISIBLE);
                                            binding.btSubmit.setEnabled(true);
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
                                    binding.progressBar.setVisibility(View.INVISIBLE);
                                    binding.btSubmit.setEnabled(true);
                                }
                            });
                }
            }
        }
    }

    /**
     * Builds the request from the form fields and the latest geocode result. shopApplyId is
     * included only when an existing application was loaded, and shopType is always 1.
     */
    private void submitEnd() {

        Map<String, Object> map = new HashMap<>();

        if (shopApplyId != 0) {
            map.put("shopApplyId", shopApplyId);
        }

        map.put("shopType", 1);

        map.put("shopProvinceStr", provinceName);
        map.put("shopProvince", provinceId);

        map.put("shopCityStr", cityName);
        map.put("shopCity", cityId);

        map.put("shopCountyStr", districtName);
        map.put("shopCounty", districtId);

        map.put("shopAddress", binding.etAddressDetail.getText().toString());
        // ownerId is still the logged-in user's id from init, because submit does not change it.
        map.put("shopOwner", ownerId);
        map.put("shopName", binding.etStoreName.getText().toString());

        map.put("enterpriseId", enterpriseId);

        // These geocode flags are checked after the map is built but before anything is sent. On
        // either flag the submission stops here, and the spinner and button are reset.
        if (isError) {
            ToastUtil.show(mContext, "地址编码出错");
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btSubmit.setEnabled(true);
            return;
        }

        if (isInvalid) {
            ToastUtil.show(mContext, "无效的地址");
            binding.progressBar.setVisibility(View.INVISIBLE);
            binding.btSubmit.setEnabled(true);
            return;
        }

        // Coordinates come from the latest geocode callback; they are still 0.0 if no geocode has
        // succeeded yet.
        map.put("latitude", latitude);
        map.put("longitude", longitude);

        // Joins the remote URLs with commas and places a comma after each item that is not last in
        // the list; e.g. URLs u1, u2, u3 give "u1,u2,u3".
        StringBuilder otherInfo = new StringBuilder();
        for (PicPdfData picPdfData : adapter.getDataList()) {
            if (picPdfData.getRemote() != null) {
                otherInfo.append(picPdfData.getRemote());

                if (adapter.getDataList().indexOf(picPdfData) != adapter.getDataList().size() - 1) {
                    otherInfo.append(",");
                }
            }
        }
        map.put("otherInfo", otherInfo.toString());

        // The applicant is the logged-in user, parsed again from the stored id string.
        map.put("shopApplicant", Long.parseLong(App.getInstance().getUserId_2()));

        // On success it shows a toast, returns RESULT_OK to the caller and closes; complete()
        // resets the spinner and button either way.
        ReGo.storeApplyOrUpdate(map)
                .enqueue(new ReCallBack<BaseResp>() {
                    @Override
                    public void response(BaseResp resp) {
                        super.response(resp);

                        ToastUtil.show(mContext, "提交成功，等待审核");
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void complete() {
                        super.complete();
                        binding.progressBar.setVisibility(View.INVISIBLE);
                        binding.btSubmit.setEnabled(true);
                    }
                });
    }

    /**
     * 1000 is the code AMap's search callback uses for success. Only the first returned address is
     * used, and an empty result list marks the address invalid. Any other code sets isError and
     * leaves the previous coordinates and isInvalid unchanged.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        if (rCode == 1000) {
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);

                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
                longitude = address.getLatLonPoint().getLongitude();
                latitude = address.getLatLonPoint().getLatitude();

                isError = false;
                isInvalid = false;
            } else {
                isError = false;
                isInvalid = true;
            }
        } else {
            // 地址编码出错
            isError = true;
        }
    }

    /**
     * Required by OnGeocodeSearchListener; this activity only sends forward geocode queries, so
     * this method has nothing to do.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }
}
