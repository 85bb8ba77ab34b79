/*
 * Scans the device's video library on a background thread, groups the videos by their formatted
 * modification date, and shows them in a three-column grid with a header above each date group.
 * Users can filter the grid by date or delete a single video. onCreate starts LoadAllVideos, which
 * fills imageGroupModelList and the flat objectList off the main thread and then builds the
 * adapter on the main thread. The filter sheet and the delete flow both rebuild the shown list
 * from imageGroupModelList, so the group list is the source the grid is derived from.
 * isStopScanning is shared by the scan thread and the UI: the pause button, onDestroy and the end
 * of the scan all set it.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.OptimiseAdapter;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityVideoOptimiseBinding;
import com.garrenia.photosvideo.databinding.DialogDeleteBinding;
import com.garrenia.photosvideo.databinding.DialogProgressBinding;
import com.garrenia.photosvideo.model.ImageGroupModel;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.model.TitleModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AdFolder.adBackScreenListener;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

public class VideoOptimiseActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityVideoOptimiseBinding binding;
    /**
     * Volatile because the pause button and onDestroy write it on the main thread while the scan
     * loop reads it on an io thread; once it is true the loop ends at its next condition check and
     * the partial results are still shown.
     */
    volatile boolean isStopScanning = false;
    OptimiseAdapter adapter;
    /**
     * Last custom-range choice reported by the filter sheet, handed back to the sheet when it is
     * opened again.
     */
    boolean isCustomShow = false;
    MenuItem filter, unFilter;
    /**
     * Day-truncated bounds of the custom range, produced by AppConstants.GetOnlyDate; both start
     * at today and return to today when the filter is reset.
     */
    long CustomStartDate, CustomEndDate;

    /**
     * Values reported by the filter sheet, stored only so they can be passed back to it unchanged
     * on the next open.
     */
    long SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear;

    /**
     * Overwritten with 0 in onCreate, so -1 is only the value before onCreate runs.
     */
    int AllDate = -1;
    Calendar startCalendar, endCalendar;
    /**
     * Assigned and read inside the scan callable; onDestroy leaves closing it to the scan.
     */
    Cursor cursor;
    /**
     * Progress dialog of the scan, kept as a field so the scan's end and onDestroy can dismiss it.
     */
    Dialog dialog;

    /**
     * Rows read so far, counting skipped zero-size rows too; it is incremented on the io thread
     * and read by the progress runnables on the main thread.
     */
    int counter = 0;
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Holds the scan subscription; disposing it in onDestroy keeps the result callback from
     * touching views after the screen is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Flat list behind the grid: for each group a TitleModel header followed by that group's
     * ImageModel entries. Positions reported by the adapter index into this list.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    /**
     * One entry per distinct formatted date. The scan and DeleteFromImageModelList find a group by
     * passing a new ImageGroupModel built from only the date string to contains/indexOf, so
     * matching depends on how ImageGroupModel defines equality.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_optimise);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        // Both bounds are set to today's date, so FilterDialogShow's six-month fallback applies
        // only after a callback stores 0.
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        setToolbar();

        // The adapter stays null until this scan finishes, which is why the filter menu items do
        // nothing until then.
        LoadAllVideos();
        Clicks();

        AdConstant.loadBanner(VideoOptimiseActivity.this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Back presses go through MainActivity.BackPressedAd, and the screen only closes when that
        // helper calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(VideoOptimiseActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    private void Clicks() {


    }


    @Override
    protected void onDestroy() {
        // The scan may still read the cursor: it stops at the next row and closes the cursor
        // itself.
        isStopScanning = true;
        // The dialog is null only if LoadAllVideos never ran; dismissing it here keeps it from
        // outliving the activity window.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Video Optimization");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        // Selection actions are hidden on this screen; only the filter actions are used.
        MenuItem selectAll = menu.findItem(R.id.selectAll);
        MenuItem unSelectAll = menu.findItem(R.id.unSelectAll);
        selectAll.setVisible(false);
        unSelectAll.setVisible(false);
        // Kept as fields so the filter callback can swap them: filter is visible with no active
        // filter, unFilter while one is active.
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        unFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Routes the toolbar arrow through the back dispatcher, so it takes the same
        // ad-then-finish path as the system back button.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();

        } else if (item.getItemId() == R.id.filter) {
            // Both icons open the same sheet; the null check ignores taps until the scan has built
            // the adapter.
            if (adapter != null) {
                FilterDialogShow();
            }

        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        }

        return true;
    }

    private void FilterDialogShow() {
        // Falls back to AppConstants.GetSixMonth() only when the stored custom start is 0 or less;
        // the end calendar always takes the stored end.
        startCalendar.setTimeInMillis(CustomStartDate > 0 ? CustomStartDate : AppConstants.GetSixMonth());
        endCalendar.setTimeInMillis(CustomEndDate);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(VideoOptimiseActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long StartDate, long EndDate, boolean isCustomShow, long SixMonth, long TwelveMonth, long TwoYear, long ThreeYear, long MoreThreeYear, int AllDate, long bytes, boolean isReset) {


                // On a reset the custom bounds return to today and the plain filter icon
                // is shown again. Otherwise unFilter is shown to indicate an active filter.
                if (isReset) {

                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);

                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }

                // The sheet's values are stored before the list is rebuilt, so reopening the sheet
                // restores what the user last chose.
                VideoOptimiseActivity.this.SixMonth = SixMonth;
                VideoOptimiseActivity.this.TwelveMonth = TwelveMonth;
                VideoOptimiseActivity.this.TwoYear = TwoYear;
                VideoOptimiseActivity.this.ThreeYear = ThreeYear;
                VideoOptimiseActivity.this.MoreThreeYear = MoreThreeYear;
                VideoOptimiseActivity.this.AllDate = AllDate;
                VideoOptimiseActivity.this.isCustomShow = isCustomShow;

                ArrayList<Object> list = new ArrayList<>();

                // Picks one of three rules. With a custom range, a group is kept when its day lies
                // within both bounds inclusive: a range of the 1st to the 3rd keeps groups dated
                // the 1st, 2nd and 3rd. Otherwise a nonzero StartDate keeps groups on or after
                // that day, and a zero StartDate keeps every group.
                if (isCustomShow) {
                    CustomStartDate = StartDate;
                    CustomEndDate = EndDate;


                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel groupModel = imageGroupModelList.get(i);
                        // Each group is compared by its long date, which the scan took from the
                        // first video it met for that date; both sides are truncated to the day
                        // first.
                        boolean after = AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(StartDate);
                        boolean before = AppConstants.GetOnlyDate(groupModel.getLongDate()) <= AppConstants.GetOnlyDate(EndDate);
                        if (after && before) {

                            list.add(new TitleModel(groupModel.getGroupName(), false));
                            List<ImageModel> modelList = groupModel.getImageModelList();
                            // findAny is present whenever forEach is running over the same list,
                            // so every video in a kept group ends up deselected.
                            modelList.forEach(model -> {

                                modelList.stream().findAny().ifPresent(selectModel -> {
                                    model.setSelected(false);
                                });

                            });

                            list.addAll(groupModel.getImageModelList());
                        }
                    }


                } else {
                    if (StartDate != 0) {

                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel groupModel = imageGroupModelList.get(i);
                            boolean after = AppConstants.GetOnlyDate(groupModel.getLongDate()) >= AppConstants.GetOnlyDate(StartDate);
                            if (after) {
                                list.add(new TitleModel(groupModel.getGroupName(), false));
                                List<ImageModel> modelList = groupModel.getImageModelList();
                                modelList.forEach(model -> {

                                    modelList.stream().findAny().ifPresent(selectModel -> {
                                        model.setSelected(false);
                                    });

                                });

                                list.addAll(groupModel.getImageModelList());
                            }
                        }


                    } else {

                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel groupModel = imageGroupModelList.get(i);

                            list.add(new TitleModel(groupModel.getGroupName(), false));
                            List<ImageModel> modelList = groupModel.getImageModelList();
                            modelList.forEach(model -> {

                                modelList.stream().findAny().ifPresent(selectModel -> {
                                    model.setSelected(false);
                                });

                            });

                            list.addAll(groupModel.getImageModelList());
                        }

                    }
                }
                // objectList is replaced with the filtered rows so that positions the adapter
                // reports still index the rows the user sees.
                objectList.clear();
                objectList.addAll(list);
                adapter.setList(list);
                // The adapter already exists here because the menu handler opens the sheet only
                // when it is non-null.
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

    private void LoadAllVideos() {

        // The dialog cannot be cancelled; the pause button is the only way to end the scan early,
        // and the videos found so far are still shown.
        dialog = new Dialog(this);
        DialogProgressBinding progressDialog = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressDialog.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.show();


        progressDialog.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isStopScanning = true;
            }
        });

        // Reset so the progress text starts from zero for this scan.
        counter = 0;
        disposable.add(Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() throws Exception {
                        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        String[] projection = {
                                MediaStore.Video.Media.DISPLAY_NAME,
                                MediaStore.Video.Media.DATE_ADDED,
                                MediaStore.Video.Media.WIDTH,
                                MediaStore.Video.Media.HEIGHT,
                                MediaStore.Video.Media.DATE_MODIFIED,
                                MediaStore.Video.Media.DATA,
                                MediaStore.Video.Media.MIME_TYPE,
                                MediaStore.Video.Media.DATE_TAKEN,
                                MediaStore.Video.Media.SIZE,
                        };
                        // Newest first, by modification date. The Audio constant names the same
                        // "date_modified" column as the Video one, so the sort applies to this
                        // video query.
                        cursor = getContentResolver().query(
                                uri,
                                projection,
                                null,
                                null,
                                MediaStore.Audio.Media.DATE_MODIFIED + " DESC"
                        );

                        // Total row count; it sets the denominator of the progress bar and the
                        // "/total)" label.
                        int total = cursor.getCount();

                        // Views may only be changed on the main thread, so each progress update is
                        // posted from the io thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressDialog.progressBar.setMax(100);
                                progressDialog.txtTotal.setText("/" + total + ")");

                            }
                        });
                        try {
                            // moveToNext runs before the stop flag is checked, so a stop request
                            // ends the loop before that row is read.
                            while (cursor.moveToNext() && !isStopScanning) {
                                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                                long DateModified = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED));
                                String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
                                String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.MIME_TYPE));
                                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.SIZE));
                                String width = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.WIDTH));
                                String height = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT));
                                // MediaStore stores this column in seconds; multiplying gives
                                // milliseconds, e.g. 1,700,000,000 s becomes 1,700,000,000,000 ms.
                                long modifiedDate = DateModified * 1000;
                                // Probe model used only for the group lookup; its key is the date
                                // formatted with AppConstants.DATE_FORMAT, so all videos with the
                                // same formatted date share one group.
                                ImageGroupModel groupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(modifiedDate));
                                // Rows with size 0 or less get no model but still advance the
                                // counter and the progress bar.
                                if (size > 0) {
                                    if (imageGroupModelList.contains(groupModel)) {
                                        int index = imageGroupModelList.indexOf(groupModel);
                                        // The group's path is overwritten with the path of each
                                        // video added to it.
                                        imageGroupModelList.get(index).setPath(path);
                                        imageGroupModelList.get(index).setCount();
                                        // An empty width or height is stored as "0".
                                        ImageModel imageModel = new ImageModel(path, name, size, modifiedDate, imageGroupModelList.get(index).getGroupName(), !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0", 50, mimeType);
                                        imageGroupModelList.get(index).addImage(imageModel);

                                    } else {

                                        List<ImageModel> imageModelList = groupModel.getImageModelList();
                                        // First video seen for this date: the probe model becomes
                                        // the stored group and gets its name, date text and long
                                        // date from this video. Rows are sorted newest first, so
                                        // that long date is the newest video of its date.
                                        ImageModel imageModel = new ImageModel(path, name, size, modifiedDate, AppConstants.DATE_FORMAT.format(modifiedDate), !TextUtils.isEmpty(width) ? width : "0", !TextUtils.isEmpty(height) ? height : "0", 50, mimeType);
                                        imageModelList.add(imageModel);
                                        groupModel.setPath(path);
                                        groupModel.setCount();
                                        groupModel.setGroupName(AppConstants.DATE_FORMAT.format(modifiedDate));
                                        groupModel.setDate(AppConstants.DATE_FORMAT.format(modifiedDate));
                                        groupModel.setLongDate(modifiedDate);
                                        imageGroupModelList.add(groupModel);
                                    }
                                }

                                counter++;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressDialog.txtRunning.setText("(" + counter);

                                        // Integer percentage of the rows read, e.g. 37 of 150 rows
                                        // gives 3700 / 150 = 24.
                                        int progress = counter * 100 / total;
                                        progressDialog.progressBar.setProgress(progress);
                                    }
                                });
                            }
                        } catch (IllegalArgumentException e) {
                            // A missing column ends the scan here; the cursor is closed and the
                            // rows gathered so far are still shown.
                            if (cursor != null) {
                                cursor.close();
                            }
                            e.printStackTrace();

                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        // The progress dialog is dismissed as soon as reading stops, before the
                        // flat list is built.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                            }
                        });
                        // The flat list is built on the io thread, before the subscriber creates
                        // the adapter on the main thread.
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel groupModel = imageGroupModelList.get(i);

                            objectList.add(new TitleModel(groupModel.getGroupName(), false));
                            objectList.addAll(groupModel.getImageModelList());
                        }


                        // The emitted value is not read by the subscriber; only the completion of
                        // the call matters.
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {

                        // Marks the scan as finished.
                        isStopScanning = true;
                        SplashActivity.isRate = true;
                        // The adapter must exist before CheckNoData, which reads its list.
                        setAdapter();

                        CheckNoData();


                    }
                }, throwable -> dialog.dismiss())
        );
    }

    /**
     * Rebuilds the grid from every group, with no date filter applied; used after a delete.
     */
    private void setAllList() {
        objectList.clear();
        for (int i = 0; i < imageGroupModelList.size(); i++) {
            ImageGroupModel groupModel = imageGroupModelList.get(i);
            objectList.add(new TitleModel(groupModel.getGroupName(), false));
            objectList.addAll(groupModel.getImageModelList());
        }
        adapter.setList(objectList);

    }

    private void setAdapter() {


        // Header rows and video rows share one adapter; onItemUnchecked opens the item sheet for
        // video rows only.
        adapter = new OptimiseAdapter(this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {

            }

            @Override
            public void onItemUnchecked(int position) {
                // The position indexes objectList, which matches the rows currently shown by the
                // adapter.
                if (objectList.get(position) instanceof ImageModel) {
                    ImageModel model = (ImageModel) objectList.get(position);
                    // The sheet reports a delete request through OnDelete, and the user confirms
                    // it in a second dialog before anything is removed.
                    new OpenItemBottomSheet(VideoOptimiseActivity.this, model, AppConstants.VIDEO_COMPRESS, false, true, true, new OpenItemBottomSheet.OnItemDelete() {
                        @Override
                        public void OnDelete() {
                            Dialog dialog = new Dialog(VideoOptimiseActivity.this, R.style.dialogTheme);
                            DialogDeleteBinding deleteDialog = DataBindingUtil.inflate(LayoutInflater.from(VideoOptimiseActivity.this), R.layout.dialog_delete, null, false);
                            dialog.setContentView(deleteDialog.getRoot());
                            dialog.setCancelable(true);
                            dialog.show();

                            deleteDialog.cardCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            deleteDialog.cardDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Order matters: the file is deleted, then the model is
                                    // removed from its group, then the grid is rebuilt from the
                                    // updated groups, and only then is the empty state checked.
                                    AppConstants.DeleteImageFile(VideoOptimiseActivity.this, new File(model.getPath()));
                                    DeleteFromImageModelList(model);
                                    setAllList();
                                    CheckNoData();
                                }
                            });
                        }
                    }).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {

            }
        }, true, false, true

        );
        // Three columns: view type 1 takes one cell, and any other type, such as a header, spans
        // all three columns.
        GridLayoutManager manager = new GridLayoutManager(VideoOptimiseActivity.this, 3);
        binding.recycle.setLayoutManager(manager);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemViewType(position) == 1) {
                    return 1;
                }
                return 3;
            }
        });
        binding.recycle.setAdapter(adapter);

    }

    private void DeleteFromImageModelList(ImageModel model) {
        // Finds the group by formatting the video's date with DATE_FORMAT, as the scan did to
        // build the group key; -1 means no group matches and nothing changes.
        int index = imageGroupModelList.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));
        if (index != -1) {
            ImageGroupModel groupModel = imageGroupModelList.get(index);
            List<ImageModel> list = imageGroupModelList.get(index).getImageModelList();
            // Removal depends on how ImageModel defines equality.
            list.remove(model);
            groupModel.setImageModelList(list);
            imageGroupModelList.set(index, groupModel);
            // An emptied group is removed so that no header is left without videos under it.
            if (groupModel.getImageModelList().size() <= 0) {
                try {
                    imageGroupModelList.remove(groupModel);
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

        }
    }

    @Override
    public void onClick(View v) {


    }

    public void CheckNoData() {

        // Requires a built adapter. It shows the no-data layout and its no-videos text when the
        // adapter's list is empty, and hides the layout otherwise.
        if (adapter.getAdapterList().size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoVideos.setVisibility(View.VISIBLE);

        }


    }
}
