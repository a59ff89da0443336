/*
 * Lists interaction messages with an avatar, a title, a relative time, the content and an optional
 * cover image, and routes taps by the message's sysStatus. Status 4 opens the comment detail
 * directly. Statuses 5 and 6 first fetch the current user's video list through ReGo and open the
 * browser only if the linked video is still in it. mContext holds the same Context passed to the
 * base class and is used for inflation, navigation and toasts.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.data.MyVideoListResp;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.data.VideoItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerMessageType3Binding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.comment.CommentDetailActivity;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class InteractiveMessageAdapter extends BaseAdapterX<MessageDTO, RecyclerMessageType3Binding> {
    private Context mContext;

    public InteractiveMessageAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public BaseViewHolderX<RecyclerMessageType3Binding> onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_message_type_3, parent, false);
        return new BaseViewHolderX<>(RecyclerMessageType3Binding.bind(view));
    }

    @Override
    public void onBindViewHolder(RecyclerMessageType3Binding binding, MessageDTO data, int position) {
        // 用户头像
        GlideX.load(mContext, data.getLinkAvatar(), binding.ivAvatar);
        // 用户昵称
        String userName = data.getMessageTitle();
        binding.tvTitle.setText(TextUtil.isEmpty(userName) ? "" : userName);
        // 时间
        String time = data.getCreateTime();
        // createTime must match yyyy-MM-dd HH:mm:ss; it is parsed to epoch milliseconds and handed
        // to DateUtil.getDifferDate. Text that fails to parse ends in the rethrown unchecked
        // exception rather than a blank time.
        if (!TextUtil.isEmpty(time)) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                Date date = sdf.parse(time);
                long timeMillions = date.getTime();
                binding.tvTime.setText(DateUtil.getDifferDate(timeMillions));
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
        // 消息内容
        String message = data.getMessageContent();
        binding.tvContent.setText(TextUtil.isEmpty(message) ? "" : message);
        // 视频封面
        String coverUrl = data.getBannerImg();
        // The banner is hidden with GONE when there is no cover and made visible otherwise, since
        // a recycled row may carry either state.
        if (TextUtil.isEmpty(coverUrl)) {
            binding.ivBanner.setVisibility(View.GONE);
        } else {
            binding.ivBanner.setVisibility(View.VISIBLE);
            GlideX.load(context, coverUrl, R.color.greyError, binding.ivBanner);
        }
        // 点击跳转
        String sysStatus = data.getSysStatus();
        if (!TextUtil.isEmpty(sysStatus)) {
            binding.root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any other non-empty status value makes the tap do nothing.
                    if (sysStatus.equals("4")) {
                        Intent intent = new Intent(mContext, CommentDetailActivity.class);
                        intent.putExtra("commentId", data.getLinkId());
                        intent.putExtra("isMine", false);
                        mContext.startActivity(intent);
                    } else if (sysStatus.equals("5") || sysStatus.equals("6")) {
                        // 请求视频列表 用于判断本视频是否从列表删除
                        getMyVideoList(data.getLinkId());
                    }
                }
            });
        } else {
            // A no-op listener replaces any listener set while this recycled view showed a message
            // with a status.
            binding.root.setOnClickListener(v -> {

            });
        }
    }

    /**
     * 视频列表
     */
    private void getMyVideoList(long linkId) {
        // getUserId_2 from the App singleton selects whose video list is fetched; the request runs
        // asynchronously and the result is handled in response.
        String userId = App.getInstance().getUserId_2();
        ReGo.getMyVideoList(userId).enqueue(new ReCallBack<MyVideoListResp>() {
            @Override
            public void response(MyVideoListResp response) {
                super.response(response);
                // response.getData() and its list are used without checks, so the scan expects a
                // response that carries a list.
                List<VideoItemDTO> list = response.getData().getList();
                // 看是否要跳转到该视频
                VideoItemDTO temp = null;
                PictureVideoData data = new PictureVideoData();
                boolean isToBrowse = false;
                // A linear scan finds the first video whose id equals linkId; an empty list or no
                // match leaves isToBrowse false, which leads to the deleted-video toast.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getVideoId() == linkId) {
                        isToBrowse = true;
                        data.setCover(list.get(i).getVideoImage());
                        data.setPath(list.get(i).getVideoUrl());
                        data.setVideoId(list.get(i).getVideoId());
                        data.setType(1);
                        temp = list.get(i);
                        break;
                    }
                }
                if (isToBrowse) {
                    // 浏览图片或视频
                    Intent intent = new Intent(mContext, BrowseActivity.class);
                    // The cast selects the Serializable overload of putExtra; the browser receives
                    // a one-element list and starts at position 0 with isMine true.
                    intent.putExtra("dataList", (Serializable) Collections.singletonList(data));
                    intent.putExtra("position", 0);
                    intent.putExtra("isMine", true);
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.show(mContext, "该视频已被删除");
                }
            }
        });
    }
}
