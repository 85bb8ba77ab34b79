/*
 * Shows history entries as rows with a name, a formatted date, a file type, a Glide thumbnail
 * loaded from the stored path and a selection checkbox. The adapter and its caller share the same
 * list. Ticking a checkbox writes the new state into that entry's model and then passes the row's
 * position to the HistoryClick receiver. A tap on the row passes only the position. Because the
 * list is held rather than copied, changes the caller makes show after it calls a notify method.
 */
package com.garrenia.photosvideo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemHistoryBinding;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference. Selection flags written by the checkboxes land in the caller's own
     * objects.
     */
    List<HistoryModel> historyModelList;
    HistoryClick historyClick;

    public HistoryAdapter(Context context, List<HistoryModel> historyModelList, HistoryClick historyClick) {
        this.context = context;
        this.historyModelList = historyModelList;
        this.historyClick = historyClick;
    }

    @Override
    public int getItemCount() {
        return historyModelList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        HistoryModel historyModel = historyModelList.get(position);
        holder.binding.txtTitle.setText(historyModel.getName());
        // The model's date is rendered through the shared FULL_DATE_FORMAT, so every row uses one
        // format.
        holder.binding.txtDate.setText(AppConstants.FULL_DATE_FORMAT.format(historyModel.getDate()));
        holder.binding.txtType.setText(historyModel.getFileType());
        // A file missing at the stored path shows the "File Not Exist" label. The else branch
        // hides it again, so a recycled row that showed the label for another entry does not keep
        // it.
        if (!AppConstants.CheckFileExist(historyModel.getPath())) {
            holder.binding.txtExist.setVisibility(View.VISIBLE);
            holder.binding.txtExist.setText("File Not Exist");
        } else {
            holder.binding.txtExist.setVisibility(View.GONE);
        }

        Glide.with(context).load(historyModel.getPath()).into(holder.binding.image);

        // The change listener set in ViewHolder stays on the box. If this call flips a recycled
        // box's state, that listener writes the same value back to the model and calls
        // OnHistoryChecked.
        holder.binding.CheckedImage.setChecked(historyModel.isSelected());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ItemHistoryBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The binding is made once per item view and reused for every entry later bound to
            // that view.
            binding = DataBindingUtil.bind(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time, so it reflects moves made since the last
                    // bind.
                    historyClick.OnItemClick(getAdapterPosition());
                }
            });

            binding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Skips changes while the row has no adapter position, for example during a
                    // removal, where list.get(-1) would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    historyModelList.get(getAdapterPosition()).setSelected(b);
                    historyClick.OnHistoryChecked(getAdapterPosition());
                }
            });

        }
    }

    public interface HistoryClick {
        void OnItemClick(int pos);

        void OnHistoryChecked(int pos);
    }
}
