/*
 * Shows one editable card per image in a shared list of ImageModel objects, where the user sets
 * width, height and quality before compression. Binding copies each model's name, dimensions,
 * quality and thumbnail into the row. Listeners are attached once per ViewHolder and write edits
 * straight back into the same list entry, which they find through the holder's current adapter
 * position. The caller reads the updated settings from the list it passed in, and a cancel tap
 * goes to OnItemChange with the position so the owner can remove the entry.
 */
package com.garrenia.photosvideo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemCompressOptionBinding;
import com.garrenia.photosvideo.model.ImageModel;

import java.util.List;

public class CompressOptionAdapter extends RecyclerView.Adapter<CompressOptionAdapter.ViewHolder> {

    Context context;
    /**
     * The list is held by reference, so width, height and quality edits made here are visible to
     * whoever created the adapter.
     */
    List<ImageModel> imageModelList;
    OnItemChange onItemChange;

    public CompressOptionAdapter(Context context, List<ImageModel> imageModelList, OnItemChange onItemChange) {
        this.context = context;
        this.imageModelList = imageModelList;
        this.onItemChange = onItemChange;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CompressOptionAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compress_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageModel imageModel = imageModelList.get(position);
        holder.binding.txtImageTitle.setText(imageModel.getName());
        holder.binding.edtWidth.setText(imageModel.getWidth());
        holder.binding.edtHeight.setText((imageModel.getHeight()));
        Glide.with(context).load(imageModel.getPath()).into(holder.binding.imgview);
        // The progress and the percentage label are set together so the label matches the bar
        // before any drag.
        holder.binding.seekbar.setProgress(imageModel.getQuality());
        holder.binding.txtQuality.setText(imageModel.getQuality() + "%");
    }

    @Override
    public int getItemCount() {
        return imageModelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ItemCompressOptionBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // DataBindingUtil.bind attaches the generated binding to the already inflated row. The
            // listeners below are registered once here rather than on each bind, so they look up
            // the model through getAdapterPosition when the event fires instead of capturing a
            // bound position.
            binding = DataBindingUtil.bind(itemView);

            binding.edtWidth.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    // Width is stored as the raw field text, so an empty field or non-numeric
                    // input reaches the model unchanged.
                    ImageModel imageModel = imageModelList.get(getAdapterPosition());
                    imageModel.setWidth(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.edtHeight.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    ImageModel imageModel = imageModelList.get(getAdapterPosition());
                    // Height is stored as raw text in the same way as width.
                    imageModel.setHeight(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    // fromUser is not checked, so this runs for programmatic setProgress calls as
                    // well as for drags, and the model and label are updated either way.
                    ImageModel imageModel = imageModelList.get(getAdapterPosition());
                    imageModel.setQuality(progress);
                    binding.txtQuality.setText(progress + "%");
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });

            binding.imgCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The OnItemChange owner does the removal; this adapter neither changes the
                    // list nor notifies itself here.
                    onItemChange.Cancel(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Callback from rows to the screen that owns the list; Cancel receives the adapter position of
     * the row whose cancel icon was tapped.
     */
    public interface OnItemChange {
        void Cancel(int position);
    }
}
