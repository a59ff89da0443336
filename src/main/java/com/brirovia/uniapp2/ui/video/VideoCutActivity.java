/*
 * Lets the user choose a window of at most MAX_TIME seconds from the video at the "path" extra and
 * cut it with FFmpeg. init builds the frame strip, starts looping playback, a 100 ms polling timer
 * and frame decoding, whose bitmaps arrive in onFrameBitmap and fill the strip. Range bar drags
 * and strip scrolls both set mMinTime and mMaxTime in milliseconds as bar value plus one second
 * per scrolled-past frame, then seek to the start; the timer seeks back whenever playback passes
 * mMaxTime. Confirming writes a stream-copied clip under Pictures/brirovia and, when FFmpeg
 * finishes, opens VideoReleaseActivity with the new path and forwarded extras.
 */
package com.brirovia.uniapp2.ui.video;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.data.StoreDetailResp;
import com.brirovia.uniapp2.databinding.ActivityVideoCutBinding;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.MediaCodeFrameCallBack;
import com.brirovia.uniapp2.util.MediaCodeFrameUtil;
import com.brirovia.uniapp2.util.StatusBarUtil;
import com.brirovia.uniapp2.util.ToastUtil;
import com.brirovia.uniapp2.widget.RangeSeekBarView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VideoCutActivity extends BaseActivity<ActivityVideoCutBinding> implements MediaCodeFrameCallBack {

    /**
     * In seconds; also the divisor that turns the bar's pixel width into pixels per second of
     * video.
     */
    public static int MAX_TIME = 20; // 最长视频长度为20秒

    private String path;
    /**
     * Set by trimVideo and read by skipToNext after FFmpeg finishes.
     */
    private String outPath;

    private MediaPlayer mp;

    private Timer timer;

    private TimerTaskImp timerTaskImp;

    private MediaCodeFrameUtil mediaCodeFrameUtil;

    /**
     * The selected window in milliseconds of the source video, starting at 0 to 20000.
     */
    private long mMinTime = 0L;
    private long mMaxTime = MAX_TIME * 1000L;

    private int mWidth = DensityUtil.dp2px(35);
    private int mHeight = DensityUtil.dp2px(50);

    /**
     * Index of the first visible frame; since each frame stands for one second, it shifts the
     * window by mFirstPosition * 1000 ms.
     */
    private int mFirstPosition = 0;

    private List<Bitmap> list = new ArrayList<>();

    private FramesAdapter adapter;

    /**
     * Lets onResume skip the first call, which comes straight after init started playback.
     */
    private boolean isFirst = true;

    /**
     * Kept so onDestroy can dispose a still-running trim.
     */
    private MyRxFFmpegSubscriber myRxFFmpegSubscriber;

    @Override
    protected void init() {
        // The title bar is padded down by the status bar height plus 12dp.
        binding.rlTitle.setPadding(0, StatusBarUtil.getStateBarHeight(this) + DensityUtil.dp2px(12), 0, 0);
        path = getIntent().getStringExtra("path");

        // 监听该视图，得到视图的宽度进行赋给个长度，得出时间轴变化的长度
        binding.mRangeSeekBarView.post(new Runnable() {
            @Override
            public void run() {
                //视图的宽度再除秒数就是每秒对应的像素。
                mWidth = binding.mRangeSeekBarView.getWidth() / MAX_TIME;
                // This runs after init returns and layout is done, so the adapter created below
                // already exists and getWidth is non-zero; for example a 700 px bar gives 700 / 20
                // = 35 px per frame.
                adapter.setItemWidth(mWidth);
            }
        });

        // The adapter must exist before initVideo starts decoding, since frames are delivered to
        // it.
        initFramesList();

        initVideo();

        binding.mTvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trimVideo();
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initFramesList() {
        adapter = new FramesAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.mRecyclerView.setAdapter(adapter);
        binding.mRecyclerView.setLayoutManager(layoutManager);

        binding.mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                mFirstPosition = layoutManager.findFirstVisibleItemPosition();
                // Bar values are relative to the strip's first visible frame; with the bar at
                // 2000..12000 ms and frame 3 first, the window becomes 5000..15000 ms.
                mMinTime = binding.mRangeSeekBarView.getSelectedMinValue() + mFirstPosition * 1000;
                mMaxTime = binding.mRangeSeekBarView.getSelectedMaxValue() + mFirstPosition * 1000;
                binding.mRangeSeekBarView.setStartEndTime(mMinTime, mMaxTime);
                binding.mRangeSeekBarView.invalidate();
                // Playback jumps to the new start so the preview always shows the selected window.
                reStartVideo();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first onResume follows startVideo in init, so only later ones resume playback after
        // the pause in onPause.
        if (!isFirst) {
            JzvdStd.goOnPlayOnResume();
        } else {
            isFirst = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the player so it does not keep playing while the screen is hidden.
        JzvdStd.goOnPlayOnPause();
    }

    private void reStartVideo() {
        try {
            // Any exception from the seek is printed and swallowed, so a failed seek leaves
            // playback where it is.
            binding.mVideoView.mediaInterface.seekTo(mMinTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ///////////////////////////////////// 视频播放 ////////////////////////////////////////

    private void initVideo() {
        //设置视频地址

        JZDataSource jzDataSource= new JZDataSource(path);
        //设置循环播放
        jzDataSource.looping = true;

        binding.mVideoView.setUp(jzDataSource, 0);

        binding.mVideoView.startVideo();
        // The timer starts once playback has been requested, so the first polls find a player to
        // read.
        startTimer();

        // Initialises the bar with the default 0..20000 ms window before any scroll or drag.
        initSeekBar();

        try {
            // Decoding reports each frame to this activity's callbacks; any construction or decode
            // failure is rethrown unchecked, so init aborts.
            mediaCodeFrameUtil = new MediaCodeFrameUtil(path, this);
            mediaCodeFrameUtil.decode();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void startTimer() {
        // The null check keeps a single timer; it polls every 100 ms from the Timer's own thread.
        if (timer == null) {
            timer = new Timer();
            timerTaskImp = new TimerTaskImp(this);
            timer.schedule(timerTaskImp, 0, 100);
        }
    }

    private void getVideoProgress() {
        try {
            int currentPosition = (int) binding.mVideoView.mediaInterface.getCurrentPosition();

            Log.d("MMM", "currentPosition = $currentPosition mMaxTime = $mMaxTime");

            // Passing the end seeks back to mMinTime, so the preview loops inside the window; with
            // 100 ms polling it can overshoot the end by up to about that much.
            if (currentPosition >= mMaxTime) {
                reStartVideo();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initSeekBar() {
        binding.mRangeSeekBarView.setSelectedMinValue(mMinTime);
        binding.mRangeSeekBarView.setSelectedMaxValue(mMaxTime);
        binding.mRangeSeekBarView.setStartEndTime(mMinTime, mMaxTime);
        binding.mRangeSeekBarView.setNotifyWhileDragging(true);
        binding.mRangeSeekBarView.setOnRangeSeekBarChangeListener(new RangeSeekBarView.OnRangeSeekBarChangeListener() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBarView bar, long minValue, long maxValue, int action, boolean isMin, RangeSeekBarView.Thumb pressedThumb) {
                // Same offset rule as in the scroll handler, e.g. 1000..11000 with frame 2 first
                // gives 3000..13000 ms.
                mMinTime = minValue + mFirstPosition * 1000;
                mMaxTime = maxValue + mFirstPosition * 1000;
                binding.mRangeSeekBarView.setStartEndTime(mMinTime, mMaxTime);
                reStartVideo();
            }
        });
    }

    /**
     * 裁剪视频方法
     *
     */
    private void trimVideo() {
        // Milliseconds become seconds for FFmpeg, e.g. 5000 ms gives 5.0.
        float startTime = mMinTime / 1000.0f; // 开始时间
        float endTime = mMaxTime / 1000.0f; // 结束时间

        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile();
        File myName = new File(path, "brirovia");
        if (!myName.exists()) {
            myName.mkdirs();
        }
        // The current time in milliseconds names the file, so repeated trims do not overwrite each
        // other.
        String fileName = System.currentTimeMillis() + ".mp4";
        outPath = path.getPath() + "/brirovia/" + fileName;

        // 开始裁剪
        String[] commands = new String[10];
        // Reads the source, starts at startTime, keeps (endTime - startTime) seconds and copies
        // the streams without re-encoding; a 5.0 to 15.0 window gives -ss 5.0 -t 10.0.
        commands[0] = "ffmpeg";
        commands[1] = "-i";
        commands[2] = this.path;           // 视频源文件路径
        commands[3] = "-ss";
        commands[4] = startTime + "";                  // 开始裁剪的时间点
        commands[5] = "-t";
        commands[6] = (endTime - startTime) + "";      // 裁剪的时长长度
        commands[7] = "-c";
        commands[8] = "copy";
        commands[9] = outPath; // 裁剪之后的文件输出路径

        for (int i = 0; i < commands.length; i++) {
            Log.e("MMM", commands[i]);
        }

        // The subscriber holds the activity weakly, so a trim still running cannot keep a
        // destroyed screen alive.
        myRxFFmpegSubscriber = new MyRxFFmpegSubscriber(this);

        // 裁剪
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(commands)
                .subscribe(myRxFFmpegSubscriber);
    }

    @Override
    public void onProgress(int index, int percent) {

    }

    // 解析获得单个视频帧图片
    @Override
    public void onFrameBitmap(Bitmap bitmap) {
        // Each decoded frame is appended and the whole list is handed to updateList, which redraws
        // every item.
        list.add(bitmap);
        adapter.updateList(list);
    }

    @Override
    public void onFrameFinish() {
        Log.e("MMM", "onFrameFinish");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops FFmpeg, the subscription, frame decoding, all players and the polling timer, so no
        // callback reaches the activity after it is gone.
        RxFFmpegInvoke.getInstance().exit();
        if (myRxFFmpegSubscriber != null && !myRxFFmpegSubscriber.isDisposed()) {
            myRxFFmpegSubscriber.dispose();
        }

        mediaCodeFrameUtil.stopDecode();

        JzvdStd.releaseAllVideos();

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTaskImp != null) {
            timerTaskImp.cancel();
            timerTaskImp = null;
        }
    }

    /**
     * Every callback first resolves the weak reference and does nothing if the activity has been
     * collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {
        private WeakReference<VideoCutActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VideoCutActivity videoCutActivity) {
            mWeakReference = new WeakReference<>(videoCutActivity);
        }

        @Override
        public void onFinish() {
            VideoCutActivity activity = mWeakReference.get();
            if (activity != null) {
                ToastUtil.show(activity, "处理成功");
                // A finished trim shows a toast and moves on to the next screen with the output
                // file.
                activity.skipToNext();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {

            VideoCutActivity activity = mWeakReference.get();
            if (activity != null) {
                Log.e("MMM", "progress:" + progress);
            }
        }

        @Override
        public void onCancel() {
            VideoCutActivity activity = mWeakReference.get();
        }

        @Override
        public void onError(String message) {
            VideoCutActivity activity = mWeakReference.get();
            if (activity != null) {
                // The FFmpeg message is shown to the user as-is and also logged.
                ToastUtil.show(activity, "出错了 onError：" + message);
                Log.e("MMM", message);
            }

        }
    }

    private void skipToNext() {
        Intent intent = new Intent(this, VideoReleaseActivity.class);
        intent.putExtra("path", outPath);

        // Forwards "isFixed", defaulting to false, and the optional "data" object unchanged to the
        // next screen.
        intent.putExtra("isFixed", getIntent().getBooleanExtra("isFixed", false));

        StoreDetailResp.Data data = (StoreDetailResp.Data) getIntent().getSerializableExtra("data");
        if (data != null) {
            intent.putExtra("data", data);
        }

        startActivity(intent);

        // This screen closes, so going back from the next screen skips the cutter.
        finish();
    }

    /**
     * Runs on the Timer thread every 100 ms and polls playback only while the activity is still
     * reachable.
     */
    public class TimerTaskImp extends TimerTask {
        private WeakReference<VideoCutActivity> weakReference;

        public TimerTaskImp(VideoCutActivity videoCutActivity) {
            this.weakReference = new WeakReference<>(videoCutActivity);
        }

        @Override
        public void run() {
            if (weakReference != null && weakReference.get() != null) {
                weakReference.get().getVideoProgress();
            }
        }
    }
}
