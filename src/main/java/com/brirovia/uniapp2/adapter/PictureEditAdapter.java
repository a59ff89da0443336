/*
 * Drives an editable grid of picked pictures and videos, capped at max, with a trailing add cell
 * while the list is below the cap. getItemCount adds one extra row while size < max, and a null
 * item is bound as that add cell. Pictures (type 0) load their path into the picture view. Videos
 * (type 1) only have their play badge made visible. Delete, detail and add taps go to Listener,
 * which receives the row index or the number of free slots and is left to update the data.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.PictureVideoData;
import com.brirovia.uniapp2.databinding.RecyclerPictureEditBinding;
import com.brirovia.uniapp2.util.GlideX;

public class PictureEditAdapter extends BaseAdapterX<PictureVideoData, RecyclerPictureEditBinding> {

    /**
     * Defaults to 0, which makes getItemCount return 0 until setMax supplies the real cap.
     */
    private int max;
    public void setMax(int max) {
        this.max = max;
    }

    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PictureEditAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerPictureEditBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerPictureEditBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_picture_edit, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerPictureEditBinding binding, PictureVideoData data, int position) {
        if(data != null){
            binding.viewBlank.setVisibility(View.GONE);
            int type = data.getType();
            if(type == 0){
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivPicture.setVisibility(View.VISIBLE);
                // The preview is loaded from the local path only; unlike the PDF grid, no remote
                // address is checked.
                GlideX.load(context,data.getPath(),binding.ivPicture);

            }else if(type == 1){
                binding.ivPlay.setVisibility(View.VISIBLE);
            }

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is fixed when the row is bound; removing the item and notifying the
                    // grid is up to the listener.
                    if(listener != null) listener.onDelete(PictureEditAdapter.this,position);
                }
            });

            binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onDetail(PictureEditAdapter.this,position);
                }
            });

        }else{
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.GONE);
            // The play badge is hidden as well, because a recycled video row could still show it,
            // and the add cell should show only the blank view.
            binding.ivPlay.setVisibility(View.GONE);
            binding.viewBlank.setVisibility(View.VISIBLE);

            binding.viewBlank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // For example, with max 9 and 4 items, onAdd receives 5.
                        int remaining = max - getDataList().size();
                        listener.onAdd(remaining);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With max 9: 4 items give 5 rows, the fifth being the add cell; 9 or more items give
        // exactly 9 rows.
        if(getDataList().size() < max){
            return getDataList().size() + 1;
        }else{
            return max;
        }
    }

    public interface Listener{
        void onAdd(int remaining);
        void onDelete(PictureEditAdapter adapter,int index);
        void onDetail(PictureEditAdapter adapter,int index);
    }
}
