/*
 * Binds short-video items to rows, each setting up a looping player with a poster image. Every row
 * also shows the shop name, its distance from the user, the shop score, uploader info and like,
 * comment and share counts. The user's position is read once from CorePreference in the
 * constructor, and every row measures its shop distance against it. Like, comment and share taps
 * are forwarded to a Listener. The like callback also receives the icon and count views, so the
 * caller can update them in place without rebinding.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.jzvd.JZDataSource;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerTiktokBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.NumberUtil;
import com.brirovia.uniapp2.util.TextUtil;

/**
 * 视频列表
 */
public class TikTokAdapter extends BaseAdapterX<VideoItemDTO, RecyclerTiktokBinding> {

    private Listener listener;
    /**
     * Captured when the adapter is created, so a location saved to preferences later is not used
     * until a new adapter is built.
     */
    private DPoint currentPoint;

    public TikTokAdapter(Context context) {
        super(context);
        CorePreference preference = new CorePreference(context);
        this.currentPoint = new DPoint(
                preference.getLatitude(),
                preference.getLongitude()
        );
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerTiktokBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerTiktokBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_tiktok, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerTiktokBinding binding, VideoItemDTO videoItemDTO, final int position) {
        String videoUrl = videoItemDTO.getVideoUrl();
        JZDataSource dataSource = new JZDataSource(videoUrl);
        // Looping makes the clip restart when it ends instead of stopping on the last frame.
        dataSource.looping = true;
        binding.videoPlayer.setUp(dataSource, 0);

        // The poster fills the player before playback begins.
        GlideX.load(context, videoItemDTO.getVideoImage(), binding.videoPlayer.posterImageView);

        String shopName = videoItemDTO.getShopName();
        binding.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

        // 客户端要自己计算
        DPoint point = new DPoint(videoItemDTO.getLatitude(), videoItemDTO.getLongitude());
        // The straight-line distance comes back in metres, so 3450 becomes 3.45 after dividing by
        // 1000, then gets the km suffix.
        float distance = CoordinateConverter.calculateLineDistance(point, currentPoint);
        binding.tvDistance.setText(NumberUtil.format1f(distance / 1000) + "km");

        // The formatted shop score is followed by 分 as its unit.
        binding.tvPoint.setText(String.format("%s分", NumberUtil.format1f(videoItemDTO.getShopScore())));

        // 用户视频
        long uploadUser = videoItemDTO.getUploadUser();
        // An uploader id of 0 hides the cl group and any other value shows it. Setting visibility
        // in both branches keeps a recycled row from carrying over the previous state.
        if (uploadUser == 0) binding.cl.setVisibility(View.GONE);
        else binding.cl.setVisibility(View.VISIBLE);
        binding.tvAtUser.setText("@" + videoItemDTO.getLoginName());

        String videoDescribe = videoItemDTO.getVideoDescribe();
        binding.tvContent.setText(TextUtil.isEmpty(videoDescribe) ? "" : videoDescribe);

        GlideX.load(
                context,
                videoItemDTO.getUserAvatar(),
                R.drawable.icon_default_avatar,
                binding.ivAvatar
        );

        int likes = videoItemDTO.getLikes();
        binding.tvLike.setText(String.valueOf(likes));
        // A likesFlag of 0 shows the empty heart; any other value shows the checked heart.
        binding.ivLike.setImageResource(videoItemDTO.getLikesFlag() == 0 ? R.drawable.icon_heart : R.drawable.icon_heart_checked);

        int commentNum = videoItemDTO.getCommentNum();
        binding.tvComment.setText(String.valueOf(commentNum));

        int shareNum = videoItemDTO.getShareNum();
        binding.tvShare.setText(String.valueOf(shareNum));

        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        // Passes the position this row had when it was bound, together with the icon and count
        // views the listener may change.
        binding.llLike.setOnClickListener(view -> {
            if (listener != null) {
                listener.onLikeClicked(binding.ivLike, binding.tvLike, videoItemDTO, position);
            }
        });

        binding.llComment.setOnClickListener(view -> {
            if (listener != null) {
                listener.onCommentClicked(videoItemDTO);
            }
        });

        binding.llShare.setOnClickListener(view -> {
            if (listener != null) {
                listener.onShareClicked(videoItemDTO);
            }
        });
    }

    /**
     * Callbacks for the row's action buttons; each fires only when a listener has been set.
     */
    public interface Listener {

        /**
         * 点赞按钮被点击
         *
         * @param likeIcon 图标
         * @param likeText 文字
         * @param data     当前 item 对象
         * @param position 当前索引
         */
        void onLikeClicked(ImageView likeIcon, TextView likeText, VideoItemDTO data, int position);

        /**
         * 评论按钮被点击
         * @param data 当前 item 对象
         */
        void onCommentClicked(VideoItemDTO data);

        /**
         * 分享按钮被点击
         * @param data 当前 item 对象
         */
        void onShareClicked(VideoItemDTO data);
    }
}
