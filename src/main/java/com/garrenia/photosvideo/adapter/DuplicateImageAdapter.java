/*
 * Displays duplicate images grouped under headers, all from one flat list that mixes TitleModel
 * headers and ImageItem entries in display order. The class of each entry picks the row type and
 * layout, and binding casts back to that class, so the list must hold only those two types.
 * Checkbox changes are written into the model objects and then reported to ItemUncheckedListener
 * with the bound position. onViewRecycled detaches the checkbox listeners so that resetting a
 * reused row does not feed changes back into the models.
 */
package com.garrenia.photosvideo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemDuplicateImgBinding;
import com.garrenia.photosvideo.databinding.RowLayoutDuplicateType1Binding;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class DuplicateImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Log tag used when a thumbnail request throws.
     */
    String TAG = "DuplicateImageAdapter";
    Context context;
    /**
     * Holds headers and images in display order; getAdapterList returns this same list, so the
     * owner reads the objects the checkboxes modify.
     */
    ArrayList<Object> duplicates;
    ItemUncheckedListener listener;
    /**
     * Used as both the placeholder and the error drawable for thumbnails.
     */
    Drawable categoryImage;

    public DuplicateImageAdapter(Context context, ArrayList<Object> duplicates, ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.duplicates = duplicates;
    }

    public List<Object> getAdapterList() {
        return duplicates;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType comes from getItemViewType: 0 inflates the header layout, and any other value
        // inflates the image row layout.
        if (viewType == 0)
            return new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_duplicate_type_1, parent, false));
        else
            return new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_img, parent, false));
    }

    // 0 = group title row, 1 = image row
    @Override
    public int getItemViewType(int position) {
        return duplicates.get(position) instanceof TitleModel ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own view type keeps the casts below consistent with the layout
        // the holder was created with.
        switch (holder.getItemViewType()) {
            case 1:
                // The checkbox state is restored before this bind attaches its listener. Because
                // onViewRecycled has already cleared the previous listener, the restore does not
                // trigger onItemUnchecked.
                ImageItem duplicate = (ImageItem) duplicates.get(position);

                ((ViewHolder2) holder).duplicateImgBinding.txtSize.setText(AppConstants.formatSize(duplicate.getSizeOfTheFile()));
                ((ViewHolder2) holder).duplicateImgBinding.CheckedImage.setChecked(duplicate.isImageCheckBox());
                ((ViewHolder2) holder).duplicateImgBinding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(duplicate.getDateAndTime()));

                // An exception thrown while starting the Glide request is logged with the path, so
                // one bad entry does not stop the rest of the row from binding.
                try {
                    RequestOptions requestOptions = new RequestOptions().placeholder(categoryImage).error(categoryImage);
                    Glide.with(context)
                            .load(duplicate.getImage())
                            .apply(requestOptions)
                            .into(((ViewHolder2) holder).duplicateImgBinding.img);
                } catch (Exception e) {
                    Log.e(TAG, "Error loading image using Glide from path: " + duplicate.getImage() + " " + e.getLocalizedMessage());
                }

                ((ViewHolder2) holder).duplicateImgBinding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The model is updated before the listener is told, so the owner sees the
                        // new state when onItemUnchecked runs; the call happens for checks as well
                        // as unchecks.
                        duplicate.setImageCheckBox(isChecked);
                        // position is the value captured when this row was bound; it is not read
                        // again when the box is toggled.
                        listener.onItemUnchecked(position);
                    }
                });

                ((ViewHolder2) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // Exceptions from the owner's click handler are printed and swallowed
                            // so a tap does not end the app.
                            listener.OnItemClick(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;
            case 0:
                // The header shows "Group " followed by the group name, so a group name of "3"
                // appears as "Group 3".
                TitleModel titleModel = (TitleModel) duplicates.get(position);

                ((ViewHolder1) holder).type1Binding.groupNumber.setText("Group " + titleModel.getGroupName());
                ((ViewHolder1) holder).type1Binding.groupChecked.setChecked(titleModel.isSelected());

                ((ViewHolder1) holder).type1Binding.groupChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The header selection is stored only when a listener exists, and it is
                        // then reported with the header's position and the new state.
                        if (listener != null) {
                            titleModel.setSelected(isChecked);
                            listener.onGroupCheckChange(position, isChecked);
                        }
                    }
                });

                break;
        }
    }

    @Override
    public int getItemCount() {
        return duplicates.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Listeners are removed before setChecked(false) so that clearing the box does not call
        // back into a model the row no longer represents.
        if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).type1Binding.groupNumber.setText("");
            ((ViewHolder1) holder).type1Binding.groupChecked.setOnCheckedChangeListener(null);
            ((ViewHolder1) holder).type1Binding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).duplicateImgBinding.txtSize.setText("");
            ((ViewHolder2) holder).duplicateImgBinding.img.setImageDrawable(null);
            ((ViewHolder2) holder).duplicateImgBinding.CheckedImage.setOnCheckedChangeListener(null);
            ((ViewHolder2) holder).duplicateImgBinding.CheckedImage.setChecked(false);
        }
        super.onViewRecycled(holder);
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        RowLayoutDuplicateType1Binding type1Binding;

        ViewHolder1(@NonNull View itemView) {
            super(itemView);
            type1Binding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {

        ItemDuplicateImgBinding duplicateImgBinding;

        ViewHolder2(@NonNull View itemView) {
            super(itemView);
            duplicateImgBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks from rows to the owner: onItemUnchecked for any image checkbox change,
     * onGroupCheckChange for header toggles and OnItemClick for taps on an image row.
     */
    public interface ItemUncheckedListener {
        void onItemUnchecked(int position);

        void onGroupCheckChange(int position, boolean isChecked);

        void OnItemClick(int position);
    }

    /**
     * Replaces the list reference and redraws every row; later getAdapterList calls return this
     * new list.
     */
    public void setList(ArrayList<Object> duplicates) {
        this.duplicates = duplicates;
        notifyDataSetChanged();
    }

}
