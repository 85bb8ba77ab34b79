/*
 * Scans the device's MediaStore files collection on an IO thread, groups the files by their
 * formatted modification day, and shows groups that still have files at or above a byte threshold
 * as a flat RecyclerView list, each title row followed by its file rows. fileGroupModelMainList
 * holds every scanned file and is the source for later filter passes, fileGroupModelList holds the
 * groups currently shown, and objectList is the flattened row list the adapter indexes into.
 * Selection lives in MultiSelectedList with a running byte total in size, which VisibleNext turns
 * into the bottom bar and toolbar title. The filter sheet rebuilds the shown lists from the full
 * list, and the delete dialog's callback prunes the full list and rebuilds objectList from the
 * shown groups.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.FileAdapter;
import com.garrenia.photosvideo.bottomsheet.DeleteDialog;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityBigFileBinding;
import com.garrenia.photosvideo.databinding.DialogDateFilterBinding;
import com.garrenia.photosvideo.databinding.DialogProgressBinding;
import com.garrenia.photosvideo.model.FileGroupModel;
import com.garrenia.photosvideo.model.FileModel;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AdFolder.adBackScreenListener;
import com.garrenia.photosvideo.utils.AppConstants;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements View.OnClickListener only for the clean-up card, which Clicks registers against this
 * activity.
 */
public class BigFileActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityBigFileBinding binding;
    /**
     * Minimum size a file must reach to be shown: GetBytes(5) gives 5 * 1024 * 1024 = 5,242,880
     * bytes. The filter sheet replaces it with its own size value.
     */
    long bytes = GetBytes(5);
    long currentDate = System.currentTimeMillis();
    /**
     * Filter state handed back by FilterBottomSheet and passed into it again when it next opens,
     * so the sheet reopens with the last choice; CustomStartDate and CustomEndDate hold day-only
     * millisecond values.
     */
    long SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, CustomStartDate, CustomEndDate;
    Calendar startCalendar, endCalendar;
    /**
     * Running byte total of the selected files: it is raised and lowered per file as rows are
     * checked, and VisibleNext sets it to 0 once the selection is empty.
     */
    long size = 0;
    /**
     * counter is incremented on the scan thread for each cursor row and read in UI runnables to
     * draw progress.
     */
    int AllDate = -1, counter = 0;
    /**
     * Volatile because the pause button and onDestroy write these flags on the main thread while
     * the scan loop reads isStopScanning on an IO thread.
     */
    volatile boolean isCustomShow = false, isStopScanning = false;
    /**
     * Flattened adapter rows: a TitleModel followed directly by that group's FileModels. The group
     * checkbox handler depends on this layout, because it walks the rows that follow a title by
     * position.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    Cursor cursor;
    Dialog dialog;
    FileAdapter adapter;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Files currently checked. VisibleNext uses its size to choose between the selection bar and
     * the default bar, and the delete dialog receives it as the set to remove.
     */
    List<FileModel> MultiSelectedList = new ArrayList<>();
    /**
     * These stay null until onCreateOptionsMenu runs, and the selection and filter code sets their
     * visibility directly.
     */
    MenuItem filter, selectAll, unFilter, unSelectAll;
    DialogDateFilterBinding filterBinding;
    /**
     * The main list keeps every scanned file so that later filter passes can widen the result
     * again. The other list holds only the groups now shown, each built as a new group holding the
     * filtered files.
     */
    List<FileGroupModel> fileGroupModelMainList = new ArrayList<>(), fileGroupModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BigFileActivity.this, R.layout.activity_big_file);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // Clears the remembered preset ranges and selects the all-dates option (AllDate 0) before
        // any filter is applied.
        SixMonth = 0;
        TwoYear = 0;
        TwelveMonth = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        // Both ends of the custom range start as today with the time part removed, so the first
        // time the sheet opens in custom mode it shows a single-day range.
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        setToolbar();
        // Starts the asynchronous scan and returns at once. The adapter stays null until the scan
        // result arrives on the main thread.
        LoadAllBigFiles();
        Clicks();
        AdConstant.loadBanner(BigFileActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Back presses first go through MainActivity.BackPressedAd. The activity finishes only
        // when that helper calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(BigFileActivity.this, new adBackScreenListener() {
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
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        unFilter = menu.findItem(R.id.unFilter);
        // At start nothing is selected and no filter is active, so only the select-every item
        // (unSelectAll) and the plain filter icon stay visible.
        selectAll.setVisible(false);
        unFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the scan result from reaching setAdapter after the views are gone.
        if (disposable != null) {
            disposable.dispose();
        }
        // The scan may still read the cursor: it stops at the next row and closes the cursor
        // itself.
        isStopScanning = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Sends the toolbar arrow through the dispatcher so it runs the same ad-gated back
            // callback registered in onCreate.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            // Both filter icons open the same sheet. While the scan runs the adapter is null, so
            // filter taps are ignored until setAdapter has run.
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // the "selectAll" item clears the current selection
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
            // Every shown group is marked as not fully selected, so a later CheckAllSelectedOrNot
            // keeps the select-every item visible.
            fileGroupModelList.forEach(g -> g.setAllSelected(false));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) objectList.get(i);
                    model.setSelected(false);
                    objectList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {

                    FileModel model = (FileModel) objectList.get(i);
                    // Only selected files change, so size drops once per file; after the last one
                    // VisibleNext finds the list empty and resets size to 0.
                    if (model.isSelected()) {
                        model.setSelected(false);
                        objectList.set(i, model);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.remove(model);
                        size = size - model.getSize();
                        VisibleNext();
                    }
                }
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            // the "unSelectAll" item selects every file
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
            // Every shown group is marked as fully selected, matching the title rows checked in
            // the loop below.
            fileGroupModelList.forEach(g -> g.setAllSelected(true));

            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel model = (TitleModel) objectList.get(i);
                    model.setSelected(true);
                    objectList.set(i, model);
                    adapter.notifyItemChanged(i);
                } else {
                    FileModel model = (FileModel) objectList.get(i);
                    // Skips files that are already checked so none is counted twice. For example,
                    // with one 6 MB file already selected and an 8 MB file added, size grows from
                    // 6,291,456 to 14,680,064.
                    if (!model.isSelected()) {
                        model.setSelected(true);
                        objectList.set(i, model);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.add(model);
                        size = size + model.getSize();
                        VisibleNext();
                    }
                }
            }
        }
        return true;
    }

    private void LoadAllBigFiles() {

        // The progress dialog cannot be cancelled. The only way to end the scan early from it is
        // the pause button below.
        dialog = new Dialog(BigFileActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ends the cursor loop at its next check. The groups gathered so far are still
                // grouped, shown and passed to the adapter as a normal result.
                isStopScanning = true;
            }
        });
        counter = 0;

        // The full list is rebuilt from scratch by this scan.
        fileGroupModelMainList.clear();

        // fromCallable runs the whole query and grouping on Schedulers.io. The returned boolean is
        // ignored, and the subscriber on the main thread builds the adapter from the lists this
        // callable fills.
        disposable.add(Observable.fromCallable(() -> {
            Uri collection = MediaStore.Files.getContentUri("external");
            String selection = MediaStore.Files.FileColumns.SIZE + " > " + bytes;

            String[] projection = new String[]{
                    MediaStore.Files.FileColumns.DISPLAY_NAME,
                    MediaStore.Files.FileColumns.DATE_MODIFIED,
                    MediaStore.Files.FileColumns.DATE_ADDED,
                    MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.MIME_TYPE,
                    MediaStore.Files.FileColumns.SIZE,

            };
            // Rows come newest first, so groups are created in descending day order and the
            // displayed list keeps that order.
            String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
            // The query passes no selection clause, so every row of the collection is read.
            // Zero-size rows and directories are skipped in the loop, and the byte threshold is
            // applied in the grouping pass after the cursor closes.
            cursor = getContentResolver().query(
                    collection,
                    projection,
                    null,
                    null,
                    sortOrder
            );
            // The row count is the divisor for the percentage below. When it is 0, moveToNext
            // fails at once and no division happens.
            int total = cursor.getCount();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBinding.progressBar.setMax(100);
                    progressBinding.txtTotal.setText("/" + total + ")");
                }
            });
            try {
                while (cursor.moveToNext() && !isStopScanning) {
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                    String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                    // This local size shadows the selection total field and holds only this row's
                    // byte size.
                    long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));
                    if (size > 0) {
                        // Directories can appear in the files collection, so a File check on the
                        // path keeps them out of the groups.
                        if (!new File(path).isDirectory()) {
                            // When the provider has no display name, the name is derived from the
                            // path through AppConstants.getFileName.
                            if (TextUtils.isEmpty(name)) {
                                name = AppConstants.getFileName(path);
                            }

                            // MediaStore reports DATE_MODIFIED in seconds, so it is multiplied by
                            // 1000 before formatting; for example, 90 seconds becomes 90,000 ms. A
                            // group built from only the formatted day string is the lookup key,
                            // and contains and indexOf compare it through FileGroupModel.equals.
                            FileGroupModel groupModel = new FileGroupModel(AppConstants.DATE_FORMAT.format(dateModified * 1000L));

                            if (fileGroupModelMainList.contains(groupModel)) {
                                int pos = fileGroupModelMainList.indexOf(groupModel);
                                fileGroupModelMainList.get(pos).setPath(path);
                                fileGroupModelMainList.get(pos).setCount();
                                // An existing day group gets the file appended and its path and
                                // count updated.
                                fileGroupModelMainList.get(pos).addFile(new FileModel(path, name, mimeType, size, dateModified * 1000L, fileGroupModelMainList.get(pos).getGroupName()));
                            } else {
                                // A new group takes the first file's values for its name, date and
                                // longDate. Because rows arrive newest first, longDate comes from
                                // the latest file of that day, and the filter sheet later compares
                                // that value.
                                groupModel.getFileModelList().add(new FileModel(path, name, mimeType, size, dateModified * 1000L, AppConstants.DATE_FORMAT.format(dateModified * 1000L)));
                                groupModel.setPath(path);
                                groupModel.setCount();
                                groupModel.setGroupName(AppConstants.DATE_FORMAT.format(dateModified * 1000L));
                                groupModel.setDate(AppConstants.DATE_FORMAT.format(dateModified * 1000L));
                                groupModel.setLongDate(dateModified * 1000L);
                                fileGroupModelMainList.add(groupModel);
                            }
                            Log.d("TAG", "LoadAllBigFiles: " + mimeType + " || " + name);
                        }
                    }
                    // Every row counts, even skipped ones, so counter reaches total when the
                    // cursor is fully read.
                    counter++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBinding.txtRunning.setText("(" + counter);
                            // Integer percentage of rows read: 37 rows of 250 gives 3700 / 250 =
                            // 14.
                            int progress = (counter * 100 / total);
                            progressBinding.progressBar.setProgress(progress);
                        }
                    });
                }

            } catch (Exception e) {
                // A failure while reading closes the cursor and leaves whatever groups were built
                // so far to be shown by the steps below.
                if (cursor != null) {
                    cursor.close();
                }
                e.printStackTrace();
            }
            if (cursor != null) {
                cursor.close();
            }

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The dialog belongs to the UI thread, so the IO thread posts its dismissal
                    // before the final grouping pass.
                    dialog.dismiss();
                }
            });


            // Builds the shown lists from the full list. Groups whose files all fall below bytes
            // get no title row, and their files stay only in fileGroupModelMainList.
            for (int i = 0; i < fileGroupModelMainList.size(); i++) {
                FileGroupModel model = fileGroupModelMainList.get(i);
                List<FileModel> filteredList = new ArrayList<>();
                for (int j = 0; j < model.getFileModelList().size(); j++) {

                    FileModel fileModel = model.getFileModelList().get(j);
                    if (fileModel.getSize() >= bytes) {
                        filteredList.add(fileModel);
                    }
                }
                if (filteredList.size() > 0) {
                    objectList.add(new TitleModel(model.getGroupName(), false));
                    objectList.addAll(filteredList);
                    // filteredGroup is a new group of the same name holding the filtered files, so
                    // fileGroupModelMainList keeps every file for later filter passes.
                    FileGroupModel filteredGroup = new FileGroupModel(model.getGroupName());
                    filteredGroup.setFileModelList(filteredList);
                    fileGroupModelList.add(filteredGroup);
                }
            }
            // The callable's value is not read; the subscriber works from the shared lists.
            return false;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Setting the flag after a normal finish makes a later pause tap or onDestroy
                    // have no further effect on a loop that has already ended.
                    isStopScanning = true;
                    SplashActivity.isRate = true;
                    // The adapter is created only here, so CheckNoData, which reads the adapter's
                    // list, runs after it.
                    setAdapter();
                    CheckNoData();
                }, throwable -> dialog.dismiss()));

    }


    private void setAdapter() {
        // The listener connects the adapter's row events to the selection state kept in this
        // activity.
        adapter = new FileAdapter(BigFileActivity.this, objectList, new FileAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // Taps on title rows are ignored; a file row opens OpenItemBottomSheet for that
                // file.
                if (objectList.get(position) instanceof FileModel) {
                    FileModel model = (FileModel) objectList.get(position);
                    OpenItemBottomSheet openItem = new OpenItemBottomSheet(BigFileActivity.this, model);
                    openItem.show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {
                if (objectList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(position);
                    String groupName = titleModel.getGroupName();
                    // Looks the group up among the shown groups by a name-only instance, matched
                    // through FileGroupModel.equals.
                    int pos = fileGroupModelList.indexOf(new FileGroupModel(groupName));
                    if (pos != -1) {
                        List<FileModel> modelList = fileGroupModelList.get(pos).getFileModelList();

                        // Walks the rows that follow the title, one per file in the group. For
                        // example, a title at row 4 whose group has 3 files updates rows 5, 6 and
                        // 7.
                        for (int m = 0; m < modelList.size(); m++) {
                            FileModel model = null;
                            position++;
                            if (objectList.get(position) instanceof FileModel) {
                                model = (FileModel) objectList.get(position);

                                if (isChecked) {
                                    // Checking adds only files that were not already selected, so
                                    // size is not counted twice for a file.
                                    if (!model.isSelected()) {
                                        MultiSelectedList.add(model);
                                        size = size + model.getSize();
                                        VisibleNext();
                                    }

                                } else {
                                    MultiSelectedList.remove(model);
                                    size = size - model.getSize();
                                    VisibleNext();
                                }
                                model.setSelected(isChecked);
                                objectList.set(position, model);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        // The group's all-selected flag is then recomputed from its models' flags,
                        // which the loop has just set.
                        boolean isAllSelected = CheckAllModelList(modelList);
                        FileGroupModel groupModel = fileGroupModelList.get(pos);
                        groupModel.setAllSelected(isAllSelected);
                        fileGroupModelList.set(pos, groupModel);
                    }
                    // Updates which toolbar selection item is visible once the group has changed.
                    CheckAllSelectedOrNot();
                }
            }


            @Override
            public void onItemUnchecked(int position) {
                if (objectList.get(position) instanceof FileModel) {
                    FileModel model = (FileModel) objectList.get(position);
                    Log.d("TAG", "onItemUnchecked: " + model.getName() + " || " + model.isSelected());
                    // The model's current flag decides the direction: a selected file is added and
                    // its bytes counted, an unselected one is removed and its bytes subtracted.
                    if (model.isSelected()) {
                        MultiSelectedList.add(model);
                        size = size + model.getSize();
                    } else {
                        MultiSelectedList.remove(model);
                        size = size - model.getSize();
                    }
                    VisibleNext();
                    // Keeps the file's title row checkbox in step with whether all files of the
                    // group are now selected.
                    CheckGroupAllSelected(model);
                }
            }

        });

        binding.recycle.setLayoutManager(new LinearLayoutManager(BigFileActivity.this, RecyclerView.VERTICAL, false));
        binding.recycle.setAdapter(adapter);

    }

    private void CheckAllSelectedOrNot() {

        // One shown group that is not fully selected is enough to show the select-every item
        // (unSelectAll). With no shown groups, or all of them fully selected, the clear item
        // (selectAll) is shown instead.
        FileGroupModel isUnSelect = fileGroupModelList.stream().filter((t) -> !t.isAllSelected()).findFirst().orElse(null);
        if (isUnSelect != null) {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        } else {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        }
    }

    private void CheckGroupAllSelected(FileModel model) {
        // Finds the file's group by name, then finds its title row in objectList so the header
        // checkbox can be redrawn.
        int pos = fileGroupModelList.indexOf(new FileGroupModel(model.getGroupName()));
        if (pos != -1) {
            List<FileModel> modelList = fileGroupModelList.get(pos).getFileModelList();
            int objectpos = getIndexOf(model.getGroupName());
            FileGroupModel groupModel = fileGroupModelList.get(pos);
            // The group counts as fully selected only when every one of its files is in
            // MultiSelectedList.
            if ((MultiSelectedList.containsAll(modelList))) {
                groupModel.setAllSelected(true);
                if (objectpos != -1 && objectList.get(objectpos) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(objectpos);
                    titleModel.setSelected(true);
                    objectList.set(objectpos, titleModel);
                    adapter.notifyItemChanged(objectpos);
                }
            } else {
                groupModel.setAllSelected(false);
                if (objectpos != -1 && objectList.get(objectpos) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(objectpos);
                    titleModel.setSelected(false);
                    objectList.set(objectpos, titleModel);
                    adapter.notifyItemChanged(objectpos);
                }

            }
            fileGroupModelList.set(pos, groupModel);
        }
        CheckAllSelectedOrNot();
    }


    private boolean CheckAllModelList(List<FileModel> list) {
        // An empty list has no unselected file, so it yields true.
        boolean isAllSelected = true;

        FileModel unselected = list.stream().filter((t) -> !t.isSelected()).findFirst().orElse(null);
        if (unselected != null) {
            isAllSelected = false;
        }


        return isAllSelected;
    }

    /**
     * Rebuilds the flattened rows from the shown groups with every title row unchecked, then gives
     * the new list to the adapter.
     */
    private void setAllList() {
        objectList.clear();
        for (int i = 0; i < fileGroupModelList.size(); i++) {
            FileGroupModel model = fileGroupModelList.get(i);
            objectList.add(new TitleModel(model.getGroupName(), false));
            objectList.addAll(model.getFileModelList());
        }
        adapter.setList(objectList);

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Big Files");
    }

    public void CheckNoData() {
        // Reads the adapter's list, so callers must run after setAdapter has created the adapter.
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    private void FilterDialogShow() {
        // When no custom start date is stored, the sheet's start calendar falls back to
        // AppConstants.GetSixMonth().
        startCalendar.setTimeInMillis(CustomStartDate > 0 ? CustomStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(CustomEndDate);
        FilterBottomSheet filterSheet = new FilterBottomSheet(BigFileActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long startDate, long EndDate, boolean isCustom, long sixMonth, long TwelveMonth, long twoYear, long threeYear, long moreThreeYear, int allDate, long size, boolean isReset) {
                // isReset puts the stored custom range back to today and brings back the plain
                // filter icon. Otherwise the unFilter icon marks an active filter. isCustom picks
                // the date-range branch below.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }
                // The returned choices are stored so that the next FilterDialogShow opens the
                // sheet with them.
                SixMonth = sixMonth;
                BigFileActivity.this.TwelveMonth = TwelveMonth;
                TwoYear = twoYear;
                ThreeYear = threeYear;
                MoreThreeYear = moreThreeYear;
                AllDate = allDate;
                isCustomShow = isCustom;
                // The sheet's size becomes the new threshold. For example, at 10 MB (10,485,760
                // bytes) a day group holding a 4 MB and a 12 MB file shows only the 12 MB file.
                bytes = size;
                binding.progressBar.setVisibility(View.VISIBLE);
                ArrayList<Object> listData = new ArrayList<>();
                // Each branch below rebuilds the shown groups and the flattened rows from the full
                // scanned list.
                fileGroupModelList.clear();


                if (isCustom) {
                    CustomStartDate = startDate;
                    CustomEndDate = EndDate;

                    for (int i = 0; i < fileGroupModelMainList.size(); i++) {
                        FileGroupModel model = fileGroupModelMainList.get(i);

                        // A group passes when its day, taken from the longDate of its newest file
                        // with the time removed, lies within the custom range, both ends included.
                        if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(CustomStartDate) && AppConstants.GetOnlyDate(model.getLongDate()) <= AppConstants.GetOnlyDate(CustomEndDate)) {
                            List<FileModel> filteredList = new ArrayList<>();
                            for (int j = 0; j < model.getFileModelList().size(); j++) {

                                FileModel fileModel = model.getFileModelList().get(j);
                                if (fileModel.getSize() >= bytes) {
                                    filteredList.add(fileModel);
                                }
                            }
                            if (filteredList.size() > 0) {
                                listData.add(new TitleModel(model.getGroupName(), false));
                                // filteredList is non-empty here, so findAny always finds an
                                // element and every file in the list is deselected.
                                filteredList.forEach(f -> {
                                    filteredList.stream().findAny().ifPresent(c -> {
                                        f.setSelected(false);
                                    });
                                });
                                FileGroupModel filteredGroup = new FileGroupModel(model.getGroupName());
                                filteredGroup.setFileModelList(filteredList);
                                listData.addAll(filteredList);
                                fileGroupModelList.add(filteredGroup);
                            }
                        }
                    }


                } else {
                    // A nonzero start date means one of the preset ranges: groups dated on or
                    // after that day pass, with no upper bound.
                    if (startDate != 0) {
                        for (int i = 0; i < fileGroupModelMainList.size(); i++) {
                            FileGroupModel model = fileGroupModelMainList.get(i);

                            if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {

                                List<FileModel> filteredList = new ArrayList<>();
                                for (int j = 0; j < model.getFileModelList().size(); j++) {

                                    FileModel fileModel = model.getFileModelList().get(j);
                                    if (fileModel.getSize() >= bytes) {
                                        filteredList.add(fileModel);
                                    }
                                }
                                if (filteredList.size() > 0) {
                                    listData.add(new TitleModel(model.getGroupName(), false));
                                    filteredList.forEach(f -> {
                                        filteredList.stream().findAny().ifPresent(c -> {
                                            f.setSelected(false);
                                        });
                                    });

                                    FileGroupModel filteredGroup = new FileGroupModel(model.getGroupName());
                                    filteredGroup.setFileModelList(filteredList);
                                    listData.addAll(filteredList);
                                    fileGroupModelList.add(filteredGroup);
                                }
                            }
                        }
                    } else {

                        // A zero start date applies only the size threshold, across all scanned
                        // groups.
                        for (int i = 0; i < fileGroupModelMainList.size(); i++) {
                            FileGroupModel model = fileGroupModelMainList.get(i);
                            List<FileModel> filteredList = new ArrayList<>();
                            for (int j = 0; j < model.getFileModelList().size(); j++) {

                                FileModel fileModel = model.getFileModelList().get(j);
                                if (fileModel.getSize() >= bytes) {
                                    filteredList.add(fileModel);
                                }
                            }
                            if (filteredList.size() > 0) {
                                listData.add(new TitleModel(model.getGroupName(), false));
                                filteredList.forEach(f -> {
                                    filteredList.stream().findAny().ifPresent(c -> {
                                        f.setSelected(false);
                                    });
                                });

                                FileGroupModel filteredGroup = new FileGroupModel(model.getGroupName());
                                filteredGroup.setFileModelList(filteredList);
                                listData.addAll(filteredList);
                                fileGroupModelList.add(filteredGroup);
                            }
                        }
                    }
                }
                // The selection is cleared, and files the filter hides are deselected too.
                // VisibleNext then resets size to 0.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                objectList.clear();
                objectList.addAll(listData);


                // The adapter receives the same rows now copied into objectList, so later position
                // lookups in objectList match what is on screen.
                adapter.setList(listData);
                VisibleNext();
                // Nothing is selected after filtering, so the select-every item is the one
                // offered.
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                binding.progressBar.setVisibility(View.GONE);
                CheckNoData();
            }

        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, true, bytes);
        filterSheet.show(getSupportFragmentManager(), "");
    }

    public long GetBytes(int MbSize) {
        // Converts megabytes to bytes in long arithmetic: 5 gives 5,242,880.
        long Multiple = 1024L * 1024L * MbSize;
        return Multiple;
    }


    public int GetMegaBytes() {
        // Converts the current threshold to whole megabytes, dropping the remainder: 7,500,000
        // bytes gives 7.
        long Bytes = bytes;
        long Multiple = 1024 * 1024;
        int mb = (int) (Bytes / Multiple);
        return mb;
    }

    public int MB(long bytes) {
        // Same truncating conversion for the given value: 15,728,640 bytes gives 15.
        long Multiple = 1024 * 1024;
        int mb = (int) (bytes / Multiple);
        return mb;
    }

    public void VisibleNext() {
        // A non-empty selection shows the next bar with the formatted byte total and a title
        // holding the selected count. An empty one resets size to 0 and restores the default bar
        // and title.
        if (MultiSelectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(size));
            binding.toolbar.txtTitle.setText("(" + MultiSelectedList.size() + ") Select");
        } else {
            size = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Big Files");
        }
    }

    /**
     * Returns the row of the first title whose group name matches, or -1 when no such row exists.
     */
    public int getIndexOf(String groupName) {
        int pos = -1;
        for (int i = 0; i < objectList.size(); i++) {
            if (objectList.get(i) instanceof TitleModel && ((TitleModel) objectList.get(i)).getGroupName().equals(groupName)) {
                pos = i;
                break;
            }
        }
        return pos;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            // The clean-up card acts only when something is selected and the adapter exists.
            if (MultiSelectedList.size() > 0) {
                if (adapter != null) {
                    // The dialog receives the selection, the shown groups, the rows and the byte
                    // total, and reports back whether it deleted and the new total.
                    DeleteDialog dialog = new DeleteDialog(BigFileActivity.this, MultiSelectedList, fileGroupModelList, objectList, size, AppConstants.FILE, new DeleteDialog.DeleteItems() {
                        @Override
                        public void OnItemDelete(boolean isDelete, long Size) {
                            if (isDelete) {
                                // Deleted files leave the full lists too, so no filter brings them back.
                                fileGroupModelMainList.forEach(g -> g.getFileModelList().removeAll(MultiSelectedList));
                                // The total reported by the dialog replaces the local one before
                                // the bar is redrawn.
                                size = Size;
                                // Rebuilds the rows from the shown groups, then refreshes the
                                // selection bar and the empty-state view.
                                setAllList();
                                VisibleNext();
                                CheckNoData();
                            }
                        }

                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            }
        }
    }
}
