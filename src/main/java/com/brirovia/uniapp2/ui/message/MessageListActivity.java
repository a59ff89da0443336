/*
 * Shows one type of message as a paged list with pull-to-refresh and load-more. The shared page
 * counter current drives every request: refresh resets it to 1, load-more raises it, and a later
 * page that gets no response lowers it again. Page 1 replaces the adapter's data and later pages
 * are appended to it. A booking audit from an item is sent to the server, and the list then
 * reloads from page 1 so the updated state shows.
 */
package com.brirovia.uniapp2.ui.message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.MessageTypeAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.data.MessageListResp;
import com.brirovia.uniapp2.databinding.ActivityMessageListBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding> implements OnRefreshLoadMoreListener {

    /**
     * One-based page number that getMessageList sends as "current".
     */
    private int current = 1;
    private static final int PAGE_SIZE = 10;
    private int messageType;
    private MessageTypeAdapter adapter;

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // Values 0 to 3 pick a title; any other value gets a blank title but is still sent to the
        // server as the message type.
        messageType = getIntent().getIntExtra("messageType", 0);
        String title;
        if (messageType == 0) {
            title = "官方小助手";
        } else if (messageType == 1) {
            title = "系统消息";
        } else if (messageType == 2) {
            title = "预约消息";
        } else if (messageType == 3) {
            title = "互动消息";
        } else {
            title = "";
        }
        binding.tvTitle.setText(title);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new MessageTypeAdapter(mContext);
        // Item actions from the adapter come back here as an audit value for that message.
        adapter.setListener(new MessageTypeAdapter.Listener() {
            @Override
            public void preMsgEdit(MessageDTO item, int audit) {
                editBookingAudit(item, audit);
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));


        getMessageList();
    }

    private void getMessageList() {
        Map<String, Object> map = new HashMap<>();
        map.put("messageType", messageType);
        map.put("current", current);
        map.put("size", PAGE_SIZE);
        map.put("userId", App.getInstance().getUserId_2());
        ReGo.getMessageList(map).enqueue(new ReCallBack<MessageListResp>() {
            @Override
            public void response(MessageListResp resp) {
                super.response(resp);
                List<MessageDTO> list = resp.getData().getList();
                // A non-empty page 1 replaces the list and later pages are appended; an empty page
                // 1 clears the list, while an empty later page leaves it as it is.
                if (list != null && list.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(list);
                    } else {
                        adapter.add(list);
                    }
                } else {
                    if (current == 1) {
                        adapter.setNewData(new ArrayList<>());
                    }
                }

                // Only switched on here; a reload from page 1 switches it back off first.
                if (!resp.getData().isHasNextPage()) {
                    binding.refreshLayout.setNoMoreData(true);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Without a response, a later page's number is stepped back, e.g. a failed page 3
                // leaves current at 2, so the next load-more asks for page 3 again.
                if (!responded() && current > 1) {
                    current--;
                }
                // Both finish calls run, so the spinner stops whichever gesture started the
                // request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    private void editBookingAudit(MessageDTO item, int audit) {
        Map<String, Object> map = new HashMap<>();
        map.put("audit", audit);
        map.put("userPhone", item.getMobile());
        map.put("bookingId", item.getLinkId());
        map.put("userId", item.getUserId());
        ReGo.editBookingAudit(map).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                // Reloading from page 1 with the no-more flag cleared replaces the whole list and
                // shows the audited item in its new state.
                current = 1;
                binding.refreshLayout.setNoMoreData(false);
                getMessageList();
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is increased before the request; a failed request lowers it again.
        current++;
        getMessageList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes the response replace the list instead of appending to it.
        current = 1;
        binding.refreshLayout.setNoMoreData(false);
        getMessageList();
    }
}
