/*
 * RecyclerView adapter for the file list. Each row shows the file name taken from its path,
 * wrapping to two lines when that name's one-line width exceeds the screen width minus 120dp, and
 * an icon chosen by extension, with image files loaded as thumbnails through GlideX. The adapter
 * counts the selections made through its checkboxes against the limit given in its constructor and
 * refuses new selections at that limit. It writes each new state into the NormalFile and reports
 * it to the listener.
 */
package com.brirovia.uniapp2.ui.file;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.databinding.RecyclerNormalFilePickBinding;
import com.brirovia.uniapp2.util.DensityUtil;
import com.brirovia.uniapp2.util.GlideX;

public class NormalFilePickAdapter extends BaseAdapterX<NormalFile, RecyclerNormalFilePickBinding> {
    /**
     * Counts only toggles made through this adapter, starting at 0, regardless of files marked
     * selected before binding.
     */
    private int mCurrentNumber = 0;
    private int mMaxNumber;
    private OnSelectStateListener mListener;

    public NormalFilePickAdapter(Context context, int mMaxNumber) {
        super(context);
        this.mMaxNumber = mMaxNumber;
    }

    public void setOnSelectStateListener(OnSelectStateListener listener) {
        this.mListener = listener;
    }


    @Override
    public BaseViewHolderX<RecyclerNormalFilePickBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerNormalFilePickBinding bind = RecyclerNormalFilePickBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_normal_file_pick, parent, false));
        return new BaseViewHolderX<>(bind);
    }

    @Override
    public void onBindViewHolder(RecyclerNormalFilePickBinding bind, NormalFile normalFile, int position) {
        bind.tvFileTitle.setText(extractFileNameWithSuffix(normalFile.getPath()));
        // measure(0, 0) uses UNSPECIFIED specs, giving the text's natural width; e.g. on a
        // 1080px-wide screen at density 3 the threshold is 1080 − 360 = 720px.
        bind.tvFileTitle.measure(0, 0);
        if (bind.tvFileTitle.getMeasuredWidth() > DensityUtil.getWidth(context) - DensityUtil.dp2px(context, 120)) {
            bind.tvFileTitle.setLines(2);
        } else {
            bind.tvFileTitle.setLines(1);
        }
        if (normalFile.isSelected()) {
            bind.cbx.setSelected(true);
        } else {
            bind.cbx.setSelected(false);
        }

        // Suffix checks run on the whole path and are case-sensitive, so a path ending in "JPG"
        // gets the generic file icon.
        if (normalFile.getPath().endsWith("xls") || normalFile.getPath().endsWith("xlsx")) {
            bind.icFile.setImageResource(R.drawable.vw_ic_excel);
        } else if (normalFile.getPath().endsWith("doc") || normalFile.getPath().endsWith("docx")) {
            bind.icFile.setImageResource(R.drawable.vw_ic_word);
        } else if (normalFile.getPath().endsWith("ppt") || normalFile.getPath().endsWith("pptx")) {
            bind.icFile.setImageResource(R.drawable.vw_ic_ppt);
        } else if (normalFile.getPath().endsWith("pdf")) {
            bind.icFile.setImageResource(R.drawable.vw_ic_pdf);
        } else if (normalFile.getPath().endsWith("txt")) {
            bind.icFile.setImageResource(R.drawable.vw_ic_txt);
        } else if (normalFile.getPath().endsWith("jpg") || normalFile.getPath().endsWith("jpeg") || normalFile.getPath().endsWith("png")) {
            GlideX.load(context, normalFile.getPath(), bind.icFile);
        } else {
            bind.icFile.setImageResource(R.drawable.vw_ic_file);
        }

        // Rebound on every bind so a recycled row acts on the item it currently shows.
        bind.cbx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only selecting is blocked at the limit; with a limit of 6 and 6 chosen, tapping
                // an unchecked row returns early, while tapping a checked one drops the count to
                // 5.
                if (!v.isSelected()) {
                    if (isUpToMax()) {
                        return;
                    }
                }
                if (v.isSelected()) {
                    bind.cbx.setSelected(false);
                    mCurrentNumber--;
                } else {
                    bind.cbx.setSelected(true);
                    mCurrentNumber++;
                }
                normalFile.setSelected(bind.cbx.isSelected());
                if (mListener != null) {
                    mListener.OnSelectStateChanged(bind.cbx.isSelected(), normalFile);
                }
            }
        });
    }

    /**
     * Uses >= so reaching mMaxNumber blocks further picks, and a limit of zero or less blocks
     * every selection.
     */
    private boolean isUpToMax() {
        return mCurrentNumber >= mMaxNumber;
    }

    /**
     * With no slash, lastIndexOf gives -1 and substring(0) returns the whole path.
     */
    private String extractFileNameWithSuffix(String filePath) {
        int lastSlashIndex = filePath.lastIndexOf("/");
        return filePath.substring(lastSlashIndex + 1);
    }

    public interface OnSelectStateListener {
        void OnSelectStateChanged(boolean state, NormalFile file);
    }
}
