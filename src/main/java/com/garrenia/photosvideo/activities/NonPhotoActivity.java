/*
 * Lists every image in the device media store whose file path lies outside DCIM/Camera, grouped by
 * the day it was last modified, and lets the user filter, select and delete those images.
 * LoadNonPhoto scans the media store on an io thread into imageGroupModelList and flattens it into
 * objectList, where each group's TitleModel header is followed by its ImageModels. setAdapter then
 * hands objectList to an OptimiseAdapter shown in a three-column grid. Selection callbacks, the
 * select menu items and the filter sheet all update MultiSelectedList and the running byte total
 * size together, and VisibleNext redraws the bottom bar and title from them. Filtering and
 * deleting rebuild objectList from imageGroupModelList, so the group list is the data the flat
 * list is derived from.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.OptimiseAdapter;
import com.garrenia.photosvideo.bottomsheet.DeleteDialog;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityNonPhotoBinding;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Activity that owns all scan, filter and selection state, and acts as the click listener for the
 * bottom cleanup card.
 */
public class NonPhotoActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityNonPhotoBinding binding;
    MenuItem filter, selectAll, unSelectAll, unFilter;
    DialogDateFilterBinding filterBinding;
    Cursor cursor;
    Dialog dialog;
    OptimiseAdapter adapter;
    /**
     * Carry the stored custom range into FilterBottomSheet each time the sheet opens.
     */
    Calendar startCalendar, endCalendar;
    /**
     * Filter choices last returned by FilterBottomSheet; they are passed back when it reopens so
     * the sheet can show the previous choice.
     */
    long SixMonth;
    long TwelveMonth;
    long TwoYear;
    long ThreeYear;
    long MoreThreeYear;
    int AllDate;
    /**
     * Bounds of the last custom range; a filter reset sets both back to the GetOnlyDate value of
     * the current time.
     */
    long CustomStartDate, CustomEndDate;
    long currentDate = System.currentTimeMillis();
    /**
     * Running byte total of the images in MultiSelectedList; each selection adds the image's
     * getSize and each deselection subtracts it.
     */
    long size = 0;
    /**
     * Rows read by the scan so far, used for the progress text and percentage.
     */
    int counter = 0;
    boolean isCustomShow = false;
    /**
     * Written on the main thread by the pause button, the scan subscriber and onDestroy, and read
     * by the scan loop on an io thread, so it is volatile for the loop to see the change.
     */
    volatile boolean isStopScanning = false;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * One group per modified day, in the order each day is first met during the scan.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();
    /**
     * Flat adapter list in which each group's TitleModel header is directly followed by that
     * group's images; onGroupCheckChange walks the list on that assumption.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    /**
     * Images currently selected, in the order they were selected.
     */
    List<ImageModel> MultiSelectedList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_non_photo);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        // Both custom bounds start at the GetOnlyDate value of the current time, so an untouched
        // custom range covers only the current day.
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        setToolbar();
        // The scan starts at once; the adapter, and with it the filter items and the cleanup card,
        // stay inactive until the scan finishes.
        LoadNonPhoto();
        Clicks();
        AdConstant.loadBanner(NonPhotoActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Back presses, whether from the system or from the toolbar home item, first go through
        // MainActivity.BackPressedAd, and the activity finishes only when that calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(NonPhotoActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Opens FilterBottomSheet seeded with the stored range and period values, then applies its
     * result to the grid. The callback rebuilds the visible list from imageGroupModelList in one
     * of three ways, clears every selection, and swaps the filter and unFilter menu items so that
     * unFilter shows while a filter is active.
     */
    private void FilterDialogShow() {
        // With no custom start stored, the sheet opens at the six-month point from
        // AppConstants.GetSixMonth.
        startCalendar.setTimeInMillis(CustomStartDate > 0 ? CustomStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(CustomEndDate);
        new FilterBottomSheet(NonPhotoActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long startDate, long EndDate, boolean isCustomShow, long SixMonth, long TwelveMonth,
                                      long TwoYear, long ThreeYear, long MoreThreeYear, int AllDate, long bytes, boolean isReset) {
                // A reset returns the custom bounds to the current day and shows the plain filter
                // item again.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }
                NonPhotoActivity.this.SixMonth = SixMonth;
                NonPhotoActivity.this.TwelveMonth = TwelveMonth;
                NonPhotoActivity.this.TwoYear = TwoYear;
                NonPhotoActivity.this.ThreeYear = ThreeYear;
                NonPhotoActivity.this.MoreThreeYear = MoreThreeYear;
                NonPhotoActivity.this.AllDate = AllDate;
                NonPhotoActivity.this.isCustomShow = isCustomShow;

                // Groups are gathered into a fresh list from the full imageGroupModelList, so a
                // new filter never starts from what the previous filter left in objectList.
                ArrayList<Object> objectList = new ArrayList<>();

                // Custom range: a group is kept when its day lies between the start and end days
                // inclusive, each side compared through GetOnlyDate. For example, a start on the
                // 3rd and an end on the 5th keeps the groups for the 3rd, 4th and 5th.
                if (isCustomShow) {
                    CustomStartDate = startDate;
                    CustomEndDate = EndDate;


                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                        if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate) &&
                                AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) <= AppConstants.GetOnlyDate(EndDate)) {
                            objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                            // Marks every image of a kept group unselected, in line with the
                            // selection being cleared below.
                            imageModelList.forEach(imageModel ->
                                    imageModelList.stream().findAny().ifPresent(imageModel1 ->
                                            imageModel.setSelected(false)));
                            objectList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                } else {
                    // Preset period: startDate is only a lower bound, so every group dated on or
                    // after that day is kept.
                    if (startDate != 0) {
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(i);

                            if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                                objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                                List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                                imageModelList.forEach(imageModel ->
                                        imageModelList.stream().findAny().ifPresent(imageModel1 ->
                                                imageModel.setSelected(false)));

                                objectList.addAll(imageGroupModel.getImageModelList());
                            }

                        }
                    } else {
                        // A start of 0 means no period bound, so every group is shown.
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                            objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                            imageModelList.forEach(imageModel ->
                                    imageModelList.stream().findAny().ifPresent(imageModel1 ->
                                            imageModel.setSelected(false)));
                            objectList.addAll(imageGroupModel.getImageModelList());
                        }

                    }
                }


                // Clearing the selection before VisibleNext lets VisibleNext reset size to 0. That
                // keeps the byte total consistent with the empty selection, whose images are
                // deselected, those the filter hides included.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                NonPhotoActivity.this.objectList.clear();
                NonPhotoActivity.this.objectList.addAll(objectList);
                // Nothing is selected after a filter, so the item whose action selects everything
                // (unSelectAll) is the one offered.
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                adapter.setList(objectList);
                VisibleNext();
                CheckNoData();


            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear,
                ThreeYear, MoreThreeYear, AllDate, false, 0).show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a non-cancelable progress dialog and queries the media store on an io thread for
     * images whose path does not contain DCIM/Camera/, newest modification first. Each row with a
     * positive size is filed under a group keyed by DATE_FORMAT of its modified time, and every
     * row counts toward the progress bar. When the loop ends, either normally or through the pause
     * flag, the groups are flattened into objectList and the main-thread subscriber builds the
     * adapter.
     */
    private void LoadNonPhoto() {
        dialog = new Dialog(NonPhotoActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(NonPhotoActivity.this)
                , R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        // The dialog cannot be cancelled, so it closes only when the scan ends or fails; the pause
        // button ends the scan early.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop checks this flag before each row, so pausing keeps and shows everything
                // scanned up to that point.
                isStopScanning = true;
            }
        });

        // Resets the row counter and the groups so each scan starts from empty.
        counter = 0;
        imageGroupModelList.clear();

        String acceptedPath = Environment.DIRECTORY_DCIM + "/Camera/";
        // LIKE pattern with a wildcard on both sides, so the NOT LIKE selection excludes any path
        // that contains DCIM/Camera/ anywhere.
        String[] excludePath = new String[]{"%" + acceptedPath + "%"};

        String[] projection = new String[]{MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.DATE_MODIFIED,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.SIZE};

        disposable.add(Observable.fromCallable(() -> {
            Uri uri_ = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            // Sorted by DATE_MODIFIED descending, so groups are created newest day first and keep
            // that order in the list.
            cursor = getContentResolver().query(uri_, projection, "_data Not like ? ",
                    excludePath, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            // The total row count is read before the loop so the progress percentage has a fixed
            // denominator.
            int finalTotal = cursor.getCount();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBinding.progressBar.setMax(100);
                    progressBinding.txtTotal.setText("/" + finalTotal + ")");
                }
            });
            try {
                while (cursor.moveToNext()) {
                    if (isStopScanning)
                        break;
                    long size;
                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    long dateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    long dateAdded = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED));
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_TAKEN));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String w = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.WIDTH));
                    String h = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.HEIGHT));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));

                    Log.d("TAG", "LoadNonPhoto: " + path + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(dateAdded * 1000L));
                    // Rows with a size of 0 or less get no group but are still counted for
                    // progress.
                    if (size > 0) {

                        // DATE_MODIFIED is in seconds; multiplying by 1000 gives the milliseconds
                        // that DATE_FORMAT and the date filter work with, so 1,000,000,000 s
                        // becomes 1,000,000,000,000 ms.
                        long modifiedDate = dateModified * 1000;
                        // Probe group built from the formatted day alone; contains and indexOf
                        // find an existing group through ImageGroupModel's equality with this
                        // probe.
                        ImageGroupModel model = new ImageGroupModel(AppConstants.DATE_FORMAT.format(modifiedDate));

                        // Existing day: the image is appended, the group's path and count are
                        // updated, and the new image takes the group's stored name.
                        if (imageGroupModelList.contains(model)) {
                            int pos = imageGroupModelList.indexOf(model);
                            imageGroupModelList.get(pos).setPath(path);
                            imageGroupModelList.get(pos).setCount();
                            imageGroupModelList.get(pos).addImage(new ImageModel(path, title, size, modifiedDate,
                                    imageGroupModelList.get(pos).getGroupName(), !TextUtils.isEmpty(w) ? w : "0",
                                    !TextUtils.isEmpty(h) ? h : "0",
                                    50,
                                    mimeType));

                        } else {
                            // New day: the probe itself becomes the group, filled with its first
                            // image, its name, its date text and its millisecond date before it is
                            // added.
                            model.getImageModelList().add(new ImageModel(path, title, size, modifiedDate,
                                    AppConstants.DATE_FORMAT.format(modifiedDate), !TextUtils.isEmpty(w) ? w : "0",
                                    !TextUtils.isEmpty(h) ? h : "0",
                                    50, mimeType));
                            model.setPath(path);
                            model.setCount();
                            model.setGroupName(AppConstants.DATE_FORMAT.format(modifiedDate));
                            model.setDate(AppConstants.DATE_FORMAT.format(modifiedDate));

                            // longDate is the value the filter compares against its bounds.
                            model.setLongDate(modifiedDate);

                            imageGroupModelList.add(model);
                        }
                    }


                    counter++;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBinding.txtRunning.setText("(" + counter);
                            // Integer percentage of rows read, so 37 of 200 rows gives 3700 / 200
                            // = 18. The loop body runs only when finalTotal is at least 1, so the
                            // division never has a zero divisor.
                            int progress = (int) ((counter * 100) / finalTotal);
                            progressBinding.progressBar.setProgress(progress);
                        }
                    });
                }
            } catch (IllegalArgumentException e) {
                if (cursor != null)
                    cursor.close();
                e.printStackTrace();
            }
            if (cursor != null) {
                cursor.close();
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                }
            });

            // The list is flattened on the io thread before the subscriber runs, so objectList is
            // complete when setAdapter hands it to the adapter.
            for (int i = 0; i < imageGroupModelList.size(); i++) {
                ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                objectList.addAll(imageGroupModel.getImageModelList());

            }


            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // Runs on the main thread after the callable returns; the adapter exists only from
            // this point, which is what the adapter null checks on the menu items and the cleanup
            // card wait for.
            isStopScanning = true;
            SplashActivity.isRate = true;
            setAdapter();
            CheckNoData();
        }, throwable -> dialog.dismiss()));


    }

    /**
     * Builds the OptimiseAdapter over objectList with three callbacks. A tap on an image opens it
     * in OpenItemBottomSheet, a header check selects or deselects the whole group, and an image
     * check updates the selection and the header's state.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(NonPhotoActivity.this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int pos) {
                if (objectList.get(pos) instanceof ImageModel) {
                    ImageModel model = (ImageModel) objectList.get(pos);
                    new OpenItemBottomSheet(NonPhotoActivity.this,
                            model, AppConstants.OPEN, false).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int pos, boolean isChecked) {
                if (objectList.get(pos) instanceof TitleModel) {
                    String groupName = ((TitleModel) objectList.get(pos)).getGroupName();
                    // A header carries only its group name, so the group is looked up again by
                    // name.
                    int gPosition = imageGroupModelList.indexOf(new ImageGroupModel(groupName));
                    if (gPosition != -1) {

                        List<ImageModel> imageModelList = imageGroupModelList.get(gPosition).getImageModelList();


                        // Walks the positions right after the header, one per image in the group,
                        // which relies on objectList listing a group's images directly after its
                        // title. For example, a header at position 10 over a four-image group
                        // touches positions 11 to 14.
                        for (int i = 0; i < imageModelList.size(); i++) {
                            pos++;
                            if (objectList.get(pos) instanceof ImageModel) {
                                ImageModel model = (ImageModel) objectList.get(pos);
                                // Checking adds only images that are not yet selected, so a group
                                // that was partly selected is not counted twice.
                                if (isChecked) {
                                    if (!model.isSelected()) {
                                        MultiSelectedList.add(model);
                                        size += model.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    MultiSelectedList.remove(model);
                                    size -= model.getSize();
                                    VisibleNext();
                                }

                                model.setSelected(isChecked);
                                objectList.set(pos, model);
                                adapter.notifyItemChanged(pos);
                            }
                        }

                        // The group counts as all-selected only if none of its images is left
                        // unselected.
                        boolean getBoolean = CheckAllModelList(imageModelList);
                        ImageGroupModel listGroupModel = imageGroupModelList.get(gPosition);
                        listGroupModel.setAllSelected(getBoolean);
                        imageGroupModelList.set(gPosition, listGroupModel);
                    }
                    // Refreshes which of the two select menu items is shown.
                    CheckAllSelectedOrNot();
                }
            }


            @Override
            public void onItemUnchecked(int pos) {
                if (objectList.get(pos) instanceof ImageModel) {
                    ImageModel model = (ImageModel) objectList.get(pos);

                    // The model's current selected flag decides whether it joins the selection or
                    // leaves it.
                    if (model.isSelected()) {
                        MultiSelectedList.add(model);
                        size += model.getSize();
                    } else {
                        MultiSelectedList.remove(model);
                        size -= model.getSize();
                    }
                    VisibleNext();
                    // Keeps the group header checked only while every image of the group is
                    // selected.
                    CheckGroupAllSelected(model);

                }
            }
        }, false, false);


        // Three columns; images take one cell each and headers take a full row through the lookup
        // below.
        GridLayoutManager manager = new GridLayoutManager(NonPhotoActivity.this, 3);
        binding.recycle.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 1 takes one column, every other type spans the full row
                if (adapter.getItemViewType(position) == 1)
                    return 1;
                return 3;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Rebuilds objectList from every group in imageGroupModelList with unchecked headers, which
     * drops any active filter, and gives the list to the adapter.
     */
    private void setAllList() {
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
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Non-Photos");
    }


    /**
     * Shows the empty-state layout when the adapter holds no rows at all, headers included.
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
     * Switches the bottom bar between the select prompt and the cleanup bar with the formatted
     * byte total, and puts the selection count in the title. For example, three selected images
     * totalling 2048 bytes give the title (3) Select and the size text formatSize(2048).
     */
    public void VisibleNext() {

        if (MultiSelectedList.size() > 0) {
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(size));
            binding.toolbar.txtTitle.setText("(" + MultiSelectedList.size() + ") Select");
        } else {
            size = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Non-Photos");
        }
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Caches the four filter and select items for later visibility swaps; unFilter and selectAll
     * start hidden. These fields stay null until this method runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        unFilter.setVisible(false);
        selectAll.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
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

    /**
     * Home goes through the same back dispatcher as a system back press. Both filter items do
     * nothing until the adapter exists. The selectAll item clears every selection and the
     * unSelectAll item selects every listed image; each one hides itself and shows the other.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            getOnBackPressedDispatcher().onBackPressed();

        } else if (item.getItemId() == R.id.filter) {
            if (adapter != null)
                FilterDialogShow();

        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null)
                FilterDialogShow();

        } else if (item.getItemId() == R.id.selectAll) {

            // Deselect pass: every header is unchecked, and each selected image leaves the
            // selection with its size subtracted, with VisibleNext run after each removal.
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
            imageGroupModelList.forEach(g -> g.setAllSelected(false));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = ((TitleModel) objectList.get(i));
                    titleModel.setSelected(false);
                    objectList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel model = ((ImageModel) objectList.get(i));
                    if (model.isSelected()) {
                        model.setSelected(false);
                        objectList.set(i, model);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.remove(model);
                        size -= model.getSize();
                        VisibleNext();

                    }
                }

            }
        } else if (item.getItemId() == R.id.unSelectAll) {

            // Select pass: images that are already selected are skipped, so each image's size is
            // added only once.
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
            imageGroupModelList.forEach(g -> g.setAllSelected(true));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = ((TitleModel) objectList.get(i));
                    titleModel.setSelected(true);
                    objectList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel model = ((ImageModel) objectList.get(i));
                    if (!model.isSelected()) {
                        model.setSelected(true);
                        objectList.set(i, model);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.add(model);
                        size += model.getSize();
                        VisibleNext();
                    }
                }
            }
        }


        return true;
    }

    /**
     * The cleanup card opens DeleteDialog only when something is selected and the adapter exists,
     * passing it the selection, both lists and the byte total.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + MultiSelectedList.size());
            if (MultiSelectedList.size() > 0) {

                if (adapter != null) {
                    new DeleteDialog(NonPhotoActivity.this, MultiSelectedList, imageGroupModelList, objectList, size,
                            new DeleteDialog.DeleteItems() {
                                @Override
                                public void OnItemDelete(boolean isDelete, long size) {
                                    if (isDelete) {
                                        NonPhotoActivity.this.size = size;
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

    /**
     * True when no image in the list is unselected; an empty list also gives true.
     */
    private boolean CheckAllModelList(List<ImageModel> imageModelList) {
        return imageModelList.stream().filter(imageModel1 ->
                !imageModel1.isSelected()).findFirst().orElse(null) == null;
    }

    /**
     * If any group is not all-selected, the unSelectAll item, which selects everything, is
     * offered. When every group is all-selected, the selectAll item, which clears the selection,
     * is offered instead.
     */
    private void CheckAllSelectedOrNot() {
        ImageGroupModel imageGroupModel = imageGroupModelList.stream().filter(imageGroupModel1 ->
                !imageGroupModel1.isAllSelected()).findFirst().orElse(null);

        if (imageGroupModel != null) {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        } else {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        }

    }

    /**
     * Recomputes one group's all-selected flag after a single image is checked or unchecked, and
     * mirrors that flag on the group's header in objectList when the header is listed.
     */
    private void CheckGroupAllSelected(ImageModel model) {
        int position_g = imageGroupModelList.indexOf(new ImageGroupModel(model.getGroupName()));
        if (position_g != -1) {

            List<ImageModel> imageModelList = imageGroupModelList.get(position_g).getImageModelList();

            int position = getIndexOf(model.getGroupName());
            ImageGroupModel GroupModel = imageGroupModelList.get(position_g);
            // All-selected here means every image of the group is in MultiSelectedList;
            // containsAll also returns true for an empty group.
            if (MultiSelectedList.containsAll(imageModelList)) {
                GroupModel.setAllSelected(true);
                if (position != -1 && objectList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(position);
                    titleModel.setSelected(true);
                    objectList.set(position, titleModel);
                    adapter.notifyItemChanged(position);
                }
            } else {
                GroupModel.setAllSelected(false);
                if (position != -1 && objectList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(position);
                    titleModel.setSelected(false);
                    objectList.set(position, titleModel);
                    adapter.notifyItemChanged(position);
                }
            }
            imageGroupModelList.set(position_g, GroupModel);
        }
        CheckAllSelectedOrNot();

    }

    /**
     * Position of the first header with this group name, or -1 when objectList has no such header,
     * for example when a filter hides the group.
     */
    public int getIndexOf(String GroupName) {
        for (int i = 0; i < objectList.size(); i++) {
            if (objectList.get(i) instanceof TitleModel) {
                TitleModel titleModel = (TitleModel) objectList.get(i);
                if (titleModel.getGroupName().equals(GroupName))
                    return i;
            }
        }
        return -1;
    }

    private void DeleteFromList(ImageModel model) {
        ImageGroupModel IGM = new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate()));
        int position = imageGroupModelList.indexOf(IGM);
        if (position != -1) {
            ImageGroupModel imageGroupModel = imageGroupModelList.get(position);
            List<ImageModel> list = imageGroupModelList.get(position).getImageModelList();
            list.remove(model);
            imageGroupModel.setImageModelList(list);
            imageGroupModelList.set(position, imageGroupModel);

            try {
                if (imageGroupModel.getImageModelList().size() <= 0)
                    imageGroupModelList.remove(imageGroupModel);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


}
