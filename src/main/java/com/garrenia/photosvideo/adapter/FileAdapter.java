/*
 * Shows files grouped under headers, from a single list that mixes TitleModel headers and
 * FileModel entries. Each entry's class decides the row layout. A file row shows its name, size,
 * date and a selection box, plus a preview for images and videos or an icon that SetImage picks
 * from the MIME type. Checkbox changes are written into the model objects and reported to
 * ItemUncheckedListener with the row's bound position, and the owner can swap in a whole new list
 * through setList or updateDataSet. onViewRecycled clears text, images and checkbox listeners so a
 * reused row starts empty and resetting it does not call back.
 */
package com.garrenia.photosvideo.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.FileTitleBinding;
import com.garrenia.photosvideo.databinding.ItemFileBinding;
import com.garrenia.photosvideo.model.FileModel;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String TAG = "FileAdapter";

    private Context context;
    private ItemUncheckedListener listener;
    /**
     * Holds headers and files in display order; getAdapterList hands back this same list, so the
     * owner sees the selection changes the checkboxes make.
     */
    private ArrayList<Object> objectsList;
    private String category;
    private Drawable categoryImage;

    public FileAdapter(Context context, ArrayList<Object> fileModelList, ItemUncheckedListener listener) {
        this.context = context;
        this.listener = listener;
        this.objectsList = fileModelList;
    }

    public List<Object> getAdapterList() {
        return objectsList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType returns 0 for a TitleModel entry, which inflates the header layout;
        // every other value gets the file row layout.
        if (viewType == 0)
            return new ViewHolder1(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.file_title, parent, false));
        else
            return new ViewHolder2(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false));
    }

    // 0 = group title row, 1 = file row
    @Override
    public int getItemViewType(int position) {
        return objectsList.get(position) instanceof TitleModel ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Switching on the holder's own view type keeps each cast below consistent with the layout
        // the holder was created with.
        switch (holder.getItemViewType()) {
            case 1:
                // The checked state is restored before a new listener is attached; onViewRecycled
                // has already removed the old one, so the restore reports no change.
                final FileModel fileModel = (FileModel) objectsList.get(position);

                ((ViewHolder2) holder).fileBinding.txtName.setText(fileModel.getName());
                ((ViewHolder2) holder).fileBinding.txtSize.setText(AppConstants.formatSize(fileModel.getSize()));
                ((ViewHolder2) holder).fileBinding.txtDate.setText(AppConstants.SIMPLE_DATE_FORMAT.format(fileModel.getDate()));
                ((ViewHolder2) holder).fileBinding.CheckedImage.setChecked(fileModel.isSelected());

                // Chooses between a preview in Modelimg and a type icon in img, based on the MIME
                // type.
                SetImage(fileModel, ((ViewHolder2) holder).fileBinding.img, ((ViewHolder2) holder).fileBinding.Modelimg);

                ((ViewHolder2) holder).fileBinding.CheckedImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // With no listener, the checkbox still toggles on screen but the model
                        // keeps its old selection.
                        if (listener != null) {
                            fileModel.setSelected(isChecked);
                            // Reports both checks and unchecks, using the position captured at
                            // bind time.
                            listener.onItemUnchecked(position);
                        }

                    }
                });

                ((ViewHolder2) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null)
                            listener.OnItemClick(position);
                    }
                });
                break;
            case 0:

                // The header text is the group name as stored, with no prefix added.
                final TitleModel titleModel = (TitleModel) objectsList.get(position);

                ((ViewHolder1) holder).titleBinding.groupNumber.setText(titleModel.getGroupName());
                ((ViewHolder1) holder).titleBinding.groupChecked.setChecked(titleModel.isSelected());

                ((ViewHolder1) holder).titleBinding.groupChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // The header selection is stored, and reported with the header's position,
                        // only when a listener is set.
                        if (listener != null) {
                            titleModel.setSelected(isChecked);
                            listener.onGroupCheckChange(position, isChecked);
                        }

                    }
                });

                break;
        }
    }

    /**
     * Checks run in order and the first match wins, testing the MIME type by prefix or suffix. For
     * example, "image/jpeg" and "video/mp4" show the file itself as a preview, "text/html" hits
     * the text branch before the html test, and "application/pdf" gets the pdf icon. A type such
     * as "application/msword" ends in none of the listed suffixes and falls through to the generic
     * file icon. An empty or null type also gets the generic icon.
     */
    private void SetImage(FileModel model, ImageView imageView, ImageView modelimg) {
        if (TextUtils.isEmpty(model.getType())) {
            modelimg.setVisibility(View.GONE);
            Glide.with(context).load(R.drawable.file).into(imageView);
        } else {
            // Image and video types load the file path into modelimg and leave imageView as it is;
            // every other branch hides modelimg and loads a bundled icon into imageView.
            if (model.getType().startsWith("image")) {
                modelimg.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getPath()).into(modelimg);
            } else if (model.getType().startsWith("video")) {
                modelimg.setVisibility(View.VISIBLE);
                Glide.with(context).load(model.getPath()).into(modelimg);
            } else if (model.getType().startsWith("text") || model.getType().endsWith("html") || model.getType().endsWith("xml") || model.getType().endsWith("rtf")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.txt).into(imageView);
            } else if (model.getType().startsWith("audio")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.audio).into(imageView);
            } else if (model.getType().endsWith("pdf") || model.getType().endsWith("PDF")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.pdf).into(imageView);
            } else if (model.getType().endsWith("vnd.android.package-archive")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.apk).into(imageView);
            } else if (model.getType().endsWith("docx") || model.getType().endsWith("doc") || model.getType().endsWith("vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.doc).into(imageView);
            } else if (model.getType().endsWith("xls") || model.getType().endsWith("xlsx") || model.getType().endsWith("vnd.ms-excel") || model.getType().endsWith("vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.xls).into(imageView);
            } else if (model.getType().endsWith("ppt") || model.getType().endsWith("pptx")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.ppt).into(imageView);
            } else if (model.getType().endsWith("zip") || model.getType().endsWith("7z") || model.getType().endsWith("tar") || model.getType().endsWith("rar")) {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.zip).into(imageView);
            } else {
                modelimg.setVisibility(View.GONE);
                Glide.with(context).load(R.drawable.file).into(imageView);
            }
        }
    }

    @Override
    public int getItemCount() {
        return objectsList.size();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Listeners are detached before setChecked(false) so that clearing a reused box neither
        // changes a model nor calls the listener.
        if (holder instanceof ViewHolder1) {
            ((ViewHolder1) holder).titleBinding.groupNumber.setText("");
            ((ViewHolder1) holder).titleBinding.groupChecked.setOnCheckedChangeListener(null);
            ((ViewHolder1) holder).titleBinding.groupChecked.setChecked(false);
        } else if (holder instanceof ViewHolder2) {
            ((ViewHolder2) holder).fileBinding.txtName.setText("");
            ((ViewHolder2) holder).fileBinding.txtSize.setText("");
            ((ViewHolder2) holder).fileBinding.img.setImageDrawable(null);
            ((ViewHolder2) holder).fileBinding.CheckedImage.setOnCheckedChangeListener(null);
            ((ViewHolder2) holder).fileBinding.CheckedImage.setChecked(false);
        }
    }

    class ViewHolder1 extends RecyclerView.ViewHolder {

        FileTitleBinding titleBinding;

        ViewHolder1(@NonNull View itemView) {
            super(itemView);

            titleBinding = DataBindingUtil.bind(itemView);
        }
    }

    class ViewHolder2 extends RecyclerView.ViewHolder {

        ItemFileBinding fileBinding;

        ViewHolder2(@NonNull View itemView) {
            super(itemView);
            fileBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Callbacks to the screen that owns the list: onItemUnchecked for any file checkbox change,
     * onGroupCheckChange for header toggles and OnItemClick for row taps; all of them receive
     * adapter positions.
     */
    public interface ItemUncheckedListener {
        void onItemUnchecked(int position);

        void onGroupCheckChange(int position, boolean isChecked);

        void OnItemClick(int position);
    }

    /**
     * Swaps in the new list by reference and redraws every row.
     */
    public void setList(ArrayList<Object> fileModelArrayList) {
        objectsList = fileModelArrayList;
        notifyDataSetChanged();
    }

    /**
     * Does the same as setList: it replaces the list reference and refreshes all rows.
     */
    public void updateDataSet(ArrayList<Object> fileModelArrayList) {
        objectsList = fileModelArrayList;
        notifyDataSetChanged();
    }

}
