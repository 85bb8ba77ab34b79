/*
 * Lists compression results as before-and-after pairs, and each row shows the original and the
 * compressed image with their file sizes. Rows are bound from CompressedImageModel entries in the
 * given list. Taps on either half or on the cancel icon go to OnImageClick with the row's adapter
 * position, and the caller decides what to open or remove.
 */
package com.garrenia.photosvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ListCompressResultBinding;
import com.garrenia.photosvideo.model.CompressedImageModel;
import com.garrenia.photosvideo.utils.AppConstants;

import java.io.File;
import java.util.List;

public class CompressResultAdapter extends RecyclerView.Adapter<CompressResultAdapter.ViewHolder> {

    Context context;
    List<CompressedImageModel> list;
    OnImageClick onImageClick;

    public CompressResultAdapter(Context context, List<CompressedImageModel> list, OnImageClick onImageClick) {
        this.context = context;
        this.list = list;
        this.onImageClick = onImageClick;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompressResultAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_compress_result, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompressedImageModel model = list.get(position);
        // The original is loaded from the path of its file model, while the compressed image is
        // loaded directly from a path string.
        Glide.with(context).load(model.getOriginalFile().getPath()).into(holder.binding.imgOriginal);
        Glide.with(context).load(model.getCompressedFile()).into(holder.binding.imgCompressed);
        // The original size comes from the stored size value. The compressed size is read from
        // disk with File.length at bind time, and for a path that does not exist Java returns 0,
        // which formatSize then receives.
        holder.binding.txtSizeOriginal.setText(AppConstants.formatSize(model.getOriginalFile().getSize()));
        holder.binding.txtSizeCompressed.setText(AppConstants.formatSize(new File(model.getCompressedFile()).length()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ListCompressResultBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);

            binding.llCompress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isCompress is true for the compressed half and false for the original half,
                    // so one callback serves both previews.
                    onImageClick.Open(getAdapterPosition(), true);
                }
            });

            binding.llOriginal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageClick.Open(getAdapterPosition(), false);
                }
            });

            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the position is reported; the row stays until the owner changes the
                    // list and notifies the adapter.
                    onImageClick.Cancel(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Open tells the owner which image of a row to show, and Cancel asks it to drop a row. Both
     * pass positions rather than models, so the owner indexes its own list.
     */
    public interface OnImageClick {

        void Open(int position, boolean isCompress);

        void Cancel(int position);
    }
}
