/*
 * Lists the user's store reservations page by page and lets the user start publishing a video.
 * Pull-to-refresh resets current to 1 and load-more increments it. The response either replaces
 * the list (page 1) or appends to it. The release button first asks the server for the stores the
 * user may upload for, and opens the video picker only when that list is non-empty; the picked
 * file goes to trimming or straight to release depending on its length. Picker results reach
 * MatisseHelper only through onActivityResult, so that forwarding must stay in place.
 */
package com.brirovia.uniapp2.ui.booking;

import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.ReservationAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.CanUploadStoreResp;
import com.brirovia.uniapp2.data.ReservationItemDTO;
import com.brirovia.uniapp2.data.ReservationListResp;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.databinding.ActivityMyReservationBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.video.VideoCutActivity;
import com.brirovia.uniapp2.ui.video.VideoReleaseActivity;
import com.brirovia.uniapp2.util.ToastUtil;
import com.zhihu.matisse.custom.MatisseHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyReservationActivity extends BaseActivity<ActivityMyReservationBinding> implements OnRefreshLoadMoreListener, View.OnClickListener {

    /**
     * Sent with every list request; the server's hasNextPage flag, not this size, decides when
     * loading stops.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * 1-based page number shared by refresh, load-more and the response handler, which uses it to
     * choose between replacing and appending.
     */
    private int current = 1;
    private static final int REQUEST_VIDEO = 0x101;
    private MatisseHelper matisseHelper;
    private ReservationAdapter adapter;

    /**
     * Holds the last upload-store list received; complete() reads it to decide whether the picker
     * may open.
     */
    private List<StoreItemDTO> stores;

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        binding.includeEmpty.tvEmpty.setText("暂无门店预约信息");
        adapter=new ReservationAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

        matisseHelper=new MatisseHelper();


        binding.ivBack.setOnClickListener(this);
        binding.btRelease.setOnClickListener(this);



        getReservationList();
    }

    private void canUploadStoreList(){
        ReGo.canUploadStoreList().enqueue(new ReCallBack<CanUploadStoreResp>() {
            @Override
            public void response(CanUploadStoreResp bean) {
                super.response(bean);
                stores=bean.getData();
            }

            @Override
            public void complete() {
                super.complete();

                // The picker opens only when at least one store is returned; a null or empty list
                // shows the quota toast instead.
                if(stores!=null&&stores.size()>0){
                    if(matisseHelper!=null){
                        matisseHelper.setCallback(new MatisseHelper.Callback() {
                            @Override
                            public void result(String[] uris) {
                                Log.e("MMM",uris[0]);
                                // A null path or a video of 20 seconds or less goes straight to
                                // release, and longer ones are trimmed first. Example: a 25,000 ms
                                // clip gives 25.0 s and opens VideoCutActivity.
                                if(uris[0]==null||getDuration(uris[0])<=20){
                                    startActivity(new Intent(mContext, VideoReleaseActivity.class).putExtra("path",uris[0]));
                                }else{
                                    startActivity(new Intent(mContext, VideoCutActivity.class).putExtra("path",uris[0]));
                                }
                            }
                        });
                        // The selection arrives later through onActivityResult, which forwards it
                        // to this helper and fires the callback above.
                        matisseHelper.selectVideoLimit(MyReservationActivity.this,20,REQUEST_VIDEO);
                    }
                }else{
                    ToastUtil.show(mContext,"根据您的销售订单和门店预约，你的发视频额度已用完");
                }
            }
        });
    }


    private void getReservationList(){
        Map<String, Object> map = new HashMap<>();
        map.put("userId", App.getInstance().getUserId_2());
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        ReGo.getReservationList(map).enqueue(new ReCallBack<ReservationListResp>() {
            @Override
            public void response(ReservationListResp bean) {
                super.response(bean);
                List<ReservationItemDTO> list = bean.getData().getList();
                // For a non-empty page, page 1 replaces the adapter data and hides the empty view,
                // while later pages are appended.
                if (list!=null&&list.size()>0){
                    if (current==1){
                        adapter.setNewData(list);
                        binding.includeEmpty.llEmpty.setVisibility(View.INVISIBLE);
                    }else {
                        adapter.add(list);
                    }
                }else {
                    // An empty later page changes nothing, and an empty first page clears the list
                    // and shows the empty view.
                    if (current==1){
                        adapter.setNewData(new ArrayList<>());
                        binding.includeEmpty.llEmpty.setVisibility(View.VISIBLE);
                    }

                }

                if (!bean.getData().isHasNextPage()) {
                    //没有下页了,如果是第一页,也要同时没更多了
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // When responded() is false and a later page was requested, current steps back so
                // the next load-more asks for the same page again; page 1 needs no rollback.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both finish calls run on every outcome, so whichever indicator is showing stops.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, and complete() undoes it if no response arrives.
        current++;
        getReservationList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        current = 1;
        getReservationList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            //左上角返回
            onBackPressed();
        } else if (id == R.id.bt_release) {
            //发布视频
            canUploadStoreList();
        }
    }

    //获取视频时长, 单位秒
    private double getDuration(String path) {
        // Opens a player on the file and reads its length in milliseconds, returning seconds. A
        // failure while setting the source or preparing is only logged, and the duration is still
        // read.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
            mp.prepare();
        } catch (Exception e) {
            Log.d("MMM", "getDuration: " + e.toString());
        }
        double duration = mp.getDuration();
        Log.d("MMM", "getDuration: " + duration);
        // The player is released on every call, so each check builds a fresh one.
        mp.release();
        // Example: 20,000 ms returns 20.0, which still counts as short enough for direct release.
        return duration / 1000;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets MatisseHelper deliver the picked video URIs to the callback set in
        // canUploadStoreList.
        if (matisseHelper != null) {
            matisseHelper.onActivityResult(this, requestCode, resultCode, data);
        }


    }
}
