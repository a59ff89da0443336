/*
 * Feeds a Banner carousel with a mixed list of pictures and videos, picking each item's layout
 * from its type value: 0 gives a picture and any other value gives a video. getItemViewType reads
 * the type from the real data item, onCreateHolder inflates the matching layout, and onBindView
 * picks the binding method by holder class. Video binding records each player in jzvdMap under its
 * bind position, so autoPlayVideo(position) can later start the player last bound there. setBrowse
 * only takes effect for pictures bound after it is called, because the scale type is applied
 * during binding.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.github.chrisbanes.photoview.PhotoView;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.ui.tiktok.JzvdStdTikTok;
import com.brirovia.uniapp2.util.GlideX;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.TreeMap;

public class BannerPictureVideoAdapter  extends BannerAdapter<PictureVideoData, RecyclerView.ViewHolder> {

    private Context context;


    /**
     * 图片
     */
    private static final int PICTURE = 0;

    /**
     * 视频
     */
    private static final int VIDEO = 1;

    /**
     * 视频列表
     */
    private TreeMap<Integer,JzvdStdTikTok> jzvdMap = new TreeMap<>();

    /**
     * 是否可以浏览模式
     */
    private boolean isBrowse = true;


    public BannerPictureVideoAdapter(Context context, List<PictureVideoData> mDatas) {
        super(mDatas);
        this.context = context;
    }


    public void setBrowse(boolean browse) {
        isBrowse = browse;
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the carousel position to the underlying list item, and its type value
        // is returned unchanged as the view type.
        PictureVideoData picture = getRealData(position);
        return picture.getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Only type 0 gets the picture layout; every other value, including an unexpected one,
        // gets the video layout.
        if(viewType == PICTURE) {
            viewHolder = new PictureHolder(LayoutInflater.from(context).inflate(R.layout.banner_picture, parent, false));
        }else{
            viewHolder = new VideoHolder(LayoutInflater.from(context).inflate(R.layout.banner_video, parent, false));
        }
        return viewHolder;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, PictureVideoData data, int position, int size) {
        if(holder instanceof PictureHolder){
            this.handlePictureData((PictureHolder) holder,data,position,size);
        }else if(holder instanceof  VideoHolder){
            this.handleVideoData((VideoHolder) holder,data,position,size);
        }
    }


    /**
     * 视频
     */
    class VideoHolder extends RecyclerView.ViewHolder{

        JzvdStdTikTok jzvd;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            jzvd = itemView.findViewById(R.id.jz_video);
        }
    }

    /**
     * 图片
     */
    class PictureHolder extends RecyclerView.ViewHolder{

        PhotoView photoView;

        public PictureHolder(@NonNull View itemView) {
            super(itemView);
            photoView = itemView.findViewById(R.id.photo_view);
        }
    }



    private void handlePictureData(PictureHolder viewHolder,PictureVideoData data , int position, int size){
        viewHolder.photoView.setScaleType(isBrowse ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        GlideX.load(context, data.getPath(), viewHolder.photoView);
    }


    private void handleVideoData(VideoHolder viewHolder , PictureVideoData data, int position, int size){
        // The player is set up with the item's path in normal, non-fullscreen mode before its
        // poster is resized and filled.
        JZDataSource jzDataSource = new JZDataSource(data.getPath());
        viewHolder.jzvd.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        // The poster is stretched to fill the player, and adjustViewBounds keeps its aspect ratio,
        // before the cover image is loaded into it.
        ViewGroup.LayoutParams layoutParams = viewHolder.jzvd.posterImageView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewHolder.jzvd.posterImageView.setLayoutParams(layoutParams);
        viewHolder.jzvd.posterImageView.setAdjustViewBounds(true);
        GlideX.load(context, data.getCover(), viewHolder.jzvd.posterImageView);
        // Registers the player so that autoPlayVideo can find it by the same position.
        jzvdMap.put(position,viewHolder.jzvd);
    }


    /**
     * 自动播放视频
     * @param position
     */
    public void autoPlayVideo(int position){
        if(jzvdMap == null){
            return;
        }
        // A position with no bound player, such as a picture item, has no entry, so nothing
        // starts.
        JzvdStdTikTok jzvd = jzvdMap.get(position);
        if(jzvd!=null){
            jzvd.startVideoAfterPreloading();
        }

    }

}
