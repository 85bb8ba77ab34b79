/*
 * Shows the outcome of a video compression: the source video from the intent beside the compressed
 * output, with sizes, resolutions and the output file name. outputPath is the state that play,
 * compare, share, rename and save all read, and a successful rename updates it. Save hands the
 * file name to the AppConstants save helpers on an io thread, then appends a HistoryModel to the
 * list stored in AppPref. Backing out before a save asks for confirmation and calls
 * AppConstants.deleteTempFile; after a save it calls it without asking.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityResultBinding;
import com.garrenia.photosvideo.databinding.DialogNotSaveBinding;
import com.garrenia.photosvideo.databinding.DialogRenameBinding;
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
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class ResultActivity extends AppCompatActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    ActivityResultBinding binding;
    /**
     * Original resolution, read from the intent extras; a missing extra gives 0, shown as "0x0".
     */
    int width, height;
    /**
     * videoPath is the source video. videoName is set only when Save is pressed, from the last
     * path segment of outputPath.
     */
    String videoPath, videoName;
    String outputPath;
    String flag = "Great";
    long fileSizeOriginal;
    FileChannel inChannel;
    FileChannel outChannel;
    Dialog renameDialog, dialog;
    DialogRenameBinding renameBinding;
    DialogNotSaveBinding saveBinding;
    /**
     * Reloaded from AppPref when each save starts. createVideo appends the new item on the io
     * thread, and the list is written back only after a successful save.
     */
    List<HistoryModel> historyModelList = new ArrayList<>();
    /**
     * Holds the background save subscriptions started by openDisposal.
     */
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * Launches the player, the compare screen and the share chooser.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    /**
     * isUserInterAct is set from onUserInteraction. isChange is set by an edit and cleared when a
     * rename dialog opens.
     */
    boolean isUserInterAct = false, isChange = false,isSaved = false;

    /**
     * Returns true when the name is free and false, with a toast, when a file of that name is
     * already in the download folder. For example, "clip.mp4" already saved there gives false. On
     * Q and above the check goes through the MediaStore query in isFileExists; below Q it checks
     * the file path directly.
     */
    private boolean checkSameName(String fileName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (isFileExists(videoName)) {
                Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            File file = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + fileName);
            if (file.exists()) {
                Toast.makeText(this, "File name already exists", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    private void clicks() {
        binding.cardCompare.setOnClickListener(this);
        binding.imgEdit.setOnClickListener(this);
        binding.cardBack.setOnClickListener(this);
        binding.cardSave.setOnClickListener(this);
        binding.cardShare.setOnClickListener(this);
        binding.imgPlay.setOnClickListener(this);
    }

    /**
     * Reads the intent extras and fills the comparison panel. The original size comes from the
     * source path, the compressed size and resolution from the file at outputPath.
     */
    private void defaultSets() {
        videoPath = getIntent().getStringExtra("VideoPath");
        outputPath = getIntent().getStringExtra("outputPath");
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        RequestOptions options = new RequestOptions()
                ;
        // Both Glide caches are skipped, so the preview is always decoded from the current file at
        // outputPath.
        Glide.with(this).load(outputPath).apply(options)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .into(binding.imgs);
        fileSizeOriginal = AppConstants.getFileSize(videoPath);
        String sizeOriginal = AppConstants.formatSize(fileSizeOriginal);
        binding.txtSizeOriginal.setText(sizeOriginal);
        File file = new File(outputPath);
        // File.length returns 0 when the file is missing, so a missing output shows as a zero
        // size.
        long fileSizeCompressed = file.length();
        String sizeCompressed = AppConstants.formatSize(fileSizeCompressed);
        binding.txtSizeCompressed.setText(sizeCompressed);
        binding.txtResolutionOriginal.setText(width + "x" + height);
        String sizeDifference = AppConstants.formatSize(fileSizeOriginal - fileSizeCompressed);
        int cwidth = AppConstants.getVideoWidth(ResultActivity.this, outputPath, false);
        int cheight = AppConstants.getVideoHeight(ResultActivity.this, outputPath, false);
        binding.txtResolutionCompressed.setText(cwidth + "x" + cheight);
        // The name is the text after the last "/": "/x/temp/clip.mp4" gives "clip.mp4". This text
        // also prefills the rename dialog.
        String name = outputPath.substring(outputPath.lastIndexOf("/") + 1);
        binding.txtName.setText(name);

    }

    /**
     * Each opening of the rename dialog inflates a new binding, so each watcher is attached to
     * that dialog's own EditText.
     */
    private void editListener() {
        renameBinding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // isUserInterAct turns true at the first onUserInteraction and is never reset, so
                // from then on any text change counts as an edit.
                if (isUserInterAct) {
                    isChange = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void hideProgressBar() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Queries the external Files collection for rows whose RELATIVE_PATH contains
     * "Download/<ImageFolder>/" and whose DISPLAY_NAME equals fileName exactly. Any matching row
     * means true. RELATIVE_PATH exists only from API 29, which is why only the Q-and-above branch
     * calls this.
     */
    private boolean isFileExists(String fileName) {
        Uri collection;
        collection = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        String relativePath = Environment.DIRECTORY_DOWNLOADS + "/" + AppConstants.ImageFolder + "/";
        String selection = MediaStore.Files.FileColumns.RELATIVE_PATH + " like ? and " + MediaStore.Files.FileColumns.DISPLAY_NAME + " = ?";
        // The pattern has "%" on both sides, so a matching folder nested deeper in the path also
        // counts.
        String pathPattern = "%" + relativePath + "%";

        String[] selectionArgs = new String[]{
                pathPattern,
                fileName
        };
        String[] projection = new String[]{
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
        };
        Cursor cursor = getContentResolver().query(collection, projection, selection, selectionArgs, null);
        // The cursor is closed on both branches before returning.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.close();
            return true;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return false;
        }

    }

    /**
     * Discard confirmation shown on back before a save. The layout is inflated again each time
     * into the single Dialog created in onCreate. Cancel keeps the screen open. OK deletes the
     * temp files and finishes.
     */
    private void openDialog() {
        saveBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_not_save, null, false);
        dialog.setContentView(saveBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        saveBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        saveBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                AppConstants.deleteTempFile(ResultActivity.this);
                finish();
            }
        });
    }

    /**
     * The history is reloaded before the worker starts, so the list written after success is the
     * latest stored list plus the new item.
     */
    private void openDisposal() {
        showProgressBar();
        historyModelList.clear();
        historyModelList.addAll(AppPref.getHistoryList());
        disposable.add(
                Observable.fromCallable(() -> {
                    // True when the video was saved.
                    return createVideo();
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(val -> {
                            hideProgressBar();
                            // On failure isSaved stays false and the history is not written, so
                            // back still asks for confirmation.
                            if (!val) {
                                Toast.makeText(ResultActivity.this, "Video Not Saved!", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Setting isSaved makes the back callback skip the discard dialog.
                            isSaved = true;
                            AppPref.setHistoryList(historyModelList);
                            Toast.makeText(ResultActivity.this, "Video Saved Successfully", Toast.LENGTH_SHORT).show();
                        }, throwable -> {
                            hideProgressBar();
                            Toast.makeText(ResultActivity.this, "Video Not Saved!", Toast.LENGTH_SHORT).show();
                        })
        );
    }

    /**
     * Uses the single renameDialog created in onCreate. onClick opens it only when it is not
     * already showing.
     */
    private void openRenameDialog() {
        renameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_rename, null, false);
        renameDialog.setContentView(renameBinding.getRoot());
        renameDialog.setCancelable(true);
        renameDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        renameDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        renameDialog.show();
        // The prefill happens before editListener attaches the watcher, so it never sets isChange.
        // The prefilled name already ends in ".mp4". Each dialog starts with no edit counted.
        renameBinding.etName.setText(binding.txtName.getText().toString());
        isChange = false;
        editListener();
        renameBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                renameDialog.dismiss();
            }
        });
        renameBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty name leaves the dialog open and shows a toast.
                if (!renameBinding.etName.getText().toString().isEmpty()) {
                    renameDialog.dismiss();
                    // If nothing was typed since the dialog opened, OK only closes the dialog, and
                    // the file and outputPath stay as they are.
                    if (isChange) {
                        File mFile = new File(outputPath);
                        // ".mp4" is appended to the typed name once: "clip" and "clip.mp4" both
                        // become "clip.mp4". The file stays in the temp directory.
                        String typedName = renameBinding.etName.getText().toString().replaceFirst("\\.mp4$", "");
                        File newFile = new File(AppConstants.getTempDirectory(ResultActivity.this), typedName + ".mp4");
                        // The rename fails if the target name already exists, so no file is
                        // overwritten. outputPath and the shown name change only when renameTo
                        // succeeds.
                        if (!newFile.exists() && mFile.renameTo(newFile)) {
                            outputPath = newFile.getAbsolutePath();
                            Toast.makeText(ResultActivity.this, "Rename Successfully!", Toast.LENGTH_SHORT).show();
                            binding.txtName.setText(typedName + ".mp4");
                        } else {
                            Toast.makeText(ResultActivity.this, "Rename Failed!", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(ResultActivity.this, "File Name cannot be empty!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * The action bar title is blanked and the layout's own text view shows the title. The
     * navigation icon reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.close_progress);
        binding.toolbar.txtTitle.setText("Result");
    }

    /**
     * The file is shared as a content URI from FileProvider. The authority string must match the
     * provider declared in the manifest, or getUriForFile throws.
     */
    private void shareVideo() {
        Uri videoUri = FileProvider.getUriForFile(ResultActivity.this, "com.garrenia.photosvideo.provider", new File(outputPath));
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("video/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
        activityLauncher.launch(Intent.createChooser(shareIntent, "Share Video"));
    }

    private void showProgressBar() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the io thread from openDisposal. The local isSaved hides the field, which
     * openDisposal sets on the main thread. The save helper is chosen by SDK level. On success a
     * history item is built from the saved copy at the download folder plus videoName, for example
     * ".../clip.mp4".
     */
    public boolean createVideo() {

        boolean isSaved;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isSaved = AppConstants.SaveVideo(videoName, ResultActivity.this);
        } else {
            isSaved = AppConstants.saveVideoFileBELOW28(videoName, ResultActivity.this);
        }
        if (isSaved) {
            File outputFile = new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + videoName);
            HistoryModel item = new HistoryModel();
            item.setName(videoName);
            item.setPath(outputFile.getAbsolutePath());
            item.setSize(AppConstants.getFileSize(outputFile.getAbsolutePath()));
            item.setDate(AppConstants.getDateAndTime(outputFile.getAbsolutePath()));
            item.setFileType(AppConstants.V_COMPRESS);
            item.setExist(AppConstants.CheckFileExist(outputFile.getAbsolutePath()));
            historyModelList.add(item);
        }
        return isSaved;
    }

    @Override
    public void onClick(View view) {
        Intent i;
        // Dispatches on the id of the clicked view; clicks() registers this listener on each view
        // below.
        switch (view.getId()) {
            case R.id.imgPlay:
                i = new Intent(ResultActivity.this, PlayVideoActivity.class);
                i.putExtra("url", outputPath);
                i.putExtra("isPath", true);
                activityLauncher.launch(i);
                break;
            case R.id.cardBack:
            case R.id.cardCancel:
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.cardCompare:
                i = new Intent(ResultActivity.this, CompareActivity.class);
                i.putExtra("VideoPath", videoPath);
                i.putExtra("outputPath", outputPath);
                activityLauncher.launch(i);
                break;
            case R.id.cardSave:
                // The name is taken from the current outputPath, so a rename done before saving is
                // used.
                videoName = outputPath.substring(outputPath.lastIndexOf("/") + 1);
                // true from checkSameName means the name is free, not that the file exists.
                boolean isFileExist = checkSameName(videoName);
                if (isFileExist) {
                    // The storage permission is checked only up to Q. Above Q the save starts
                    // without asking.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                        if (EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE)) {
                            openDisposal();
                        } else {
                            // The READ_WRITE request's answer reaches onPermissionsGranted, which
                            // starts the save.
                            ActivityCompat.requestPermissions(
                                    this,
                                    AppConstants.READ_WRITE_EXTERNAL_STORAGE, AppConstants.READ_WRITE
                            );
                        }
                    } else {
                        openDisposal();
                    }
                } else {
                    Toast.makeText(ResultActivity.this, "File name already Exist!", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.imgEdit:
                if (!renameDialog.isShowing())
                    openRenameDialog();
                break;
            case R.id.cardShare:
                shareVideo();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result);
        // Both dialogs are created once here and reused; their helpers only inflate new content
        // into them.
        renameDialog = new Dialog(this, R.style.dialogTheme);
        dialog = new Dialog(this, R.style.dialogTheme);
        setToolbar();
        defaultSets();
        clicks();
        AdConstant.loadBanner(this, binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);
        // This callback is enabled, so every back press goes through it. It closes at once after a
        // save; otherwise it opens the discard dialog if that dialog is not already showing.
        getOnBackPressedDispatcher().addCallback(ResultActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (isSaved) {
                    AppConstants.deleteTempFile(ResultActivity.this);
                    finish();
                } else if (!dialog.isShowing())
                    openDialog();
            }
        });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                getOnBackPressedDispatcher().onBackPressed();
                break;
        }
        // Returns true for every item, not only home.
        return true;
    }


    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial leads to the settings dialog. Otherwise nothing happens and the
        // save is not started.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only the READ_WRITE request code starts a save.
        switch (requestCode) {
            case AppConstants.READ_WRITE:
                openDisposal();
                break;
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the answer to onPermissionsGranted, which saves, or onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onUserInteraction() {
        // Marks that the user has touched the screen, so text changes in the rename dialog then
        // count as edits.
        isUserInterAct = true;
        super.onUserInteraction();
    }

}
