/*
 * Shows one cover image per video, loaded from the item's path, and reports taps on that image to
 * a Listener by position only. It builds on BaseAdapter with its own Holder type rather than on
 * BaseAdapterX.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapter;
import com.brirovia.uniapp2.core.BaseViewHolder;
import com.brirovia.uniapp2.data.VideoData;
import com.brirovia.uniapp2.databinding.RecyclerVideoBinding;
import com.brirovia.uniapp2.util.GlideX;

public class VideoAdapter extends BaseAdapter<VideoData, RecyclerVideoBinding, VideoAdapter.Holder> {

    private Listener listener;
    /**
     * Kept alongside the context handed to the base class, and used here for inflating rows and
     * loading covers.
     */
    private Context mContext;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public VideoAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.recycler_video, null));
    }

    @Override
    public void onBindViewHolder(RecyclerVideoBinding binding, VideoData data, final int position) {
        // loadCover is given the item's path itself, so the thumbnail is taken from the video
        // path.
        GlideX.loadCover(mContext, data.getPath(), binding.iv);

        binding.iv.setOnClickListener(view -> {
            // Only the bound position is reported, so the listener must look up the item in its
            // own list.
            if (listener != null) {
                listener.onClick(position);
            }
        });
    }

    public interface Listener {
        void onClick(int position);
    }

    static class Holder extends BaseViewHolder<RecyclerVideoBinding> {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
