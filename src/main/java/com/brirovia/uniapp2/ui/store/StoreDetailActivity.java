/*
 * Shows one store's detail page: it reads the store id from the launching intent, fetches the
 * store's details with the user's saved coordinates, and fills the header views, dialogs and two
 * tabbed fragments from the response. The response is kept in a field that the share, booking and
 * video-release actions read later, so those actions depend on the fetch having finished. Every
 * click except back and album needs a login token; without one it opens the login screen. Booking
 * runs in three stages: a server check, PrebookActivity started for a result, and then
 * onActivityResult posts the booking with the fields it returns.
 */
package com.brirovia.uniapp2.ui.store;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.palette.graphics.Palette;

import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.appbar.AppBarLayout;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.StoreDetailResp;
import com.brirovia.uniapp2.databinding.ActivityStoreDetailBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.dialog.MapSelectDialog;
import com.brirovia.uniapp2.dialog.PhoneCallDialog;
import com.brirovia.uniapp2.dialog.ReservationUserLevelDialog;
import com.brirovia.uniapp2.dialog.SingleConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.booking.PrebookActivity;
import com.brirovia.uniapp2.ui.login.LoginActivity;
import com.brirovia.uniapp2.ui.store.fragment.ProductFragment;
import com.brirovia.uniapp2.ui.store.fragment.ReceptionFragment;
import com.brirovia.uniapp2.ui.video.VideoCutActivity;
import com.brirovia.uniapp2.ui.video.VideoReleaseActivity;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.HwUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.HashMap;
import java.util.Map;

public class StoreDetailActivity extends BaseActivity<ActivityStoreDetailBinding>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Tab pages in the same order as the titles given to tabLayout, products first and reviews
     * second.
     */
    private Fragment[] fragments;
    private long storeId;
    /**
     * Tracks whether the title bar currently shows dark icons, so the offset listener swaps
     * resources only when the state flips and not on every scroll callback.
     */
    private boolean isDark = false;
    /**
     * Null until the detail request answers; share checks for null, and the booking and video
     * flows pass it on as it stands.
     */
    private StoreDetailResp.Data data;
    /**
     * These dialogs are built in showData once details arrive, so onClick null-checks them and a
     * tap before loading does nothing.
     */
    private MapSelectDialog mapSelectDialog;
    private PhoneCallDialog phoneCallDialog;
    private ClassicalConfirmDialog confirmDialog;
    private ReservationUserLevelDialog reservationUserLevelDialog;
    private SingleConfirmDialog reservationDialog;
    /**
     * Picks a video from the album; its callback is replaced each time release is tapped, and
     * onActivityResult forwards every result to it.
     */
    private MatisseHelper matisseHelper;
    /**
     * The two request codes keep video-pick results apart from prebook results in
     * onActivityResult.
     */
    private static final int REQUEST_VIDEO = 257;
    private static final int REQUEST_PRE_BOOK = 258;

    @Override
    protected void init() {
        // Top padding equal to the status bar height keeps the back, collect and share icons below
        // the status bar.
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(mContext), 0, 0);

        // Falls back to store id 1 when the intent carries no storeId extra.
        storeId = getIntent().getLongExtra("storeId", 1);
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when expanded and grows negative as the app bar
                // collapses, so its absolute value is the scrolled distance.
                int totalScroll = Math.abs(verticalOffset);
                int statusBar = StatusBarUtil.getStateBarHeight(mContext);
                int toolbar = DensityUtil.dp2px(mContext, 44);
                // Threshold is the status bar plus a 44dp toolbar; with a 72px status bar at
                // density 3 it is 72 + 132 = 204px, so below 204 the icons go light, from 205 to
                // 611 they go dark, and at exactly 204 or from 612 up the previous state is kept.
                int otherScroll = statusBar + toolbar;
                // 根据滚动距离切换标题栏的深浅色图标
                if (totalScroll < otherScroll) {
                    if (isDark) {
                        StatusBarUtil.setAndroidNativeLightStatusBar(StoreDetailActivity.this, false);
                        binding.ivBack.setImageResource(R.drawable.icon_back_white);
                        // setCompoundDrawables uses the drawable's own bounds, so they are set to
                        // 24dp square first; without bounds the icon would draw at zero size.
                        Drawable drawable4white = getResources().getDrawable(R.drawable.sel_cb_collect, null);
                        drawable4white.setBounds(0, 0, DensityUtil.dp2px(24), DensityUtil.dp2px(24));
                        binding.cbCollect.setCompoundDrawables(drawable4white, null, null, null);
                        binding.ivShare.setImageResource(R.drawable.icon_share_white);
                        isDark = false;
                    }
                } else if (totalScroll > otherScroll && totalScroll < otherScroll * 3) {
                    if (!isDark) {
                        StatusBarUtil.setAndroidNativeLightStatusBar(StoreDetailActivity.this, true);
                        binding.ivBack.setImageResource(R.drawable.icon_back_black);
                        Drawable drawable4dark = getResources().getDrawable(R.drawable.sel_cb_collect_dark, null);
                        drawable4dark.setBounds(0, 0, DensityUtil.dp2px(24), DensityUtil.dp2px(24));
                        binding.cbCollect.setCompoundDrawables(drawable4dark, null, null, null);
                        binding.ivShare.setImageResource(R.drawable.icon_share_black);
                        isDark = true;
                    }
                }
            }
        });
        // Both fragments get the same storeId and load their own content from it.
        fragments = new Fragment[2];
        fragments[0] = ProductFragment.newInstance(storeId);
        fragments[1] = ReceptionFragment.newInstance(storeId);
        // The adapter hands back the pre-built instances instead of creating fragments on demand.
        binding.vp.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        // The title array must match the fragments array in length and order.
        binding.tabLayout.setViewPager(binding.vp, new String[]{"商品", "评价"});
        matisseHelper = new MatisseHelper();
        // Placeholder callback; the real one is installed when the release button is tapped.
        matisseHelper.setCallback(new MatisseHelper.Callback() {
            @Override
            public void result(String[] paths) {

            }
        });
        HwUtil.albumPermissionsGranted(matisseHelper, binding.includeRight);

        // Listeners are attached before the details arrive, which is why the click handlers
        // null-check the dialogs.
        initClickEvent();
        getStoreDetail();
    }

    private void getStoreDetail() {
        CorePreference corePreference = new CorePreference(mContext);
        // The saved user coordinates go with the shop id; the distance shown later comes from this
        // response.
        Map<String, Object> params = new HashMap();
        params.put("shopId", storeId);
        params.put("latitude", corePreference.getLatitude());
        params.put("longitude", corePreference.getLongitude());
        ReGo.getStoreDetail(params).enqueue(new ReCallBack<StoreDetailResp>() {
            @Override
            public void response(StoreDetailResp response) {
                super.response(response);
                // Stored before showData so later clicks can read the same object.
                data = response.getData();
                showData(data);
            }
        });

    }

    private void showData(StoreDetailResp.Data data) {
        // The grey error colour stands in while the cover image loads or if it fails.
        GlideX.load(mContext, data.getShopImg(), R.color.greyError,binding.ivCover2);
        //如果没有背景的话就不加载毛玻璃效果和封面图了
        String storeBg = data.getShopBackImg();

        //是否已经关注
        int followFlag = data.getFollowFlag();
        // The initial follow state is set before the listener is attached, so showing it sends no
        // follow request.
        binding.cbCollect.setChecked(followFlag != 0);
        binding.cbCollect.setOnCheckedChangeListener(this);

        // The blurred background and large cover are loaded only when the store has a background
        // image.
        if (!TextUtil.isEmpty(storeBg)) {
            loadBackground(storeBg);
        }
        //评价人数
        int shopCommentsCount = data.getShopCommentsCount();
        binding.tvCommentCount.setText("评价" + shopCommentsCount);
        //门店消费数
        String consumptionNums = data.getConsumptionNums();
        data.getShopConsumersCount();
        binding.tvTag.setText("消费人数 " + consumptionNums);
        //相册数量
        int photographNum = data.getPhotographNum();
        binding.tvAlbumCount.setText(photographNum + "");
        //门店名称
        String shopName = data.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
        //评分
        float shopScore = data.getShopScore();
        binding.ratingBar.setRating(shopScore);
        // Formats the score with a suffix, so 4.5 shows as "4.5分".
        binding.tvPoint.setText(String.format("%s分", data.getShopScore()));
        //地址
        String shopAddress = data.getShopAddress();
        binding.tvAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);
        //经纬度
        String latitude = data.getLatitude();
        String longitude = data.getLongitude();
        // Coordinates arrive as strings; a null or non-numeric value makes parseDouble throw,
        // which stops showData before the phone and confirm dialogs below are built.
        mapSelectDialog = new MapSelectDialog(Double.parseDouble(latitude), Double.parseDouble(longitude));
        //距用户的距离
        binding.tvDistance.setText("距您" + data.getDistance() + "km");
        //营业时间
        String shopBusinessHoursStart = data.getShopBusinessHoursStart();
        String shopBusinessHoursEnd = data.getShopBusinessHoursEnd();
        // With start and end of 09:00 and 21:00 this reads "营业时间 09:00 - 21:00".
        binding.tvBusinessHours.setText(String.format("营业时间 %s - %s", shopBusinessHoursStart, shopBusinessHoursEnd));

        String phone = data.getShopTel();
        phoneCallDialog = new PhoneCallDialog(phone);
        // Shown to users whose level is 1 or lower; its confirm button dials the store.
        confirmDialog = new ClassicalConfirmDialog("成为" + getString(R.string.level_name_1) + "才可预约门店，请致电咨询", "致电咨询");
        confirmDialog.setListener(new ClassicalConfirmDialog.Listener() {
            @Override
            public void onConfirm(ClassicalConfirmDialog dialog) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; phone is captured from the enclosing method.
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(it);
                dialog.dismiss();
            }
        });

        reservationUserLevelDialog = new ReservationUserLevelDialog(mContext, "https://tupian.qqw21.com/article/UploadPic/2020-3/20203111924023828.jpg");
    }

    private void loadBackground(String url) {
        // Loading as a Bitmap lets Palette read the pixels; CustomTarget hands the bitmap back
        // instead of binding it to a view.
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                binding.ivCover.setImageBitmap(resource);
                // Palette works out its colours asynchronously and reports back through this
                // listener.
                Palette.from(resource).generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        if (palette != null) {
                            // 取不到柔和的深色时使用默认的白色
                            int color = palette.getDarkMutedColor(0xFFFFFFFF);
                            // The overlay keeps the swatch's colour at 70% of its alpha; for the
                            // opaque white default that is (int)(0.7 × 255) = 178.
                            int alpha = Color.alpha(color);
                            int red = Color.red(color);
                            int green = Color.green(color);
                            int blue = Color.blue(color);

                            // 设置背景色
                            binding.ivBg.setForeground(new ColorDrawable(Color.argb((int) (0.7 * alpha), red, green, blue)));
                            // 加载一部分没有太大修改的真实背景
                            Bitmap bitmap = Bitmap.createBitmap(resource, resource.getWidth() / 2, 0, resource.getWidth() / 4, resource.getHeight() / 4);
                            binding.ivBg.setImageBitmap(bitmap);
                        }

                    }
                });
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    private void initClickEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivLocation.setOnClickListener(this);
        binding.ivContactPhone.setOnClickListener(this);
        binding.tvStoreReservation.setOnClickListener(this);
        binding.tvStoreEvaluate.setOnClickListener(this);
        binding.btConsultation.setOnClickListener(this);//预约咨询
        binding.btRelease.setOnClickListener(this);
        binding.llAlbum.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Back and album work without login; every other id goes through the token check below.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.ll_album) {
            Intent intent = new Intent(this, StoreAlbumActivity.class);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        }else if (!TextUtil.isEmpty(App.getInstance().getToken())) {
            if (view.getId() == R.id.iv_share) {
                share();
            } else if (view.getId() == R.id.iv_location) {
                if (mapSelectDialog != null) {
                    mapSelectDialog.show(getSupportFragmentManager());
                }
            } else if (view.getId() == R.id.iv_contact_phone) {
                //打电话
                if (phoneCallDialog != null) {
                    phoneCallDialog.show(getSupportFragmentManager());
                }
            } else if (view.getId() == R.id.tv_store_reservation) {
                if (!TextUtil.isEmpty(App.getInstance().getToken())) {
                    // Levels above 1 go on to the server-side booking check; level 0 or 1 gets the
                    // dialog suggesting a phone call.
                    if (App.getInstance().getUserLevel() > 1) {
                        prebookCheck();
                    } else {
                        if (confirmDialog != null) {
                            confirmDialog.show(getSupportFragmentManager());
                        }
                    }
                }
            } else if (view.getId() == R.id.tv_store_evaluate) {
                Intent it = new Intent(this, StoreEvaluateActivity.class);
                it.putExtra("storeId", storeId);
                startActivity(it);
            } else if (view.getId() == R.id.bt_consultation) {
            } else if (view.getId() == R.id.bt_release) {//发布短视频
                if (matisseHelper != null) {
                    // The permission check comes first, then the callback is installed, and then
                    // the picker is launched; the pick arrives through onActivityResult, which
                    // hands it to matisseHelper and so reaches this callback.
                    HwUtil.checkAlbumPermissions(this, binding.includeRight);
                    matisseHelper.setCallback(new MatisseHelper.Callback() {
                        @Override
                        public void result(String[] result) {
                            Log.e("MMM", result[0]);
                            // Videos over 20 seconds go to the cutting screen and shorter ones
                            // straight to release, so 35 s goes to VideoCutActivity and 12 s to
                            // VideoReleaseActivity; both get the path, a fixed flag and the store
                            // data.
                            if (result[0] != null && getDuration(result[0]) > 20) {
                                Intent intent = new Intent(mContext, VideoCutActivity.class);
                                intent.putExtra("path", result[0]);
                                intent.putExtra("isFixed", true);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, VideoReleaseActivity.class);
                                intent.putExtra("path", result[0]);
                                intent.putExtra("isFixed", true);
                                intent.putExtra("data", data);
                                startActivity(intent);
                            }
                        }
                    });
                    matisseHelper.selectVideoLimit(this, 20, REQUEST_VIDEO);
                }
            }
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    /**
     * The server answers whether this user may book the store; true opens PrebookActivity with the
     * store's bookable time range for a result, and false shows a dialog asking the user to place
     * an order first.
     */
    private void prebookCheck() {
        ReGo.prebookCheck(storeId).enqueue(new ReCallBack<BaseResp<Boolean>>() {
            @Override
            public void response(BaseResp<Boolean> response) {
                super.response(response);
                if (response.getData()) {
                    Intent intent1 = new Intent(StoreDetailActivity.this, PrebookActivity.class);
                    intent1.putExtra("range", data.getShopBookingAvailableTime());
                    startActivityForResult(intent1, REQUEST_PRE_BOOK);
                } else {
                    new SingleConfirmDialog("下单后才可预约该门店哦，详情请咨询门店").show(getSupportFragmentManager());
                }
            }
        });
    }

    /**
     * Called only from onActivityResult with the fields PrebookActivity returned; audit is always
     * sent as 0.
     */
    private void storeBooking(String date,String startTime,String endTime,int serviceType,String phone,int number){
        Map<String, Object> params = new HashMap<>();
        params.put("audit", 0);
        params.put("shopId", storeId);
        params.put("visitDate", date);
        params.put("visitTimeStart", startTime);
        params.put("visitTimeEnd", endTime);
        params.put("serviceType", serviceType);
        params.put("userPhone", phone);
        params.put("targetedNumber", number);
        ReGo.storeBooking(params).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                // The success dialog is created on the first booking and reused after that.
                if (reservationDialog == null) {
                    reservationDialog = new SingleConfirmDialog("预约成功，等待商家联系");
                }
                reservationDialog.show(getSupportFragmentManager());
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A logged-out user's tick is undone so the box never shows a follow that was not sent,
        // and the login screen opens.
        if (TextUtil.isEmpty(App.getInstance().getToken())) {
            binding.cbCollect.setChecked(false);
            startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            storeFollow(isChecked);
        }
    }

    /**
     * The request carries only the user and shop ids with no follow flag, so following and
     * unfollowing send the same call; isChecked only picks the toast text.
     */
    private void storeFollow(boolean isChecked) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", App.getInstance().getUserId_2());
        params.put("shopId", storeId);
        ReGo.storeFollow(params).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                if (isChecked) {
                    ToastUtil.show(mContext, "已关注");
                } else {
                    ToastUtil.show(mContext, "已取关");
                }
            }
        });
    }

    /**
     * Prepares the file synchronously on the calling thread, reads its length in milliseconds,
     * releases the player and returns seconds, so 35400 ms becomes 35.4.
     */
    private double getDuration(String url) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(url);
            mp.prepare();
        } catch (Exception e) {
            Log.d("MMM", "getDuration: " + e.toString());
        }
        double duration = mp.getDuration();
        Log.d("MMM", "getDuration: " + duration);
        mp.release();
        return duration / 1000;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Logs the address from a reverse-geocode result.
        Log.e("MMM", "" + regeocodeResult.getRegeocodeAddress());
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Does nothing until details have loaded; it then shares a web page to WeChat titled with the
     * shop name, with the shop image as thumbnail and the address as description.
     */
    private void share() {
        if (data != null) {
            UMWeb web = new UMWeb("https://www.store-app.example/h5/download.html");
            web.setTitle(data.getShopName());//标题
            UMImage umImage = new UMImage(this, data.getShopImg());
            web.setThumb(umImage);  //缩略图
            web.setDescription(data.getShopAddress());//描述
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).share();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to matisseHelper first so video picks reach its callback; prebook
        // results are then turned into a booking, with serviceType and number defaulting to 1 when
        // their extras are missing.
        matisseHelper.onActivityResult(this, requestCode, resultCode, data);
        if (requestCode == REQUEST_PRE_BOOK && resultCode == RESULT_OK && data != null) {
            storeBooking(
                    data.getStringExtra("date"),
                    data.getStringExtra("startTime"),
                    data.getStringExtra("endTime"),
                    data.getIntExtra("serviceType",1),
                    data.getStringExtra("phone"),
                    data.getIntExtra("number",1)
            );
        }
    }
}
