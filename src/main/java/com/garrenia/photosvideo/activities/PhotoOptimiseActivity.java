/*
 * Scans the device's images through MediaStore on a background thread, groups them by the
 * formatted date of their last change, and shows them in a grid as title rows, each followed by
 * that group's image rows. The groups live in imageGroupModelList, and objectList is the flat row
 * list the adapter draws. Adapter callbacks report positions in objectList. Selection is tracked
 * together in each model's selected flag, MultiSelectedList, the running byte total size, each
 * group's allSelected flag and each title row's selected flag. Next passes the selected images to
 * ImageCompressOptionActivity; the date filter and deletion rebuild objectList from the groups.
 */
package com.garrenia.photosvideo.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.OptimiseAdapter;
import com.garrenia.photosvideo.bottomsheet.FilterBottomSheet;
import com.garrenia.photosvideo.bottomsheet.OpenItemBottomSheet;
import com.garrenia.photosvideo.databinding.ActivityPhotoOptimiseBinding;
import com.garrenia.photosvideo.databinding.DialogDateFilterBinding;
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
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The selection callbacks touch the menu items stored by onCreateOptionsMenu, so they assume the
 * options menu has been created.
 */
public class PhotoOptimiseActivity extends AppCompatActivity implements View.OnClickListener{

    ActivityPhotoOptimiseBinding binding;
    DialogDateFilterBinding filterBinding;
    OptimiseAdapter adapter;
    Cursor cursor;
    /**
     * Progress dialog of the scan; the delete confirmation builds its own local Dialog, which
     * shadows this field.
     */
    Dialog dialog;

    /**
     * These four items stay null until onCreateOptionsMenu assigns them.
     */
    MenuItem selectAll;
    MenuItem unSelectAll;
    MenuItem filter;
    MenuItem unFilter;
    /**
     * Sum of getSize() over the selected images, raised and lowered alongside MultiSelectedList
     * and formatted for the bottom bar; VisibleNext sets it back to 0 whenever nothing is
     * selected.
     */
    long size = 0;

    /**
     * Last choices made in the filter sheet, handed back to it on every open so it shows the
     * previous state.
     */
    long SixMonth,TwelveMonth,TwoYear,ThreeYear,MoreThreeYear;
    int AllDate = -1;
    long CustomStartDate,CustomEndDate;
    Calendar startCalendar,endCalendar;


    /**
     * Count of cursor rows read so far, including skipped zero-size rows; the scan thread writes
     * it and posted UI runnables read it.
     */
    int counter = 0;
    boolean isCustomShow = false;
    /**
     * Written on the main thread by the pause button and onDestroy, read on the io thread by the
     * scan loop, hence volatile.
     */
    volatile boolean isStopScanning = false;

    /**
     * Flat rows for the adapter: a TitleModel, then the ImageModel items of that group, then the
     * next group; positions passed to the adapter callbacks index into this list.
     */
    ArrayList<Object> objectList = new ArrayList<>();
    ArrayList<ImageModel> MultiSelectedList = new ArrayList<>();
    /**
     * One entry per distinct formatted date; lookups build a new ImageGroupModel from a name and
     * call indexOf, so they find an entry only when ImageGroupModel equality matches it.
     */
    List<ImageGroupModel> imageGroupModelList = new ArrayList<>();
    CompositeDisposable disposable = new CompositeDisposable();

    /**
     * Registered while the activity is constructed, since activity-result launchers must be
     * registered before the activity starts.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_photo_optimise);

        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        // All five preset filter values start at 0, and both custom bounds start at today with the
        // time part dropped by GetOnlyDate.
        SixMonth = 0;
        TwelveMonth = 0;
        TwoYear = 0 ;
        ThreeYear = 0;
        MoreThreeYear = 0;
        AllDate = 0;
        CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
        startCalendar.setTimeInMillis(CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);

        setToolbar();
        // Starts the asynchronous scan; the adapter does not exist until it finishes, which is why
        // onClick and the filter items check adapter for null.
        LoadAllImages();
        Clicks();

        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // Back goes through MainActivity.BackPressedAd, and the activity finishes only when that
        // call reports BackScreen.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                MainActivity.BackPressedAd(PhotoOptimiseActivity.this, new adBackScreenListener() {
                    @Override
                    public void BackScreen() {
                        finish();
                    }
                });
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // Safe to dereference only because setSupportActionBar has just installed the toolbar.
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Photo Optimization");
    }

    private void Clicks() {
        binding.llBottomLayout.cardNext.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cardNext){

            // Nothing happens besides the toast until the scan has produced an adapter and at
            // least one image is selected.
            if (MultiSelectedList.size() > 0 && adapter != null){
                Intent intent = new Intent(this,ImageCompressOptionActivity.class);
                intent.putParcelableArrayListExtra("MultiList", MultiSelectedList);
                activityLauncher.launch(intent);
            }else {
                Toast.makeText(this, "No Images Found For Optimise..!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void LoadAllImages() {
        // Not cancelable, so the dialog closes only when the scan ends, fails, or the activity is
        // destroyed; the pause button ends the scan early.
        dialog = new Dialog(this);
        DialogProgressBinding progressBinding = DataBindingUtil.inflate(LayoutInflater.from(this),R.layout.dialog_progress,null,false);
        dialog.setContentView(progressBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // Make it transparent
        dialog.show();

        progressBinding.btnPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loop leaves after its current row, and the groups found so far are still
                // flattened and shown.
                isStopScanning = true;
            }
        });

        counter = 0;

        // The callable runs on an io thread, and the consumer below runs on the main thread, so
        // all UI work inside the callable is posted with runOnUiThread.
        disposable.add(Observable.fromCallable(() -> {

            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.DATE_MODIFIED, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_TAKEN, MediaStore.Images.Media.SIZE};
            // Newest change first, so groups are created newest first and images inside each group
            // keep that order.
            String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " DESC";
            // If the query returns null, getCount throws and the error consumer at the end only
            // dismisses the dialog, leaving adapter null.
            cursor = getContentResolver().query(uri, projection, null, null, sortOrder);
            int total = cursor.getCount();

            runOnUiThread(new Runnable() {
                @SuppressLint("SetTextI18n")
                @Override
                public void run() {

                    // Progress is reported as a percentage, so the bar's maximum is 100 whatever
                    // the row count.
                    progressBinding.progressBar.setMax(100);
                    progressBinding.txtTotal.setText("/" + total + ")");

                }
            });
            try {

                // The stop flag is checked once per row, after the cursor has already advanced.
                while (cursor.moveToNext() && !isStopScanning) {

                    String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                    long date = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.DATE_MODIFIED));
                    String fileName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE));
                    // "_size" is the column MediaStore names SIZE, holding the file length in
                    // bytes.
                    long totalSize = cursor.getLong(cursor.getColumnIndex("_size"));
                    // Width and height are read as strings; an empty or missing value is replaced
                    // by "0" when the ImageModel is built.
                    String widthImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.WIDTH));
                    String heightImage = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.HEIGHT));

                    // Only proceed for images with greater than 0 size
                    if (totalSize > 0) {

                        // DATE_MODIFIED is in seconds since the epoch, while the formatter and the
                        // filter work in milliseconds; for example, 1,000 seconds becomes
                        // 1,000,000 ms.
                        long timestamp = date * 1000;

                        // The group key is the formatted date string, so every image whose
                        // timestamp formats to the same text lands in the same group.
                        ImageGroupModel groupModel = new ImageGroupModel(AppConstants.DATE_FORMAT.format(timestamp));

                        if (imageGroupModelList.contains(groupModel)) {

                            int index = imageGroupModelList.indexOf(groupModel);
                            // setPath is called for every image added, so the group ends up
                            // holding the path of the last one scanned, which with the descending
                            // sort is its oldest.
                            imageGroupModelList.get(index).setPath(path);
                            imageGroupModelList.get(index).setCount();

                            ImageGroupModel model = imageGroupModelList.get(index);
                            ImageModel imageModel = new ImageModel(path, fileName, totalSize, timestamp, imageGroupModelList.get(index).getGroupName(), !TextUtils.isEmpty(widthImage) ? widthImage : "0", !TextUtils.isEmpty(heightImage) ? heightImage : "0", 50,mimeType);

                            model.addImage(imageModel);

                        } else {

                            // A new group gets its first image in its own list before it is added
                            // to imageGroupModelList, so stored groups are never empty after the
                            // scan.
                            List<ImageModel> list = groupModel.getImageModelList();

                            ImageModel imageModel = new ImageModel(path, fileName, totalSize, timestamp, AppConstants.DATE_FORMAT.format(timestamp), !TextUtils.isEmpty(widthImage) ? widthImage : "0", !TextUtils.isEmpty(heightImage) ? heightImage : "0", 50,mimeType);

                            list.add(imageModel);

                            groupModel.setPath(path);
                            groupModel.setCount();
                            groupModel.setGroupName(AppConstants.DATE_FORMAT.format(timestamp));
                            groupModel.setDate(AppConstants.DATE_FORMAT.format(timestamp));
                            groupModel.setLongDate(timestamp);

                            imageGroupModelList.add(groupModel);
                        }
                    }

                    // Counted even for skipped zero-size rows so that progress can reach the
                    // cursor's total.
                    counter++;

                    runOnUiThread(new Runnable() {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void run() {

                            progressBinding.txtRunning.setText("(" + counter);

                            // Integer percentage, e.g. counter 250 of total 1000 gives 25; total
                            // is at least 1 here because a row was read.
                            int progressPercentage = (counter * 100) / total;
                            progressBinding.progressBar.setProgress(progressPercentage);
                        }
                    });

                    Log.d("YOUR_TAG", "LoadAllImages: " + path + " || " + fileName + " || " + widthImage);
                }

            } catch (IllegalArgumentException e) {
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

                    dialog.dismiss();

                }
            });

            // Flattening runs on the io thread before the consumer, and objectList is filled only
            // once per scan, in group order.
            for (int i = 0; i < imageGroupModelList.size(); i++) {

                ImageGroupModel groupModel = imageGroupModelList.get(i);

                objectList.add(new TitleModel(groupModel.getGroupName(), false));
                objectList.addAll(groupModel.getImageModelList());
            }
            return false;

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            // Runs on the main thread after the callable returns; its boolean result is ignored.
            isStopScanning = true;
            SplashActivity.isRate = true;
            // The adapter is created only here, after objectList is complete, and CheckNoData
            // depends on it.
            setAdapter();
            CheckNoData();
        }, throwable -> dialog.dismiss()));
    }

    private void setAdapter() {

        // The adapter is handed objectList itself, so positions it reports match this activity's
        // list.
        adapter = new OptimiseAdapter(this, objectList, new OptimiseAdapter.ItemUncheckedListener() {
            @Override
            public void OnItemClick(int pos) {

                // Only image rows open the item sheet; title-row taps are ignored here.
                if (objectList.get(pos) instanceof ImageModel){

                    ImageModel model = (ImageModel) objectList.get(pos);

                    new OpenItemBottomSheet(PhotoOptimiseActivity.this, model, AppConstants.OPEN_OPTIMISE, false, false, true, new OpenItemBottomSheet.OnItemDelete() {
                        @Override
                        public void OnDelete() {

                            Dialog dialog = new Dialog(PhotoOptimiseActivity.this,R.style.dialogTheme);

                            DialogDeleteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(PhotoOptimiseActivity.this),R.layout.dialog_delete,null,false);

                            dialog.setContentView(binding.getRoot());
                            dialog.setCancelable(true);
                            dialog.show();

                            binding.cardCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            });

                            binding.cardDelete.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    dialog.dismiss();

                                    // The file is deleted first, then the model is removed from
                                    // its group and the selection, then the rows are rebuilt from
                                    // all groups. That rebuild also discards any active date filter.
                                    AppConstants.DeleteImageFile(PhotoOptimiseActivity.this,new File(model.getPath()));

                                    DeleteFromImageModelList(model);
                                    // remove returns true only if the image was selected, so size
                                    // drops only for an image that was counted.
                                    if (MultiSelectedList.remove(model)) size -= model.getSize();
                                    VisibleNext();
                                    setAllList();
                                    CheckNoData();
                                }
                            });
                        }
                    }).show(getSupportFragmentManager(),"");
                }
            }

            @Override
            public void onGroupCheckChange(int position, boolean isChecked) {

                // Only title rows toggle a group; the group is found by the title's name.
                if (objectList.get(position) instanceof TitleModel){

                    String groupName = ((TitleModel) objectList.get(position)).getGroupName();

                    int index = imageGroupModelList.indexOf(new ImageGroupModel(groupName));

                    if (index != -1){
                        List<ImageModel> list = imageGroupModelList.get(index).getImageModelList();

                        // The group's images follow its title row in objectList
                        for (int i = 0; i < list.size(); i++){
                            // Relies on the group's images sitting right after its title in
                            // objectList, which holds when rows come from setAllList, the scan, or
                            // the filter, since each adds whole groups.
                            position++;

                            if (objectList.get(position) instanceof ImageModel){
                                ImageModel model = (ImageModel) objectList.get(position);

                                if (isChecked){

                                    // The flag check stops an image that is already selected from
                                    // being added twice and counted twice in size.
                                    if (!model.isSelected()){
                                        MultiSelectedList.add(model);
                                        size += model.getSize();
                                        VisibleNext();
                                    }

                                }else {
                                    MultiSelectedList.remove(model);
                                    size -= model.getSize();
                                    VisibleNext();
                                }

                                // The flag is updated after MultiSelectedList and size, so the
                                // checks above still see the old state.
                                model.setSelected(isChecked);
                                objectList.set(position,model);
                                adapter.notifyItemChanged(position);
                            }
                        }

                        // The group's allSelected flag is recomputed from each image's flag rather
                        // than taken from isChecked.
                        boolean isAllSelected = CheckAllModelList(list);

                        ImageGroupModel groupModel = imageGroupModelList.get(index);
                        groupModel.setAllSelected(isAllSelected);

                        imageGroupModelList.set(index,groupModel);
                    }

                    CheckAllSelectedOrNot();
                }
            }

            @Override
            public void onItemUnchecked(int position) {

                // The flag is read as the row's current state: true means the row was just
                // checked, so it is added and counted; otherwise it is removed and subtracted.
                if (objectList.get(position) instanceof ImageModel){
                    ImageModel model = (ImageModel) objectList.get(position);

                    if (model.isSelected()){
                        MultiSelectedList.add(model);
                        size += model.getSize();
                    }else {
                        MultiSelectedList.remove(model);
                        size -= model.getSize();
                    }

                    VisibleNext();
                    // Keeps the group's title checkbox and the menu items in step with this single
                    // change.
                    CheckGroupAllSelected(model);
                }
            }
        },false,false);

        // Three columns; the lookup gives view type 1 one cell and every other type the full width
        // of 3.
        GridLayoutManager manager = new GridLayoutManager(this,3);
        binding.recycle.setLayoutManager(manager);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = adapter.getItemViewType(position);
                return (type == 1) ? 1 : 3;
            }
        });

        binding.recycle.setAdapter(adapter);

    }

    private void CheckGroupAllSelected(ImageModel model) {

        // The group is found by the group name stored in the image, and its title row by a scan of
        // objectList for that name.
        int index = imageGroupModelList.indexOf(new ImageGroupModel(model.getGroupName()));

        if (index != -1){
            List<ImageModel> list = imageGroupModelList.get(index).getImageModelList();

            int nextIndex = getIndexOf(model.getGroupName());

            ImageGroupModel groupModel = imageGroupModelList.get(index);

            // A group counts as fully selected only when every image of the group is in
            // MultiSelectedList; an empty group passes too.
            if (MultiSelectedList.containsAll(list)){

                groupModel.setAllSelected(true);

                // nextIndex is -1 when the title is not in objectList, for example when the filter
                // has hidden the group, and then only the group flag changes.
                if (nextIndex != -1 && objectList.get(nextIndex) instanceof TitleModel){

                    TitleModel titleModel = (TitleModel) objectList.get(nextIndex);
                    titleModel.setSelected(true);
                    objectList.set(nextIndex,titleModel);
                    adapter.notifyItemChanged(nextIndex);
                }

            }else {

                groupModel.setAllSelected(false);

                if (nextIndex != -1 && objectList.get(nextIndex) instanceof TitleModel){

                    TitleModel titleModel = (TitleModel) objectList.get(nextIndex);
                    titleModel.setSelected(false);
                    objectList.set(nextIndex,titleModel);
                    adapter.notifyItemChanged(nextIndex);
                }

            }imageGroupModelList.set(index,groupModel);
        }

        CheckAllSelectedOrNot();
    }

    private void CheckAllSelectedOrNot(){
        // Looks for any group not fully selected; when there is none, including when there are no
        // groups, the selectAll item is shown and unSelectAll hidden.
        ImageGroupModel model = imageGroupModelList.stream().filter(imageGroupModel -> !imageGroupModel.isAllSelected()).findFirst().orElse(null);

        if (model == null){
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
        }else {
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
        }
    }

    /**
     * Linear scan returning the position of the first title row whose name equals groupName, or -1
     * when none matches.
     */
    public int getIndexOf(String groupName){

        for (int i = 0; i < objectList.size(); i++){
            if (objectList.get(i) instanceof TitleModel){
                TitleModel model = (TitleModel) objectList.get(i);
                if (model.getGroupName().equals(groupName)){
                    return i;
                }
            }
        }
        return -1;
    }

    private boolean CheckAllModelList(List<ImageModel> list){
        // True when no image is unselected, which includes an empty list.
        ImageModel model = list.stream().filter(imageModel -> !imageModel.isSelected()).findFirst().orElse(null);
        return model == null;
    }

    private void DeleteFromImageModelList(ImageModel model) {

        // Rebuilds the key by formatting model.getDate() with DATE_FORMAT, the same formatter that
        // named the group during the scan.
        int index = imageGroupModelList.indexOf(new ImageGroupModel(AppConstants.DATE_FORMAT.format(model.getDate())));

        if (index != -1){
            ImageGroupModel groupModel = imageGroupModelList.get(index);
            List<ImageModel> list = imageGroupModelList.get(index).getImageModelList();

            list.remove(model);
            groupModel.setImageModelList(list);
            imageGroupModelList.set(index,groupModel);

            // A group left with no images is dropped so the following rebuild does not emit a
            // title with nothing under it.
            if (groupModel.getImageModelList().size() <= 0){
                try {
                    imageGroupModelList.remove(groupModel);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null){
            // Disposing drops the pending consumer, so setAdapter is not run on a destroyed
            // activity.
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

    @SuppressLint("SetTextI18n")
    public void CheckNoData() {
        // Reads the adapter's list, so it must be called only after setAdapter has created the
        // adapter.
        if (adapter.getAdapterList().size() > 0){
            binding.rlNoData.setVisibility(View.GONE);
        }else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetTextI18n")
    public void VisibleNext() {
        // Shows the Next bar with the formatted total and count while anything is selected,
        // otherwise restores the selection bar and the plain title.
        if (MultiSelectedList.size() > 0){
            binding.llBottomLayout.llNext.setVisibility(View.VISIBLE);
            binding.llBottomLayout.llSelect.setVisibility(View.GONE);
            binding.llBottomLayout.txtSize.setText(AppConstants.formatSize(size));
            binding.toolbar.txtTitle.setText("(" + MultiSelectedList.size() + ") Select");
        }else {
            size = 0;
            binding.llBottomLayout.llNext.setVisibility(View.GONE);
            binding.llBottomLayout.llSelect.setVisibility(View.VISIBLE);
            binding.toolbar.txtTitle.setText("Photo Optimization");
        }
    }

    private void setAllList(){

        // Every group is emitted in order with an unselected title row; image flags are left as
        // they are, and the adapter gets the rebuilt list.
        objectList.clear();
        for (int i = 0; i < imageGroupModelList.size(); i++) {

            ImageGroupModel groupModel = imageGroupModelList.get(i);

            objectList.add(new TitleModel(groupModel.getGroupName(), false));
            objectList.addAll(groupModel.getImageModelList());
        }
        adapter.setList(objectList);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        filter = menu.findItem(R.id.filter);
        unFilter = menu.findItem(R.id.unFilter);
        // The menu starts with the unfilter and selectAll items hidden.
        unFilter.setVisible(false);

        selectAll.setVisible(false);

        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the same dispatcher as the system back button,
            // so it also passes through the back-press ad callback.
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.filter) {
            if (adapter != null){
                FilterDialogShow();
            }
        }else if (item.getItemId() == R.id.unFilter) {
            if (adapter != null){
                FilterDialogShow();
            }
        } else if (item.getItemId() == R.id.selectAll) {
            // The selectAll item clears the selection: every group and title is marked unselected,
            // and each selected image is removed and subtracted from size.
            selectAll.setVisible(false);
            unSelectAll.setVisible(true);
            imageGroupModelList.forEach(g -> g.setAllSelected(false));
            for (int i = 0; i < objectList.size(); i++){
                if (objectList.get(i) instanceof TitleModel){
                    TitleModel list = (TitleModel) objectList.get(i);
                    list.setSelected(false);
                    objectList.set(i,list);
                    adapter.notifyItemChanged(i);
                }else {
                    // Rows that are not titles are cast to ImageModel, since objectList only ever
                    // holds those two types.
                    ImageModel model = (ImageModel) objectList.get(i);

                    if (model.isSelected()){
                        model.setSelected(false);
                        objectList.set(i,model);
                        adapter.notifyItemChanged(i);
                        MultiSelectedList.remove(model);
                        size -= model.getSize();
                        VisibleNext();
                    }
                }
            }
        }else if (item.getItemId() == R.id.unSelectAll) {
            // The unSelectAll item selects every visible image, adding only those not yet selected
            // so none is counted twice.
            selectAll.setVisible(true);
            unSelectAll.setVisible(false);
            imageGroupModelList.forEach(g -> g.setAllSelected(true));
            for (int i = 0; i < objectList.size(); i++){
                if (objectList.get(i) instanceof TitleModel){
                    TitleModel list = (TitleModel) objectList.get(i);
                    list.setSelected(true);
                    objectList.set(i,list);
                    adapter.notifyItemChanged(i);
                }else {
                    ImageModel model = (ImageModel) objectList.get(i);

                    if (!model.isSelected()){
                        model.setSelected(true);
                        objectList.set(i,model);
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

    @SuppressLint("SetTextI18n")
    private void FilterDialogShow() {

        // When the stored custom start is not positive, the sheet opens with GetSixMonth() as the
        // start.
        startCalendar.setTimeInMillis(CustomStartDate <= 0 ? AppConstants.GetSixMonth() : CustomStartDate);
        endCalendar.setTimeInMillis(CustomEndDate);

        FilterBottomSheet filterBottomSheet = new FilterBottomSheet(PhotoOptimiseActivity.this, new FilterBottomSheet.FilterDate() {
            @SuppressLint("SetTextI18n")
            @Override
            public void GetFilterDate(long start, long end, boolean isCustomShowHide, long sixDate, long twelveDate, long twoYearDate, long threeYearDate, long moreThree, int allDatesForCheck, long bytes,boolean isReset) {
                // A reset sets both custom bounds back to today and restores the plain filter
                // icon; any other result shows the unfilter icon.
                if (isReset) {
                    CustomStartDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    CustomEndDate = AppConstants.GetOnlyDate(System.currentTimeMillis());
                    filter.setVisible(true);
                    unFilter.setVisible(false);
                } else {
                    filter.setVisible(false);
                    unFilter.setVisible(true);
                }

                // Stored so the next FilterDialogShow opens the sheet with these choices.
                SixMonth = sixDate;
                TwelveMonth = twelveDate;
                TwoYear = twoYearDate;
                ThreeYear = threeYearDate;
                MoreThreeYear = moreThree;
                AllDate = allDatesForCheck;
                isCustomShow = isCustomShowHide;

                ArrayList<Object> temp = new ArrayList<>();

                if (isCustomShow) {
                    CustomStartDate = start;
                    CustomEndDate = end;

                    for (int i = 0; i < imageGroupModelList.size(); i++) {
                        ImageGroupModel model = imageGroupModelList.get(i);

                        // Compares day values from GetOnlyDate, so a group matches when its day
                        // falls between the start and end days inclusive.
                        if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(start) && AppConstants.GetOnlyDate(model.getLongDate()) <= AppConstants.GetOnlyDate(end)) {

                            temp.add(new TitleModel(model.getGroupName(), false));

                            List<ImageModel> modelList = model.getImageModelList();

                            // For a non-empty group this marks every image of the group
                            // unselected.
                            modelList.forEach(imageModel -> modelList.stream().findAny().ifPresent(imageModel1 -> imageModel.setSelected(false)));

                            temp.addAll(model.getImageModelList());
                        }
                    }

                } else {

                    // Without a custom range, a nonzero start keeps groups dated on or after that
                    // day; a start of 0 keeps every group.
                    if (start != 0) {

                        for (int i = 0; i < imageGroupModelList.size(); i++) {
                            ImageGroupModel model = imageGroupModelList.get(i);

                            if (AppConstants.GetOnlyDate(model.getLongDate()) >= AppConstants.GetOnlyDate(start)) {

                                temp.add(new TitleModel(model.getGroupName(), false));

                                List<ImageModel> modelList = model.getImageModelList();

                                modelList.forEach(imageModel -> modelList.stream().findAny().ifPresent(imageModel1 -> imageModel.setSelected(false)));

                                temp.addAll(model.getImageModelList());
                            }
                        }
                    } else {

                        for (int i = 0; i < imageGroupModelList.size(); i++) {

                            ImageGroupModel model = imageGroupModelList.get(i);
                            temp.add(new TitleModel(model.getGroupName(), false));

                            List<ImageModel> modelList = model.getImageModelList();

                            modelList.forEach(imageModel -> modelList.stream().findAny().ifPresent(imageModel1 -> imageModel.setSelected(false)));

                            temp.addAll(model.getImageModelList());
                        }
                    }

                }
                // The selection is cleared, and images the filter hides are deselected too.
                // VisibleNext then resets size and the bottom bar.
                MultiSelectedList.forEach(m -> m.setSelected(false));
                MultiSelectedList.clear();
                objectList.clear();
                objectList.addAll(temp);
                adapter.setList(temp);
                // Every shown row is unselected after filtering, so the item that selects all is
                // the one shown.
                unSelectAll.setVisible(true);
                selectAll.setVisible(false);

                VisibleNext();
                CheckNoData();
            }
        }, startCalendar, endCalendar, isCustomShow, SixMonth, TwelveMonth, TwoYear, ThreeYear, MoreThreeYear, AllDate, false, 0);

        filterBottomSheet.show(getSupportFragmentManager(), "");

    }
}
