/*
 * Scans external storage on a background thread for image files that sit under a dot-named folder,
 * groups them by their formatted modification date, and shows them in a three-column grid with a
 * header for each date. imageGroupModelList holds the groups, and objectList is their flattened
 * header-and-image form, which OptimiseAdapter displays. MultiSelectedList and size track the
 * current selection and its byte total, and VisibleNext mirrors them in the bottom bar and title.
 * FilterBottomSheet and DeleteDialog report back through callbacks, which rebuild objectList from
 * the groups. The adapter exists only after the scan finishes, and the menu fields exist only
 * after the menu is created; later actions rely on both.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.database.Cursor;
import android.graphics.BitmapFactory;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.OptimiseAdapter;
import com.garrenia.photosvideo.bottomsheet.DeleteDialog;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityHiddenImagesBinding;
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
import java.util.concurrent.Callable;

public class HiddenImagesActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityHiddenImagesBinding binding;
    /**
     * Images the user has picked. Each add or remove here is paired with a change to size, so the
     * bottom bar total matches the selection.
     */
    List<ImageModel> MultiSelectedList = new ArrayList<>();
    OptimiseAdapter adapter;
    /**
     * Flat adapter data: a TitleModel for each date group, followed directly by that group's
     * ImageModels. Group checkbox handling and getIndexOf depend on this order.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    Calendar startCalendar, endCalendar;
    Dialog dialog;
    /**
     * Date groups built by the scan, keyed by formatted modification date and sorted newest first
     * once the scan finishes. Filtering and deletion rebuild objectList from this list.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();
    DialogProgressBinding progressBinding;
    MenuItem filter, selectAll, unFilter, unSelectAll;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * size is the byte total of MultiSelectedList. The period values and
     * CustomStartDate/CustomEndDate are handed to FilterBottomSheet and taken back from its
     * callback, so reopening the sheet shows the previous choice.
     */
    long size = 0, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, CustomStartDate, CustomEndDate;
    int counter = 0, AllDate = -1;
    /**
     * isStopScanning is written on the main thread (pause button, scan completion, onDestroy) and
     * read by the scanning thread, hence volatile. Once it is true, FetchHiddenImages returns at
     * its next check.
     */
    volatile boolean isCustomShow = false, isStopScanning = false;
    DialogDateFilterBinding filterBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_hidden_images);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();

        setToolbar();

        // Period filters start cleared, and both custom bounds start at today's date with the time
        // part removed by GetOnlyDate.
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

        // Starts the background scan. The adapter is created only when the scan completes, so menu
        // actions check for a null adapter until then.
        LoadAllHiddenImages();

        Clicks();

        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

        // Back presses go through MainActivity.BackPressedAd, and the activity finishes only when
        // that listener calls BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(HiddenImagesActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Toggles which of the two menu items is shown. If any group is not fully selected,
     * unSelectAll is shown, and its handler selects everything. When every group is fully
     * selected, selectAll is shown, and its handler clears everything. An empty group list counts
     * as all selected.
     */
    private void CheckAllSelectedOrNot() {
        if (imageGroupModelList.stream().filter(Obj -> !Obj.isAllSelected()).findFirst().orElse(null) != null) {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        } else {
            unSelectAll.setVisible(false);
            selectAll.setVisible(true);
        }
    }

    /**
     * Returns true when no image in the list is unselected. An empty list also returns true.
     */
    private boolean CheckAllModelList(List<ImageModel> imageModelList) {
        return imageModelList.stream().filter(Obj -> !Obj.isSelected()).findFirst().orElse(null) == null;
    }

    /**
     * Refreshes one group's header after a single image changes. The group is found with a probe
     * built from its name, so this depends on ImageGroupModel equality matching on group name.
     * Example: in a group of three images with two in MultiSelectedList, containsAll fails, so the
     * group and its header become unchecked; selecting the third checks both. pos is -1 when a
     * filter has left the header out of objectList, and then only the group flag changes.
     */
    private void CheckGroupAllSelected(@NonNull ImageModel model) {
        int index = imageGroupModelList.indexOf(new ImageGroupModel(model.getGroupName()));
        if (index != -1) {
            List<ImageModel> imageList = imageGroupModelList.get(index).getImageModelList();
            int pos = getIndexOf(model.getGroupName());
            ImageGroupModel mainModel = imageGroupModelList.get(index);
            if (MultiSelectedList.containsAll(imageList)) {
                mainModel.setAllSelected(true);
                if (pos != -1 && objectList.get(pos) instanceof TitleModel) {
                    TitleModel title = (TitleModel) objectList.get(pos);
                    title.setSelected(true);
                    objectList.set(pos, title);
                    adapter.notifyItemChanged(pos);
                }
            } else {
                mainModel.setAllSelected(false);
                if (pos != -1 && objectList.get(pos) instanceof TitleModel) {
                    TitleModel title = (TitleModel) objectList.get(pos);
                    title.setSelected(false);
                    objectList.set(pos, title);
                    adapter.notifyItemChanged(pos);
                }
            }
            imageGroupModelList.set(index, mainModel);
        }
        // Menu toggling is refreshed even when the group lookup fails.
        CheckAllSelectedOrNot();
    }

    private void Clicks() {
        binding.llBottomLayout.cardCleanUp.setOnClickListener(this);
    }

    /**
     * Queries every MediaStore file on external storage, newest modification first, and only logs
     * entries whose parent folder name begins with a dot. Nothing is added to the lists here.
     */
    private void FetchUsingCursor() {
        Uri fileUri = MediaStore.Files.getContentUri("external");
        String selection = null;

        String[] projection = new String[]{
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED,
                MediaStore.Files.FileColumns.DATE_ADDED,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.SIZE
        };

        // Sort in descending order of last modified time.
        String sortOrder = MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC";
        Cursor cursor = getContentResolver().query(
                fileUri,
                projection,
                selection,
                null,
                sortOrder
        );

        try {
            while (cursor.moveToNext()) {
                String path =
                        cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA));
                long lastModified =
                        cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.DATE_MODIFIED));
                String name = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME));
                String type = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));
                long size = cursor.getLong(cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE));

                // Only the immediate parent folder is checked. A file deeper inside a dot-named
                // folder is logged only if its own folder also starts with a dot.
                final String parentName = new File(path).getParentFile().getName();
                // MediaStore DATE_MODIFIED is in seconds, so the log line multiplies it by 1000
                // for the millisecond-based date format.
                if (parentName.startsWith(".")) {
                    //Hidden Image Exists
                    Log.d("TAG", "Hidden: " + path + " || " + name + " || " + AppConstants.SIMPLE_DATE_FORMAT.format(lastModified * 1000) + " || " + type);
                }

            }
        } catch (Exception e) {
            if (cursor != null)
                cursor.close();
            e.printStackTrace();
        }

        if (cursor != null)
            cursor.close();
    }

    /**
     * Opens FilterBottomSheet seeded with the current choice. When no custom start is stored, the
     * start calendar falls back to AppConstants.GetSixMonth().
     */
    private void FilterDialogShow() {
        if (CustomStartDate > 0) {
            startCalendar.setTimeInMillis(CustomStartDate);
        } else {
            startCalendar.setTimeInMillis(AppConstants.GetSixMonth());
        }
        endCalendar.setTimeInMillis(CustomEndDate);
        new FilterBottomSheet(this, new FilterBottomSheet.FilterDate() {
            @Override
            public void GetFilterDate(long startDate, long endDate, boolean isCustom, long SixMonth, long TwelveMonth, long TwoYear, long ThreeYear, long MoreThreeYear, int AllDate, long bytes, boolean isReset) {
                // A reset restores today's date as both custom bounds and shows the filter item
                // again. Any other result shows unFilter instead, marking that a filter is active.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }
                HiddenImagesActivity.this.SixMonth = SixMonth;
                HiddenImagesActivity.this.TwelveMonth = TwelveMonth;
                HiddenImagesActivity.this.TwoYear = TwoYear;
                HiddenImagesActivity.this.ThreeYear = ThreeYear;
                HiddenImagesActivity.this.MoreThreeYear = MoreThreeYear;
                HiddenImagesActivity.this.AllDate = AllDate;
                isCustomShow = isCustom;
                // Builds the new list in title-then-images order from the groups that pass. A
                // custom choice keeps groups within an inclusive range; otherwise groups on or
                // after startDate are kept, or every group when startDate is 0.
                ArrayList<Object> arrayList = new ArrayList<>();
                if (isCustom) {
                    CustomStartDate = startDate;
                    CustomEndDate = endDate;
                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel photosModel = imageGroupModelList.get(i);
                        // Both sides go through GetOnlyDate, so whole days are compared. A group
                        // dated late on the end day still passes.
                        if (AppConstants.GetOnlyDate(photosModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate) && AppConstants.GetOnlyDate(photosModel.getLongDate()) <= AppConstants.GetOnlyDate(endDate)) {
                            arrayList.add(new TitleModel(photosModel.getGroupName(), false));
                            List<ImageModel> imageModelList = photosModel.getImageModelList();
                            // findAny is present whenever forEach visits an element, so this
                            // clears the selected flag on every image in the group.
                            imageModelList.forEach(Obj -> imageModelList.stream().findAny().ifPresent(obj -> Obj.setSelected(false)));
                            arrayList.addAll(photosModel.getImageModelList());
                        }
                    }
                } else {
                    // A non-custom choice supplies only a lower bound. A startDate of 0 means no
                    // date limit.
                    if (startDate != 0) {
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel photosModel = imageGroupModelList.get(i);
                            if (AppConstants.GetOnlyDate(photosModel.getLongDate()) >= AppConstants.GetOnlyDate(startDate)) {
                                arrayList.add(new TitleModel(photosModel.getGroupName(), false));
                                List<ImageModel> imageModelList = photosModel.getImageModelList();
                                imageModelList.forEach(Obj -> imageModelList.stream().findAny().ifPresent(obj -> Obj.setSelected(false)));
                                arrayList.addAll(photosModel.getImageModelList());
                            }
                        }
                    } else {
                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel photosModel = imageGroupModelList.get(i);
                            arrayList.add(new TitleModel(photosModel.getGroupName(), false));
                            List<ImageModel> imageModelList = photosModel.getImageModelList();
                            imageModelList.forEach(Obj -> imageModelList.stream().findAny().ifPresent(obj -> Obj.setSelected(false)));
                            arrayList.addAll(photosModel.getImageModelList());
                        }
                    }
                }

                // Selection is cleared together with the image flags above and those of hidden
                // images. VisibleNext then sees an empty list and resets size to 0.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                // objectList is refilled with the same items in the same order as the adapter's
                // list. Positions reported by adapter callbacks therefore index into it correctly.
                objectList.clear();
                objectList.addAll(arrayList);
                adapter.setList(arrayList);
                // Nothing is selected after filtering, so the item whose handler selects
                // everything is shown.
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);
                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0).show(getSupportFragmentManager(), "");
    }

    /**
     * Shows a non-cancelable progress dialog, scans all of external storage on an io thread, and
     * builds the grid on the main thread when the scan returns.
     */
    private void LoadAllHiddenImages() {
        dialog = new Dialog(this);
        progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_progress, null, false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Pausing only sets the flag. The scan stops at its next check, and the results gathered
        // so far are shown as if the scan had finished.
        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isStopScanning = true;
            }
        });

        // Only the indeterminate bar and the running counter are shown, since the total is not
        // known during a recursive walk.
        counter = 0;
        progressBinding.llProgressFrame.setVisibility(View.GONE);
        progressBinding.progressBarHidden.setVisibility(View.VISIBLE);
        progressBinding.txtTotal.setVisibility(View.GONE);

        // The Callable's return value is ignored; completion itself triggers the UI work. Adding
        // the subscription to disposable lets onDestroy stop delivery.
        disposable.add(Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        FetchHiddenImages(Environment.getExternalStorageDirectory());
                        return false;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    dialog.dismiss();
                    // Setting the flag after completion makes any later check in FetchHiddenImages
                    // return immediately.
                    isStopScanning = true;
                    SortListDateDesc();
                    // objectList is filled without being cleared first, which relies on this load
                    // running once per activity instance.
                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel model = imageGroupModelList.get(i);
                        objectList.add(new TitleModel(model.getGroupName(), false));
                        objectList.addAll(model.getImageModelList());
                    }
                    SplashActivity.isRate = true;
                    setAdapter();
                    CheckNoData();
                }));
    }

    /**
     * Orders groups newest first by getLongDate, the modification time of the image that created
     * each group. Example: groups with long dates 1000 and 2000 end up as 2000, then 1000.
     */
    private void SortListDateDesc() {
        Collections.sort(imageGroupModelList, new Comparator<ImageGroupModel>() {
            @Override
            public int compare(ImageGroupModel t0, ImageGroupModel t1) {
                return Long.compare(t1.getLongDate(), t0.getLongDate());
            }
        });
    }

    /**
     * Decodes only the file header. With inJustDecodeBounds set, no pixel memory is allocated, so
     * the check is cheap enough for files whose extension is not in the image list. A null or
     * missing file returns false.
     */
    public static boolean isImage(File file) {
        boolean isImage = false;

        if ((file != null) && file.exists()) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);

            // A decodable image reports its bounds; otherwise they stay -1
            isImage = (options.outWidth != -1) && (options.outHeight != -1);
        }

        return isImage;
    }

    /**
     * Builds the adapter directly over objectList, so changes made to objectList must be followed
     * by a notify call or setList.
     */
    private void setAdapter() {
        adapter = new OptimiseAdapter(this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int pos) {
                // Only images open a detail sheet, with AppConstants.EXPORT. Taps on date headers
                // do nothing here.
                if (objectList.get(pos) instanceof ImageModel) {
                    ImageModel model = (ImageModel) objectList.get(pos);
                    new OpenItemBottomSheet(HiddenImagesActivity.this, model, AppConstants.EXPORT, false)
                            .show(getSupportFragmentManager(), "");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {
                if (objectList.get(position) instanceof TitleModel) {
                    TitleModel titleModel = (TitleModel) objectList.get(position);
                    int index = imageGroupModelList.indexOf(new ImageGroupModel(titleModel.getGroupName()));
                    if (index != -1) {
                        List<ImageModel> imageList = imageGroupModelList.get(index).getImageModelList();
                        for (int i = 0; i < imageList.size(); i++) {
                            position++;
                            if (objectList.get(position) instanceof ImageModel) {
                                ImageModel model = (ImageModel) objectList.get(position);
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
                                objectList.set(position, model);
                                adapter.notifyItemChanged(position);
                            }
                        }

                        // The group flag is recomputed from the images rather than copied from
                        // isChecked.
                        boolean isAllSelected = CheckAllModelList(imageList);
                        ImageGroupModel mainModel = imageGroupModelList.get(index);
                        mainModel.setAllSelected(isAllSelected);
                        imageGroupModelList.set(index, mainModel);
                    }
                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int pos) {
                if (objectList.get(pos) instanceof ImageModel) {
                    ImageModel model = (ImageModel) objectList.get(pos);
                    if (model.isSelected()) {
                        MultiSelectedList.add(model);
                        size += model.getSize();
                    } else {
                        MultiSelectedList.remove(model);
                        size -= model.getSize();
                    }
                    VisibleNext();
                    CheckGroupAllSelected(model);
                }
            }
        }, false, true);

        // Three columns: items of view type 1 take one cell each, and any other view type spans
        // all three, so it sits on a row of its own.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recycle.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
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

    /**
     * Rebuilds objectList from every group with fresh unchecked headers, dropping any active
     * filter. Runs after a confirmed delete, using the groups as they stand once DeleteDialog
     * returns.
     */
    private void setAllList() {
        objectList.clear();
        for (int i = 0; i < imageGroupModelList.size(); i++) {
           ImageGroupModel model = imageGroupModelList.get(i);
           objectList.add(new TitleModel(model.getGroupName(), false));
           objectList.addAll(model.getImageModelList());
        }
        adapter.setList(objectList);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Hidden Images");
    }

    /**
     * Reads the adapter's own list, so this must run only after setAdapter. An empty list shows
     * the no-data layout.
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
     * Recursive depth-first walk. Any entry that is a directory, is hidden, or has a name starting
     * with a dot is passed back into this method. For a plain file, listFiles returns null, so a
     * dot-named file is never collected itself. Only files whose absolute path contains "/." (that
     * is, files under a dot-named folder) with length above zero are added.
     */
    public void FetchHiddenImages(File rootFile) {
        File[] allFiles = rootFile.listFiles();
        if (allFiles != null) {
            // The flag is checked before and inside the loop, so a pause or onDestroy ends the
            // walk quickly at every level of recursion.
            if (isStopScanning) return;
            for (File tempFile : allFiles) {
                if (isStopScanning) return;
                if (!tempFile.isDirectory() && !tempFile.isHidden() && ((!tempFile.getName().startsWith(".")) || isStopScanning)) {
                    String filePath = tempFile.getAbsolutePath();
                    //here we check all the image file
                    if (tempFile.getName().endsWith(".jpg") || tempFile.getName().endsWith(".jpeg") || tempFile.getName().endsWith(".png") || tempFile.getName().endsWith(".bmp") || tempFile.getName().endsWith(".tiff")) {
                        long lastModified = tempFile.lastModified();
                        String Name = tempFile.getName();
                        long size = tempFile.length();
                        String Type = AppConstants.GetFileType(filePath);
                        String mimeType;
                        if (!TextUtils.isEmpty(Type)) {
                            mimeType = "image/" + Type;
                        } else {
                            mimeType = "unknown";
                        }

                        if (size > 0) {
                            // Files with a matching extension that lie outside any dot-named
                            // folder are skipped without decoding.
                            if (filePath.contains("/.")) {
                                // Groups are keyed by the formatted modification date. An existing
                                // group gets the image appended and its path replaced by this
                                // file's path, so the group path ends up as the last file scanned
                                // into it.
                                ImageGroupModel photosModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(lastModified));
                                if (imageGroupModelList.contains(photosModel)) {
                                    int pos = imageGroupModelList.indexOf(photosModel);
                                    imageGroupModelList.get(pos).setPath(filePath);
                                    imageGroupModelList.get(pos).setCount();
                                    imageGroupModelList.get(pos).addImage(new ImageModel(filePath, Name, size, lastModified, imageGroupModelList.get(pos).getGroupName(), mimeType));
                                } else {
                                    List<ImageModel> imageModelList = photosModel.getImageModelList();
                                    imageModelList.add(new ImageModel(filePath, Name, size, lastModified, AppConstants.DATE_FORMAT.format(lastModified), mimeType));
                                    photosModel.setPath(filePath);
                                    photosModel.setCount();
                                    photosModel.setGroupName(AppConstants.DATE_FORMAT.format(lastModified));
                                    // The group's long date is the modification time of its first
                                    // image. SortListDateDesc and the filter comparisons later use
                                    // this value.
                                    photosModel.setLongDate(lastModified);
                                    photosModel.setDate(AppConstants.DATE_FORMAT.format(lastModified));
                                    imageGroupModelList.add(photosModel);
                                }
                                counter++;
                                // The count is posted to the main thread because this method runs
                                // on the io scheduler.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressBinding.txtRunning.setText("(" + counter + ")");
                                    }
                                });
                            }
                        }

                    } else if (filePath.contains("/.") && isImage(tempFile)) {
                        long lastModified = tempFile.lastModified();
                        String Name = tempFile.getName();
                        long size = tempFile.length();
                        String Type = AppConstants.GetFileType(filePath);
                        String mimeType;
                        if (!TextUtils.isEmpty(Type)) {
                            mimeType = "image/" + Type;
                        } else {
                            mimeType = "unknown";
                        }
                        if (size > 0) {
                            ImageGroupModel photosModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(lastModified));
                            if (imageGroupModelList.contains(photosModel)) {
                                int pos = imageGroupModelList.indexOf(photosModel);
                                imageGroupModelList.get(pos).setPath(filePath);
                                imageGroupModelList.get(pos).setCount();
                                imageGroupModelList.get(pos).addImage(new ImageModel(filePath, Name, size, lastModified, imageGroupModelList.get(pos).getGroupName(), mimeType));
                            } else {
                                List<ImageModel> imageModelList = photosModel.getImageModelList();
                                imageModelList.add(new ImageModel(filePath, Name, size, lastModified, AppConstants.DATE_FORMAT.format(lastModified), mimeType));
                                photosModel.setPath(filePath);
                                photosModel.setCount();
                                photosModel.setGroupName(AppConstants.DATE_FORMAT.format(lastModified));
                                photosModel.setLongDate(lastModified);
                                photosModel.setDate(AppConstants.DATE_FORMAT.format(lastModified));
                                imageGroupModelList.add(photosModel);
                            }
                            counter++;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressBinding.txtRunning.setText("(" + counter + ")");
                                }
                            });
                        }
                    }

                } else {
                    FetchHiddenImages(tempFile);
                }
            }
        }
    }

    /**
     * Mirrors the selection in the UI. A non-empty selection shows the clean-up bar with the
     * formatted byte total and a title such as "(3) Select". An empty selection resets size to 0,
     * which discards any drift left by the paired additions and subtractions.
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
            binding.toolbar.txtTitle.setText("Hidden Images");
        }
    }

    /**
     * Linear search for a group's header in objectList. Returns -1 when the group is not in the
     * current, possibly filtered, list.
     */
    public int getIndexOf(String groupName) {
        for (int i = 0; i < objectList.size(); i++) {
            if (objectList.get(i) instanceof TitleModel) {
                TitleModel title = (TitleModel) objectList.get(i);
                if (title.getGroupName().equals(groupName)) {
                    return i;
                }
            }
        }
        return -1;
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cardCleanUp) {
            Log.d("TAG", "onOptionsItemSelected: " + MultiSelectedList.size());
            if (MultiSelectedList.size() > 0 && adapter != null) {
                DeleteDialog delete = new DeleteDialog(this, MultiSelectedList, imageGroupModelList, objectList, size, new DeleteDialog.DeleteItems() {
                    @Override
                    public void OnItemDelete(boolean isDelete, long size) {
                        if (isDelete) {
                            HiddenImagesActivity.this.size = size;
                            setAllList();
                            VisibleNext();
                            CheckNoData();
                        }
                    }
                });
                delete.show(getSupportFragmentManager(), "");
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu, menu);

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
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar back arrow goes through the dispatcher, so the ad callback registered in
        // onCreate runs as well.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            if (adapter != null) FilterDialogShow();
        } else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null) FilterDialogShow();
        } else if (item.getItemId() == R.id.selectAll) {
            if (adapter != null) {
                selectAll.setVisible(false);
                unSelectAll.setVisible(true);
                imageGroupModelList.forEach(g -> g.setAllSelected(false));
                for (int i = 0; i < objectList.size(); i++) {
                    if (objectList.get(i) instanceof TitleModel) {
                        TitleModel title = (TitleModel) objectList.get(i);
                        title.setSelected(false);
                        objectList.set(i, title);
                        adapter.notifyItemChanged(i);
                    } else {
                        // Every non-title entry is cast to ImageModel, so objectList must hold
                        // only these two types.
                        ImageModel model = (ImageModel) objectList.get(i);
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
            }
        } else if (item.getItemId() == R.id.unSelectAll) {
            if (adapter != null) {
                selectAll.setVisible(true);
                unSelectAll.setVisible(false);
                imageGroupModelList.forEach(g -> g.setAllSelected(true));
                for (int i = 0; i < objectList.size(); i++) {
                    if (objectList.get(i) instanceof TitleModel) {
                        TitleModel title = (TitleModel) objectList.get(i);
                        title.setSelected(true);
                        objectList.set(i, title);
                        adapter.notifyItemChanged(i);
                    } else {
                        ImageModel model = (ImageModel) objectList.get(i);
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
        }
        return true;
    }

}
