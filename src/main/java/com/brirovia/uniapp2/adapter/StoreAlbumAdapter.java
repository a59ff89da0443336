/*
 * Shows a store album that mixes pictures and videos. Each item's own type value selects either a
 * picture cell or a video cell. Both cell kinds load a cover image and, on tap, open the
 * full-screen browser with the whole data list and the tapped position. The browser can then move
 * from that position across all album items.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerCommentVideoBinding;
import com.brirovia.uniapp2.databinding.RecyclerPictureBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.util.GlideX;

import java.io.Serializable;

public class StoreAlbumAdapter extends BaseAdapterX<PictureVideoData, ViewBinding> {
    /**
     * These values must match what PictureVideoData.getType() returns. The view type is taken
     * straight from the data.
     */
    private static final int PICTURE = 0;
    private static final int VIDEO = 1;

    public StoreAlbumAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The item's type is returned unchanged as the RecyclerView view type. Types other than 0
        // and 1 still arrive in onCreateViewHolder and fall through to the picture layout.
        PictureVideoData data = getDataList().get(position);
        return data.getType();
    }

    @Override
    public BaseViewHolderX<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PICTURE) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_store_picture, parent, false);
            return new BaseViewHolderX<>(RecyclerPictureBinding.bind(view));
        } else if (viewType == VIDEO) {
            View view = LayoutInflater.from(context).inflate(R.layout.recycler_store_video, parent, false);
            return new BaseViewHolderX<>(RecyclerCommentVideoBinding.bind(view));
        }
        // Any type that is neither PICTURE nor VIDEO gets the picture layout, so every position
        // still gets a holder.
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_store_picture, parent, false);
        return new BaseViewHolderX<>(RecyclerPictureBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(ViewBinding binding, PictureVideoData data, int position) {
        // Dispatch is on the binding class, not the data type. Any binding that is not a picture
        // binding is cast to the video binding.
        if (binding instanceof RecyclerPictureBinding) {
            handlePictureData((RecyclerPictureBinding) binding, data, position);
        } else {
            handleVideoData((RecyclerCommentVideoBinding) binding, data, position);
        }
    }

    private void handlePictureData(RecyclerPictureBinding binding, PictureVideoData data, int position) {
        // Pictures load the item's path directly, while videos load a separate cover image.
        GlideX.load(context, data.getPath(), R.color.grey, binding.ivCover);
        binding.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, BrowseActivity.class);
                // The cast to Serializable is checked at runtime. A list implementation that is
                // not Serializable throws ClassCastException on tap.
                intent.putExtra("dataList", (Serializable) getDataList());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
    }

    private void handleVideoData(RecyclerCommentVideoBinding binding, PictureVideoData data, int position) {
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
