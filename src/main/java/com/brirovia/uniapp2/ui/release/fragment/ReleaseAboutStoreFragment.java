/*
 * Lists stores with refresh and load-more switched off and hands the tapped store back to the
 * hosting activity as its result. The list is requested once from init. A selection puts the store
 * and a type of 0 into the result intent, then finishes the host.
 */
package com.brirovia.uniapp2.ui.release.fragment;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.adapter.ReleaseAboutStoreAdapter;
import com.brirovia.uniapp2.core.BaseFragment;
import com.brirovia.uniapp2.data.StoreItemDTO;
import com.brirovia.uniapp2.data.StoreListResp;
import com.brirovia.uniapp2.databinding.SimpleRefreshBinding;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.ui.release.ReleaseAboutActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseAboutStoreFragment extends BaseFragment<SimpleRefreshBinding> {

    private ReleaseAboutStoreAdapter adapter;

    @Override
    protected void init() {
        binding.getRoot().setBackgroundResource(R.color.white);
        // One unpaged fetch fills the list, so neither pull gesture is offered.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        adapter = new ReleaseAboutStoreAdapter(mContext);
        // Result code -1 is Activity.RESULT_OK; the casts tie this fragment to
        // ReleaseAboutActivity as its host, which is finished right after the result is set.
        adapter.setListener(new ReleaseAboutStoreAdapter.Listener() {
            @Override
            public void onSelect(StoreItemDTO storeItemDTO) {

                ((ReleaseAboutActivity) mContext).setResult(-1, new Intent().putExtra("data", storeItemDTO).putExtra("type", 0));
                ((ReleaseAboutActivity) mContext).finish();
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        getStoreList();
    }

    private void getStoreList(){
        Map<String, Object> params = new HashMap<>();
        params.put("shopName", "");
        ReGo.getStoreList(params).enqueue(new ReCallBack<StoreListResp>() {
            @Override
            public void response(StoreListResp storeListResp) {
                super.response(storeListResp);
                List<StoreItemDTO> list = storeListResp.getData().getList();
                // A null or empty list leaves the adapter as it was, and no empty view is shown.
                if (list != null && list.size() > 0) {
                    adapter.setNewData(list);
                }
            }
        });
    }
}
