/*
 * Shows the user's addresses as a paged list with pull-to-refresh and load-more. The field current
 * is the page number shared by every list request: refresh, resume and deletion reset it to 1,
 * load-more raises it, and a failed request for a later page lowers it again. A page-1 result
 * replaces the adapter data, while later pages are appended. The add and edit actions open
 * AddressEditActivity. Deletion goes through the edit request with a delete flag and then triggers
 * a refresh.
 */
package com.brirovia.uniapp2.ui.address;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.AddressAdapter;
import com.brirovia.uniapp2.core.App;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.AddressItemDTO;
import com.brirovia.uniapp2.data.AddressListResp;
import com.brirovia.uniapp2.databinding.ActivityAddressManagerBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 管理地址
 */
public class AddressManagerActivity extends BaseActivity<ActivityAddressManagerBinding> implements View.OnClickListener, OnRefreshLoadMoreListener {

    /**
     * Sent as "size" with each list request.
     */
    private static final int PAGE_SIZE = 10;

    private AddressAdapter adapter;

    private ClassicalConfirmDialog deleteDialog;

    /**
     * 1-based page number of the most recent list request.
     */
    private int current = 1;

    /**
     * Skips the reload on the first onResume, because init() has already requested page 1. Later
     * resumes, such as returning from the edit screen, reload from page 1 to show any changes.
     */
    private boolean isFirst = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirst) {
            isFirst = false;
        } else {
            current = 1;
            getAddressList();
        }
    }

    @Override
    protected void init() {
        binding.ivBack.setOnClickListener(this);
        binding.btAdd.setOnClickListener(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        adapter = new AddressAdapter(this);
        adapter.setListener(new AddressAdapter.Listener() {
            @Override
            public void onEdit(AddressItemDTO item) {

                long id = item.getId();

                Intent intent = new Intent(mContext, AddressEditActivity.class);
                intent.putExtra("addressId", id);
                startActivity(intent);
            }

            @Override
            public void onDelete(AddressItemDTO item) {
                if (deleteDialog == null) {
                    deleteDialog = new ClassicalConfirmDialog("是否删除该地址", "删除");
                }
                // The listener is replaced on every delete tap so the confirm action removes the
                // item tapped now, not the one captured when the dialog was first built.
                deleteDialog.setListener(new ClassicalConfirmDialog.Listener() {
                    @Override
                    public void onConfirm(ClassicalConfirmDialog dialog) {
                        // 删除地址
                        addressDelete(item.getId());
                    }
                });
                deleteDialog.show(getSupportFragmentManager());
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));

        // 获取地址列表
        getAddressList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.bt_add) {

            Intent intent = new Intent(this, AddressEditActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 获取地址列表
     */
    private void getAddressList() {

        Map<String, Object> params = new HashMap<>();
        params.put("current", current);
        params.put("size", PAGE_SIZE);
        params.put("userId", App.getInstance().getUserId_2());

        ReGo.getAddressList(params).enqueue(new ReCallBack<AddressListResp>() {
            @Override
            public void response(AddressListResp resp) {
                super.response(resp);

                List<AddressItemDTO> addressItemDTOList = resp.getData().getList();
                // An empty or null later page leaves the list unchanged, while an empty first page
                // clears it.
                if (addressItemDTOList != null && addressItemDTOList.size() > 0) {
                    if (current == 1) {
                        adapter.setNewData(addressItemDTOList);
                    } else {
                        adapter.add(addressItemDTOList);
                    }
                } else if (current == 1) {
                    adapter.setNewData(new ArrayList<>());
                }
                // When the server reports no next page, load-more is turned off until the next
                // refresh.
                binding.refreshLayout.setNoMoreData(!resp.getData().isHasNextPage());
            }

            @Override
            public void complete() {
                super.complete();
                // When responded() is false for a later page, the increment made in onLoadMore is
                // undone. For example, a failure on page 3 leaves current at 2, so the next
                // load-more asks for page 3 again.
                if (!responded() && current > 1) {
                    current--;
                }
                // 停止刷新和加载更多
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 删除地址
     */
    private void addressDelete(long id) {

        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("userId", App.getInstance().getUserId_2());
        // Deletion reuses the edit request; the isDelete flag of 1 and the id mark the record to
        // remove.
        params.put("isDelete", 1);

        ReGo.addressEdit(params).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "地址已删除");

                // 刷新地址列表
                binding.refreshLayout.autoRefresh();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before the request; a failed request lowers it again for a retry.
        current++;
        getAddressList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts from the first page, whose result then replaces the adapter
        // data.
        current = 1;
        getAddressList();
    }
}
