/*
 * Lists compressed images beside their originals, lets the user preview or drop any of them, and
 * saves the rest. onCreate fills FileList from the FileList extra. The adapter's callbacks either
 * open ImagePreviewActivity or remove an entry, after which CheckNoData switches to the empty
 * view. The save item checks storage permission on Android Q and below. SaveCompressedImage then
 * hands each compressed file's name to AppConstants on an io thread and records every saved one in
 * the history list. Every way out passes through one back callback, which deletes temporary files
 * before finishing.
 */
package com.garrenia.photosvideo.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.CompressResultAdapter;
import com.garrenia.photosvideo.databinding.ActivityCompressResultBinding;
import com.garrenia.photosvideo.model.CompressedImageModel;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;
import com.garrenia.photosvideo.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class CompressResultActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    ActivityCompressResultBinding binding;
    /**
     * Both are looked up in onCreateOptionsMenu; CheckNoData and the save flow show and hide the
     * save item through saveMenu.
     */
    MenuItem saveMenu, shareMenu;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The entries still on screen; the adapter and the save step both read it, and Cancel removes
     * from it.
     */
    List<CompressedImageModel> FileList = new ArrayList<>();
    CompressResultAdapter adapter;
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * Working copy of the stored history; SaveCompressedImage reloads it from AppPref before each
     * save and writes it back only on success.
     */
    List<HistoryModel> historyModelList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_result);

        // The FileList extra must be present; the options screen fills it with
        // CompressedImageModel parcelables.
        FileList.addAll(getIntent().getParcelableArrayListExtra("FileList"));

        setToolbar();
        setAdapter();
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // Home, system back and the end of a good save all end here, so the temporary compressed
        // files are deleted before the screen finishes.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AppConstants.deleteTempFile(CompressResultActivity.this);
                finish();
            }
        });

    }


    private void setAdapter() {
        adapter = new CompressResultAdapter(this, FileList, new CompressResultAdapter.OnImageClick() {
            @Override
            public void Open(int pos, boolean IsCompress) {
                Intent mIntent = new Intent(CompressResultActivity.this, ImagePreviewActivity.class);

                // The compressed side passes the stored compressed path string, while the original
                // side passes the path of the original File.
                if (IsCompress) {
                    mIntent.putExtra("Title", "Compressed Image");
                    mIntent.putExtra("ImagePath", FileList.get(pos).getCompressedFile());
                } else {
                    mIntent.putExtra("Title", "Original Image");
                    mIntent.putExtra("ImagePath", FileList.get(pos).getOriginalFile().getPath());
                }
                activityLauncher.launch(mIntent);
            }

            @Override
            public void Cancel(int pos) {
                // Removing by position and notifying only that position keeps list and adapter in
                // step; CheckNoData then catches the last removal.
                FileList.remove(pos);
                adapter.notifyItemRemoved(pos);
                CheckNoData();
            }

        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycle.setAdapter(adapter);
    }

    public void CheckNoData() {
        // While entries remain, only the empty view is hidden. At zero the save item is hidden too
        // and the no-data layout shows. Example: cancelling the last of three entries leaves size
        // 0 and takes the else branch.
        if (FileList.size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            saveMenu.setVisible(false);
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compress Result");

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compress_menu, menu);
        saveMenu = menu.findItem(R.id.save);
        shareMenu = menu.findItem(R.id.share);
        // The share item is hidden from the start, so only save is offered here.
        shareMenu.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.save) {
            // Android Q and below need storage permission first; READ_WRITE is matched in
            // the callbacks.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                if (!EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                    ActivityCompat.requestPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE, AppConstants.READ_WRITE);
                } else {
                    SaveCompressedImage();
                }
            } else {
                SaveCompressedImage();
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to onPermissionsGranted, which saves, or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only the storage request made from the save item leads to a save; other request codes
        // are ignored.
        if (requestCode == AppConstants.READ_WRITE) {
            SaveCompressedImage();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // A permanent refusal sends the user to the app settings dialog. An ordinary refusal does
        // nothing, so save can be tapped again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    private void SaveCompressedImage() {
        // Progress stays visible and the save item stays hidden until the success or error branch
        // restores them.
        binding.progressBar.setVisibility(View.VISIBLE);
        saveMenu.setVisible(false);

        historyModelList.clear();
        // Starting from the stored history means new entries are appended after the existing ones
        // rather than replacing them.
        historyModelList.addAll(AppPref.getHistoryList());
        // The io thread reads this copy of FileList; the save item is hidden so it cannot be
        // started twice.
        final List<CompressedImageModel> saveList = new ArrayList<>(FileList);

        disposable.add(Observable.fromCallable(() -> {
            boolean anySaved = false;
            for (int i = 0; i < saveList.size(); i++) {
                CompressedImageModel item = saveList.get(i);
                boolean isSaved = false;
                // Both save helpers receive only the compressed file's name plus this context, and
                // report whether that image was saved.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    isSaved = AppConstants.SaveImage(new File(item.getCompressedFile()).getName(), this);
                } else {
                    isSaved = AppConstants.saveImageFileBelow28(new File(item.getCompressedFile()).getName(), this);
                }

                if (isSaved) {
                    anySaved = true;
                    // The history entry points at the file's place in the image download folder,
                    // built from the same name, not at the temporary compressed copy.
                    File desFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder)
                            + "/" + new File(item.getCompressedFile()).getName());

                    HistoryModel historyModel = new HistoryModel();
                    historyModel.setName(desFile.getName());
                    historyModel.setPath(desFile.getAbsolutePath());
                    historyModel.setSize(AppConstants.getFileSize(desFile.getAbsolutePath()));
                    historyModel.setDate(AppConstants.getDateAndTime(desFile.getAbsolutePath()));
                    historyModel.setExist(AppConstants.CheckFileExist(desFile.getAbsolutePath()));
                    historyModel.setFileType(AppConstants.P_OTIMIZE);
                    historyModelList.add(historyModel);
                }
            }
            // True when at least one image was saved.
            return anySaved;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            saveMenu.setVisible(true);
            binding.progressBar.setVisibility(View.GONE);
            // Example: if none of three images is saved the result is false, so only the failure
            // toast shows and history is left alone; one saved out of three counts as success.
            if (!success) {
                Toast.makeText(this, "Compressed Image Not Saved!", Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, "Saved Compressed Image Successfully...!", Toast.LENGTH_SHORT).show();
            // History is written back before leaving; the back dispatcher then runs the callback
            // from onCreate, which deletes the temporary files and finishes.
            AppPref.setHistoryList(historyModelList);
            getOnBackPressedDispatcher().onBackPressed();
        }, throwable -> {
            // Any exception from the save loop lands here; the in-memory history is not written to
            // AppPref in this branch.
            saveMenu.setVisible(true);
            binding.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, "Compressed Image Not Saved!", Toast.LENGTH_SHORT).show();
        }));
    }

}
