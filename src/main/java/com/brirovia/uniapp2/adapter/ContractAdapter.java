/*
 * Binds contract rows in a list: each row shows a contract number, shop name and date, and its
 * view button opens the attachment. The attachment path picks the viewer. A path ending in .pdf,
 * in any letter case, goes to the PDF viewer as one string. Any other path is split on commas into
 * a list of image entries for the browse screen. A row with an empty path gets a button that only
 * shows an error toast.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.ContractItem;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerContractBinding;
import com.brirovia.uniapp2.ui.BrowseActivity;
import com.brirovia.uniapp2.ui.PDFViewerActivity;
import com.brirovia.uniapp2.util.TextUtil;
import com.brirovia.uniapp2.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContractAdapter extends BaseAdapterX<ContractItem, RecyclerContractBinding> {

    /**
     * Kept next to the base class context and used to inflate rows, start both viewer activities
     * and show the toast.
     */
    private Context mContext;

    public ContractAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolderX<RecyclerContractBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerContractBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_contract, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerContractBinding vh, ContractItem data, int position) {
        if (data != null) {
            String code = data.getAgreementCode();

            // An empty or null code still shows the bare label with nothing after it, instead of
            // hiding the label.
            vh.tvCode.setText(!TextUtil.isEmpty(code) ? "合同编号：" + code : "合同编号：");

            String shopName = data.getShopName();
            vh.tvStoreName.setText(TextUtil.isEmpty(shopName) ? "" : shopName);

            String date = data.getAgreementDate();
            vh.tvDate.setText(!TextUtil.isEmpty(date) ? date : "");

            String path = data.getAgreementFile();
            // The click listener is set in both branches, so a recycled row never keeps a listener
            // that holds an earlier item's path.
            if (TextUtil.isEmpty(path)) {
                vh.tvView.setOnClickListener(v -> {
                    ToastUtil.show(mContext, "附件链接出错");
                });
            } else {
                vh.tvView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extension check lowercases the path first, so a file named a.PDF
                        // also opens the PDF viewer.
                        if (path.toLowerCase().endsWith(".pdf")) {
                            Intent intent = new Intent(mContext, PDFViewerActivity.class);
                            intent.putExtra("path", path);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, BrowseActivity.class);
                            // Each comma-separated piece becomes one entry. For example,
                            // "a.jpg,b.png" gives two entries, and a path without a comma gives a
                            // single entry. Pieces are not trimmed, so spaces after commas stay in
                            // the paths.
                            String[] array = path.split(",");
                            List<PictureVideoData> dataList = new ArrayList<>();
                            for (String p : array) {
                                PictureVideoData d = new PictureVideoData();
                                d.setType(0);
                                d.setPath(p);
                                dataList.add(d);
                            }
                            // ArrayList is Serializable, so the list goes into the intent as one
                            // extra; its PictureVideoData elements must also be serializable for
                            // the extra to be written.
                            intent.putExtra("dataList", (Serializable) dataList);
                            mContext.startActivity(intent);
                        }
                    }
                });
            }


        }
    }

}
