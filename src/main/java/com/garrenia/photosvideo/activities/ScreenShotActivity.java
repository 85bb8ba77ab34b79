/*
 * Scans the device MediaStore for images under DCIM/Screenshots or Pictures/Screenshots, groups
 * them by a formatted modification date, and shows them in a three-column grid where whole groups
 * or single images can be selected for deletion. Loading runs once on an RxJava io thread behind a
 * progress dialog whose pause button can end the scan early, and the results then feed setAdapter.
 * imageGroupModelList holds the groups, and objectList holds the flattened rows the adapter draws:
 * a TitleModel followed by that group's images. MultiSelectedList and the byte total in size hold
 * the selection, and every selection handler keeps them in step before refreshing the bottom bar
 * and title through VisibleNext. The filter sheet rebuilds objectList from the groups and clears
 * the selection, and the clean-up card hands the shared lists to DeleteDialog.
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
import android.view.MenuInflater;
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
import com.garrenia.photosvideo.databinding.ActivityScreenShotBinding;
import com.garrenia.photosvideo.databinding.DialogDateFilterBinding;
import com.garrenia.photosvideo.databinding.DialogDeleteBinding;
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
import java.util.List;

public class ScreenShotActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityScreenShotBinding binding;
    Cursor cursor;
    Dialog dialog;
    /**
     * Holds the scan subscription so onDestroy can dispose it and stop the main-thread subscriber
     * from running after the activity is gone.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Date groups in the order the scan first met them; lookups compare against a new
     * ImageGroupModel built from a date label, so they depend on that class's equality.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();
    /**
     * Images currently selected; size holds the sum of their byte sizes, and VisibleNext resets
     * that sum to zero whenever this list empties.
     */
    List<ImageModel> MultiSelectedList = new ArrayList<>();
    /**
     * Flattened adapter rows: for each shown group a TitleModel, then that group's images right
     * after it. onGroupCheckChange relies on this layout to find a group's images starting one
     * past its title.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    OptimiseAdapter adapter;
    long currentDate = System.currentTimeMillis();
    long size = 0L;
    /**
     * These stay null until onCreateOptionsMenu runs, so the selection checks and filter callback
     * that toggle them need the menu to exist.
     */
    MenuItem filter, unFilter, selectAll, unSelectAll;
    /**
     * Last filter choices, handed back to FilterBottomSheet each time it opens so it starts from
     * the previous state.
     */
    long SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, CustomStartDate, CustomEndDate;
    /**
     * onCreate sets this to 0 before anything reads it.
     */
    int AllDate = -1;
    DialogDateFilterBinding filterBinding;
    Calendar startCalendar, endCalendar;
    /**
     * Rows read so far, skipped rows included, used for the progress text and bar.
     */
    int counter = 0;
    boolean isCustomShow = false;
    /**
     * Volatile because the pause button and onDestroy write it on the main thread while the scan
     * loop reads it on an io thread.
     */
    volatile boolean isStopScanning = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_screen_shot);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        // Both custom bounds start at today's GetOnlyDate value, so the filter sheet opens on a
        // one-day range until a filter is applied.
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);
        setToolbar();
        // The scan returns at once; adapter stays null until its subscriber runs setAdapter, so
        // the filter items do nothing before then.
        LoadAllScreenShot();
        Clicks();
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Every back press, including the toolbar home item, goes through
        // MainActivity.BackPressedAd, and the activity finishes only when that listener calls
        // BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(ScreenShotActivity.this, new adBackScreenListener() {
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
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        // At first only filter and unSelectAll are visible; CheckAllSelectedOrNot, the select
        // items and the filter callback switch them later.
        selectAll.setVisible(false);
        unFilter.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Screenshots");
    }

    /**
     * Clears earlier results, shows a progress dialog that cannot be cancelled, and runs the
     * MediaStore query on an io thread. The callable fills imageGroupModelList and objectList
     * directly, and the main-thread subscriber then builds the adapter from them.
     */
    private void LoadAllScreenShot() {
        imageGroupModelList.clear();
        objectList.clear();
        dialog = new Dialog(ScreenShotActivity.this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(ScreenShotActivity.this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pausing only ends the loop at its next row check; rows already read are still
                // grouped, flattened and shown as a finished result.
                isStopScanning = true;
            }
        });
        counter = 0;
        disposable.add(
                Observable.fromCallable(() -> {
                    String screenshotDir1 = Environment.DIRECTORY_DCIM + "/Screenshots/";
                    String screenshotDir2 = Environment.DIRECTORY_PICTURES + "/Screenshots/";
                    // Query all screenshots from the MediaStore
                    Uri queryUri = MediaStore.Files.getContentUri("external");
                    // The LIKE patterns match the folder anywhere in the DATA path, such as
                    // "%DCIM/Screenshots/%", whatever prefix the storage path has.
                    String[] selectionArgs = new String[]{("%" + screenshotDir1 + "%"), ("%" + screenshotDir2 + "%")};
                    String[] projection = {
                            MediaStore.Images.Media.DISPLAY_NAME,
                            MediaStore.Images.Media.DATE_ADDED,
                            MediaStore.Files.FileColumns.DATE_MODIFIED,
                            MediaStore.Images.Media.DATA,
                            MediaStore.Images.Media.WIDTH,
                            MediaStore.Images.Media.HEIGHT,
                            MediaStore.Images.Media.MIME_TYPE,
                            MediaStore.Images.Media.DATE_TAKEN,
                            MediaStore.Images.Media.SIZE
                    };
                    String selection = MediaStore.Images.Media.DATA + " like ? OR " + MediaStore.Images.Media.DATA + " like ? ";
                    // Newest first by modification time, so groups are created newest first and
                    // the images in each are added newest first.
                    String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
                    cursor = getContentResolver().query(queryUri, projection, selection, selectionArgs, sortOrder);
                    // With zero rows the loop body never runs, so the percentage below is never
                    // computed with total 0.
                    int total = cursor.getCount();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            progressBinding.progressBar.setMax(100);
                            progressBinding.txtTotal.setText("/" + total + ")");
                        }
                    });
                    // getColumnIndexOrThrow throws IllegalArgumentException for a missing column;
                    // the catch ends the loop, and the groups built so far are still flattened and
                    // shown.
                    try {
                        // Reads until the rows run out or the pause button or onDestroy sets
                        // isStopScanning.
                        while (cursor.moveToNext() && !isStopScanning) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            long timeStamp = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                            String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                            // This local size shadows the field that holds the selection's byte
                            // total.
                            long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE));
                            String width = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                            String height = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));
                            // Rows whose size is not positive are skipped but still counted for
                            // progress.
                            if (size > 0) {
                                ImageModel imageModel;
                                // DATE_MODIFIED is in seconds, so it is multiplied by 1000 before
                                // formatting. Images whose dates format to the same label share
                                // one group.
                                ImageGroupModel imageGroupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(timeStamp * 1000L));
                                // An existing group gets its count raised and its path replaced by
                                // this row's path, and the image takes the group's own name.
                                if (imageGroupModelList.contains(imageGroupModel)) {
                                    int index = imageGroupModelList.indexOf(imageGroupModel);
                                    imageGroupModelList.get(index).setPath(path);
                                    imageGroupModelList.get(index).setCount();
                                    ImageGroupModel imageGroupModel1 = imageGroupModelList.get(index);
                                    imageModel = new ImageModel(path, name, size, (timeStamp * 1000L),
                                            imageGroupModelList.get(index).getGroupName(), !TextUtils.isEmpty(width) ? width : "0",
                                            !TextUtils.isEmpty(height) ? height : "0", 50, mimeType);
                                    imageGroupModel1.addImage(imageModel);
                                } else {
                                    // A new group gets its first image, label, millisecond date
                                    // and path, then is appended, so groups keep scan order.
                                    List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                                    ImageModel imageModel1 = new ImageModel(path, name, size, timeStamp * 1000L,
                                            AppConstants.DATE_FORMAT.format(timeStamp * 1000L), !TextUtils.isEmpty(width) ? width : "0",
                                            !TextUtils.isEmpty(height) ? height : "0", 50, mimeType);
                                    imageModelList.add(imageModel1);
                                    imageGroupModel.setPath(path);
                                    imageGroupModel.setCount();
                                    imageGroupModel.setGroupName(AppConstants.DATE_FORMAT.format(timeStamp * 1000L));
                                    // The filter callback compares this millisecond value against
                                    // its date bounds.
                                    imageGroupModel.setLongDate(timeStamp * 1000L);
                                    imageGroupModel.setDate(AppConstants.DATE_FORMAT.format(timeStamp * 1000L));
                                    imageGroupModelList.add(imageGroupModel);
                                }
                            }
                            counter++;
                            // Each row posts a UI update. With counter 37 and total 150, the bar
                            // shows 37 * 100 / 150 = 24 percent after integer division.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBinding.txtRunning.setText("(" + counter);
                                    int Progress = (counter * 100) / total;
                                    progressBinding.progressBar.setProgress(Progress);
                                }
                            });
                            Log.d("YOUR_TAG", "getAllScreenshots: " + path + " || " + name);
                        }
                    } catch (IllegalArgumentException illegalArgumentException) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        illegalArgumentException.printStackTrace();
                    }
                    Log.d("YOUR_TAG", "getAllScreenshots: " + imageGroupModelList.size());
                    if (cursor != null) {
                        cursor.close();
                    }
                    // The dialog closes before flattening because the rows are already read.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    });
                    // Each group becomes an unselected title followed by its images; objectList is
                    // filled here on the io thread before the adapter receives it.
                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                        objectList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                        objectList.addAll(imageGroupModel.getImageModelList());
                    }
                    Log.d("TAG", "LoadAllScreenShot: " + objectList.size());
                    return false;
                })
                        .subscribeOn(Schedulers.io()) // Run the database query on a background thread
                        .observeOn(AndroidSchedulers.mainThread()) // Update the UI on the main thread
                        .subscribe(result -> {
                            isStopScanning = true;
                            SplashActivity.isRate = true;
                            setAdapter();
                            CheckNoData();
                        }, throwable -> dialog.dismiss()));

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
     * True when no image in the list is unselected, which includes an empty list.
     */
    private boolean CheckAllModelList(List<ImageModel> imageModelList) {
        ImageModel getDataModel = imageModelList.stream().filter(object -> !object.isSelected()).findFirst().orElse(null);
        if (getDataModel == null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * If every group is marked all-selected, or there are no groups, selectAll is shown and
     * unSelectAll hidden; otherwise the reverse. In onOptionsItemSelected selectAll clears the
     * selection and unSelectAll selects everything, so the item shown is the one that changes the
     * current state.
     */
    private void CheckAllSelectedOrNot() {
        ImageGroupModel getDataModel = imageGroupModelList.stream().filter(object -> !object.isAllSelected()).findFirst().orElse(null);
        if (getDataModel == null) {
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        } else {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        }
    }

    /**
     * After one image is toggled, finds its group by group name and marks it all-selected only
     * when MultiSelectedList holds every image of that group. The matching title row, found
     * through getIndexOf, is updated and redrawn. When that title is not in objectList, only the
     * group flag changes.
     */
    private void CheckGroupAllSelected(ImageModel imageModel) {
        int index = imageGroupModelList.indexOf(new ImageGroupModel(imageModel.getGroupName()));
        if (index != -1) {
            List<ImageModel> imageModelList = imageGroupModelList.get(index).getImageModelList();
            int titleIndex = getIndexOf(imageModel.getGroupName());
            ImageGroupModel model = imageGroupModelList.get(index);
            // containsAll compares with ImageModel equality against the selection list.
            if (MultiSelectedList.containsAll(imageModelList)) {
                model.setAllSelected(true);
                if (titleIndex != -1) {
                    if (objectList.get(titleIndex) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) objectList.get(titleIndex);
                        titleModel.setSelected(true);
                        objectList.set(titleIndex, titleModel);
                        adapter.notifyItemChanged(titleIndex);
                    }
                }
            } else {
                model.setAllSelected(false);
                if (titleIndex != -1) {
                    if (objectList.get(titleIndex) instanceof TitleModel) {
                        TitleModel titleModel = (TitleModel) objectList.get(titleIndex);
                        titleModel.setSelected(false);
                        objectList.set(titleIndex, titleModel);
                        adapter.notifyItemChanged(titleIndex);
                    }
                }
            }
            imageGroupModelList.set(index, model);
        }
        CheckAllSelectedOrNot();
    }

    /**
     * Builds the OptimiseAdapter on objectList with callbacks for opening an image, checking a
     * whole group and toggling one image.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(ScreenShotActivity.this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int position) {
                // A tap on an image opens it in OpenItemBottomSheet in AppConstants.OPEN mode;
                // taps on title rows do nothing.
                if (objectList.get(position) instanceof ImageModel) {
                    ImageModel imageModel = (ImageModel) objectList.get(position);
                    new OpenItemBottomSheet(ScreenShotActivity.this, imageModel, AppConstants.OPEN, false).show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int index, boolean isCheck) {
                if (objectList.get(index) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(index);
                    String groupName = titleModel.getGroupName();
                    int groupIndex = imageGroupModelList.indexOf(new ImageGroupModel(groupName));
                    if (groupIndex != -1) {
                        List<ImageModel> imageModelList = imageGroupModelList.get(groupIndex).getImageModelList();
                        for (int i = 0; i < imageModelList.size(); i++) {
                            // A group's images are the rows right after its title, one per image
                            // in the group. For example, a title at 5 with 3 images covers rows 6,
                            // 7 and 8.
                            int position = index + 1 + i;
                            if (objectList.get(position) instanceof ImageModel) {
                                ImageModel imageModel = (ImageModel) objectList.get(position);
                                // Checking adds only images not yet selected, so neither the list
                                // nor the byte total counts an image twice. Unchecking removes
                                // each image and subtracts its size.
                                if (isCheck) {
                                    if (!imageModel.isSelected()) {
                                        MultiSelectedList.add(imageModel);
                                        size = size + imageModel.getSize();
                                        VisibleNext();
                                    }
                                } else {
                                    MultiSelectedList.remove(imageModel);
                                    size = size - imageModel.getSize();
                                    VisibleNext();
                                }
                                imageModel.setSelected(isCheck);
                                objectList.set(position, imageModel);
                                adapter.notifyItemChanged(position);
                            }
                        }
                        // The group flag is recomputed from the image flags just set, then the
                        // menu items are switched to match.
                        boolean allSelected = CheckAllModelList(imageModelList);
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(groupIndex);
                        imageGroupModel.setAllSelected(allSelected);
                        imageGroupModelList.set(groupIndex, imageGroupModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int position) {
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
        }, false,false);
        // Three columns; the span lookup below widens every non-image row to all three.
        GridLayoutManager layoutManager = new GridLayoutManager(ScreenShotActivity.this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is a single image cell; every other row spans the full width
                return adapter.getItemViewType(position) == 1 ? 1 : 3;
            }
        });
        binding.recycle.setAdapter(adapter);
    }

    /**
     * Rebuilds the rows from every group, with no filter applied, and every title comes back
     * unselected; the adapter then gets the rebuilt list.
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

    /**
     * Shows the empty view when the adapter has no rows at all, titles included; needs adapter to
     * be built.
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
     * With a selection, swaps the bottom bar to Next, shows the total and titles the toolbar "(n)
     * Select". For example, images of 1,000 and 2,500 bytes give size 3,500, formatted by
     * AppConstants.formatSize. With no selection it resets size and restores the select bar and
     * title.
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
            binding.toolbar.txtTitle.setText("ScreenShots");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Routing home through the dispatcher gives the toolbar arrow the same ad-then-finish
            // flow as the system back press.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            // filter and unFilter both open the same sheet, and only once the scan has built the
            // adapter.
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) {
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // selectAll clears every group flag, title and selected image, subtracting each
            // image's size. Non-title rows are cast to ImageModel, so objectList must hold only
            // those two types.
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
            imageGroupModelList.forEach(g -> g.setAllSelected(false));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(i);
                    titleModel.setSelected(false);
                    objectList.set(i, titleModel);
                    adapter.notifyItemChanged(i);
                } else {
                    ImageModel imageModel = (ImageModel) objectList.get(i);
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
        } else if (item.getItemId() == R.id.unSelectAll) {
            // unSelectAll selects every shown image not yet selected, adding its size, and marks
            // all titles and groups selected; groups hidden by a filter get the flag too, though
            // their images are not in objectList.
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
            imageGroupModelList.forEach(g -> g.setAllSelected(true));
            for (int i = 0; i < objectList.size(); i++) {
                if (objectList.get(i) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(i);
                    titleModel.setSelected(true);
                    objectList.set(i, titleModel);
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
        // Returns true for every item, so the menu event counts as handled.
        return true;
    }

    /**
     * Linear scan for the first TitleModel with that group name; returns -1 when there is none,
     * for example when a filter hides that group.
     */
    public int getIndexOf(String groupName) {
        int index = -1;
        for (int i = 0; i < objectList.size(); i++) {
            boolean isGroup = objectList.get(i) instanceof TitleModel;
            if (isGroup && ((TitleModel) objectList.get(i)).getGroupName().equals(groupName)) {
                index = i;
                break;
            }
        }
        return index;
    }

    @Override
    public void onClick(View v) {
        // The clean-up card opens DeleteDialog only when something is selected and the adapter
        // exists, passing the shared lists and the current byte total.
        if (v.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + MultiSelectedList.size());
            if (MultiSelectedList.size() > 0) {
                if (adapter != null) {
                    new DeleteDialog(ScreenShotActivity.this, MultiSelectedList, imageGroupModelList, objectList, size, new DeleteDialog.DeleteItems() {
                        @Override
                        public void OnItemDelete(boolean isDelete, long Size) {
                            // After a delete, the byte count from the callback replaces size, the
                            // rows are rebuilt from all groups, and the bottom bar and empty view
                            // are refreshed.
                            if (isDelete) {
                                size = Size;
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

    private void OpenDeleteDialog() {
        Dialog dialog = new Dialog(ScreenShotActivity.this, R.style.dialogTheme);
        DialogDeleteBinding deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(ScreenShotActivity.this), R.layout.dialog_delete, null, false);
        dialog.setContentView(deleteBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        deleteBinding.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < MultiSelectedList.size(); i++) {
                    ImageModel imageModel = MultiSelectedList.get(i);
                    if (objectList.contains(imageModel)) {
                        AppConstants.DeleteImageFile(ScreenShotActivity.this, new File(imageModel.getPath()));
                        DeleteFromList(imageModel);
                        setAllList();
                        CheckNoData();
                    }
                }
                dialog.dismiss();
                MultiSelectedList.clear();
            }
        });
        deleteBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private void DeleteFromList(ImageModel imageModel) {
        int index = imageGroupModelList.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(imageModel.getDate())));
        if (index != -1) {
            ImageGroupModel model = imageGroupModelList.get(index);
            List<ImageModel> imageModelList = imageGroupModelList.get(index).getImageModelList();
            imageModelList.remove(imageModel);
            model.setImageModelList(imageModelList);
            imageGroupModelList.set(index, model);
            if (imageGroupModelList.get(index).getImageModelList().size() <= 0) {
                try {
                    imageGroupModelList.remove(model);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Seeds the sheet's calendars: the start comes from CustomStartDate when it is positive,
     * otherwise from AppConstants.GetSixMonth(), and the end from CustomEndDate. The stored
     * choices go back in so the sheet reopens as it was left.
     */
    private void FilterDialogShow() {
        if (CustomStartDate > 0) {
            startCalendar.setTimeInMillis(CustomStartDate);
        } else {
            startCalendar.setTimeInMillis(AppConstants.GetSixMonth());
        }
        endCalendar.setTimeInMillis(CustomEndDate);
        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(ScreenShotActivity.this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long customStartDate, long customEndDate, boolean customShow, long sixMonth, long twelveMonth, long twoYear, long threeYear, long moreThreeYear, int allDate, long bytes, boolean isReset) {
                // A reset puts the custom range back to today and brings back the plain filter icon.
                // Any other result marks a filter as active.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }
                // Kept so the next FilterDialogShow call passes them back to the sheet.
                SixMonth = sixMonth;
                TwelveMonth = twelveMonth;
                TwoYear = twoYear;
                ThreeYear = threeYear;
                MoreThreeYear = moreThreeYear;
                AllDate = allDate;
                isCustomShow = customShow;
                ArrayList<Object> filterImageList = new ArrayList<>();
                // A custom range keeps groups whose GetOnlyDate value lies between the start and
                // end bounds, both inclusive. Otherwise a non-zero start keeps groups on or after
                // it, and a zero start keeps every group. Each kept group adds an unselected
                // title, then its images with their flags cleared.
                if (customShow) {
                    CustomStartDate = customStartDate;
                    CustomEndDate = customEndDate;
                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                        if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(customStartDate) && AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) <= AppConstants.GetOnlyDate(customEndDate)) {
                            filterImageList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                            imageModelList.forEach(imageModel -> imageModelList.stream().findAny().ifPresent(obj -> imageModel.setSelected(false)));
                            filterImageList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                } else {
                    if (customStartDate != 0) {
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                            if (AppConstants.GetOnlyDate(imageGroupModel.getLongDate()) >= AppConstants.GetOnlyDate(customStartDate)) {
                                filterImageList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                                List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                                imageModelList.forEach(imageModel -> imageModelList.stream().findAny().ifPresent(obj -> imageModel.setSelected(false)));
                                filterImageList.addAll(imageGroupModel.getImageModelList());
                            }
                        }
                    } else {
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel imageGroupModel = imageGroupModelList.get(i);
                            filterImageList.add(new TitleModel(imageGroupModel.getGroupName(), false));
                            List<ImageModel> imageModelList = imageGroupModel.getImageModelList();
                            imageModelList.forEach(imageModel -> imageModelList.stream().findAny().ifPresent(obj -> imageModel.setSelected(false)));
                            filterImageList.addAll(imageGroupModel.getImageModelList());
                        }
                    }
                }
                // Any filter change drops the whole selection, hidden images included. VisibleNext
                // then resets the byte total because the list is empty.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                // objectList takes the same rows in the same order as the list given to the
                // adapter, so callback positions index both alike.
                objectList.clear();
                objectList.addAll(filterImageList);
                adapter.setList(filterImageList);
                // After filtering nothing is selected, so unSelectAll, which selects everything,
                // is the item shown.
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0L);
        filterBottomSheet.show(getSupportFragmentManager(), "");
    }

}
