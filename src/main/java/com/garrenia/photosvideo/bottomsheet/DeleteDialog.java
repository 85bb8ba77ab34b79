/*
 * Confirms and carries out deletion of the user's selected items in one of three modes fixed by
 * the constructor: date-grouped images (Action 3), duplicate-image groups (DUPLICATE) or
 * date-grouped files (FILE). Each constructor fills only the selection list and group list for its
 * mode, plus the shared objectList, running size and DeleteItems callback. When the delete button
 * is pressed, each selected item that is also in objectList has its file handed to
 * AppConstants.DeleteImageFile and is then removed from its group in the caller's group list, and
 * the reduced size is reported back. The two image modes also flag the path in the saved history.
 * A dialog recreated without a context closes itself in onCreate.
 */
package com.garrenia.photosvideo.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.DialogDeleteBinding;
import com.garrenia.photosvideo.model.FileGroupModel;
import com.garrenia.photosvideo.model.FileModel;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.model.ImageGroupModel;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.model.IndividualGroup;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;

import java.io.File;
import java.util.List;

public class DeleteDialog extends DialogFragment {
    DialogDeleteBinding deleteBinding;

    List<FileGroupModel> fileGroupModelList;
    List<ImageGroupModel> imageGroupModelList;
    /**
     * An item is acted on only if it appears here as well as in the selection list, compared by
     * equals through contains.
     */
    List<Object> objectList;
    List<FileModel> fileModelList;
    List<ImageModel> multiSelectList;
    /**
     * Running total handed to the callback; each deleted item's size is subtracted from it.
     */
    long size;
    /**
     * Selects the branch in the delete handler: 3 for the ImageModel constructor, otherwise the
     * value passed in.
     */
    int Action;
    /**
     * Null only when the system rebuilt the fragment through the empty constructor; onCreate
     * closes the dialog then, because onCreateDialog needs it.
     */
    Context context;
    DeleteItems deleteItems;
    List<ImageItem> imageItemList;
    List<IndividualGroup> individualGroupList;

    /** The form the system recreates the dialog with; it closes then (see onCreate). */
    public DeleteDialog() {
    }

    /**
     * The delete button only acts on these lists when action is FILE.
     */
    public DeleteDialog(Context context, List<FileModel> fileModelList, List<FileGroupModel> fileGroupModelList, List<Object> objectList, long size, int action, DeleteItems deleteItems) {
        this.context = context;
        this.fileModelList = fileModelList;
        this.fileGroupModelList = fileGroupModelList;
        this.objectList = objectList;
        this.size = size;
        this.Action = action;
        this.deleteItems = deleteItems;
    }

    /**
     * Always sets Action to 3, the image branch that also updates the history list.
     */
    public DeleteDialog(Context context, List<ImageModel> multiSelectList, List<ImageGroupModel> imageGroupModelList, List<Object> objectList, long size, DeleteItems deleteItems) {
        this.context = context;
        this.multiSelectList = multiSelectList;
        this.imageGroupModelList = imageGroupModelList;
        this.objectList = objectList;
        this.size = size;
        this.deleteItems = deleteItems;
        this.Action = 3;
    }

    /**
     * Action must be DUPLICATE for imageItemList to be processed.
     */
    public DeleteDialog(Context context, List<ImageItem> imageItemList, List<IndividualGroup> individualGroupList, List<Object> objectList, long size, DeleteItems deleteItems, int Action) {
        this.context = context;
        this.imageItemList = imageItemList;
        this.individualGroupList = individualGroupList;
        this.objectList = objectList;
        this.size = size;
        this.deleteItems = deleteItems;
        this.Action = Action;
    }




    // Marks a deleted file as no longer existing in the saved history
    private void CheckInHistory(String file) {
        // A HistoryModel built from the path alone serves as the lookup key, so the match depends
        // on HistoryModel's equals; paths absent from the history are left alone.
        if (AppPref.getHistoryList().contains(new HistoryModel(file))) {
            List<HistoryModel> list = AppPref.getHistoryList();
            int pos = list.indexOf(new HistoryModel(file));

            if (pos != -1) {
                HistoryModel object = list.get(pos);
                // The entry stays in the history; only its exist flag is cleared before the list
                // is written back.
                object.setExist(false);
                list.set(pos, object);
                AppPref.setHistoryList(list);
            }
        }
    }

    /**
     * Finds the item's date group by formatting its date with DATE_FORMAT and comparing a bare
     * FileGroupModel by equals, removes the item from that group's list, and drops the group once
     * no files are left. The local fileModelList is the group's list, not the field of the same
     * name. Example: deleting the only file of a day removes that day's group from
     * fileGroupModelList, the same list object the caller passed in.
     */
    private void DeleteFromFileList(FileModel item) {
        int pos = fileGroupModelList.indexOf(new FileGroupModel(AppConstants.DATE_FORMAT.format(item.getDate())));
        if (pos != -1) {
            FileGroupModel fileGroupModel = fileGroupModelList.get(pos);
            List<FileModel> fileModelList = fileGroupModelList.get(pos).getFileModelList();
            fileModelList.remove(item);
            fileGroupModel.setFileModelList(fileModelList);
            fileGroupModelList.set(pos, fileGroupModel);
            if (fileGroupModel.getFileModelList().size() <= 0) {
                try {
                    fileGroupModelList.remove(fileGroupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Looks up the duplicate group by the item's group tag through IndividualGroup's equals and
     * removes the item from it. A group of three keeps two after one deletion and stays; a group
     * of two drops to one and is removed.
     */
    private void DeleteFromImageItemList(ImageItem item) {
        int pos = individualGroupList.indexOf(new IndividualGroup(item.getImageItemGrpTag()));
        if (pos != -1) {
            IndividualGroup individualGroup = individualGroupList.get(pos);
            List<ImageItem> imageItemList = individualGroupList.get(pos).getIndividualGrpOfDupes();
            imageItemList.remove(item);
            individualGroup.setIndividualGrpOfDupes(imageItemList);
            individualGroupList.set(pos, individualGroup);
            // A duplicate group needs two images: one left alone is no longer a group.
            if (individualGroup.getIndividualGrpOfDupes().size() <= 1) {
                try {
                    individualGroupList.remove(individualGroup);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
    /**
     * Same steps as DeleteFromFileList for ImageModel items: the group is keyed by the item's date
     * under DATE_FORMAT and is removed when its last image goes.
     */
    private void DeleteFromImageModelList(ImageModel item) {
        int pos = imageGroupModelList.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(item.getDate())));
        if (pos != -1) {
            ImageGroupModel imageGroupModel = imageGroupModelList.get(pos);
            List<ImageModel> imageModelList = imageGroupModelList.get(pos).getImageModelList();
            imageModelList.remove(item);
            imageGroupModel.setImageModelList(imageModelList);
            imageGroupModelList.set(pos, imageGroupModel);
            if (imageGroupModel.getImageModelList().size() <= 0) {
                try {
                    imageGroupModelList.remove(imageGroupModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The empty constructor leaves context null, and that is the test used to spot a recreated
        // instance.
        DeleteDialog.closeIfRecreated(this, context == null);
    }

    /**
     * Recreated by the system, a dialog or sheet has lost what its caller handed it (lost is
     * true), so it closes instead of showing.
     */
    static void closeIfRecreated(DialogFragment dialog, boolean lost) {
        if (lost) {
            // Turning dialog mode off before dismissing keeps the fragment from building its
            // dialog, so onCreateDialog, which needs context, is not reached.
            dialog.setShowsDialog(false);
            dialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the constructor's context rather than the attached activity, which is why a
        // recreated instance must not get this far.
        Dialog dialog = new Dialog(context, R.style.dialogTheme);
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first; the deletion below then runs synchronously inside this
                // click handler.
                dialog.dismiss();
                if (Action == 3) {
                    for (int j = 0; j < multiSelectList.size(); j++) {
                        ImageModel selected = multiSelectList.get(j);
                        // For each match the file goes to DeleteImageFile, then the item leaves
                        // its group, then the callback gets the new total.
                        if (objectList.contains(selected)) {
                            size = size - selected.getSize();
                            AppConstants.DeleteImageFile(context, new File(selected.getPath()));
                            DeleteFromImageModelList(selected);
                            // The callback fires once per deleted item and once more after the
                            // loop, so with size 500 and two items of 120 and 80 it receives 380,
                            // 300 and 300 again; with nothing deleted it still receives the
                            // untouched size once.
                            deleteItems.OnItemDelete(true, size);
                            CheckInHistory(selected.getPath());
                        }
                    }
                    // Clears the caller's own selection list, the same object that was passed to
                    // the constructor.
                    multiSelectList.clear();
                    deleteItems.OnItemDelete(true, size);
                } else if(Action == AppConstants.DUPLICATE ){
                    for (int j = 0; j < imageItemList.size(); j++) {
                        ImageItem selected = imageItemList.get(j);
                        if (objectList.contains(selected)) {
                            size = size - selected.getSizeOfTheFile();
                            AppConstants.DeleteImageFile(context, new File(selected.getImage()));
                            DeleteFromImageItemList(selected);
                            deleteItems.OnItemDelete(true, size);
                            CheckInHistory(selected.getImage());
                        }
                    }
                    imageItemList.clear();
                    deleteItems.OnItemDelete(true, size);
                }
                else if (Action == AppConstants.FILE) {
                    // Handles files the same way as the image branches but leaves the saved
                    // history untouched.
                    for (int j = 0; j < fileModelList.size(); j++) {
                        FileModel selected = fileModelList.get(j);
                        if (objectList.contains(selected)) {
                            size = size - selected.getSize();
                            AppConstants.DeleteImageFile(context, new File(selected.getPath()));
                            DeleteFromFileList(selected);
                            deleteItems.OnItemDelete(true, size);
                        }
                    }
                    fileModelList.clear();
                    deleteItems.OnItemDelete(true, size);
                }
            }
        });

        return dialog;
    }

    /**
     * Receives the remaining size after deletions; every call in this class passes true for
     * isDeleted.
     */
    public interface DeleteItems {
        void OnItemDelete(boolean isDeleted, long size);
    }
}
