/*
 * Binds comment rows showing avatar, login name, date, shop rating, content, and a three-column
 * grid of attached pictures and videos. Each bind builds a PictureVideoData list, images first as
 * type 0 and then videos as type 1 with a cover, and hands it to a new PictureVideoAdapter.
 * isMine, set through setMine, picks the row's background tint and is passed on to
 * CommentDetailActivity when the row is tapped.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentVideoDTO;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerCommentBinding;
import com.brirovia.uniapp2.ui.comment.CommentDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends BaseAdapterX<CommentItemDTO , RecyclerCommentBinding> {

    /**
     * 是否是我的评论，默认不是
     */
    private boolean isMine = false;

    public CommentAdapter(Context context) {
        super(context);
    }

    public void setMine(boolean mine) {
        isMine = mine;
    }

    @Override
    public BaseViewHolderX<RecyclerCommentBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerCommentBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_comment,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerCommentBinding binding, CommentItemDTO data, int position) {
        //如果是我的，那么对应的背景是白色的，其他是灰色的
        if(isMine){
            // Both branches set a tint, so a recycled row never keeps the other state's
            // background.
            binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        }else{
            binding.getRoot().setBackgroundTintList(ColorStateList.valueOf(0xFFF5F5F7));
        }

        //设置头像
        String userAvatar = data.getUserAvatar();
        GlideX.load(context,userAvatar,R.drawable.icon_default_avatar,binding.ivAvatar);

        String userName = data.getUserName();
        String loginName = data.getLoginName();
        binding.tvUserName.setText(TextUtil.isEmpty(loginName) ? "" : loginName);

        String commentDate = data.getCreateTime();
        binding.tvDate.setText(TextUtil.isEmpty(commentDate) ? "" : commentDate);

        binding.ratingBar.setRating(data.getShopScore());

        String commentContent = data.getCommentContent();
        binding.tvContent.setText(TextUtil.isEmpty(commentContent) ? "" : commentContent);

        // Order matters: images come before videos in the grid, so 2 images and 1 video give
        // pictures at positions 0 and 1 and the video at 2.
        List<PictureVideoData> dataList = new ArrayList<>();
        List<String> images = data.getCommentImgs();
        // Both attachment lists are iterated directly, so they must not be null; an empty list
        // just adds no grid items.
        for(String image : images){
            PictureVideoData pictureVideoData = new PictureVideoData();
            pictureVideoData.setType(0);
            pictureVideoData.setPath(image);
            dataList.add(pictureVideoData);
        }
        List<CommentVideoDTO> videos = data.getCommentVideos();
        for(CommentVideoDTO video : videos){
            PictureVideoData pictureVideoData = new PictureVideoData();
            pictureVideoData.setType(1);
            pictureVideoData.setPath(video.getVideoUrl());
            pictureVideoData.setCover(video.getVideoImage());
            dataList.add(pictureVideoData);
        }
        // A new adapter and layout manager are created on every bind, replacing those from the
        // row's previous item.
        PictureVideoAdapter pictureVideoAdapter = new PictureVideoAdapter(context);
        pictureVideoAdapter.setDataList(dataList);
        binding.rv.setAdapter(pictureVideoAdapter);
        binding.rv.setLayoutManager(new GridLayoutManager(context,3));


        // Passes each touch in the grid to the row root as well, so the row can react to it, while
        // returning false lets the grid go on handling the event itself.
        binding.rv.setOnTouchListener((v,ev)->{
            binding.getRoot().onTouchEvent(ev);
            return false;
        });


        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context , CommentDetailActivity.class);
                // The whole comment object goes in as an extra, which requires CommentItemDTO to
                // be Serializable or Parcelable for this putExtra call.
                intent.putExtra("data",data);
                // The extra is added only when true and is read at tap time, not at bind time.
                if(CommentAdapter.this.isMine){
                    intent.putExtra("isMine",true);
                }
                context.startActivity(intent);
            }
        });
    }
}
