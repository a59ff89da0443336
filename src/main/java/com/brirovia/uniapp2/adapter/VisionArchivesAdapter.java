/*
 * Lists vision health archive records, one row each showing the title, the person served and their
 * relationship. Tapping a row opens VisionArchivesDetailWebActivity for that record. The only
 * value passed to that screen is the archive id, under the "archivesId" extra.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.ArchivesItemDTO;
import com.brirovia.uniapp2.databinding.RecyclerVisionArchivesListBinding;
import com.brirovia.uniapp2.ui.archives.VisionArchivesDetailWebActivity;
import com.brirovia.uniapp2.util.TextUtil;

public class VisionArchivesAdapter extends BaseAdapterX<ArchivesItemDTO, RecyclerVisionArchivesListBinding> {
    public VisionArchivesAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerVisionArchivesListBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BaseViewHolderX<>(RecyclerVisionArchivesListBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_vision_archives_list, viewGroup, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerVisionArchivesListBinding binding, ArchivesItemDTO data, int position) {
        data.getVisionHealthyArchivesCode();

        String visionTitle = data.getVisionTitle();
        // Each text field falls back to an empty string, so a recycled row is cleared when a value
        // is null or empty.
        binding.tvName.setText(TextUtil.isEmpty(visionTitle) ? "" : visionTitle);

        String clientName = data.getClientName();
        binding.tvPeopleServiced.setText(TextUtil.isEmpty(clientName) ? "" : clientName);

        String relationship = data.getRelationship();
        binding.tvRelation.setText(TextUtil.isEmpty(relationship) ? "" : relationship);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read at tap time from the item bound to this row and sent as
                // "archivesId".
                context.startActivity(new Intent(context, VisionArchivesDetailWebActivity.class).putExtra("archivesId", data.getVisionHealthyArchivesId()));
            }
        });
    }
}
