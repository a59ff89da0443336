/*
 * Feeds a carousel from the com.youth.banner library with info items; each page shows a cover
 * image and a description. Tapping either the cover or anywhere else on the page opens
 * InformationDetailActivity with the item's infoId and an infoType of 4. The two listeners build
 * the same intent, adding the extras in a different order.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.data.BannerData;
import com.brirovia.uniapp2.ui.information.InformationDetailActivity;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerExpertClassroomAdapter extends BannerAdapter<BannerData, BannerExpertClassroomAdapter.Holder> {

    /**
     * Kept because the base constructor takes only the data list; it is used to inflate pages,
     * load images and start activities.
     */
    private Context mContext;

    public BannerExpertClassroomAdapter(Context context, List<BannerData> datas) {
        super(datas);
        mContext = context;
    }

    @Override
    public Holder onCreateHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(mContext).inflate(R.layout.banner_expert_classroom, parent, false));
    }

    @Override
    public void onBindView(Holder holder, BannerData data, int position, int size) {
        GlideX.load(mContext, data.getInfoTitleImg(), R.color.greyError, holder.ivCover);
        String infoDesc = data.getInfoDesc();
        holder.tvDesc.setText(TextUtil.isEmpty(infoDesc)? "" : infoDesc);

        // The cover has its own listener, so a tap on the image opens the detail even if the image
        // view takes the touch before the page does.
        holder.ivCover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, InformationDetailActivity.class)
                        .putExtra("infoId", data.getInfoId()).putExtra("infoType", 4));
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, InformationDetailActivity.class)
                        .putExtra("infoType", 4).putExtra("infoId", data.getInfoId()));
            }
        });
    }

    /**
     * Looks up the cover and description views once per inflated page, so onBindView does not
     * search the layout on every bind.
     */
    class Holder extends RecyclerView.ViewHolder {

        ImageView ivCover;
        TextView tvDesc;

        public Holder(View view) {
            super(view);
            ivCover = view.findViewById(R.id.iv_cover);
            tvDesc = view.findViewById(R.id.tv_desc);
        }
    }
}
