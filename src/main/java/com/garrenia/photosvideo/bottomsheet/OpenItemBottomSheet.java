/*
 * Shows a bottom sheet with the name, type, size, creation date and path of one media or file
 * item, plus buttons that act on it. The constructor decides which model field holds the item, an
 * ImageModel, an ImageItem or a FileModel, and sets Action. onCreateDialog reads Action to choose
 * that model for the detail rows and to pick between the open row and the compress/export row, and
 * each button handler dispatches on Action again. The handlers open the item in
 * ImagePreviewActivity, PlayVideoActivity or a system chooser, start VideoCompressActivity, export
 * the item through AppConstants helpers, or call back through OnItemDelete. A sheet recreated with
 * no context closes itself in onCreate, and copyFile is a standalone static helper.
 */
package com.garrenia.photosvideo.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.activities.ImagePreviewActivity;
import com.garrenia.photosvideo.activities.PlayVideoActivity;
import com.garrenia.photosvideo.activities.VideoCompressActivity;
import com.garrenia.photosvideo.databinding.BottomsheetVideoDetailsBinding;
import com.garrenia.photosvideo.model.FileModel;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class OpenItemBottomSheet extends BottomSheetDialogFragment {
    /**
     * Supplied by every constructor except the empty one; it builds the dialog, the Glide requests
     * and the intents, and a null value makes onCreate close the sheet.
     */
    Context context;
    BottomsheetVideoDetailsBinding detailsBinding;
    /**
     * Each constructor sets just one of imageModel, imageItem and fileModel; Action DUPLICATE
     * reads imageItem, FILE reads fileModel, and every other Action reads imageModel.
     */
    ImageModel imageModel;
    ImageItem imageItem;
    // 1 compress, 2 export, 3/4/5 open an image, similar item or file, anything else cleanup
    int Action;
    /**
     * isFromVideo makes the compress/export row's open button use the video player instead of the
     * image preview, and selects the video form of export and its toast.
     */
    boolean isFromVideo, isFromDuplicate, isDeleteVisible, isFromVideoOptimise;
    OnItemDelete onItemDelete;
    FileModel fileModel;

    /**
     * Leaves the delete row hidden and onItemDelete unset.
     */
    public OpenItemBottomSheet(Context context, ImageModel model, int Action, boolean isFromVideo) {
        this.context = context;
        this.imageModel = model;
        this.Action = Action;
        this.isFromVideo = isFromVideo;
        this.isDeleteVisible = false;
        this.isFromDuplicate = false;
    }

    /**
     * The delete row appears only when both isVisible and isFromVideoOptimise are true. This is
     * the only constructor that sets onItemDelete, which Action OPEN_OPTIMISE and the delete
     * button call.
     */
    public OpenItemBottomSheet(Context context, ImageModel model, int Action, boolean isFromVideo, boolean isFromVideoOptimise, boolean isVisible, OnItemDelete onItemDelete) {
        this.context = context;
        this.imageModel = model;
        this.Action = Action;
        this.isFromVideo = isFromVideo;
        this.isFromVideoOptimise = isFromVideoOptimise;
        this.isDeleteVisible = isVisible;
        this.onItemDelete = onItemDelete;
    }

    /**
     * Action FILE shows a generic file and opens it by its MIME type.
     */
    public OpenItemBottomSheet(Context context, FileModel model) {
        this.context = context;
        this.fileModel = model;
        this.Action = AppConstants.FILE;
        this.isFromVideo = false;
        this.isFromDuplicate = false;
        this.isDeleteVisible = false;
    }

    /**
     * Action DUPLICATE shows a single ImageItem; isFromDuplicate is stored only.
     */
    public OpenItemBottomSheet(Context context, ImageItem item, boolean isFromDuplicate) {
        this.context = context;
        this.imageItem = item;
        this.isFromDuplicate = isFromDuplicate;
        this.Action = AppConstants.DUPLICATE;
        this.isFromVideo = false;
        this.isDeleteVisible = false;
    }

    /**
     * Leaves context null, which onCreate treats as a recreated sheet and closes.
     */
    public OpenItemBottomSheet() {
    }

    private String FileIntentType(String path, String type) {
        String fileType;
        if (type.startsWith("audio")) {
            fileType = "audio/*";
        } else if (type.startsWith("image")) {
            fileType = "image/*";
        } else if (type.startsWith("text")) {
            fileType = "text/*";
        } else if (type.startsWith("video")) {
            fileType = "video/*";
        } else if (type.endsWith("pdf")) {
            fileType = "application/pdf";
        } else if (type.endsWith("zip")) {
            fileType = "application/zip";
        } else if (path.contains(".doc") || path.contains(".docx")) {
            fileType = "application/msword";
        } else if (path.contains(".ppt") || path.contains(".pptx")) {
            // Powerpoint file
            fileType = "application/vnd.ms-powerpoint";
        } else if (path.contains(".xls") || path.contains(".xlsx")) {
            // Excel file
            fileType = "application/vnd.ms-excel";
        } else if (path.contains(".rar")) {
            // RAR archive
            fileType = "application/x-rar-compressed";
        } else if (path.contains(".rtf")) {
            // RTF file
            fileType = "application/rtf";
        } else {
            fileType = "application/*";
        }
        return fileType;
    }

    /**
     * Copies the whole source to dest through a channel transfer. A failure reaches the caller as
     * IOException, and both streams are closed either way.
     */
    public static void copyFile(String src, String dest) throws IOException {
        try (FileInputStream inStream = new FileInputStream(src);
             FileOutputStream outStream = new FileOutputStream(dest)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();
            inChannel.transferTo(0, inChannel.size(), outChannel);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses DeleteDialog's helper, which stops dialog creation and dismisses when context is
        // missing.
        DeleteDialog.closeIfRecreated(this, context == null);
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context);
        detailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_video_details, null, false);
        bottomSheetDialog.setContentView(detailsBinding.getRoot());
        // Back dismisses the sheet without running any button handler.
        bottomSheetDialog.setCancelable(true);

        // Fills the five detail rows from whichever model Action selects.
        if (Action == AppConstants.DUPLICATE) {
            detailsBinding.txtFileName.setText(imageItem.getImageName());
            // The shown type is built from the path's extension: if GetFileType gives "png" the
            // row reads image/png, and an empty result shows unknown.
            String extension = AppConstants.GetFileType(imageItem.getImage());
            String type = "unknown";
            if (!TextUtils.isEmpty(extension)) {
                type = "image/" + extension;
            }
            detailsBinding.txtFileType.setText(type);
            detailsBinding.txtFileSize.setText(AppConstants.formatSize(imageItem.getSizeOfTheFile()));
            detailsBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(imageItem.getDateAndTime()));
            detailsBinding.txtFilePath.setText(imageItem.getImage());
        } else if (Action == AppConstants.FILE) {
            detailsBinding.txtFileName.setText(fileModel.getName());
            detailsBinding.txtFileType.setText(fileModel.getType());
            detailsBinding.txtFileSize.setText(AppConstants.formatSize(fileModel.getSize()));
            detailsBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(fileModel.getDate()));
            detailsBinding.txtFilePath.setText(fileModel.getPath());
        } else {
            detailsBinding.txtFileName.setText(imageModel.getName());
            detailsBinding.txtFileType.setText(imageModel.getMimeType());
            detailsBinding.txtFileSize.setText(AppConstants.formatSize(imageModel.getSize()));
            detailsBinding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(imageModel.getDate()));
            detailsBinding.txtFilePath.setText(imageModel.getPath());
        }
        if (isDeleteVisible) {
            if (isFromVideoOptimise) {
                detailsBinding.llDelete.setVisibility(View.VISIBLE);
            } else {
                detailsBinding.llDelete.setVisibility(View.GONE);
            }
        } else {
            detailsBinding.llDelete.setVisibility(View.GONE);
        }
        // Actions OPEN, DUPLICATE and FILE get the open row. Every other value gets the compress/export row,
        // titled by Action, with Cleanup as the fallback.
        if (Action == AppConstants.OPEN || Action == AppConstants.FILE
                || Action == AppConstants.DUPLICATE) {
            detailsBinding.llOpen.setVisibility(View.VISIBLE);
            detailsBinding.llCompressExport.setVisibility(View.GONE);
        } else {
            detailsBinding.llOpen.setVisibility(View.GONE);
            detailsBinding.llCompressExport.setVisibility(View.VISIBLE);
            // Only this row's icon and title vary here; what its compress button does is decided
            // again in the btnCompress handler.
            if (Action == AppConstants.VIDEO_COMPRESS) {
                Glide.with(context).load(R.drawable.compress).into(detailsBinding.img);
                detailsBinding.txtBtnTitle.setText("Video Compress");
            } else if (Action == AppConstants.EXPORT) {
                Glide.with(context).load(R.drawable.export).into(detailsBinding.img);
                detailsBinding.txtBtnTitle.setText("Export");
            } else {
                Glide.with(context).load(R.drawable.delete_bottom).into(detailsBinding.img);
                detailsBinding.txtBtnTitle.setText("Cleanup");
            }
        }

        detailsBinding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each handler dismisses the sheet before starting anything, so the sheet is gone
                // even when the action then fails.
                bottomSheetDialog.dismiss();
                try {
                    if (Action == AppConstants.FILE) {
                        // FILE items with an image or video MIME type stay inside the app; images
                        // pass the path as ImagePath, videos as url.
                        if (fileModel.getType().startsWith("image")) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("ImagePath", fileModel.getPath());
                            startActivity(intent);
                        } else if (fileModel.getType().startsWith("video")) {
                            Intent intent = new Intent(context, PlayVideoActivity.class);
                            intent.putExtra("url", fileModel.getPath());
                            startActivity(intent);
                        } else {
                            String type = FileIntentType(fileModel.getPath(), fileModel.getType());
                            Intent events = new Intent(Intent.ACTION_VIEW);
                            // Other files are shared through the app's FileProvider, whose
                            // authority is the package name plus .provider; the read flag on the
                            // intent lets the chosen app open the content URI.
                            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileModel.getPath()));
                            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            events.setDataAndType(uri, type);
                            events.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(Intent.createChooser(events, "Complete action using"));
                        }
                    } else if (Action == AppConstants.DUPLICATE) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("ImagePath", imageItem.getImage());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("ImagePath", imageModel.getPath());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        detailsBinding.btnCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                if (Action == AppConstants.VIDEO_COMPRESS) {
                    // Corrupted videos stop here with a toast; a sound one reaches
                    // VideoCompressActivity with the whole ImageModel as the Model extra.
                    if (AppConstants.isVideoCorrupted(context, imageModel.getPath())) {
                        Toast.makeText(context, "Video file is corrupted!", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        Intent intent = new Intent(context, VideoCompressActivity.class);
                        intent.putExtra("Model", imageModel);
                        startActivity(intent);
                    }
                } else if (Action == AppConstants.OPEN_OPTIMISE) {
                    // Hands the item back to the caller through onItemDelete instead of acting on
                    // it here.
                    bottomSheetDialog.dismiss();
                    onItemDelete.OnDelete();
                } else {
                    // Every other Action exports imageModel. From API level Q it goes through
                    // SaveHiddenVideo, whose last argument tells video from image; earlier levels
                    // copy the file into the download folder named by AppConstants.ImageFolder
                    // under its own name. The toast appears only when the helper reports success,
                    // so a failed export ends without a message.
                    if (isFromVideo) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (AppConstants.SaveHiddenVideo(imageModel.getName(), context, new File(imageModel.getPath()), true)) {
                                Toast.makeText(context, "Video Exported Successfully..!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Before Q, videos and images alike go to the ImageFolder download
                            // folder; for a model named clip.mp4 the destination is that folder's
                            // path plus /clip.mp4.
                            if (AppConstants.copy(context, imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + imageModel.getName()).toString())) {
                                Toast.makeText(context, "Video Exported Successfully..!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (AppConstants.SaveHiddenVideo(imageModel.getName(), context, new File(imageModel.getPath()), false)) {
                                Toast.makeText(context, "Image Exported Successfully..!", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            if (AppConstants.copy(context, imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + imageModel.getName()).toString())) {
                                Toast.makeText(context, "Image Exported Successfully..!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }

            }
        });
        detailsBinding.btnCompressOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Videos, by Action VIDEO_COMPRESS or isFromVideo, open in the player with the model.
                // Everything else opens in the image preview, using imageItem for Action DUPLICATE.
                try {
                    if (Action == AppConstants.VIDEO_COMPRESS) {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("Model", imageModel);
                        startActivity(intent);
                    } else if (isFromVideo) {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("Model", imageModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        if (Action == AppConstants.DUPLICATE) {
                            intent.putExtra("ImagePath", imageItem.getImage());
                        } else {
                            intent.putExtra("ImagePath", imageModel.getPath());
                        }
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        detailsBinding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
                // Deletion itself is left to the caller; the sheet only reports the tap.
                onItemDelete.OnDelete();
            }
        });
        detailsBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        return bottomSheetDialog;
    }

    /**
     * Implemented by the caller to act on the shown item; it carries no arguments, so the caller
     * has to know which item the sheet was opened for.
     */
    public interface OnItemDelete {
        void OnDelete();
    }
}
