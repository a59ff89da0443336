/*
 * Shows the signed-in user's videos as cards, each with its cover, description, like count and an
 * "@" publisher label, and opens BrowseActivity when a card is tapped. The publisher name is read
 * from CorePreference once, when the adapter is built, so every row shows the same name, and a
 * later login change appears only in a newly built adapter. On tap, the adapter's current data is
 * converted into a list of PictureVideoData entries, each typed 1. That list is sent together with
 * the tapped position and an isMine flag set to true.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerMyVideosBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyVideosAdapter extends BaseAdapterX<VideoItemDTO, RecyclerMyVideosBinding> {

    private String publisher;

    public MyVideosAdapter(Context context) {
        super(context);
        publisher = new CorePreference(context).getLoginName();
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerMyVideosBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerMyVideosBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_my_videos, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerMyVideosBinding binding, VideoItemDTO data, int position) {
        GlideX.load(context,data.getVideoImage(),R.color.greyError,binding.iv);

        String description = data.getVideoDescribe();
        binding.tvDescription.setText(TextUtil.isEmpty(description) ? "" : description);
        // When the stored name is null or empty, the label reads just "@".
        binding.tvPublisher.setText(String.format("@%s",TextUtil.isEmpty(publisher) ? "" : publisher));
        binding.tvLike.setText(String.valueOf(data.getLikes()));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is built when the card is tapped, not when the row is bound, so the
                // browser receives every video currently in the adapter and not only the tapped
                // one; position then picks the entry to start from.
                List<PictureVideoData> list = new ArrayList<>();
                for(VideoItemDTO videoItemDTO : getDataList()){
                    PictureVideoData pictureVideoData = new PictureVideoData();
                    pictureVideoData.setCover(videoItemDTO.getVideoImage());
                    pictureVideoData.setPath(videoItemDTO.getVideoUrl());
                    pictureVideoData.setVideoId(videoItemDTO.getVideoId());
                    // Every entry is typed 1, which PictureVideoAdapter maps to its video layout,
                    // because this list holds only videos.
                    pictureVideoData.setType(1);
                    list.add(pictureVideoData);
                }
                Intent intent = new Intent(context, BrowseActivity.class);
                // The cast is needed because putExtra has no List overload; the ArrayList built
                // above is Serializable, so the cast succeeds at runtime.
                intent.putExtra("dataList", (Serializable) list);
                intent.putExtra("position", position);
                intent.putExtra("isMine", true);
                context.startActivity(intent);
            }
        });
    }
}
