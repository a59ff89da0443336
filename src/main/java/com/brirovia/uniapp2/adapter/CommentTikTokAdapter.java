/*
 * Binds comments for a compact list: avatar with a default image resource, login name, content and
 * creation time, each shown blank when null or empty. Rows are inflated from
 * recycler_comment_tiktok through view binding.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerCommentTiktokBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class CommentTikTokAdapter extends BaseAdapterX<CommentItemDTO , RecyclerCommentTiktokBinding> {

    /**
     * A single formatter shared by all instances; SimpleDateFormat is not thread-safe, so any use
     * of it should stay on one thread.
     */
    private static final SimpleDateFormat SDF = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public CommentTikTokAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerCommentTiktokBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerCommentTiktokBinding.bind(LayoutInflater.from(context)
                .inflate(R.layout.recycler_comment_tiktok,parent,false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerCommentTiktokBinding binding, CommentItemDTO dto, int position) {
        String url = dto.getUserAvatar();
        GlideX.load(context,url,R.drawable.icon_default_avatar,binding.ivAvatar);
        // Shows the login name rather than the user name, as CommentAdapter also does.
        String userName = dto.getLoginName();
        binding.tvUserName.setText(TextUtil.isEmpty(userName) ? "" : userName);

        String content = dto.getCommentContent();
        binding.tvContent.setText(TextUtil.isEmpty(content) ? "" : content);

        String time = dto.getCreateTime();
        binding.tvTime.setText(TextUtil.isEmpty(time) ? "" : time);
    }
}
