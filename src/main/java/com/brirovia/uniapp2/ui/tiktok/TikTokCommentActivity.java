/*
 * Lists the comments for one item and posts new ones. The item is the "linkId" extra, and the
 * screen sits over a translucent background. init loads the list once and wires the close,
 * blank-area and send clicks. Send checks the text length and calls addComment. On response,
 * addComment clears the input, adds one to the total read back from tvTotal's text, and puts a
 * locally built comment at the top. A text watcher shows a character counter once the input passes
 * 100.
 */
package com.brirovia.uniapp2.ui.tiktok;

import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.CommentTikTokAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.core.CorePreference;
import com.brirovia.uniapp2.data.CommentItemDTO;
import com.brirovia.uniapp2.data.CommentListResp;
import com.brirovia.uniapp2.data.LoginResp;
import com.brirovia.uniapp2.databinding.ActivityTiktokCommentBinding;
import com.brirovia.uniapp2.interfacex.TextWatcher;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.DateUtil;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TikTokCommentActivity extends BaseActivity<ActivityTiktokCommentBinding> implements View.OnClickListener {
    private CommentTikTokAdapter adapter;
    private long linkId;

    @Override
    protected void init() {
        getWindow().setBackgroundDrawableResource(R.color.blackTrans1);
        // Defaults to 0 when the extra is missing; both the list request and the add request send
        // this value.
        linkId = getIntent().getLongExtra("linkId", 0);
        adapter = new CommentTikTokAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        initClickEvent();
        getCommentsList();
        binding.etTiktokBottom.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // The counter shows only above 100 characters: 101 characters shows "101/100".
                    // At 100 or fewer it is INVISIBLE, so it keeps its layout space.
                    if (s.length() > 100) {
                        binding.tvLimit.setVisibility(View.VISIBLE);
                        binding.tvLimit.setText(s.length() + "/100");
                    } else {
                        binding.tvLimit.setVisibility(View.INVISIBLE);
                    }
                } else {
                    binding.tvLimit.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initClickEvent() {
        binding.vBlank.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.tvSend.setOnClickListener(this);
    }

    private void getCommentsList() {
        Map<String, Object> map = new HashMap<>();
        // addComment sends the same commentType 1, so listing and posting refer to the same kind
        // of comment.
        map.put("commentType", 1);
        map.put("linkId", linkId);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getCommentsList(map).enqueue(new ReCallBack<CommentListResp>() {
            @Override
            public void response(CommentListResp resp) {
                super.response(resp);
                List<CommentItemDTO> list = resp.getData().getList();
                // addComment parses the "<total>条评论" text back, so this format and the one used
                // there must stay matched.
                binding.tvTotal.setText(resp.getData().getTotal() + "条评论");
                // A null or empty list leaves the adapter's current data as it is.
                if (list != null && list.size() > 0) {
                    adapter.setNewData(list);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.v_blank:
                onBackPressed();
                break;
            case R.id.tv_send:
                String content = binding.etTiktokBottom.getText().toString();
                // Empty input is ignored without a message.
                if (TextUtil.isEmpty(content)) {
                    return;
                }
                // The 100-character limit here is the same threshold the text watcher uses for the
                // counter.
                if (content.length() > 100) {
                    ToastUtil.show(mContext, "评论内容不超过100字符");
                    return;
                } else {
                    addComment();
                }
                break;
        }
    }

    private void addComment() {
        final String content = binding.etTiktokBottom.getText().toString();
        // The comment is built locally from stored user info and the current time, so it can be
        // shown at once without fetching the list again.
        LoginResp.Data userInfo = new CorePreference(mContext).getUserInfo();
        final CommentItemDTO commentItemDTO = new CommentItemDTO();
        commentItemDTO.setCommentContent(content);
        commentItemDTO.setLoginName(userInfo.getLoginName());
        commentItemDTO.setUserAvatar(userInfo.getUserAvatar());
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
                binding.etTiktokBottom.setText("");
                // Strips the suffix and adds one, for example "5条评论" becomes 5 and then "6条评论".
                String string = binding.tvTotal.getText().toString().replace("条评论", "");
                binding.tvTotal.setText(String.format("%d条评论", Integer.parseInt(string) + 1));
                // Inserting at index 0 puts the new comment first, and notifyDataSetChanged
                // redraws the whole list.
                adapter.getDataList().add(0, commentItemDTO);
                adapter.notifyDataSetChanged();
            }
        });
    }
}
