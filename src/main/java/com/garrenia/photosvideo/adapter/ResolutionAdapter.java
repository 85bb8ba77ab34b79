/*
 * Shows a single-choice list of Resolution entries as radio rows. The pos field holds the index of
 * the selected row. A tap clears isSelect on the entry at pos, sets it on the tapped entry, moves
 * pos, and redraws only those two rows. The radio drawn on each row follows the models' isSelect
 * flags, not pos itself.
 */
package com.garrenia.photosvideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemResolutionBinding;
import com.garrenia.photosvideo.model.Resolution;

import java.util.List;

public class ResolutionAdapter extends RecyclerView.Adapter<ResolutionAdapter.MyView> {
    Context context;
    List<Resolution> list;
    RecyclerItemClick click;
    /**
     * Starts at 0, so the first tap clears entry 0's flag whether or not it was set. It must be a
     * valid index into list when a tap arrives, or list.get throws.
     */
    int pos;

    public ResolutionAdapter(Context context, List<Resolution> list, RecyclerItemClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
        pos = 0;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, @SuppressLint("RecyclerView") int position) {
        // Only the last row shows linResolution.
        if (position == list.size() - 1) {
            holder.binding.linResolution.setVisibility(View.VISIBLE);
        } else {
            holder.binding.linResolution.setVisibility(View.GONE);

        }
        // The rows at positions 4, 5 and 6 show imgLeft, and all other rows hide it.
        if (position == 4 || position == 5 || position == 6) {
            holder.binding.imgLeft.setVisibility(View.VISIBLE);
        } else {
            holder.binding.imgLeft.setVisibility(View.GONE);

        }
        if (list.get(position).getSemiTitle().isEmpty()) {
            holder.binding.txtSemiTitle.setVisibility(View.GONE);
        } else {
            holder.binding.txtSemiTitle.setVisibility(View.VISIBLE);

        }
        // A selected row gets radio_on tinted font_blue. Any other row gets radio_off tinted
        // font_gray.
        if (list.get(position).isSelect()) {
            holder.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_on, null));
            holder.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.font_blue)));
        } else {
            holder.binding.imgRadio.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_off, null));
            holder.binding.imgRadio.setImageTintList(ColorStateList.valueOf(context.getColor(R.color.font_gray)));

        }

        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_resolution, parent, false);

        return new MyView(view);
    }

    public interface RecyclerItemClick {
        void clickRecyclerItemByPos(int pos, View view);
    }

    /**
     * Moves only the index the next tap will clear, then redraws every row. The isSelect flags on
     * the models are left unchanged.
     */
    public void setPos(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemResolutionBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A row being updated has no position yet; the tap is ignored.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;

                    // Tapping the already selected row hits the same index twice, so its flag goes
                    // false and then true, and the callback still fires.
                    list.get(pos).setSelect(false);
                    notifyItemChanged(pos);
                    pos = getAdapterPosition();
                    list.get(pos).setSelect(true);
                    // The callback runs after both models are updated, so the receiver sees the
                    // new selection in the list.
                    click.clickRecyclerItemByPos(getAdapterPosition(), itemView);
                    notifyItemChanged(pos);



                }
            });

        }
    }
}
