/*
 * Drives an editable grid that holds up to max attachments, either images (type 0) or PDFs (type
 * 1), plus one trailing add cell while the limit is not yet reached. getItemCount reports one row
 * more than the data while size < max, and onBindViewHolder treats a null item as that add cell.
 * Taps are forwarded through Listener: delete and detail send the row index, and add sends how
 * many more items may be picked. Changing the list and refreshing the grid are left to the
 * listener.
 */
package com.brirovia.uniapp2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brirovia.uniapp2.R;
import com.brirovia.uniapp2.core.BaseAdapterX;
import com.brirovia.uniapp2.data.PicPdfData;
import com.brirovia.uniapp2.databinding.RecyclerPicPdfBinding;
import com.brirovia.uniapp2.util.GlideX;
import com.brirovia.uniapp2.util.TextUtil;

public class PicPdfEditAdapter extends BaseAdapterX<PicPdfData, RecyclerPicPdfBinding> {

    /**
     * max starts at 0, so getItemCount returns 0 and nothing is shown until setMax is called.
     */
    private int max;
    public void setMax(int max) {
        this.max = max;
    }

    private Listener listener;
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public PicPdfEditAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseViewHolderX<RecyclerPicPdfBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolderX<>(RecyclerPicPdfBinding.bind(LayoutInflater.from(context).inflate(R.layout.recycler_pic_pdf, parent, false)));
    }

    @Override
    public void onBindViewHolder(RecyclerPicPdfBinding binding, PicPdfData data, int position) {
        if(data != null){
            binding.viewBlank.setVisibility(View.GONE);
            int type = data.getType();
            if(type == 0){
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivPicture.setVisibility(View.VISIBLE);

                String remote = data.getRemote();
                // A non-empty remote address takes priority; the local path is loaded only when
                // remote is null or empty.
                if(TextUtil.isEmpty(remote)){
                    GlideX.load(context,data.getPath(),binding.ivPicture);
                }else{
                    GlideX.load(context,remote,binding.ivPicture);
                }


            }else if(type == 1){
                binding.ivDelete.setVisibility(View.VISIBLE);
                binding.ivPicture.setVisibility(View.VISIBLE);
                // PDFs have no preview, so a fixed PDF icon is drawn in the picture view.
                binding.ivPicture.setImageResource(R.drawable.vw_ic_pdf);
            }

            binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when the row was bound; the listener is
                    // expected to remove the item and refresh the grid.
                    if(listener != null) listener.onDelete(PicPdfEditAdapter.this,position);
                }
            });

            binding.ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) listener.onDetail(PicPdfEditAdapter.this,position);
                }
            });

        }else{
            binding.ivDelete.setVisibility(View.GONE);
            binding.ivPicture.setVisibility(View.GONE);
            binding.viewBlank.setVisibility(View.VISIBLE);

            binding.viewBlank.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null) {
                        // For example, with max 9 and 3 items the listener is told that 6 more may
                        // be added.
                        int remaining = max - getDataList().size();
                        listener.onAdd(remaining);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With max 9: 3 items give 4 rows, the last being the add cell; 9 items give 9 rows and no
        // add cell. If the list ever holds more than max items, only the first max rows are shown.
        if(getDataList().size() < max){
            return getDataList().size() + 1;
        }else{
            return max;
        }
    }

    /**
     * Callbacks for the grid's three tap targets; nothing is sent while no listener is set.
     */
    public interface Listener{
        void onAdd(int remaining);
        void onDelete(PicPdfEditAdapter adapter,int index);
        void onDetail(PicPdfEditAdapter adapter,int index);
    }
}
