/*
 * Shows a paged, pull-to-refresh list of messages for the current user. init reads the arguments,
 * wires the refresh layout and adapter, then requests the first page. One page counter, current,
 * is shared by refresh, load-more and the request callback. Refresh resets it to 1 and clears the
 * no-more flag, load-more advances it, and the callback replaces the adapter's rows on page 1 or
 * appends them on later pages. The server's hasNextPage flag, not the list length, decides when
 * load-more is switched off.
 */
package com.brirovia.uniapp2.ui.message.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.adapter.InteractiveMessageAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.MessageDTO;
import com.brirovia.uniapp2.data.MessageListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshFullBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InteractiveMessageFragment extends BaseFragment<SimpleRefreshFullBinding> implements OnRefreshLoadMoreListener {

	private static final int TYPE_RECEIVED = 0;
	private static final int TYPE_SEND = 1;
	/**
	 * Rows asked for per request, sent as the size parameter.
	 */
	private static final int PAGE_SIZE = 10;

	public static InteractiveMessageFragment newInstance(int type) {
		Bundle args = new Bundle();
		args.putInt("type", type);
		InteractiveMessageFragment fragment = new InteractiveMessageFragment();
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * One-based number of the page being requested; the callback reads it to choose between
	 * replacing and appending.
	 */
	private int current = 1;
	private int type;
	private InteractiveMessageAdapter adapter;

	@Override
	protected void init() {

		if (getArguments() != null) {
			type = getArguments().getInt("type");
		}

		binding.refreshLayout.setOnRefreshLoadMoreListener(this);

		adapter = new InteractiveMessageAdapter(mContext);
		binding.rv.setAdapter(adapter);
		binding.rv.setLayoutManager(new LinearLayoutManager(mContext));

		//获取消息列表
		getMessageList();
	}

	private void getMessageList() {
		Map<String, Object> params = new HashMap<>();
		params.put("messageType", 3);
		params.put("current", current);
		params.put("size", PAGE_SIZE);
		params.put("userId", App.getInstance().getUserId_2());
		ReGo.getMessageList(params).enqueue(new ReCallBack<MessageListResp>() {
			@Override
			public void response(MessageListResp data) {
				super.response(data);
				List<MessageDTO> list = data.getData().getList();
				if (list != null && list.size() > 0) {
					// Page 1 replaces the rows so a refresh drops stale entries; later pages
					// append.
					if (current == 1) {
						adapter.setNewData(list);
					} else {
						adapter.add(list);
					}
				} else {
					// An empty first page clears the list, while an empty later page leaves the
					// rows already shown untouched.
					if (current == 1) {
						adapter.setNewData(new ArrayList<>());
					}
				}
				// Only a false hasNextPage turns load-more off, and only onRefresh turns it back
				// on.
				if (!data.getData().isHasNextPage()) {
					binding.refreshLayout.setNoMoreData(true);
				}
			}

			@Override
			public void complete() {
				super.complete();
				if (!responded() && current > 1) {
					current--;
				}
				// Both finish calls run on every completion because this one request method serves
				// both refresh and load-more.
				binding.refreshLayout.finishRefresh();
				binding.refreshLayout.finishLoadMore();
			}
		});
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// Incremented before the request; a failed request lowers it again, so it is retried.
		current++;
		getMessageList();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		current = 1;
		binding.refreshLayout.setNoMoreData(false);
		getMessageList();
	}
}
