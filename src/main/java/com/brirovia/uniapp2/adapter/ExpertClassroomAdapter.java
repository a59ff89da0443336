/*
 * Binds article rows whose look depends on position. The first three rows use groupLast with a
 * cover image, and later rows use groupBefore without one. Row 0 also shows ivNew, and row 3
 * starts the second section with spaceTop, vTop and llClock. Every row shows a like count and a
 * summary, and tapping a row opens the information detail screen with info type 4 and that row's
 * info id.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.databinding.RecyclerExpertClassroomBinding;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class ExpertClassroomAdapter extends BaseAdapterX<BannerData, RecyclerExpertClassroomBinding> {

    public ExpertClassroomAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolderX<RecyclerExpertClassroomBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerExpertClassroomBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_expert_classroom, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerExpertClassroomBinding vh, BannerData data, int position) {
        String title = data.getInfoTitle();
        String content = data.getInfoDesc();

        // Every visibility is set in both branches because rows are recycled. For example, a view
        // reused from position 0 at position 5 must drop its badge and top views.
        if (position < 3) {
            vh.spaceTop.setVisibility(View.VISIBLE);
            vh.vTop.setVisibility(View.VISIBLE);
            if (position == 0) {
                vh.ivNew.setVisibility(View.VISIBLE);
                // Row 0, where ivNew is visible, gets a run of leading spaces before the title;
                // the other rows show the title as is.
                vh.tvTitle.setText(String.format("          %s", title));
            } else {
                vh.ivNew.setVisibility(View.GONE);
                vh.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
            }
            vh.groupLast.setVisibility(View.VISIBLE);
            vh.groupBefore.setVisibility(View.GONE);
            vh.llClock.setVisibility(View.GONE);

            // Only the first three rows load a cover here; rows from position 3 on do not touch
            // ivCover.
            GlideX.load(context, data.getInfoTitleImg(), R.color.greyError, vh.ivCover);

        } else {
            vh.ivNew.setVisibility(View.GONE);
            // Worked case: positions 0 through 3 show spaceTop and vTop, only position 3 shows
            // llClock, and from position 4 on all three are GONE.
            if (position == 3) {
                vh.spaceTop.setVisibility(View.VISIBLE);
                vh.vTop.setVisibility(View.VISIBLE);
                vh.llClock.setVisibility(View.VISIBLE);
            } else {
                vh.spaceTop.setVisibility(View.GONE);
                vh.vTop.setVisibility(View.GONE);
                vh.llClock.setVisibility(View.GONE);
            }
            vh.groupLast.setVisibility(View.GONE);
            vh.groupBefore.setVisibility(View.VISIBLE);
            vh.tvTitle.setText(TextUtil.isEmpty(title) ? "" : title);
        }

        // %d accepts only integral values, so the like count is printed as a whole number, for
        // example 12.
        vh.tvView.setText(String.format("%d", data.getLikes()));

        vh.tvContent.setText(TextUtil.isEmpty(content) ? "" : content);

        vh.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info type 4 is fixed for every row of this adapter; only the info id changes
                // from row to row.
                context.startActivity(new Intent(context, InformationDetailActivity.class)
                        .putExtra("infoType", 4)
                        .putExtra("infoId", data.getInfoId()));
            }
        });

    }

}
