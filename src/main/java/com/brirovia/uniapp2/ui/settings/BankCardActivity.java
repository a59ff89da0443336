/*
 * Lists the user's bank cards and reloads them on every resume, so a card added in
 * BankBindActivity shows once that screen closes. The adapter reports two actions. A pick returns
 * the card as the result and finishes. A delete asks for confirmation through one shared dialog,
 * then fetches the list again. The add button opens BankBindActivity with no card id.
 */
package com.brirovia.uniapp2.ui.settings;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brirovia.uniapp2.adapter.BankcardAdapter;
import com.brirovia.uniapp2.core.BaseActivity;
import com.brirovia.uniapp2.core.BaseResp;
import com.brirovia.uniapp2.data.BankcardItemDTO;
import com.brirovia.uniapp2.data.BankcardListResp;
import com.brirovia.uniapp2.databinding.ActivityBankCardBinding;
import com.brirovia.uniapp2.dialog.ClassicalConfirmDialog;
import com.brirovia.uniapp2.network.ReCallBack;
import com.brirovia.uniapp2.network.ReGo;
import com.brirovia.uniapp2.util.ToastUtil;

/**
 * 银行卡列表；"select" 为 true 时点选一张返回 "data"
 */
public class BankCardActivity extends BaseActivity<ActivityBankCardBinding> {

    private BankcardAdapter adapter;
    private ClassicalConfirmDialog deleteDialog;

    @Override
    protected void onResume() {
        super.onResume();
        getBankcardList();
    }

    @Override
    protected void init() {
        adapter = new BankcardAdapter(this);
        // Passes the caller's "select" flag to the adapter; without the extra it is false.
        adapter.setSelect(getIntent().getBooleanExtra("select", false));
        adapter.setListener(new BankcardAdapter.Listener() {
            @Override
            public void onSelected(BankcardItemDTO data) {
                // Hands the chosen card back under "data" with RESULT_OK and closes at once.
                setResult(RESULT_OK, new Intent().putExtra("data", data));
                finish();
            }

            @Override
            public void onDelete(BankcardItemDTO data, int position) {
                // The dialog is built once and reused for every delete.
                if (deleteDialog == null) {
                    deleteDialog = new ClassicalConfirmDialog("是否删除该银行卡", "删除");
                }
                // The listener is replaced on every tap, so confirming deletes the card tapped
                // last, not the one from the first tap.
                deleteDialog.setListener(dialog -> bankcardDelete(data.getId()));
                deleteDialog.show(getSupportFragmentManager());
            }
        });
        binding.rv.setAdapter(adapter);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        binding.btAdd.setOnClickListener(v -> startActivity(new Intent(mContext, BankBindActivity.class)));
    }

    private void getBankcardList() {
        ReGo.getBankcardList().enqueue(new ReCallBack<BankcardListResp>() {
            @Override
            public void response(BankcardListResp resp) {
                super.response(resp);
                // The whole list is replaced with each response.
                adapter.setNewData(resp.getData());
            }
        });
    }

    private void bankcardDelete(long id) {
        ReGo.bankcardDelete(id).enqueue(new ReCallBack<BaseResp>() {
            @Override
            public void response(BaseResp resp) {
                super.response(resp);
                ToastUtil.show(mContext, "银行卡已删除");
                // The list is fetched again after a delete, not edited locally, so it shows what
                // the server returns.
                getBankcardList();
            }
        });
    }
}
