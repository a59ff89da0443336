/*
 * Binds enterprise rows that show name, credit code, legal person and address, and sets each row's
 * tap handler from its approval status. A null status marks a row that can be picked. Tapping it
 * moves a single selection index, refreshes the old and new rows so only one check icon shows,
 * and, in select mode, reports the item to the listener. Status 0 shows an auditing badge and
 * reports the tap. Status 2 shows a failed badge and asks the listener to edit the item. Status 1
 * removes the tap handler.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.EnterpriseItem;
import com.brirovia.uniapp2.databinding.RecyclerEnterpriseInReviewBinding;
import com.brirovia.uniapp2.util.TextUtil;

public class EnterpriseInReviewAdapter extends BaseAdapterX<EnterpriseItem, RecyclerEnterpriseInReviewBinding> {

    private Context mContext;

    /**
     * Adapter position of the selected row, with -1 meaning nothing is selected. It lives across
     * binds and is not adjusted when rows are inserted or removed.
     */
    private int selectIndex = -1;
    /**
     * Read on each bind. Changing it does not redraw rows that are already shown; they keep their
     * old icon state until they are bound again.
     */
    private boolean selectMode;
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    public EnterpriseInReviewAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public BaseViewHolderX<RecyclerEnterpriseInReviewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerEnterpriseInReviewBinding.bind(LayoutInflater.from(mContext).inflate(R.layout.recycler_enterprise_in_review, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerEnterpriseInReviewBinding vh, EnterpriseItem data, int position) {
        if (data != null) {
            String enterpriseName = data.getEnterpriseName();
            vh.tvEnterpriseName.setText(TextUtil.isEmpty(enterpriseName) ? "" : enterpriseName);

            String enterpriseCode = data.getCreditCode();
            vh.tvEnterpriseCode.setText(TextUtil.isEmpty(enterpriseCode) ? "" : enterpriseCode);

            String legalRepName = data.getLegalPersonName();
            // A missing legal person shows a dash, while the other empty fields show blank text.
            vh.tvLegalName.setText(TextUtil.isEmpty(legalRepName) ? "-" : legalRepName);

            String address = data.getBusinessAddress();
            vh.tvAddress.setText(!TextUtil.isEmpty(address) ? address : "");

            // In select mode only the row at selectIndex gets the checked icon. Outside select
            // mode the icon is INVISIBLE, so it still takes up its space in the layout.
            if (selectMode) {
                vh.iv.setVisibility(View.VISIBLE);
                if (selectIndex == position) {
                    vh.iv.setImageResource(R.drawable.icon_check_round_checked);
                } else {
                    vh.iv.setImageResource(R.drawable.icon_check_round);
                }
            } else {
                vh.iv.setVisibility(View.INVISIBLE);
            }

            Integer approvalStatus = data.getApprovalStatus();
            if (approvalStatus == null) {
                vh.ivStatus.setVisibility(View.INVISIBLE);
                vh.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The previous row is refreshed first so its icon goes back to unchecked,
                        // and then the new row is refreshed. For example, selecting row 4 after
                        // row 1 rebinds rows 1 and 4, and tapping the same row twice rebinds that
                        // row twice.
                        if (selectIndex != -1) {
                            notifyItemChanged(selectIndex);
                        }
                        selectIndex = position;
                        notifyItemChanged(selectIndex);

                        // The selection moves even outside select mode, but the listener is told
                        // only in select mode.
                        if (listener != null && selectMode) {
                            listener.onSelect(data);
                        }
                    }
                });
            } else {
                // Statuses other than 0, 1 and 2 change neither the badge nor the tap handler
                // here.
                if (approvalStatus == 0) {
                    vh.ivStatus.setVisibility(View.VISIBLE);
                    vh.ivStatus.setImageResource(R.drawable.icon_auditing);
                    vh.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onAuditing();
                            }
                        }
                    });
                } else if (approvalStatus == 1) {
                    vh.ivStatus.setVisibility(View.INVISIBLE);
                    // An approved row gets no tap handler. This also clears any handler left from
                    // an earlier item bound to this recycled row.
                    vh.getRoot().setOnClickListener(null);
                } else if (approvalStatus == 2) {
                    vh.ivStatus.setVisibility(View.VISIBLE);
                    vh.ivStatus.setImageResource(R.drawable.icon_audit_failed);
                    vh.getRoot().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onEdit(data);
                            }
                        }
                    });
                }

            }
        }
    }

    /**
     * Callbacks for the three tap outcomes. Each is called only after setListener has supplied a
     * non-null listener.
     */
    public interface Listener {
        void onSelect(EnterpriseItem item);

        void onAuditing();

        void onEdit(EnterpriseItem item);
    }

}
