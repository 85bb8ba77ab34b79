/*
 * Displays a flat mixed list. TitleModel entries render as group headers with a group checkbox.
 * Every other entry is cast to ImageModel and shown as a thumbnail with size, dimensions and its
 * own checkbox. Checkbox changes write straight into the model objects in the shared list before
 * the ItemUncheckedListener gets the position, so the caller reads selection from that same list.
 * Flags fixed at construction change how image rows look and how a tap is reported. onViewRecycled
 * removes listeners, so resetting a reused checkbox does not write into the previous entry's
 * model.
 */
package com.garrenia.photosvideo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ItemImgBinding;
import com.garrenia.photosvideo.databinding.RowLayoutDuplicateType1Binding;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class OptimiseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "TAG";
    private Context context;
    /**
     * Held by reference, not copied. setList swaps it and redraws every row.
     */
    private ArrayList<Object> duplicates;
    private String category;
    private int categoryColor;
    private Drawable categoryImage;
    private ItemUncheckedListener listener;
    /**
     * isFromVideo hides both kinds of checkbox and turns a row tap into onItemUnchecked.
     * isFromHidden swaps the dimension text for the hidden marker. isShowVideoIcon shows the video
     * badge and is false when the five-argument constructor is used.
     */
    boolean isFromVideo, isFromHidden, isShowVideoIcon;

    public OptimiseAdapter(Context context, ArrayList<Object> duplicateImgList, ItemUncheckedListener listener,
                           boolean isFromVideo, boolean isFromHidden) {
        this.context = context;
        this.listener = listener;
        duplicates = duplicateImgList;
        this.isFromVideo = isFromVideo;
        this.isFromHidden = isFromHidden;
        isShowVideoIcon = false;

    }

    public OptimiseAdapter(Context context, ArrayList<Object> duplicateImgList, ItemUncheckedListener listener,
                           boolean isFromVideo, boolean isFromHidden, boolean isShowVideoIcon) {
        this.context = context;
        this.listener = listener;
        duplicates = duplicateImgList;
        this.isFromVideo = isFromVideo;
        this.isFromHidden = isFromHidden;
        this.isShowVideoIcon = isShowVideoIcon;

    }

    /**
     * Returns the live list, so selection flags set by the checkboxes can be read through it.
     */
    public List<Object> getAdapterList() {
        return duplicates;
    }

    @Override
    public int getItemCount() {
        return duplicates.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 0 selects the header layout and holder, and 1 selects the image layout. onBindViewHolder
        // casts type 1 entries to ImageModel, so the list must hold only TitleModel and ImageModel
        // objects.
        return (duplicates.get(position) instanceof TitleModel) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        switch (holder.getItemViewType()) {
            case 0:
                TitleModel item = (TitleModel) duplicates.get(position);
                ViewHolder1 titleHolder = (ViewHolder1) holder;
                titleHolder.type1Binding.groupNumber.setText(item.getGroupName());

                if (isFromVideo) {
                    titleHolder.type1Binding.groupChecked.setVisibility(View.GONE);
                } else {
                    // The state is set before this bind's listener is attached, so it does not
                    // fire that listener. onViewRecycled has already removed the previous one.
                    titleHolder.type1Binding.groupChecked.setChecked(item.isSelected());
                }

                // The listener captures this bind's item and position, so a later callback reports
                // the position the row had when it was bound.
                titleHolder.type1Binding.groupChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                        if (listener != null) {
                            item.setSelected(b);
                            // The model is updated before the callback, so the listener already
                            // sees the new group state in the list.
                            listener.onGroupCheckChange(position, b);
                        }
                    }
                });
                break;

            case 1:

                ImageModel image = (ImageModel) duplicates.get(position);

                ViewHolder2 imageHolder = (ViewHolder2) holder;

                // In video mode the per-item checkbox is hidden, and a row tap takes over as the
                // selection signal.
                if (isFromVideo) {
                    imageHolder.itemImgBinding.CheckedImage.setVisibility(View.GONE);
                } else {
                    imageHolder.itemImgBinding.CheckedImage.setVisibility(View.VISIBLE);
                    imageHolder.itemImgBinding.CheckedImage.setChecked(image.isSelected());
                }

                if (isFromHidden) {
                    imageHolder.itemImgBinding.imgHidden.setVisibility(View.VISIBLE);
                    imageHolder.itemImgBinding.txtWidthHeight.setVisibility(View.GONE);
                } else {
                    imageHolder.itemImgBinding.imgHidden.setVisibility(View.GONE);
                    imageHolder.itemImgBinding.txtWidthHeight.setVisibility(View.VISIBLE);
                }
                if (isShowVideoIcon) {
                    imageHolder.itemImgBinding.imgVideo.setVisibility(View.VISIBLE);
                } else {
                    imageHolder.itemImgBinding.imgVideo.setVisibility(View.GONE);
                }

                // For example, an image 1920 wide and 1080 high reads "1920 x 1080".
                imageHolder.itemImgBinding.txtWidthHeight.setText(image.getWidth() + " x " + image.getHeight());
                imageHolder.itemImgBinding.txtSize.setText(AppConstants.formatSize(image.getSize()));
                try {
                    // categoryImage serves as both the placeholder and the error image. An
                    // exception thrown while starting the load is logged, and the bind continues
                    // instead of crashing.
                    Glide.with(context)
                            .load(image.getPath())
                            .apply(new RequestOptions()
                                    .placeholder(categoryImage)
                                    .error(categoryImage))
                            .into(imageHolder.itemImgBinding.img);
                } catch (Exception e) {
                    Log.e(TAG, "Error loading image using Glide from path: " + image.getPath() + " " + e.getLocalizedMessage());
                }


                // Enlarge the checkbox touch area once the parent has been laid out
                ((View) imageHolder.itemImgBinding.CheckedImage.getParent()).post(() -> {
                    // Posting to the parent defers this until after layout, when getHitRect gives
                    // the checkbox's real bounds in the parent's pixel coordinates.
                    Rect delegateArea = new Rect();
                    imageHolder.itemImgBinding.CheckedImage.getHitRect(delegateArea);
                    // Grows the hit area by 20 px on each side. For example, a box at 10,10,58,58
                    // becomes -10,-10,78,78.
                    int touchAreaIncrease = 20;

                    delegateArea.top -= touchAreaIncrease;
                    delegateArea.bottom += touchAreaIncrease;
                    delegateArea.left -= touchAreaIncrease;
                    delegateArea.right += touchAreaIncrease;

                    // A parent view holds only one touch delegate, so each bind replaces the
                    // previous one for this row.
                    TouchDelegate touchDelegate = new TouchDelegate(delegateArea, imageHolder.itemImgBinding.CheckedImage);
                    if (View.class.isInstance(imageHolder.itemImgBinding.CheckedImage.getParent())) {
                        ((View) imageHolder.itemImgBinding.CheckedImage.getParent()).setTouchDelegate(touchDelegate);
                    }
                });

                imageHolder.itemImgBinding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // With no listener, a checkbox change is not written to the model either.
                        if (listener != null) {
                            image.setSelected(b);
                            listener.onItemUnchecked(position);
                        }
                    }
                });

                // A row tap reports onItemUnchecked in video mode and OnItemClick otherwise, both
                // with the bind-time position.
                imageHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isFromVideo) {
                            listener.onItemUnchecked(position);
                        } else {
                            listener.OnItemClick(position);
                        }
                    }
                });

                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the group header layout, and any other type inflates the image row
        // layout.
        return viewType == 0 ? new ViewHolder1(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_layout_duplicate_type_1, parent, false)) :
                new ViewHolder2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false));
    }

    /*
     * ViewHolder for Type-1
     * */
    class ViewHolder1 extends RecyclerView.ViewHolder {

        RowLayoutDuplicateType1Binding type1Binding;

        ViewHolder1(View itemView) {
            super(itemView);

            type1Binding = DataBindingUtil.bind(itemView);
        }
    }

    /*
     * ViewHolder for Type-2
     * */
    class ViewHolder2 extends RecyclerView.ViewHolder {

        ItemImgBinding itemImgBinding;

        ViewHolder2(View itemView) {
            super(itemView);

            itemImgBinding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Listeners are removed before the reset, so clearing the checkbox does not write false
        // into the model this holder was last bound to.
        if (holder instanceof ViewHolder1) {
            ViewHolder1 titleHolder = (ViewHolder1) holder;
            titleHolder.type1Binding.groupNumber.setText("");
            titleHolder.type1Binding.groupChecked.setOnCheckedChangeListener(null);
            titleHolder.type1Binding.groupChecked.setChecked(false);

        } else if (holder instanceof ViewHolder2) {
            ViewHolder2 imageHolder = (ViewHolder2) holder;
            imageHolder.itemImgBinding.CheckedImage.setOnCheckedChangeListener(null);
            imageHolder.itemImgBinding.CheckedImage.setChecked(false);
        }
    }

    /**
     * Replaces the list reference and redraws all rows. Rebinding also refreshes the positions
     * captured by row listeners.
     */
    public void setList(ArrayList<Object> duplicateList) {
        duplicates = duplicateList;
        notifyDataSetChanged();
    }

    /*
     * Callbacks for item clicks and item or group selection changes.
     * */
    public interface ItemUncheckedListener {
        /**
         * Receives the position of an image row whose checkbox changed, or of a row tapped in
         * video mode.
         */
        void onItemUnchecked(int position);

        /**
         * Receives the header row's position and its new checked state.
         */
        void onGroupCheckChange(int position, boolean isChecked);

        /**
         * Receives the position of an image row tapped outside video mode.
         */
        void OnItemClick(int pos);
    }

}
