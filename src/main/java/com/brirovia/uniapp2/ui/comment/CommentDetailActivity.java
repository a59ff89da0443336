/*
 * Shows a single comment. The comment comes from the "data" intent extra when one is passed;
 * otherwise it is fetched by "commentId" through ReGo.getCommentDetail, and both paths end in
 * showData. showData fills the author header, rating and text, a three-column grid of images
 * followed by videos, and the shop reply block when a reply exists. When the "isMine" extra is
 * true, it also shows the delete icon and a store card that opens StoreDetailActivity. Confirming
 * the delete dialog calls deleteComment, which closes the screen when the response arrives.
 */
package com.brirovia.uniapp2.ui.comment;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.PictureVideoAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentVideoDTO;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.ActivityCommentDetailBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.store.StoreDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class CommentDetailActivity extends BaseActivity<ActivityCommentDetailBinding> {

    /**
     * Created only inside showData, so until comment data has been drawn it is null and tapping
     * delete does nothing.
     */
    private ClassicalConfirmDialog confirmDialog;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // A passed-in comment avoids the network request; "commentId" is read only without it and
        // defaults to 0 when absent.
        CommentItemDTO data = (CommentItemDTO) getIntent().getSerializableExtra("data");
        if (data == null) {
            getCommentDetail(getIntent().getLongExtra("commentId", 0L));
        } else {
            showData(data);
        }
    }

    private void getCommentDetail(long commentId) {
        ReGo.getCommentDetail(commentId).enqueue(new ReCallBack<BaseResp<CommentItemDTO>>() {
            @Override
            public void response(BaseResp<CommentItemDTO> response) {
                super.response(response);
                // Only a non-null payload is drawn; with null data the screen keeps its unfilled
                // layout.
                CommentItemDTO data = response.getData();
                if (data != null) {
                    showData(data);
                }
            }
        });
    }

    private void showData(CommentItemDTO data) {
        GlideX.load(mContext, data.getUserAvatar(), R.drawable.icon_default_avatar, binding.ivAvatar);
        String userName = data.getUserName();
        String loginName = data.getLoginName();
        // Each text field falls back to an empty string when TextUtil.isEmpty reports it empty, so
        // the views never show stale layout text; the header name comes from loginName.
        binding.tvUserName.setText(TextUtil.isEmpty(loginName) ? "" : loginName);
        String createTime = data.getCreateTime();
        binding.tvDate.setText(TextUtil.isEmpty(createTime) ? "" : createTime);
        binding.ratingBar.setRating(data.getShopScore());
        String commentContent = data.getCommentContent();
        binding.tvContent.setText(TextUtil.isEmpty(commentContent) ? "" : commentContent);
        // Images are added before videos, type 0 for images and type 1 for videos carrying a
        // cover, so 2 images and 1 video give grid positions 0 and 1 as images and 2 as the video;
        // both lists are iterated directly, so they must be non-null.
        List<PictureVideoData> result = new ArrayList<>();
        for (String item : data.getCommentImgs()) {
            PictureVideoData pictureVideoData = new PictureVideoData();
            pictureVideoData.setType(0);
            pictureVideoData.setPath(item);
            result.add(pictureVideoData);
        }

        for (CommentVideoDTO item : data.getCommentVideos()) {
            PictureVideoData pictureVideoData = new PictureVideoData();
            pictureVideoData.setType(1);
            pictureVideoData.setPath(item.getVideoUrl());
            pictureVideoData.setCover(item.getVideoImage());
            result.add(pictureVideoData);
        }

        PictureVideoAdapter pictureVideoAdapter = new PictureVideoAdapter(mContext);
        pictureVideoAdapter.setDataList(result);
        binding.rv.setAdapter(pictureVideoAdapter);
        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 3));

        // The reply block is made visible only for a non-empty reply; otherwise clReply keeps
        // whatever visibility the layout gives it.
        if (!TextUtil.isEmpty(data.getShopReply())) {
            binding.clReply.setVisibility(View.VISIBLE);
            GlideX.load(mContext, data.getShopImg(), R.drawable.icon_default_avatar, binding.ivReplyAvatar);
            String shopName = data.getShopName();
            binding.tvReplyName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
            String shopReplyTime = data.getShopReplyTime();
            binding.tvReplyDate.setText(TextUtil.isEmpty(shopReplyTime) ? "" : shopReplyTime);
            String shopReply = data.getShopReply();
            binding.tvReplyContent.setText(TextUtil.isEmpty(shopReply) ? "" : shopReply);
        }

        // Built per showData call so the listener captures this comment's shopCommentsId for
        // deleteComment.
        confirmDialog = new ClassicalConfirmDialog("是否删除评论？", "删除");
        confirmDialog.setListener(new ClassicalConfirmDialog.Listener() {
            @Override
            public void onConfirm(ClassicalConfirmDialog dialog) {
                deleteComment(data.getShopCommentsId());
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmDialog != null) {
                    confirmDialog.show(getSupportFragmentManager());
                }
            }
        });
        // Read from the intent rather than the comment, so it applies equally to a passed-in or a
        // fetched comment.
        boolean isMine = getIntent().getBooleanExtra("isMine", false);
        if (isMine) {
            binding.ivDelete.setVisibility(View.VISIBLE);
            binding.clStore.setVisibility(View.VISIBLE);
            String shopName = data.getShopName();
            binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);
            String shopAddress = data.getShopAddress();
            binding.tvAddress.setText(TextUtil.isEmpty(shopAddress) ? "" : shopAddress);
            float shopScore = data.getShopScore();
            // Always one decimal place, e.g. a score of 4 is shown as "4.0分".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            binding.tvPoint.setText(decimalFormat.format(shopScore) + "分");

            binding.clStore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(mContext, StoreDetailActivity.class).putExtra("storeId", data.getShopId()));
                }
            });
        }

    }

    private void deleteComment(long commentId) {
        ReGo.deleteComment(commentId).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp response) {
                super.response(response);
                //删除成功退出本页
                finish();
            }
        });
    }


}
