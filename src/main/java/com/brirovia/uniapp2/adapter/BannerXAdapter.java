/*
 * Feeds a Banner carousel with BannerData items, shown either as announcement rows (title and
 * publish time) or as images, and sends taps to detail screens. The flag given to the
 * three-argument constructor overrides the per-item choice; otherwise getItemViewType checks the
 * banner image URL against a pattern of video extensions. onCreateHolder maps the view type to a
 * holder class, and onBindView picks the binding method by that class. Image and announcement
 * bindings share the same tap routing by link type: 0 opens information detail by infoId, 2 opens
 * product detail by associationId, and any other value does nothing.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.ui.product.ProductDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BannerXAdapter extends BannerAdapter<BannerData, RecyclerView.ViewHolder> {

    private Context mContext;

    /**
     * When true, every item uses the announcement layout whatever its content; only the
     * three-argument constructor sets it, and the two-argument one leaves it false.
     */
    private boolean isAnnouncement;

    /**
     * 图片
     */
    private static final int IMAGE = 0;

    /**
     * 文本
     */
    private static final int ANNOUNCEMENT = 1;

    /**
     * 视频
     */
    private static final int VIDEO = 2;


    public BannerXAdapter(Context context, List<BannerData> mDatas) {
        super(mDatas);
        this.mContext = context;
    }

    public BannerXAdapter(Context context, List<BannerData> mDatas,boolean isAnnouncement) {
        super(mDatas);
        this.mContext = context;
        this.isAnnouncement = isAnnouncement;
    }


    @Override
    public int getItemViewType(int position) {
        // Checked before getRealData, so an announcement list never inspects image URLs.
        if(isAnnouncement){
            return ANNOUNCEMENT;
        }

        BannerData info = getRealData(position);
        // A non-empty URL with a video extension becomes VIDEO; otherwise the result is IMAGE
        // whether or not a title is present. For example "a/b.mp4?x=1" gives VIDEO and "a/b.jpg"
        // gives IMAGE.
        if (!TextUtil.isEmpty(info.getBannerImg())) {
            if (isVideo(info.getBannerImg())) {
                return VIDEO;
            } else {
                if (TextUtil.isEmpty(info.getInfoTitle())) {
                    return IMAGE;
                } else {
                    return IMAGE;
                }
            }
        } else {
            // This branch is reached when TextUtil.isEmpty is true, and a non-null URL is still
            // passed to isVideo.
            if (info.getBannerImg() != null && isVideo(info.getBannerImg())) {
                return VIDEO;
            }
            return IMAGE;
        }
    }


    private boolean isVideo(String url) {
        // Matches these extensions after a dot at the end of the path (before any query or
        // fragment), case-sensitively. So ".MP4" does not count as a video.
        String pattern = "\\.(mp4|mpg|mpeg|dat|asf|avi|rm|rmvb|mov|wmv|flv|mkv)(?=[?#]|$)";
        // The pattern is compiled on each call, so once per type lookup; find() accepts the
        // extension anywhere it is followed by ?, # or the end, so "clip.mov#t=5" matches and
        // "clip.movie" does not.
        Pattern p = Pattern.compile(pattern);
        Matcher matcher = p.matcher(url);
        return matcher.find();
    }


    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // VIDEO inflates the same image layout as the default case; only ANNOUNCEMENT has a layout
        // of its own.
        switch (viewType) {
            case ANNOUNCEMENT:
                viewHolder = new AnnouncementHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_banner_announcement, parent, false));
                break;
            case VIDEO:
                viewHolder = new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_banner_image, parent, false));
                break;
            default:
                viewHolder = new ImageHolder(LayoutInflater.from(mContext).inflate(R.layout.recycler_banner_image, parent, false));
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindView(RecyclerView.ViewHolder holder, BannerData data, int position, int size) {
        // The holder class, not the view type, selects the handler, and the final branch casts to
        // VideoHolder, so any new holder class needs its own branch before that.
        if(holder instanceof ImageHolder){
            this.handleImageData((ImageHolder) holder,data,position,size);
        }else if(holder instanceof AnnouncementHolder){
            this.handleAnnouncementData((AnnouncementHolder) holder,data,position,size);
        }else{
            this.handleVideoData((VideoHolder) holder,data,position,size);
        }
    }


    class VideoHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public VideoHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }


    class AnnouncementHolder extends RecyclerView.ViewHolder{

        TextView tvTitle,tvDate;

        public AnnouncementHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }




    class ImageHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ImageHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image_view);
        }
    }

    private void handleImageData(ImageHolder viewHolder ,BannerData data, int position, int size){
        // Loads the banner image with R.color.greyError as an extra resource argument to
        // GlideX.load, which the video binding leaves out.
        GlideX.load(mContext, data.getBannerImg(), R.color.greyError, viewHolder.imageView);
        //图片监听事件
        viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The link type is read from the bound item at tap time; case 1 does nothing on
                // purpose, and values not listed fall through the switch with no action.
                int linkType = data.getLinkType();
                switch (linkType){
                    //信息
                    case 0:
                        // An id of 0 counts as absent, so no screen is opened.
                        if(data.getInfoId()!=0) {
                            mContext.startActivity(new Intent(mContext, InformationDetailActivity.class).putExtra("infoId",data.getInfoId()));
                        }
                        break;
                    case 1:
                        break;
                    //商品
                    case 2:
                        if(data.getAssociationId()!=0) {
                            // The product screen always gets fromShopping set to true along with
                            // goodsId.
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("goodsId",data.getAssociationId()).putExtra("fromShopping",true));
                        }
                        break;
                }
            }
        });
    }

    private void handleAnnouncementData(AnnouncementHolder viewHolder ,BannerData data, int position, int size){
        String title = data.getInfoTitle();
        String time = data.getPublishTime();
        // Null or empty text is shown as blank, so a recycled row never keeps the previous item's
        // text.
        viewHolder.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        viewHolder.tvDate.setText(TextUtil.isEmpty(time) ? "" : time);

        //条目点击事件
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int linkType = data.getLinkType();
                switch (linkType){
                    //信息
                    case 0:
                        if(data.getInfoId()!=0) {
                            mContext.startActivity(new Intent(mContext, InformationDetailActivity.class).putExtra("infoId",data.getInfoId()));
                        }
                        break;
                    case 1:
                        break;
                    //商品
                    case 2:
                        if(data.getAssociationId()!=0) {
                            mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("goodsId",data.getAssociationId()).putExtra("fromShopping",true));
                        }
                        break;
                }
            }
        });
    }


    private void handleVideoData(VideoHolder viewHolder ,BannerData data, int position, int size){
        // Video items only load the URL as an image, with no player and no tap listener.
        GlideX.load(mContext, data.getBannerImg(), viewHolder.imageView);
    }

}
