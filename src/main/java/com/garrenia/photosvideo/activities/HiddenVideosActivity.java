/*
 * Scans external storage for video files that are hidden or have a dot name, groups them by their
 * formatted last-modified date, and shows the groups in a three-column grid with a header row per
 * date. LoadAllVideos runs the recursive scan on an io thread while a progress dialog counts hits,
 * then sorts the groups newest first, flattens them into objectList and builds the adapter.
 * Selection state lives in three places that the handlers keep in step: each model's selected
 * flag, MultiSelectedList with its running byte total in size, and each group's all-selected flag.
 * The date filter and the delete dialog both rebuild objectList from imageGroupModelList, and each
 * selection change ends in VisibleNext, which refreshes the bottom bar and the title.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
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
import com.garrenia.photosvideo.adapter.OptimiseAdapter;
import com.garrenia.photosvideo.bottomsheet.DeleteDialog;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityHiddenVideosBinding;
import com.garrenia.photosvideo.databinding.DialogDateFilterBinding;
import com.garrenia.photosvideo.databinding.DialogProgressBinding;
import com.garrenia.photosvideo.model.ImageGroupModel;
import com.garrenia.photosvideo.model.ImageModel;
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
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class HiddenVideosActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityHiddenVideosBinding binding;
    /**
     * Videos the user has ticked, in the order they were ticked. Its length drives the title count
     * and whether the clean-up bar shows, and the list itself is handed to DeleteDialog.
     */
    List<ImageModel> MultiSelectedList = new ArrayList<>();
    /**
     * Date groups filled by the background scan. After the scan it is the source objectList is
     * rebuilt from, whether for the first load, a filter or a delete.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();
    /**
     * Flat rows the grid shows: each group's TitleModel header followed straight by that group's
     * ImageModel items. Positions here are adapter positions, and onGroupCheckChange relies on a
     * group's items sitting right after its header.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    Dialog dialog;
    DialogProgressBinding progressBinding;
    int counter = 0;
    /**
     * Sum in bytes of the sizes in MultiSelectedList, kept by adding and subtracting at each
     * toggle. VisibleNext sets it back to 0 once the list is empty.
     */
    long size = 0;
    CompositeDisposable disposable = new CompositeDisposable();
    MenuItem filter;
    MenuItem unFilter;
    MenuItem selectAll;
    MenuItem unSelectAll;
    OptimiseAdapter adapter;
    DialogDateFilterBinding filterBinding;
    Calendar startCalendar;
    Calendar endCalendar;
    long SixMonth;
    long TwelveMonth;
    long TwoYear;
    long ThreeYear;
    long MoreThreeYear;
    /**
     * Filter state passed to FilterBottomSheet and taken back from its callback. onCreate replaces
     * the -1 here with 0 before the sheet is ever shown.
     */
    int AllDate = -1;
    /**
     * Written on the main thread (pause button, scan end, onDestroy) and read by the recursive
     * scan on an io thread. It is volatile so the scan sees the change and unwinds.
     */
    volatile boolean isStopScanning = false;
    /**
     * Custom range bounds, set to today's date in onCreate and reset to today when the filter
     * sheet reports a reset.
     */
    long CustomStartDate;
    long CustomEndDate;
    boolean isCustomShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_videos);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        // Both bounds start as today's date with the time part dropped by GetOnlyDate, so the
        // first time the filter sheet opens, both calendars show today.
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        setToolbar();
        // Shows the blocking progress dialog and starts the scan. The grid and its adapter are
        // only built when the scan finishes, which is why other handlers check adapter for null.
        LoadAllVideos();
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        Clicks();
        // Back presses go through MainActivity.BackPressedAd, and the activity finishes only when
        // that listener calls BackScreen. The toolbar home button forwards here, so it takes the
        // same path.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(HiddenVideosActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The filter items and both selection items are kept in fields because other handlers
        // toggle their visibility. Of the four, only filter and unSelectAll start visible. All
        // four are null until this runs.
        getMenuInflater().inflate(R.menu.menu, menu);
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        selectAll.setVisible(false);
        unFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Raising the flag first makes a scan still running on the io thread return at its next
        // check. Disposing the subscription keeps the result callback from touching views after
        // destroy, and dismissing the dialog avoids leaking its window.
        isStopScanning = true;
        if (dialog != null) {
            dialog.dismiss();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // Despite its id, the selectAll item clears the whole selection: every group flag and
            // header is unticked, and each ticked video is removed and its bytes taken off size.
            // CheckAllSelectedOrNot and the tick-all branch below show it once everything is
            // ticked.
            if (adapter != null) {
                selectAll.setVisible(false);
                unSelectAll.setVisible(true);
                imageGroupModelList.forEach(g -> g.setAllSelected(false));
                for (int i = 0; i < objectList.size(); i++) {
                    if (objectList.get(i) instanceof TitleModel) {
                        TitleModel imageModel = (TitleModel) objectList.get(i);
                        imageModel.setSelected(false);
                        objectList.set(i, imageModel);
                        adapter.notifyItemChanged(i);
                    } else {
                        ImageModel imageModel = (ImageModel) objectList.get(i);
                        // Only items already ticked are touched, so size falls by exactly the
                        // bytes that were in the selection. For example, ticked items of 2,000,000
                        // and 3,000,000 bytes take size from 5,000,000 to 0.
                        if (imageModel.isSelected()) {
                            imageModel.setSelected(false);
                            objectList.set(i, imageModel);
                            adapter.notifyItemChanged(i);
                            MultiSelectedList.remove(imageModel);
                            size = size - imageModel.getSize();
                            VisibleNext();
                        }
                    }
                }
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            // The unSelectAll item does the reverse and ticks everything. Skipping items that are
            // already ticked keeps MultiSelectedList free of duplicates and stops size counting a
            // file twice.
            if (adapter != null) {
                selectAll.setVisible(true);
                unSelectAll.setVisible(false);
                imageGroupModelList.forEach(g -> g.setAllSelected(true));
                for (int i = 0; i < objectList.size(); i++) {
                    if (objectList.get(i) instanceof TitleModel) {
                        TitleModel imageModel = (TitleModel) objectList.get(i);
                        imageModel.setSelected(true);
                        objectList.set(i, imageModel);
                        adapter.notifyItemChanged(i);
                    } else {
                        ImageModel imageModel = (ImageModel) objectList.get(i);
                        if (!imageModel.isSelected()) {
                            imageModel.setSelected(true);
                            objectList.set(i, imageModel);
                            adapter.notifyItemChanged(i);
                            MultiSelectedList.add(imageModel);
                            size = size + imageModel.getSize();
                            VisibleNext();
                        }
                    }
                }
            }
        }
        // Returning true marks every menu event as consumed here, including ids no branch handles.
        return true;
    }

    private void FilterDialogShow() {
        // The start calendar falls back to AppConstants.GetSixMonth() only when no positive custom
        // start is stored. The current filter state is passed in so the sheet reopens with the
        // last choice.
        startCalendar.setTimeInMillis(CustomStartDate > 0 ? CustomStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(CustomEndDate);
        new FilterBottomSheet(this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long StartDate, long EndDate, boolean isCustom, long sixMonth, long twelveMonth, long twoYear, long threeYear, long moreThreeYear, int allDate,
                                      long bytes, boolean isReset) {
                // When the sheet reports isReset, the custom range resets to today and the
                // plain filter icon returns. Otherwise the unFilter icon shows that a filter is
                // active.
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
                // This local list shadows the field. It is built first and then copied into the
                // field, so the field holds the same rows, in the same order, as the list given to
                // the adapter.
                ArrayList<Object> objectList = new ArrayList<>();
                // There are three cases, compared as whole days through GetOnlyDate. A custom
                // range keeps groups dated from StartDate through EndDate, both ends included. A
                // non-zero StartDate alone keeps groups on or after it. A zero StartDate keeps
                // every group. For example, a range from day 1 to day 10 keeps groups dated day 1
                // and day 10 but not day 11.
                if (isCustom) {
                    CustomStartDate = StartDate;
                    CustomEndDate = EndDate;
                    for (int j = 0; j < imageGroupModelList.size(); j++) {
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(j);
                        if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(StartDate)) {
                            if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) <= AppConstants.GetOnlyDate(EndDate)) {
                                objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                                List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                                // For a non-empty list findAny always finds an element, so this
                                // unticks every video in the group and the rows shown start
                                // unselected.
                                imageModelList.forEach(m -> imageModelList.stream().findAny().ifPresent(mi -> m.setSelected(false)));
                                objectList.addAll(imageGroupModel.getImageModelList());
                            }
                        }
                    }
                } else {
                    if (StartDate != 0) {
                        for (int j = 0; j < imageGroupModelList.size(); j++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(j);
                            if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(StartDate)) {
                                objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                                List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                                imageModelList.forEach(m -> imageModelList.stream().findAny().ifPresent(mi -> m.setSelected(false)));
                                objectList.addAll(imageGroupModel.getImageModelList());
                            }
                        }
                    } else {
                        for (int j = 0; j < imageGroupModelList.size(); j++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(j);
                            objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                            imageModelList.forEach(m -> imageModelList.stream().findAny().ifPresent(mi -> m.setSelected(false)));
                            objectList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                }
                // The previous selection is dropped entirely. Once VisibleNext sees the empty
                // list, size becomes 0, and the menu is set to offer the tick-all item.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                HiddenVideosActivity.this.objectList.clear();
                HiddenVideosActivity.this.objectList.addAll(objectList);
                adapter.setList(objectList);
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0).show(getSupportFragmentManager(), "");
    }

    private void LoadAllVideos() {
        // The dialog is not cancelable, so the scan ends only by finishing, by the pause button,
        // or by the activity being destroyed.
        dialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing only raises the stop flag. The recursion returns early, the callable
                // still completes, and the groups found so far are shown as a normal result.
                isStopScanning = true;
            }
        });
        counter = 0;
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);
        // The callable returns false only so the Observable has a value to emit, since RxJava 2
        // does not accept null from fromCallable, and the subscriber ignores it. The subscription
        // is held in disposable so onDestroy can cancel it.
        disposable.add(Observable.fromCallable(() -> {
                    fetchHiddenVideosFromFile(Environment.getExternalStorageDirectory());
                    return false;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unUsedImages -> {
                    // Runs on the main thread after the scan has returned, so the io thread is no
                    // longer changing imageGroupModelList when it is sorted and flattened here.
                    dialog.dismiss();
                    isStopScanning = true;
                    SortListDateDesc();
                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                        objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        objectList.addAll(imageGroupModel.getImageModelList());
                    }
                    SplashActivity.isRate = true;
                    setAdapter();
                    CheckNoData();
                }));
    }

    private void SortListDateDesc() {
        // The arguments to Long.compare are swapped to sort newest first. For groups dated 100 and
        // 200, compare returns Long.compare(200, 100) = 1, so the group dated 200 comes first.
        // Long.compare also avoids the overflow that subtracting two longs into an int could
        // cause.
        Collections.sort(imageGroupModelList, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel imageModel, ImageGroupModel t1) {
                return Long.compare(t1.getLongDate(), imageModel.getLongDate());
            }
        });
    }

    private void addVideoToGroup(String filePath, String name, long fileSize, long lastModified, String videoType) {
        // The group key is the last-modified time formatted with DATE_FORMAT. A new
        // ImageGroupModel is built only to look up an existing one, so the match rests on
        // ImageGroupModel's equals. Videos whose times format to the same text share one group.
        ImageGroupModel imageGroupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(lastModified));
        ImageModel imageModel = new ImageModel(filePath, name, fileSize, lastModified, imageGroupModel.getGroupName(), videoType);
        if (imageGroupModelList.contains(imageGroupModel)) {
            int indexOf = imageGroupModelList.indexOf(imageGroupModel);
            ImageGroupModel groupModel = imageGroupModelList.get(indexOf);
            // An existing group takes the latest-found file as its path and gets the video added.
            // Its longDate stays that of the file that created it, which is what the sort later
            // uses.
            groupModel.setPath(filePath);
            groupModel.setCount();
            groupModel.addImage(imageModel);
        } else {
            imageGroupModel.setPath(filePath);
            imageGroupModel.setCount();
            imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(lastModified));
            imageGroupModel.setLongDate(lastModified);
            imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(lastModified));
            imageGroupModel.getImageModelList().add(imageModel);
            imageGroupModelList.add(imageGroupModel);
        }
        // Runs on the io thread, and the text update is posted to the UI thread. By the time that
        // update runs, counter may have moved on, so the label shows the latest count rather than
        // this one.
        counter++;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressBinding.txtRunning.setText("(" + counter + ")");
            }
        });
    }

    private void fetchHiddenVideosFromFile(File parentDir) {
        // Called recursively for every folder, depth first. Checking the stop flag on entry and
        // before each child lets a pause unwind the whole recursion quickly.
        if (parentDir == null || isStopScanning) {
            return;
        }
        // Whole directory trees are pruned here. The third test also matches any folder named
        // "data" anywhere, not only the Android folders.
        if (parentDir.getAbsolutePath().contains("/Android/data")) {
            return;
        }
        if (parentDir.getAbsolutePath().contains("/Android/obb")) {
            return;
        }
        if ((parentDir.getAbsolutePath() + "/").contains("/data/")) {
            return;
        }
        // listFiles gives null for a folder that cannot be read, and the scan just skips it.
        File[] files = parentDir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (isStopScanning) return;
            // Both branches recurse, so hidden and dot-named folders are searched as well as plain
            // ones.
            if (file.isDirectory()) {
                if (!file.isHidden() && !file.getName().startsWith(".")) {
                    fetchHiddenVideosFromFile(file);
                } else {
                    fetchHiddenVideosFromFile(file);
                }
            } else {
                // Only files that are themselves hidden or start with a dot are taken. The name is
                // lower-cased with Locale.US so matching does not depend on the device locale. For
                // example, ".clip.MP4" becomes ".clip.mp4" and matches.
                if (file.isHidden() || file.getName().startsWith(".")) {
                    String name = file.getName().toLowerCase(Locale.US);
                    if (name.endsWith(".mp4") ||
                            name.endsWith(".mov") ||
                            name.endsWith(".mkv") ||
                            name.endsWith(".wmv") ||
                            name.endsWith(".m2ts") ||
                            name.endsWith(".flv") ||
                            name.endsWith(".f4v") ||
                            name.endsWith(".swf") ||
                            name.endsWith(".avi")
                    ) {
                        String filePath = file.getAbsolutePath();
                        long fileSize = file.length();
                        long lastModified = file.lastModified();
                        String ext = AppConstants.GetFileType(filePath);
                        // A null result from GetFileType maps to "video/unknown".
                        String videoType = ext != null ? "video/" + ext : "video/unknown";
                        // Zero-byte files are left out, so they never reach the groups, the
                        // counter or any size total.
                        if (fileSize > 0) {
                            addVideoToGroup(filePath, file.getName(), fileSize, lastModified, videoType);
                        }
                    }
                }
            }
        }
    }

    /**
     * Decodes only the bounds, so no pixel memory is allocated. BitmapFactory leaves outWidth and
     * outHeight at -1 when it cannot decode the file, so true means the file reads as an image. A
     * null or missing file gives false.
     */
    public static boolean isImage(File file) {
        boolean is = false;
        if (file != null && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            if (options.outWidth != -1 && options.outHeight != -1) {
                is = true;
            }
        }
        return is;
    }

    private void setAdapter() {
        // The adapter receives objectList itself, so the listeners below index the same list the
        // grid shows.
        adapter = new OptimiseAdapter(this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int pos) {
                // Only video rows open the item sheet. Taps on header rows do nothing here.
                if (objectList.get(pos) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) objectList.get(pos);
                    new OpenItemBottomSheet(HiddenVideosActivity.this, imageModel, AppConstants.EXPORT, true).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int groupPosition, boolean status) {
                // A header tick walks forward from the header once per video in the matching
                // group, counting on those videos following the header in that same number. The
                // group is found by name through a new ImageGroupModel, and if there is no match
                // (-1) the rows are left untouched.
                if (objectList.get(groupPosition) instanceof TitleModel) {
                    int pos = groupPosition;
                    TitleModel titleModel = (TitleModel) objectList.get(pos);
                    ImageGroupModel imageGroupModel = new ImageGroupModel(titleModel.getGroupName());
                    int findGroupPosition = imageGroupModelList.indexOf(imageGroupModel);
                    if (findGroupPosition != -1) {
                        List<ImageModel> imageModelList = imageGroupModelList.get(findGroupPosition).getImageModelList();
                        for (int i = 0; i < imageModelList.size(); i++) {
                            pos = pos + 1;
                            if (objectList.get(pos) instanceof ImageModel) {
                                ImageModel imageModelChild = (ImageModel) objectList.get(pos);
                                // Ticking adds only items not yet ticked, so nothing is counted
                                // twice. For example, a group of three 1,000,000-byte videos with
                                // one already ticked raises size by 2,000,000. Unticking removes
                                // and subtracts each item in the group.
                                if (status) {
                                    if (!imageModelChild.isSelected()) {
                                        MultiSelectedList.add(imageModelChild);
                                        size = size + imageModelChild.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    MultiSelectedList.remove(imageModelChild);
                                    size = size - imageModelChild.getSize();
                                    VisibleNext();
                                }
                                imageModelChild.setSelected(status);
                                objectList.set(pos, imageModelChild);
                                adapter.notifyItemChanged(pos);
                            }
                        }
                        // The group flag is recomputed from the item flags rather than copied from
                        // status. The menu is then updated from all groups.
                        boolean allSelected = CheckAllModelList(imageModelList);
                        ImageGroupModel imageGroupModel1 = imageGroupModelList.get(findGroupPosition);
                        imageGroupModel1.setAllSelected(allSelected);
                        imageGroupModelList.set(findGroupPosition, imageGroupModel1);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int position) {
                // The item's selected flag is read as it stands when the adapter calls this, so it
                // is expected to be toggled already. A now-ticked item is added and its bytes
                // counted, and a now-unticked one is removed and its bytes subtracted.
                if (objectList.get(position) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) objectList.get(position);
                    if (imageModel.isSelected()) {
                        MultiSelectedList.add(imageModel);
                        size = size + imageModel.getSize();
                    } else {
                        MultiSelectedList.remove(imageModel);
                        size = size - imageModel.getSize();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(imageModel);
                }
            }
        }, false, true, true);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items of view type 1 take one of the three columns. Every other view type spans
                // the full row of three.
                int viewType = adapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    private void CheckGroupAllSelected(ImageModel imageModel) {
        // Finds the group by name, then treats it as all-selected when MultiSelectedList contains
        // every video in it, which rests on ImageModel's equals. The matching header row, if
        // shown, is ticked or unticked to agree and then redrawn.
        ImageGroupModel imageGroupModel = new ImageGroupModel(imageModel.getGroupName());
        int findGroupPosition = imageGroupModelList.indexOf(imageGroupModel);
        if (findGroupPosition != -1) {
            List<ImageModel> imageModelList = imageGroupModelList.get(findGroupPosition).getImageModelList();
            // getIndexOf returns -1 when the group's header is not in objectList, for example
            // after a date filter dropped it. In that case only the group flag changes.
            int addtionalPos = getIndexOf(imageModel.getGroupName());
            boolean allselected = MultiSelectedList.containsAll(imageModelList);
            ImageGroupModel imageGroupModelk = imageGroupModelList.get(findGroupPosition);
            if (allselected) {
                imageGroupModelk.setAllSelected(true);
                if (addtionalPos != -1) {
                    if (objectList.get(addtionalPos) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) objectList.get(addtionalPos);
                        titleModel.setSelected(true);
                        objectList.set(addtionalPos, titleModel);
                        adapter.notifyItemChanged(addtionalPos);
                    }
                }
            } else {
                imageGroupModelk.setAllSelected(false);
                if (addtionalPos != -1) {
                    if (objectList.get(addtionalPos) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) objectList.get(addtionalPos);
                        titleModel.setSelected(false);
                        objectList.set(addtionalPos, titleModel);
                        adapter.notifyItemChanged(addtionalPos);
                    }
                }
            }
            imageGroupModelList.set(findGroupPosition, imageGroupModelk);
        }
        CheckAllSelectedOrNot();
    }

    private boolean CheckAllModelList(List<ImageModel> imageModelList) {
        // Returns true when no video in the list is unticked, so an empty list counts as all
        // selected.
        ImageModel firstObj = imageModelList.stream()
                .filter(model -> !model.isSelected())
                .findFirst()
                .orElse(null);
        return firstObj == null;
    }

    private void CheckAllSelectedOrNot() {
        // If any group is not fully selected, unSelectAll is shown, and its handler ticks
        // everything. When every group is fully selected, or there are no groups, selectAll shows
        // instead, and its handler clears everything.
        ImageGroupModel firstObj = imageGroupModelList.stream()
                .filter(model -> !model.isAllSelected())
                .findFirst()
                .orElse(null);
        if (firstObj != null) {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        } else {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        }
    }

    private void setAllList() {
        // Rebuilds from every group, ignoring any date filter in force, and hands the field list
        // to the adapter.
        objectList.clear();
        for (int i = 0; i < imageGroupModelList.size(); i++) {
            ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
            objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
            objectList.addAll(imageGroupModel.getImageModelList());
        }
        adapter.setList(objectList);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // The bar's own title is blanked because txtTitle carries the text, which VisibleNext
        // later swaps for the selection count.
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Hidden Videos");
    }

    public void CheckNoData() {
        // Header rows count, so the no-data view shows only when the adapter list is completely
        // empty.
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A second scan with different rules. It takes files that are neither hidden nor dot-named,
     * but only when their path contains "/.", that is, when some enclosing folder name starts with
     * a dot. Extensions are matched case-sensitively here, so ".MOV" and ".M2TS" match but ".mov"
     * does not.
     */
    public void FetchHiddenVideos(File rootfile) {
        File[] files = rootfile.listFiles();
        if (files == null) {
            return;
        }
        if (isStopScanning) return;
        for (File file : files) {
            if (isStopScanning) return;
            // Folders and hidden or dot-named files fall to the else branch and are recursed into.
            // For a plain file listFiles returns null, so that call returns at once.
            if (!file.isDirectory() && !file.isHidden() && (!file.getName().startsWith(".") || isStopScanning)) {
                String path = file.getAbsolutePath();
                if (file.getName().endsWith(".mp4") ||
                        file.getName().endsWith(".MOV") ||
                        file.getName().endsWith(".mkv") ||
                        file.getName().endsWith(".wmv") ||
                        file.getName().endsWith(".M2TS") ||
                        file.getName().endsWith(".flv") ||
                        file.getName().endsWith(".f4v") ||
                        file.getName().endsWith(".swf") ||
                        file.getName().endsWith(".avi")) {
                    long time = file.lastModified();
                    String name = file.getName();
                    long size = file.length();
                    String ext = AppConstants.GetFileType(path);
                    // Unlike the other scan, an empty or null extension gives "unknown" with no
                    // "video/" prefix.
                    String videoType = !TextUtils.isEmpty(ext) ? "video/" + ext : "unknown";
                    ImageGroupModel imageGroupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(time));
                    if (size > 0) {
                        // only files that sit inside a hidden folder count
                        if (path.contains("/.")) {
                            if (imageGroupModelList.contains(imageGroupModel)) {
                                int pos = imageGroupModelList.indexOf(imageGroupModel);
                                imageGroupModelList.get(pos).setPath(path);
                                imageGroupModelList.get(pos).setCount();
                                imageGroupModelList.get(pos).addImage(new ImageModel(path, name, size, time, imageGroupModelList.get(pos).getGroupName(), videoType));
                            } else {
                                imageGroupModel.getImageModelList().add(new ImageModel(path, name, size, time, AppConstants.DATE_FORMAT.format(time), videoType));
                                imageGroupModel.setPath(path);
                                imageGroupModel.setCount();
                                imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(time));
                                imageGroupModel.setLongDate(time);
                                imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(time));
                                imageGroupModelList.add(imageGroupModel);
                            }
                            counter = counter + 1;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBinding.txtRunning.setText("(" + counter + ")");
                                }
                            });
                        }
                    }
                    // Logs every file with a matching extension, whether or not it was counted.
                    Log.d("TAG", "FetchHiddenImages: " + file.getName() + " || " + path + " || " + videoType);
                }
            } else {
                FetchHiddenVideos(file);
            }
        }
    }

    public void VisibleNext() {
        // Any selection shows the next bar with the formatted byte total and "(n) Select" as the
        // title. An empty selection resets size to 0, so a leftover from earlier subtractions
        // cannot carry over, and it restores the plain title.
        if (MultiSelectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(size));
            binding.toolbar.txtTitle.setText("(" + MultiSelectedList.size() + ") Select");
        } else {
            size = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Hidden Videos");
        }
    }

    /**
     * Linear search that returns the index of the first header with that group name, or -1 if
     * there is none.
     */
    public int getIndexOf(String groupName) {
        int index = -1;
        for (int i = 0; i < objectList.size(); i++) {
            if (objectList.get(i) instanceof TitleModel) {
                if (((TitleModel) objectList.get(i)).getGroupName().equals(groupName)) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    @Override
    public void onClick(View view) {
        // Opens the delete dialog only when something is ticked and the adapter exists. The dialog
        // gets the live selection, group list, row list and size. On success, the size it reports
        // replaces size and setAllList rebuilds the rows from imageGroupModelList, so the grid
        // shows whatever that list now holds, without reapplying any date filter.
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + MultiSelectedList.size());
            if (MultiSelectedList.size() > 0) {
                if (adapter != null) {
                    new DeleteDialog(HiddenVideosActivity.this, MultiSelectedList, imageGroupModelList, objectList, size, new DeleteDialog.DeleteItems() {
                        @Override
                        public void OnItemDelete(boolean isDeleted, long size1) {
                            if (isDeleted) {
                                size = size1;
                                setAllList();
                                VisibleNext();
                                CheckNoData();
                            }
                        }
                    }).show(getSupportFragmentManager(), "");
                }
            }
        }
    }
}
