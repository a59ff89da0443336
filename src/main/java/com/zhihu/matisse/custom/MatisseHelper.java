/*
 * Lets the user pick images or videos with the system GET_CONTENT chooser and returns absolute
 * paths to local copies of the picked items. A select call stores the request code, count cap,
 * size cap and media kind in fields. If album permission is already held, it starts the chooser at
 * once; otherwise it first asks for permission through a one-shot result launcher. The host must
 * forward its onActivityResult here. That method reads the fields set by the last select, copies
 * each accepted URI into the cache and passes the paths to the callback. Only the most recent
 * select is remembered, so overlapping requests share one state.
 */
package com.zhihu.matisse.custom;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 图片/视频选择：申请相册权限后打开系统选择器，把选中的内容复制到应用缓存，回调本地文件绝对路径
 */
public class MatisseHelper {

    /**
     * Receives the absolute paths of the accepted local copies; it is never called with an empty
     * array.
     */
    public interface Callback {
        void result(String[] paths);
    }

    /**
     * 相册权限申请结果（HwUtil 用来收起权限说明）
     */
    public interface PermissionListener {
        void onResult(boolean granted);
    }

    /**
     * Android 13 (API 33) split storage reads into per-media permissions, so newer devices need
     * the image and video pair and older ones need the external-storage pair.
     */
    public static String[] albumPermissions() {
        return Build.VERSION.SDK_INT >= 33
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}
                : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /**
     * Returns true only when every permission from albumPermissions is granted; a single missing
     * one sends select down the permission-request path.
     */
    public static boolean albumGranted(Activity activity) {
        for (String p : albumPermissions()) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    private Callback callback;
    private PermissionListener permissionListener;
    /**
     * Holds the code of the last select; onActivityResult ignores results carrying any other code.
     */
    private int requestCode = -1;
    private int maxCount = 1;
    /**
     * Size cap in megabytes; 0 or below turns the size check off.
     */
    private int sizeLimitMb;
    /**
     * Set from the last MIME type and used only to choose the fallback file extension.
     */
    private boolean video;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setPermissionListener(PermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public void selectImage(Activity activity, int requestCode) {
        selectImage(activity, 1, requestCode);
    }

    public void selectImage(Activity activity, int maxCount, int requestCode) {
        select(activity, "image/*", maxCount, 0, requestCode, null);
    }

    /**
     * 单张图片，超过 sizeLimit（MB）的不返回
     */
    public void selectImageLimitSize(Activity activity, int sizeLimit, int requestCode) {
        select(activity, "image/*", 1, sizeLimit, requestCode, null);
    }

    /**
     * 单个视频；limit 秒为拍摄时长上限，超长的选中视频交给调用方裁剪
     */
    public void selectVideoLimit(Activity activity, int limit, int requestCode) {
        select(activity, "video/*", 1, 0, requestCode, limit);
    }

    private void select(Activity activity, String type, int max, int sizeLimit, int code, Integer durationLimit) {
        requestCode = code;
        // Counts below 1 become 1, so max 0 asks for a single item; EXTRA_ALLOW_MULTIPLE is true
        // only when more than one item is allowed.
        maxCount = Math.max(1, max);
        sizeLimitMb = sizeLimit;
        video = type.startsWith("video");
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
        // Only the video path passes a duration; it is sent as EXTRA_DURATION_LIMIT, and picked
        // results are not filtered by it here.
        if (durationLimit != null) intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, durationLimit);
        if (albumGranted(activity)) {
            notifyPermission(true);
            activity.startActivityForResult(intent, code);
            return;
        }
        // The launcher must unregister itself from its own callback, so it is held in an
        // AtomicReference that the lambda reads after registration. Registering at runtime
        // requires the activity to be a ComponentActivity, and the key carries the request code.
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(((ComponentActivity) activity).getActivityResultRegistry().register("matisse_permission_" + code,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher.get().unregister();
                    // Counts as granted only if no requested permission came back false; an empty
                    // result map also counts as granted.
                    boolean granted = !result.containsValue(false);
                    notifyPermission(granted);
                    if (granted) {
                        activity.startActivityForResult(intent, code);
                    } else {
                        Toast.makeText(activity, "未获得相册权限，无法选择", Toast.LENGTH_SHORT).show();
                    }
                }));
        launcher.get().launch(albumPermissions());
    }

    private void notifyPermission(boolean granted) {
        if (permissionListener != null) permissionListener.onResult(granted);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Results for other request codes, cancelled picks and null data are dropped without a
        // callback.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) return;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        // A multi-select returns ClipData, while a single pick may only set getData, so both are
        // checked.
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        // Items beyond maxCount are cut off; for example, 5 picked with maxCount 3 keeps the first
        // 3.
        for (Uri uri : uris.subList(0, Math.min(maxCount, uris.size()))) {
            File file = copy(activity, uri);
            if (file == null) continue;
            // Example: sizeLimitMb 2 gives 2 * 1024 * 1024 = 2,097,152 bytes, so a 3,000,000-byte
            // copy is skipped with a toast. The long multiply keeps large limits from overflowing
            // int.
            if (sizeLimitMb > 0 && file.length() > sizeLimitMb * 1024L * 1024L) {
                Toast.makeText(activity, "图片不能超过" + sizeLimitMb + "M", Toast.LENGTH_SHORT).show();
                continue;
            }
            paths.add(file.getAbsolutePath());
        }
        // No callback is made when every item failed to copy or exceeded the size cap.
        if (!paths.isEmpty() && callback != null) callback.result(paths.toArray(new String[0]));
    }

    private File copy(Activity activity, Uri uri) {
        File dir = new File(activity.getCacheDir(), "matisse");
        dir.mkdirs();
        // Copies go to cache/matisse under a nanoTime name, so each pick gets its own file rather
        // than overwriting the last.
        File file = new File(dir, System.nanoTime() + "." + extension(activity, uri));
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private String extension(Activity activity, Uri uri) {
        try {
            // The extension comes from the resolver's MIME type, so image/png gives png. When the
            // type is unknown or the lookup throws, the fallback depends on the video flag from
            // the last select.
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.getContentResolver().getType(uri));
            if (ext != null) return ext;
        } catch (Exception ignored) {
        }
        return video ? "mp4" : "jpg";
    }
}
