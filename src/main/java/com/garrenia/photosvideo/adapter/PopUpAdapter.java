/*
 * Lists WidthHeight entries, each bound to the item_height layout through data binding, and
 * reports a tapped row's position to RecyclerClick. The list is held by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.garrenia.photosvideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemHeightBinding;
import com.garrenia.photosvideo.model.WidthHeight;

import java.util.List;

public class PopUpAdapter extends RecyclerView.Adapter<PopUpAdapter.MyView> {
    Context context;
    List<WidthHeight> list;
    RecyclerClick click;

    public PopUpAdapter(Context context, List<WidthHeight> list, RecyclerClick click) {
        this.context = context;
        this.list = list;
        this.click = click;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, @SuppressLint("RecyclerView") int position) {
        holder.binding.setRowModel(list.get(position));
        // Applies the new row model at once instead of on the next frame, so the row shows its
        // values before it is measured and drawn.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_height, parent, false);
        return new MyView(itemView);
    }

    class MyView extends RecyclerView.ViewHolder {
        ItemHeightBinding binding;

        public MyView(@NonNull View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time. During a removal it can be NO_POSITION,
                    // which is passed on unchanged.
                    click.onClickRecycler(getAdapterPosition());

                }
            });
        }
    }

    public interface RecyclerClick {
        void onClickRecycler(int position);
    }
}
