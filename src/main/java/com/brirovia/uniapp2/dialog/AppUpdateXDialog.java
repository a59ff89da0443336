/*
 * Shows an app-update prompt built from an AppVersionVo handed in before display, turning its
 * semicolon-separated description into separate lines, and either starts a download through the
 * DownloadManager library or installs an APK already found in the cache. The dialog registers
 * itself as the OnDownloadListener, so the start, downloading and done callbacks drive the button
 * label, the progress bar and the apk field. The force flag, taken from the version's coerce
 * value, hides the close icon, blocks cancelling and keeps the dialog open while downloading so
 * progress can be shown. The button's current label decides what a click does.
 */
package com.brirovia.uniapp2.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.util.ApkUtil;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.data.AppVersionVo;
import com.brirovia.uniapp2.databinding.DialogVersionUpdateBinding;
import com.brirovia.uniapp2.util.TextUtil;

import java.io.File;

/**
 * AppUpdateXDialog 自定义弹窗
 */
public class AppUpdateXDialog extends DialogFragment implements OnDownloadListener {
    /**
     * Captured in onAttach; init needs it for the external cache directory.
     */
    private Context mContext;
    private DialogVersionUpdateBinding binding;
    private AppVersionVo data;
    private String content;
    private String downloadUrl;
    private String remoteVersionName;
    /**
     * Set either by the cache lookup in init or by done; the install branch runs only when it is
     * non-null.
     */
    private File apk;
    /**
     * The download callbacks touch the views only while forced, because a non-forced dialog is
     * dismissed right after the download starts.
     */
    private boolean force;

    /**
     * Must be called before show, since init reads from data without a null check.
     */
    public void setData(AppVersionVo data) {
        this.data = data;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs after the dialog exists, so its window can be resized here: centered, full
        // width, height fitted to the content.
        Window window = this.getDialog().getWindow();
        // 应用透明背景
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics metric = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // 宽度充满
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // 高度自适应
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.dialog_version_update, container, false);
        binding = DialogVersionUpdateBinding.bind(inflate);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A copy restored by the system has no version data, so it closes; HomeActivity checks again.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        init();
    }

    @SuppressLint("SdCardPath")
    private void init() {
        binding.tvName.setText("发现新版本");
        content = data.getDescribe();
        // Example: "Fix A;Fix B" is shown as "Fix A" and "Fix B" on two lines.
        if (!TextUtil.isEmpty(content) && content.contains(";")) {
            content = content.replaceAll(";", "\n");
        }
        binding.tvContent.setText(TextUtil.isEmpty(content) ? "" : content);
        downloadUrl = data.getUrl();
        remoteVersionName = data.getVersion();
        // 是否强制更新
        force = data.getIsCoerce() == 1;
        if (force) {
            binding.ivClose.setVisibility(View.INVISIBLE);
            getDialog().setCanceledOnTouchOutside(false);
            // With outside touches and the back key both disabled and the close icon hidden, the
            // dialog offers no way to close it.
            setCancelable(false);
        }
        // 缓存目录中存在同版本包，表示之前已经下载过了
        if (mContext.getExternalCacheDir() != null) {
            // The name is a fixed prefix, the remote version name and ".apk", the same pattern
            // passed to apkName below, so a finished download for this version is found again and
            // the button goes straight to installing.
            File file = new File(mContext.getExternalCacheDir().getPath() + "/" + "示例应用" + remoteVersionName + ".apk");
            if (file.exists()) {
                apk = file;
                binding.btUpdate.setText("点击安装");
            }
        }
        // 更新
        binding.btUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the download label and the install label trigger an action; any other
                // label, such as the downloading text set in start, makes a click do nothing.
                if (binding.btUpdate.getText().toString().equals("立即更新")) {
                    try {
                        new DownloadManager.Builder(getActivity())
                                .apkUrl(downloadUrl)
                                .apkName("示例应用" + remoteVersionName + ".apk")
                                .smallIcon(R.mipmap.ic_launcher)
                                .onDownloadListener(AppUpdateXDialog.this)
                                .build()
                                .download();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    // A non-forced dialog closes at once while the download goes on with this
                    // fragment still set as its listener.
                    if (!force) {
                        dismiss();
                    }
                } else if (binding.btUpdate.getText().toString().equals("点击安装")) {
                    if (apk != null) {
                        // Installs through the library helper, passing the package name as a fixed
                        // string.
                        ApkUtil.Companion.installApk(getContext(), "com.brirovia.uniapp2", apk);
                    }
                }
            }
        });
        // 关闭
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While forced the icon is invisible and clicks on it are ignored as well.
                if (!force) {
                    dismiss();
                }
            }
        });
    }

    @Override
    public void cancel() {

    }

    @Override
    public void start() {
        if (force) {
            binding.btUpdate.setText("正在下载…");
            binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void downloading(int max, int progress) {
        if (force) {
            // Example: progress 30 of max 120 gives 30 / 120.0 × 100 = 25. A max of -1 hides the
            // bar, and once it is hidden the visibility check keeps it hidden for every later
            // call.
            if (max != -1 && binding.progressBar.getVisibility() == View.VISIBLE) {
                binding.progressBar.setProgress((int) ((progress / (double) max) * 100));
            } else {
                binding.progressBar.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void done(File apk) {
        if (force) {
            // Switching to the install label makes the next click install the file; the apk field
            // is stored whether or not the update is forced.
            binding.btUpdate.setText("点击安装");
        }
        this.apk = apk;
    }

    @Override
    public void error(Throwable e) {

    }

    /**
     * Shows the dialog under the fixed tag "AppUpdateX".
     */
    public void show(FragmentManager manager) {
        super.show(manager, "AppUpdateX");
    }
}
