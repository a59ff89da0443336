/*
 * Shows a mixed list of pictures and videos, using each item's type as the RecyclerView view type.
 * Type 0 inflates the picture layout, type 1 the video layout, and any other value falls back to
 * the picture layout. Binding then dispatches on the binding class that was created, not on the
 * type again. Both kinds of row open BrowseActivity with the adapter's whole data list and the
 * tapped position. Picture rows preview their path, while video rows preview their cover image.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerCommentVideoBinding;
import com.brirovia.uniapp2.databinding.RecyclerPictureBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.util.GlideX;

import java.io.Serializable;

public class PictureVideoAdapter extends BaseAdapterX<PictureVideoData, ViewBinding> {

    /**
     * These match the values returned by PictureVideoData.getType for pictures and videos.
     */
    private static final int PICTURE = 0;
    private static final int VIDEO = 1;

    public PictureVideoAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The raw type is returned, so values other than 0 and 1 reach onCreateViewHolder, where
        // they get the picture layout.
        return getDataList().get(position).getType();
    }

    @NonNull
    @Override
    public BaseViewHolderX<ViewBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == PICTURE) {
            // A raw BaseViewHolderX is used because each branch produces a different binding
            // class, while the declared return type names only the ViewBinding base.
            return new BaseViewHolderX(RecyclerPictureBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_picture, parent, false)));
        } else if (viewType == VIDEO) {
            return new BaseViewHolderX(RecyclerCommentVideoBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_comment_video, parent, false)));
        } else {
            return new BaseViewHolderX(RecyclerPictureBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_picture, parent, false)));
        }
    }

    @Override
    public void onBindViewHolder(ViewBinding holder, PictureVideoData data, int position) {
        // Checking the binding class keeps binding consistent with what onCreateViewHolder
        // inflated, including the fallback case: items of unknown type get a picture binding and
        // are therefore handled as pictures.
        if (holder instanceof RecyclerPictureBinding) {
            handlePictureData((RecyclerPictureBinding) holder, data, position);
        } else {
            handleVideoData((RecyclerCommentVideoBinding) holder, data, position);
        }
    }

    private void handlePictureData(RecyclerPictureBinding binding, PictureVideoData data, final int position) {
        // Pictures are previewed directly from their path, with grey shown while loading.
        GlideX.load(context, data.getPath(), R.color.grey, binding.ivCover);
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrowseActivity.class);
                // The full list is sent rather than only the tapped item, so the browser receives
                // every entry and starts at position.
                intent.putExtra("dataList", (Serializable) getDataList());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    private void handleVideoData(RecyclerCommentVideoBinding binding, PictureVideoData data, final int position) {
        // Videos are previewed from their cover image, not from the video path.
        GlideX.load(context, data.getCover(), R.color.grey, binding.ivCover);
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrowseActivity.class);
                intent.putExtra("dataList", (Serializable) getDataList());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }
}
