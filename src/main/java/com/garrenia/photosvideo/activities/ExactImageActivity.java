/*
 * Scans the device's images on a background thread, hashes each file with MD5, and groups files
 * whose hash occurs more than once into numbered duplicate groups. Each group is shown in a
 * three-column grid as a full-width title row followed by its images. objectList is the adapter's
 * row list; the scan, the date filters, the select-all actions and the delete callback all rewrite
 * it, while listOfGroupedDuplicates keeps the full grouped result that filters rebuild rows from.
 * MultiSelectedList and size hold the checked images and their byte total, which VisibleNext turns
 * into the bottom bar and title. onCreate must call setAdapter before LoadExactImages, because the
 * scan's subscriber writes through adapter.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.DuplicateImageAdapter;
import com.garrenia.photosvideo.bottomsheet.DeleteDialog;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityExactBinding;
import com.garrenia.photosvideo.databinding.DialogProgressBinding;
import com.garrenia.photosvideo.model.ImageItem;
import com.garrenia.photosvideo.model.IndividualGroup;
import com.garrenia.photosvideo.model.MD5ChecksumWithImagePath;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AdFolder.adBackScreenListener;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.MD5Checksum;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.List;

public class ExactImageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Count of rows hashed so far. It is written on the io thread and read by the posted UI
     * runnables for the progress text and percent.
     */
    int counter = 0;
    /**
     * Held in a field so the scan can close it on both its normal path and its exception path.
     */
    Cursor cursor;
    Dialog dialog;
    ActivityExactBinding binding;
    /**
     * Written on the main thread by the pause button and onDestroy, and read by the scan loop on
     * the io thread; volatile makes the write visible to that loop.
     */
    volatile boolean isStopScanning = false;
    /**
     * Byte total of the checked images, kept in step with MultiSelectedList by every add and
     * remove. VisibleNext sets it back to 0 whenever the selection is empty.
     */
    long size = 0;
    DuplicateImageAdapter adapter;
    /**
     * Mixed rows: a TitleModel for each group header and an ImageItem for each image, with a
     * group's images placed directly after its title. Code that walks the list casts every
     * non-title row to ImageItem.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    ArrayList<ImageItem> MultiSelectedList = new ArrayList<>();
    /**
     * The complete scan result, tagged 1, 2, 3 and so on. Filters only choose which of its items
     * reach objectList; they never remove groups from it.
     */
    List<IndividualGroup> listOfGroupedDuplicates = new ArrayList<>();
    /**
     * These are null until onCreateOptionsMenu runs, and the filter and selection code calls
     * methods on them directly.
     */
    MenuItem filter,unFilter,selectAll,unSelectAll;
    CompositeDisposable disposable = new CompositeDisposable();
    boolean isCustomShow = false;
    Calendar startCalendar, endCalendar;
    /**
     * The filter choices are stored here and passed back to FilterBottomSheet, so the sheet
     * reopens with the previous choice. AllDate starts at -1 and onCreate sets it to 0.
     */
    long SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, CustomStartDate, CustomEndDate;
    int AllDate = -1;
    /**
     * Running tallies from linearSearch: every copy after the first in a group adds 1 to
     * totalNumberOfDuplicates and its file size to memoryRegainingSpace.
     */
    int totalNumberOfDuplicates = 0, totalDuplicates;
    long memoryRegainingSpace = 0, totalSize;

    /** The screen's layout; its binding is an ActivityExactBinding. */
    int getContentLayout() {
        return R.layout.activity_exact;
    }

    /**
     * Shown in the toolbar at start and again by VisibleNext whenever nothing is selected.
     */
    String getScreenTitle() {
        return "Exact Images";
    }

    /** Images with equal keys form a group: here the MD5 of the file, so byte-identical copies. */
    String getGroupKey(String path) {
        return new MD5Checksum().getMd5OfFile(path);
    }

    /**
     * Appends every group's title and images without clearing objectList first, so the caller must
     * clear it, as FilterDialogShow does. setAllList does the same work but clears the list
     * itself.
     */
    private void AllFilterList() {
        for (int i = 0; i < listOfGroupedDuplicates.size(); i++) {
            IndividualGroup individualGroup = listOfGroupedDuplicates.get(i);
            objectList.add(new TitleModel("" + individualGroup.getGroupTag(), false));
            objectList.addAll(individualGroup.getIndividualGrpOfDupes());
        }
        adapter.setList(objectList);
    }

    /**
     * Returns true when no item in the list is unchecked, which includes an empty list. For
     * example, two checked items and one unchecked item give false.
     */
    private boolean CheckAllModelList(List<ImageItem> itemList) {

        ImageItem stateModel =
                itemList.stream().filter((ImageItem) -> {
                    return !ImageItem.isImageCheckBox();
                }).findFirst().orElse(null);

        if (stateModel == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * When every group is checked, or no groups exist, selectAll is shown. In
     * onOptionsItemSelected that item clears the selection, so the menu offers to clear a full
     * selection and to check everything otherwise.
     */
    private void CheckAllSelectedOrNot() {
        IndividualGroup variantModel = listOfGroupedDuplicates.stream().filter((IndividualGroup) -> {
            return !IndividualGroup.isGroupSetCheckBox();
        }).findFirst().orElse(null);
        if (variantModel == null) {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        } else {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        }
    }

    /**
     * Recomputes one group's checkbox after a single image was toggled. The group is found with
     * indexOf and a probe IndividualGroup built from the image's tag, so the match depends on
     * IndividualGroup.equals.
     */
    private void CheckGroupAllSelected(ImageItem imageItem) {
        int groupIndex = listOfGroupedDuplicates.indexOf(new IndividualGroup(imageItem.getImageItemGrpTag()));
        if (groupIndex != -1) {
            List<ImageItem> individualGrpOfDupes = listOfGroupedDuplicates.get(groupIndex).getIndividualGrpOfDupes();
            int indexOf = getIndexOf(""+imageItem.getImageItemGrpTag());

            IndividualGroup listModels = listOfGroupedDuplicates.get(groupIndex);
            // Tests the group's full image list, including items a date filter hides. A group
            // therefore counts as checked only when every image in it is in the selection, not
            // only the images on screen.
            if (MultiSelectedList.containsAll(individualGrpOfDupes)) {
                listModels.setGroupSetCheckBox(true);
                //Update title
                if (indexOf != -1 && objectList.get(indexOf) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(indexOf);
                    titleModel.setSelected(true);
                    objectList.set(indexOf, titleModel);
                    adapter.notifyItemChanged(indexOf);
                }
            } else {
                listModels.setGroupSetCheckBox(false);
                //Update tittle
                if (indexOf != -1 && objectList.get(indexOf) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(indexOf);
                    titleModel.setSelected(false);
                    objectList.set(indexOf, titleModel);
                    adapter.notifyItemChanged(indexOf);
                }
            }
            listOfGroupedDuplicates.set(groupIndex, listModels);
        }
        CheckAllSelectedOrNot();
    }


    /**
     * Only the clean-up card is routed to onClick here; menu actions go through
     * onOptionsItemSelected.
     */
    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }


    /**
     * Both bounds are inclusive and compared on GetOnlyDate values of each side. Each title keeps
     * its group's tag, which the group check and the title lookup find the group by.
     */
    private void CustomFilterList(long startDate, long endDate) {
        for (int i = 0; i < listOfGroupedDuplicates.size(); i++) {
            List<ImageItem> custom = new ArrayList<>();
            for (int j = 0; j < listOfGroupedDuplicates.get(i).getIndividualGrpOfDupes().size(); j++) {
                ImageItem imageItem = listOfGroupedDuplicates.get(i).getIndividualGrpOfDupes().get(j);
                // Both the image date and the bounds pass through GetOnlyDate before comparing, so
                // an image taken on the end day itself is kept.
                if (AppConstants.GetOnlyDate(imageItem.getDateAndTime()) >= AppConstants.GetOnlyDate(startDate) && AppConstants.GetOnlyDate(imageItem.getDateAndTime()) <= AppConstants.GetOnlyDate(endDate)) {
                    custom.add(imageItem);
                }
            }
            // Groups with no image in the range get no title row, so getIndexOf returns -1 for
            // them until the rows are rebuilt.
            if (custom.size() > 0) {
                objectList.add(new TitleModel("" + listOfGroupedDuplicates.get(i).getGroupTag(), false));
                objectList.addAll(custom);
            }
        }
        adapter.setList(objectList);
    }

    /**
     * The start calendar falls back to GetSixMonth when no custom start date is set, which is a
     * value of 0 or less. The end calendar always takes CustomEndDate.
     */
    private void FilterDialogShow() {
        startCalendar.setTimeInMillis(CustomStartDate > 0 ? CustomStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(CustomEndDate);
        new FilterBottomSheet(this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long startDate, long endDate, boolean isCustom, long sixMonth, long twelveMonth, long twoYear, long threeYear, long moreThreeYear, int allDate, long bytes, boolean isReset) {
                // A reset sets the custom range back to today's GetOnlyDate value and brings back
                // the plain filter icon. Any other result shows unFilter, which reopens the same
                // sheet.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }
                SixMonth = sixMonth;
                TwelveMonth = twelveMonth;
                TwoYear = twoYear;
                ThreeYear = threeYear;
                MoreThreeYear = moreThreeYear;
                AllDate = allDate;
                isCustomShow = isCustom;
                // There are three cases: a custom range keeps items between both bounds, a
                // non-zero startDate keeps items on or after that day, and 0 shows all groups.
                if (isCustomShow) {
                    CustomStartDate = startDate;
                    CustomEndDate = endDate;
                    objectList.clear();
                    CustomFilterList(startDate, endDate);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(startDate) + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(endDate));
                } else if (startDate != 0) {
                    objectList.clear();
                    SingleDateFilterList(startDate);
                    Log.d("TAG", "GetFilterDate: " + AppConstants.SIMPLE_DATE_FORMAT.format(startDate));
                } else {
                    objectList.clear();
                    AllFilterList();
                    Log.d("TAG", "GetFilterDate: ");
                }
                // The filtered list is rebuilt from scratch, so the selection and its size are
                // cleared, items hidden by the filter included. unSelectAll is shown because
                // unSelectAll is the action that checks everything.
                MultiSelectedList.forEach(m -> m.setImageCheckBox(false));
                MultiSelectedList.clear();
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0)
                .show(getSupportFragmentManager(), "");
    }


    /**
     * The progress dialog cannot be cancelled. Its pause button only sets isStopScanning, so the
     * loop stops at the next row and the grouping still runs on the rows hashed so far.
     */
    private void LoadExactImages() {
        dialog = new Dialog(ExactImageActivity.this);
        final DialogProgressBinding bindingProgress = DataBindingUtil.inflate(
                LayoutInflater.from(ExactImageActivity.this), R.layout.dialog_progress, null, false);
        dialog.setContentView(bindingProgress.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        bindingProgress.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopScanning = true;
            }
        });

        counter = 0;

        // These two lists receive exactly one add each per hashed row, so the hash at index i
        // belongs to the path entry at index i.
        final List<String> md5HashList = new ArrayList<>();
        final List<MD5ChecksumWithImagePath> md5HashAndImagePathList = new ArrayList<>();
        // Filled on the io thread and handed to objectList only in the subscriber, so the
        // adapter's list is changed only on the main thread.
        final List<Object> rows = new ArrayList<>();

        disposable.add(
                Observable.fromCallable(() -> {
                    Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Images.Media.DATE_MODIFIED,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.TITLE,
                            MediaStore.Images.Media.SIZE

                    };
                    // Rows are read newest-modified first, so within a group the images keep that
                    // order.
                    String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
                    cursor = getContentResolver().query(external, projection, null, null, sortOrder);
                    // When the count is 0 the loop body never runs, so the percent division below
                    // never divides by zero.
                    final int total = cursor.getCount();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            bindingProgress.progressBar.setMax(100);
                            bindingProgress.txtTotal.setText("/" + total + ")");
                        }
                    });
                    try {
                        while (cursor.moveToNext()) {
                            if (isStopScanning) {
                                break;
                            } else {
                                // The column name is the value of MediaStore.Images.Media.DATA,
                                // the file path requested in the projection.
                                int dataColumnIndex = cursor.getColumnIndex("_data");
                                String imagePathToBeHashed = cursor.getString(dataColumnIndex);
                                String groupKey = getGroupKey(imagePathToBeHashed);

                                MD5ChecksumWithImagePath md5HashAndImagePath = new MD5ChecksumWithImagePath();
                                md5HashAndImagePath.setMd5Checksum(groupKey);
                                md5HashList.add(groupKey);

                                md5HashAndImagePath.setFilePath(imagePathToBeHashed);
                                md5HashAndImagePath.setImageResolution(AppConstants.getImageResolution(imagePathToBeHashed));
                                md5HashAndImagePath.setDateAndTime(AppConstants.getDateAndTime(imagePathToBeHashed));

                                md5HashAndImagePathList.add(md5HashAndImagePath);

                                counter++;
                                // The runnable reads counter when it runs, not when it was posted,
                                // so it can show a later count than the row it was posted for. For
                                // example, 50 of 200 rows gives a percent of 50 * 100 / 200 = 25.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        bindingProgress.txtRunning.setText("(" + counter);
                                        int percent = counter * 100 / total;
                                        bindingProgress.progressBar.setProgress(percent);
                                        Log.d("TAG", "run: " + md5HashAndImagePath);
                                    }
                                });
                            }
                        }
                    } catch (Exception e) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        e.printStackTrace();
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The dialog is dismissed before grouping starts, so the grouping step runs
                    // with no progress shown.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                    // listOfGroupedDuplicates and the rows are built on the io thread; the rows
                    // join the adapter's list in the subscriber on the main thread.
                    listOfGroupedDuplicates.clear();

                    // number holds the last tag given to a kept group, and a new candidate takes
                    // number + 1. A candidate that yields one image or fewer does not advance
                    // number, so the next group reuses that tag and the kept tags stay
                    // consecutive.
                    int number = 0;
                    try {
                        // The HashSet visits each distinct hash once, and frequency counts its
                        // rows in the full list. Groups are tagged in the set's iteration order,
                        // not in scan order.
                        for (String md5 : new HashSet<>(md5HashList)) {
                            //if same MD5 found in more than once, start doing something.
                            if (Collections.frequency(md5HashList, md5) > 1) {
                                int groupNumber = number + 1;

                                try {
                                    List<ImageItem> mainList = linearSearch(md5HashAndImagePathList,
                                            md5, groupNumber);
                                    Log.d("TAG", "LoadExactImages: MainList " + mainList.size());
                                    //Don't add if there is only one duplicate in the list

                                    if (mainList.size() > 1) {
                                        IndividualGroup listModel = new IndividualGroup();
                                        listModel.setGroupSetCheckBox(false);
                                        listModel.setGroupTag(groupNumber);
                                        listModel.setIndividualGrpOfDupes(mainList);
                                        listOfGroupedDuplicates.add(listModel);

                                        rows.add(new TitleModel("" + groupNumber, false));
                                        rows.addAll(mainList);
                                        number = groupNumber;
                                        Log.e("SearchExactDuplicates", "grouped duplicates: " + listOfGroupedDuplicates.size());

                                    }
                                } catch (ArrayIndexOutOfBoundsException e) {
                                    try {
                                        e.printStackTrace();
                                    } catch (ArrayIndexOutOfBoundsException ignored) {
                                        continue;
                                    }
                                    number = groupNumber;
                                }

                            }
                        }
                    } catch (ConcurrentModificationException e) {
                        e.printStackTrace();
                    }

                    // The subscriber ignores this value; it only signals that the scan and
                    // grouping are done.
                    return false;

                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> {
                            SplashActivity.isRate = true;
                            // The rows reach the adapter's list here on the main thread, so the
                            // whole data set is refreshed.
                            objectList.addAll(rows);
                            adapter.notifyDataSetChanged();
                            CheckNoData();
                        }, throwable -> dialog.dismiss()));
    }

    /**
     * Keeps images on or after the given day with no upper bound. Like the other filters, it
     * appends to objectList without clearing it.
     */
    private void SingleDateFilterList(long Date) {
        for (int i = 0; i < listOfGroupedDuplicates.size(); i++) {
            List<ImageItem> filteredItems = new ArrayList<>();
            for (int j = 0; j < listOfGroupedDuplicates.get(i).getIndividualGrpOfDupes().size(); j++) {
                ImageItem data = listOfGroupedDuplicates.get(i).getIndividualGrpOfDupes().get(j);
                if (AppConstants.GetOnlyDate(data.getDateAndTime()) >= AppConstants.GetOnlyDate(Date)) {
                    filteredItems.add(data);
                }
            }
            if (filteredItems.size() > 0) {
                objectList.add(new TitleModel("" + listOfGroupedDuplicates.get(i).getGroupTag(), false));
                objectList.addAll(filteredItems);
            }
        }
        adapter.setList(objectList);
    }

    /**
     * Collects every scanned entry whose hash equals md5Checksum, ignoring case, into ImageItems
     * tagged with groupNumber. Entries with no hash, files of size 0, and paths already collected
     * are left out.
     */
    private List<ImageItem> linearSearch(List<MD5ChecksumWithImagePath> array, String md5Checksum, int groupNumber) {
        // The return values start at the running totals, so they keep those values when this group
        // adds nothing.
        totalSize = memoryRegainingSpace;
        totalDuplicates = totalNumberOfDuplicates;
        //List to be returned
        List<ImageItem> list = new ArrayList<>();
        List<String> grpItem = new ArrayList<>();
        int count = 0;
        for (int i = 0; i < array.size(); i++) {

            //linear search, items matched will be added to list to be returned
            if (array.get(i).getMd5Checksum() != null && array.get(i).getMd5Checksum().equalsIgnoreCase(md5Checksum)) {
                long fileSize = AppConstants.getFileSize(array.get(i).getFilePath());

                if (fileSize != 0) {
                    // The first non-empty match counts as the kept copy, and every later match
                    // adds its size and one duplicate. For example, three 2 MB copies add 4 MB and
                    // 2 duplicates.
                    if (count != 0) {
                        totalSize = memoryRegainingSpace(fileSize);
                        totalDuplicates = totalNumberOfDuplicates();
                        Log.i("totalduplicates", "onPostExecute: " + totalDuplicates);
                    }
                    count++;

                    ImageItem tempModel = new ImageItem();
                    if (AppConstants.getFileSize(array.get(i).getFilePath()) != 0) {
                        // The tallies above are taken before this path check, so a repeated path
                        // still adds to the totals even though it gets no second ImageItem.
                        if (!grpItem.contains(array.get(i).getFilePath())) {
                            tempModel.setImage(array.get(i).getFilePath());
                            tempModel.setImageName(new File(array.get(i).getFilePath()).getName());
                            tempModel.setImageCheckBox(false);
                            // This position is the index in the scan's list, not a row index in
                            // objectList.
                            tempModel.setPosition(i);
                            tempModel.setImageItemGrpTag(groupNumber);
                            tempModel.setSizeOfTheFile(AppConstants.getFileSize(array.get(i).getFilePath()));
                            tempModel.setImageResolution(array.get(i).getImageResolution());
                            tempModel.setDateAndTime(array.get(i).getDateAndTime());
                            list.add(tempModel);
                            grpItem.add(array.get(i).getFilePath());
                            Log.d("TAG", "linearSearch: " + tempModel.getImageName() + " || " + tempModel.getImage() + " || " + tempModel.isFirst());
                        }
                    }

                    Log.e("SearchExactDuplicates", "list: " + list.size());

                }

            }
        }

        return list;

    }

    /**
     * Adds to the field shared across all groups of the scan and returns the new running total.
     */
    private long memoryRegainingSpace(long fileSize) {
        memoryRegainingSpace = memoryRegainingSpace + fileSize;
        return memoryRegainingSpace;
    }

    private void setAdapter() {
        // The adapter receives objectList itself, so any change to that list shows on screen only
        // after a notify or setList call.
        adapter = new DuplicateImageAdapter(this, objectList, new DuplicateImageAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Taps on title rows do nothing; only image rows open the item sheet.
                if (objectList.get(position) instanceof ImageItem) {
                    ImageItem item = (ImageItem) objectList.get(position);
                    new OpenItemBottomSheet(ExactImageActivity.this, item, true).show(getSupportFragmentManager(), "");

                }
            }

            @Override
            public void onGroupCheckChange(int Position, boolean check) {
                if (objectList.get(Position) instanceof TitleModel) {
                    TitleModel model = (TitleModel) objectList.get(Position);
                    // The title text is the group tag written as digits, so parseInt gives back
                    // the tag that finds the group.
                    int groupPosition = listOfGroupedDuplicates.indexOf(new IndividualGroup(Integer.parseInt(model.getGroupName())));
                    if (groupPosition != -1) {
                        List<ImageItem> individualGrp = listOfGroupedDuplicates.get(groupPosition).getIndividualGrpOfDupes();
                        // Bounded both by the group's size and by the next non-image row, so the
                        // walk stops at the next title or at the end of objectList.
                        for (int i = 0; i < individualGrp.size() && Position + 1 < objectList.size() && objectList.get(Position + 1) instanceof ImageItem; i++) {
                            // Walks forward from the title row over the group's shown items,
                            // which sit right after its title, up to the next title or the end;
                            // a date filter can show fewer items than the group holds.
                            Position += 1;
                            if (objectList.get(Position) instanceof ImageItem) {
                                ImageItem imageModel = (ImageItem) objectList.get(Position);
                                // The selection changes only when the checkbox state actually
                                // changes, which keeps size from counting an image twice.
                                if (check) {
                                    if (!imageModel.isImageCheckBox()) {
                                        MultiSelectedList.add(imageModel);
                                        size += imageModel.getSizeOfTheFile();
                                        VisibleNext();
                                    }
                                } else {
                                    if (imageModel.isImageCheckBox()) {
                                        MultiSelectedList.remove(imageModel);
                                        size -= imageModel.getSizeOfTheFile();
                                    }
                                    VisibleNext();
                                }
                                imageModel.setImageCheckBox(check);
                                objectList.set(Position, imageModel);
                                adapter.notifyItemChanged(Position);
                            }

                        }
                        // Uses the group's full list, so an item hidden by a date filter that is
                        // still unchecked keeps the group unchecked.
                        boolean aBoolean = CheckAllModelList(individualGrp);
                        IndividualGroup listModels = listOfGroupedDuplicates.get(groupPosition);
                        listModels.setGroupSetCheckBox(aBoolean);
                        listOfGroupedDuplicates.set(groupPosition, listModels);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int Position) {
                // The item's flag already holds its new state when this runs: a checked item is
                // added to the selection and an unchecked one is removed.
                if (objectList.get(Position) instanceof ImageItem) {
                    ImageItem item = (ImageItem) objectList.get(Position);
                    if (item.isImageCheckBox()) {
                        MultiSelectedList.add(item);
                        size += item.getSizeOfTheFile();
                    } else {
                        MultiSelectedList.remove(item);
                        size -= item.getSizeOfTheFile();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(item);

                }
            }
        });
        // View type 1 takes one of the three columns; every other type, the titles included, spans
        // the whole row.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Rebuilds the rows from every group and drops any date filter in effect. The delete callback
     * uses it after groups have changed.
     */
    private void setAllList() {
        objectList.clear();
        for (int i = 0; i < listOfGroupedDuplicates.size(); i++) {
            IndividualGroup individualGroup = listOfGroupedDuplicates.get(i);
            objectList.add(new TitleModel("" + individualGroup.getGroupTag(), false));
            Log.d("TAG", "setAllList: " + individualGroup.getGroupTag());
            objectList.addAll(individualGroup.getIndividualGrpOfDupes());
        }
        adapter.setList(objectList);
    }

    /**
     * The action bar's own title is blanked and the custom txtTitle view shows the screen title
     * instead.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText(getScreenTitle());
    }

    /**
     * Adds one for each duplicate copy found, across all groups of the scan.
     */
    private int totalNumberOfDuplicates() {
        totalNumberOfDuplicates += 1;
        return totalNumberOfDuplicates;
    }

    /**
     * Checks the adapter's list, so the empty state follows the rows on screen, including rows a
     * filter removed.
     */
    public void CheckNoData() {
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With three items selected, the title reads "(3) Select" and the bottom bar shows their
     * formatted total size.
     */
    public void VisibleNext() {
        if (MultiSelectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(size));
            binding.toolbar.txtTitle.setText("(" + MultiSelectedList.size() + ") Select");
        } else {
            // Setting size to 0 here keeps the byte total at zero whenever the selection empties.
            size = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText(getScreenTitle());
        }
    }

    /**
     * Returns the row index of the first title whose name equals group, or -1 when that group has
     * no title on screen.
     */
    public int getIndexOf(String group) {
        for (int i = 0; i < objectList.size(); i++) {
            if (objectList.get(i) instanceof TitleModel) {
                TitleModel model = (TitleModel) objectList.get(i);
                if (model.getGroupName().equals(group)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            // DeleteDialog receives the same list objects the screen uses, along with the current
            // byte total.
            if (MultiSelectedList.size() > 0 && adapter != null) {
                new DeleteDialog(ExactImageActivity.this, MultiSelectedList, listOfGroupedDuplicates, objectList, size,
                        new DeleteDialog.DeleteItems() {
                            @Override
                            public void OnItemDelete(boolean checkDelete, long totalSize) {
                                // On a confirmed delete, the total passed back replaces size and
                                // the rows are rebuilt from listOfGroupedDuplicates.
                                if (checkDelete) {
                                    size = totalSize;
                                    setAllList();
                                    VisibleNext();
                                    CheckNoData();
                                }
                            }
                        }, AppConstants.DUPLICATE
                ).show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setAdapter must run before LoadExactImages, because the scan's subscriber writes through
        // adapter. The calendars and filter dates below are read only by FilterDialogShow, so
        // setting them after the scan starts is fine.
        binding = (ActivityExactBinding) DataBindingUtil.setContentView(this, getContentLayout());
        setToolbar();
        setAdapter();
        LoadExactImages();
        Clicks();
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        AdConstant.loadBanner(ExactImageActivity.this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // The activity closes only when the ad helper calls BackScreen; the back press itself does
        // not finish it.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ExactImageActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        // At start selectAll and unFilter are hidden, so the menu offers unSelectAll, which checks
        // everything, and the plain filter.
        selectAll.setVisible(false);
        unFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // The scan may still read the cursor when the activity goes away: it stops at the next row
        // and closes the cursor itself.
        isStopScanning = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Disposing stops the subscriber, so a scan still running can no longer change objectList
        // or the adapter after the activity is gone.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar arrow goes through the back dispatcher, so it runs the same ad callback as
        // the system back action.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.selectAll) {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
            // Every group flag is cleared, including groups the filter hides, while only the
            // visible items are unchecked below.
            listOfGroupedDuplicates.forEach(g -> g.setGroupSetCheckBox(false));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) objectList.get(i);
                    model.setSelected(false);
                    objectList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {
                    // Every row that is not a title is cast to ImageItem, so objectList must hold
                    // only these two types.
                    ImageItem stateModel = (ImageItem) objectList.get(i);
                    if (stateModel.isImageCheckBox()) {
                        stateModel.setImageCheckBox(false);
                        objectList.set(i, stateModel);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.remove(stateModel);
                        size = size - stateModel.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }

        } else if (item.getItemId() == R.id.filter) {
            // filter and unFilter both open the same sheet; a choice made there updates which icon
            // is shown.
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
            // Every group is marked checked, even groups with images hidden by a filter, but only
            // visible images are added to the selection below.
            listOfGroupedDuplicates.forEach(g -> g.setGroupSetCheckBox(true));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) objectList.get(i);
                    model.setSelected(true);
                    objectList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageItem stateModel = (ImageItem) objectList.get(i);
                    if (!stateModel.isImageCheckBox()) {
                        stateModel.setImageCheckBox(true);
                        objectList.set(i, stateModel);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.add(stateModel);
                        size = size + stateModel.getSizeOfTheFile();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }
}
