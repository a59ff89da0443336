/*
 * Full-screen pager over the pictures and videos passed in the starting Intent, with a page
 * counter and, for the owner's items, a delete button. init copies the list, picks the start page
 * and wires up the banner. Page changes start the selected page's video and keep mCurrentPosition
 * and the counter in step. Deleting asks for confirmation, calls the server, then removes the
 * current item and refreshes the banner. Pausing releases every player, and so does detaching the
 * banner while it is off its start page.
 */
package com.brirovia.uniapp2.ui;

import android.content.Intent;
import android.view.View;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.BannerPictureVideoAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.ActivityBrowseBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.ToastUtil;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class BrowseActivity extends BaseActivity<ActivityBrowseBinding> {
    private List<PictureVideoData> dataList = new ArrayList<>();
    private BannerPictureVideoAdapter adapter;
    private int position;
    private int mCurrentPosition = -1; // 当前视频的位置索引
    private boolean isMine;
    private ClassicalConfirmDialog confirmDialog;

    @Override
    protected void init() {
        Intent intent = getIntent();
        if (intent != null) {
            // The list is copied into a new ArrayList so that removals on delete work on this
            // screen's own list.
            dataList = new ArrayList<>((List<PictureVideoData>) getIntent().getSerializableExtra("dataList"));
            position = getIntent().getIntExtra("position", 0);
            if (position == -1) {
                binding.tvIndex.setVisibility(View.INVISIBLE);
            } else {
                binding.tvIndex.setVisibility(View.VISIBLE);
                // The counter is 1-based: starting at index 2 of 5 items shows "3/5".
                binding.tvIndex.setText(String.format("%d/%d", position+1, dataList.size()));
            }
            isMine = getIntent().getBooleanExtra("isMine", false);
            // Seeding the current index with the start page keeps onPageSelected from restarting
            // playback on the first page; a hidden counter (-1) starts at the first item.
            mCurrentPosition = Math.max(position, 0);
        }
        binding.ivDelete.setVisibility(isMine ? View.VISIBLE : View.INVISIBLE);

        adapter = new BannerPictureVideoAdapter(mContext, dataList);
        binding.banner.isAutoLoop(false);
        binding.banner.setStartPosition(mCurrentPosition);
        binding.banner.setAdapter(adapter);
        binding.banner.addBannerLifecycleObserver(this);
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the current page changes nothing; otherwise the new page's video
                // starts before the index and counter move to it.
                if (mCurrentPosition == position) return;
                adapter.autoPlayVideo(position);
                mCurrentPosition = position;
                binding.tvIndex.setText(String.format("%d/%d", mCurrentPosition+1, dataList.size()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // While the banner still shows the page it opened on, detaching leaves the players
                // alone; from any other page every video is released.
                if(mCurrentPosition == BrowseActivity.this.position){
                    return;
                }
                    JzvdStd.releaseAllVideos();
            }
        });

        binding.ivBack.setOnClickListener(v -> {
            onBackPressed();
        });

        confirmDialog = new ClassicalConfirmDialog("是否删除该视频？", "删除");
        // The id is read when the dialog confirms, so it deletes whatever page is current at that
        // moment, not the page shown when the dialog was created.
        confirmDialog.setListener(result -> videoDelete(dataList.get(mCurrentPosition).getVideoId()));
        binding.ivDelete.setOnClickListener(v -> {
            // An empty list shows a toast instead of opening the confirmation.
            if (dataList != null && dataList.size() > 0) {
                if (confirmDialog != null) {
                    confirmDialog.show(getSupportFragmentManager());
                }
            } else {
                ToastUtil.show(mContext, "没有可删除的视频");
            }
        });
    }

    // 视频删除
    private void videoDelete(long videoId) {
        ReGo.videoDelete(videoId).enqueue(new ReCallBack<BaseResp>(){
            @Override
            public void response(BaseResp object) {
                super.response(object);
                // On any page but the last, the item is removed and the index stays, so the next
                // item slides into view; deleting page 2 of 4 shows "2/3".
                if (mCurrentPosition < dataList.size() - 1) {
                    dataList.remove(mCurrentPosition);
                    binding.tvIndex.setText(String.format("%d/%d", mCurrentPosition+1, dataList.size()));
                    adapter.notifyItemMoved(mCurrentPosition, dataList.size() - 1);
                } else {
                    // On the last page the final item is removed and the index moves back to the new
                    // last page; for example, deleting the last of 3 shows "2/2".
                    dataList.remove(mCurrentPosition--);
                    // Deleting the only item leaves the index at -1 and the counter at "0/0".
                    binding.tvIndex.setText(String.format("%d/%d", dataList.size(), dataList.size()));
                    adapter.notifyItemMoved(dataList.size() - 1, dataList.size() - 1);
                }
                // A full refresh follows either branch so the banner rebuilds its pages from the
                // shortened list.
                adapter.notifyDataSetChanged();

                if (dataList.size() == 0) { // 没数据了
                    binding.rlTitle.setBackgroundResource(R.color.black);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 播放器先处理返回键
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Every player is released whenever the screen pauses, so playback does not continue
        // behind another screen.
        Jzvd.releaseAllVideos();
    }
}
