/*
 * Comment panel for one video whose id is passed through newInstance arguments as "linkId". init
 * wires up the list, the close handlers and the send button, then loads the comments once. A
 * successful post is not reloaded from the server: a record built from the cached user is put at
 * the top, and the header count goes up by one after being parsed from its own text. The
 * 100-character limit shows up twice: the counter appears only past it, and send refuses longer
 * text.
 */
package com.brirovia.uniapp2.ui.tiktok.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.adapter.CommentTikTokAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentListResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.FragmentTiktokCommentBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Comment panel over the video pager, the in-page form of TikTokCommentActivity: lists the comments
 * of one video and adds new ones of at most 100 characters; closing removes the panel.
 */
public class TikTokCommentFragment extends BaseFragment<FragmentTiktokCommentBinding> {
    private CommentTikTokAdapter adapter;
    private long linkId;

    /**
     * init reads "linkId" through requireArguments, which throws when a fragment has no arguments,
     * so instances should come from here.
     */
    public static TikTokCommentFragment newInstance(long videoId) {
        TikTokCommentFragment fragment = new TikTokCommentFragment();
        Bundle args = new Bundle();
        args.putLong("linkId", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void init() {
        linkId = requireArguments().getLong("linkId");
        adapter = new CommentTikTokAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Both views close the panel the same way.
        binding.vBlank.setOnClickListener(v -> close());
        binding.ivClose.setOnClickListener(v -> close());
        binding.tvSend.setOnClickListener(v -> {
            String content = binding.etTiktokBottom.getText().toString();
            // An empty box is ignored without any message.
            if (TextUtil.isEmpty(content)) {
                return;
            }
            // Length counts Java chars, so 100 is the most accepted; 101 shows the toast and
            // leaves the text in place.
            if (content.length() > 100) {
                ToastUtil.show(mContext, "评论内容不超过100字符");
            } else {
                addComment(content);
            }
        });
        binding.etTiktokBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The counter appears only past the limit, e.g. 105 characters read 105/100;
                // INVISIBLE keeps its space in the layout.
                if (s != null && s.length() > 100) {
                    binding.tvLimit.setVisibility(View.VISIBLE);
                    binding.tvLimit.setText(s.length() + "/100");
                } else {
                    binding.tvLimit.setVisibility(View.INVISIBLE);
                }
            }
        });
        getCommentsList();
    }

    private void close() {
        // commitAllowingStateLoss lets the panel close even after the activity's state has been
        // saved, at the cost of the removal possibly not surviving a restore.
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    private void getCommentsList() {
        Map<String, Object> map = new HashMap<>();
        // Listing and posting both send commentType 1.
        map.put("commentType", 1);
        map.put("linkId", linkId);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getCommentsList(map).enqueue(new ReCallBack<CommentListResp>() {
            @Override
            public void response(CommentListResp resp) {
                super.response(resp);
                List<CommentItemDTO> list = resp.getData().getList();
                // Written as the total followed by 条评论; addComment parses this text back into a
                // number, so the format has to stay the same.
                binding.tvTotal.setText(resp.getData().getTotal() + "条评论");
                // A null or empty page leaves the adapter's current data in place.
                if (list != null && list.size() > 0) {
                    adapter.setNewData(list);
                }
            }
        });
    }

    private void addComment(String content) {
        // The local copy takes the cached user's login name and avatar, so the new comment can be
        // shown without a reload.
        LoginResp.Data userInfo = new CorePreference(mContext).getUserInfo();
        CommentItemDTO commentItemDTO = new CommentItemDTO();
        commentItemDTO.setCommentContent(content);
        commentItemDTO.setLoginName(userInfo.getLoginName());
        commentItemDTO.setUserAvatar(userInfo.getUserAvatar());
        // The creation time is formatted by DateUtil.getDifferDate from the current time.
        commentItemDTO.setCreateTime(DateUtil.getDifferDate(System.currentTimeMillis()));

        Map<String, Object> map = new HashMap<>();
        map.put("audit", 0);
        map.put("commentType", 1);
        map.put("commentContent", content);
        map.put("userId", App.getInstance().getUserId_2());
        map.put("linkId", linkId);
        ReGo.addComment(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                // The input is cleared only after the server accepts the post, so after a failure
                // the text is still there.
                binding.etTiktokBottom.setText("");
                // Example: "12条评论" becomes "12", then the header is set to "13条评论".
                String total = binding.tvTotal.getText().toString().replace("条评论", "");
                binding.tvTotal.setText(String.format("%d条评论", Integer.parseInt(total) + 1));
                // Inserted at the top of the adapter's list, then the whole list is redrawn.
                adapter.getDataList().add(0, commentItemDTO);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
