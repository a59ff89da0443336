/*
 * Message home list showing up to four message groups for the logged-in user. It loads once in
 * init and again on each later resume and on pull-to-refresh. Every path ends the refresh spinner:
 * directly when no user id is stored, otherwise in the callback's complete.
 */
package com.brirovia.uniapp2.ui.home.sub;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.brirovia.uniapp2.adapter.MessageHomeAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.MessageHomeResp;
import com.brirovia.uniapp2.databinding.FragmentMessageSubBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageSubFragment extends BaseFragment<FragmentMessageSubBinding> implements OnRefreshListener {

    private MessageHomeAdapter adapter;
    /** 是否第一次 */
    private boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows init, which has already loaded, so only later resumes reload.
        if (isFirst) {
            isFirst = false;
        } else {
            // 当界面重新可见时, 重新获取消息
            getMessageHomeList();
        }
    }

    @Override
    protected void init() {
        binding.refreshLayout.setOnRefreshListener(this);
        adapter = new MessageHomeAdapter(mContext);
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getMessageHomeList();
    }

    /** 未登录不显示 */
    private void getMessageHomeList() {
        // Without a user id nothing is requested. The spinner is still finished so a
        // pull-to-refresh does not hang.
        if (TextUtil.isEmpty(App.getInstance().getUserId_2())) {
            binding.refreshLayout.finishRefresh();
            return;
        }
        ReGo.getMessageHomeList(App.getInstance().getUserId_2()).enqueue(new ReCallBack<MessageHomeResp>() {
            @Override
            public void response(MessageHomeResp resp) {
                super.response(resp);
                if (adapter != null) {
                    MessageHomeResp.Data data = resp.getData();
                    // A raw List holds the differing message types. Fixed order is hot, system,
                    // pre, interaction, and null groups are skipped, so the list has zero to four
                    // items.
                    List homeItems = new ArrayList<>();
                    if (data.getHotMsg() != null) {
                        homeItems.add(data.getHotMsg());
                    }
                    if (data.getSysMsg() != null) {
                        homeItems.add(data.getSysMsg());
                    }
                    if (data.getPreMsg() != null) {
                        homeItems.add(data.getPreMsg());
                    }
                    if (data.getInteractionMsg() != null) {
                        homeItems.add(data.getInteractionMsg());
                    }
                    adapter.setNewData(homeItems);
                }
            }

            @Override
            public void complete() {
                super.complete();
                // Runs on success and failure alike, so the spinner always stops.
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMessageHomeList();
    }
}
