/*
 * Downloads a PDF from the URL in the path extra into the cache directory, then shows each page as
 * a full-width bitmap in a list. init starts the download on OkHttp's background thread. Both the
 * failure and success paths hop back to the UI thread into show, which opens one PdfRenderer kept
 * in a field. PageAdapter reads that renderer for the page count and renders a page each time a
 * row is bound. onDestroy closes the renderer.
 */
package com.brirovia.uniapp2.ui;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.databinding.ActivityPdfViewerBinding;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * PDF 查看：下载 "path" 指向的文件，用 PdfRenderer 逐页显示
 */
public class PDFViewerActivity extends BaseActivity<ActivityPdfViewerBinding> {
    /**
     * Set by show on success. The adapter is attached only after it is set, and onDestroy closes
     * it.
     */
    private PdfRenderer renderer;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        String path = getIntent().getStringExtra("path");
        // The cache file is named after the URL's last path segment, so two URLs ending in the
        // same name share one file.
        File file = new File(getCacheDir(), Uri.parse(path).getLastPathSegment());
        new OkHttpClient().newCall(new Request.Builder().url(path).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnUiThread(() -> show(null));
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // try-with-resources closes the response, its stream and the file in every case.
                // The status check sits inside the block, so a non-successful reply takes the same
                // path as a network error.
                try (Response r = response; InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    if (!r.isSuccessful()) throw new IOException("HTTP " + r.code());
                    byte[] buffer = new byte[8192];
                    // Copies in 8192-byte chunks until read returns -1 at end of stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                    }
                } catch (IOException e) {
                    runOnUiThread(() -> show(null));
                    return;
                }
                // Reached only after the streams have closed, so the file is complete when the
                // renderer opens it.
                runOnUiThread(() -> show(file));
            }
        });
    }

    private void show(File file) {
        // A reply that arrives after the activity is gone touches nothing.
        if (isDestroyed()) return;
        binding.progressBar.setVisibility(View.GONE);
        try {
            // A null file stands for a failed download. It shares the catch below with a file that
            // cannot be opened as a PDF.
            if (file == null) throw new IOException();
            // The renderer owns the descriptor and closes it with itself.
            renderer = new PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
            binding.rv.setAdapter(new PageAdapter());
        } catch (IOException | RuntimeException e) {
            ToastUtil.show(mContext, "文件加载失败");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (renderer != null) renderer.close();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each row is a plain ImageView wrapped in an anonymous ViewHolder. The 8 px bottom
            // padding separates pages.
            ImageView iv = new ImageView(mContext);
            iv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            iv.setAdjustViewBounds(true);
            iv.setPadding(0, 0, 0, 8);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // PdfRenderer allows only one open page at a time, so the page is closed as soon as it
            // is drawn.
            PdfRenderer.Page page = renderer.openPage(position);
            int width = getResources().getDisplayMetrics().widthPixels;
            // Height keeps the page's aspect ratio at screen width. A 1080 px screen and a 612 by
            // 792 page give 1080 * 792 / 612 = 1397 px in integer math. The max(1, ...) guards
            // avoid dividing by zero and creating a zero-height bitmap.
            Bitmap bitmap = Bitmap.createBitmap(width, Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth())), Bitmap.Config.ARGB_8888);
            // A new bitmap is transparent, so it is filled white first and pages without their own
            // background still show on white.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
        }
    }
}
