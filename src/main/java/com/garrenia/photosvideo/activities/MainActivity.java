/*
 * Runs the home screen of a storage cleaner: it shows used and total space for internal storage
 * and any removable card, and routes feature buttons and drawer items to other activities. A
 * feature tap records a code in clickType and passes through a storage-permission gate, and
 * GoToClick launches the matching screen once access is confirmed. The static members share one
 * interstitial ad across the app: LoadAd fills it, and BackPressedAd shows it on every other call.
 * After the ad closes, fails or is skipped, BackScreen calls the caller's listener and loads a new
 * ad. LoadAd reads mainContext, which onCreate sets before its first call.
 */
package com.garrenia.photosvideo.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityMainBinding;
import com.garrenia.photosvideo.databinding.DialogPermissionsBinding;
import com.garrenia.photosvideo.model.StorageModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AdFolder.adBackScreenListener;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;
import com.garrenia.photosvideo.utils.BetterActivityResult;
import com.garrenia.photosvideo.utils.StorageUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {
    ActivityMainBinding binding;
    /**
     * Static so the static LoadAd can load ads. It holds the most recently created instance.
     */
    static Context mainContext;
    /**
     * Only the listener from the latest BackPressedAd call is kept. The ad callbacks call it
     * through BackScreen.
     */
    private static adBackScreenListener mAdBackScreenListener;
    BetterActivityResult<Intent, ActivityResult> activityLauncher;
    /**
     * Codes 1–4 and 6–10 are set by the feature buttons in onClick. The value -1 means no feature
     * was chosen, so GoToClick launches nothing.
     */
    int clickType = -1;
    /**
     * Null means no ad is ready. It is set when a load succeeds and cleared once an ad is shown or
     * fails to show, so an ad is never shown twice.
     */
    private static InterstitialAd admob_interstitial;

    /**
     * Shows an ad only when adShown is even. For example, adShown 0 shows the ad and becomes 1.
     * The next call sees 1, skips the ad and goes straight back, then adShown becomes 2. When an
     * ad shows, the listener runs later, when the ad is dismissed.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener adBackScreenListener) {
        mAdBackScreenListener = adBackScreenListener;
        if (admob_interstitial != null && AdConstant.adShown % 2 == 0) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            AdConstant.adCount++;
            AdConstant.adShown++;
        } else {
            AdConstant.adShown++;
            BackScreen();
        }

    }

    /**
     * Runs the caller's listener first, then reloads an ad only while adCount is below adLimit and
     * no ad is already held.
     */
    private static void BackScreen() {
        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }
        if (AdConstant.adCount < AdConstant.adLimit) {
            if (admob_interstitial == null) {
                LoadAd();
            }
        }
    }

    /**
     * The launcher is created in the constructor, so it exists before onCreate and before any
     * click or settings round trip uses it.
     */
    public MainActivity() {
        activityLauncher = BetterActivityResult.registerActivityForResult(this);
    }

    private void Clicks() {
        binding.btnExactImage.setOnClickListener(this);
        binding.btnSimilarImage.setOnClickListener(this);
        binding.btnImageCompress.setOnClickListener(this);
        binding.btnVideoOptimise.setOnClickListener(this);
        binding.btnScreenshot.setOnClickListener(this);
        binding.btnNonPhoto.setOnClickListener(this);
        binding.btnBigFile.setOnClickListener(this);
        binding.btnHiddenImg.setOnClickListener(this);
        binding.btnHiddenVideos.setOnClickListener(this);
        binding.cardPro.setOnClickListener(this);
        binding.cardOptimise.setOnClickListener(this);
        binding.ShareWithFriend.setOnClickListener(this);
        binding.rateUs.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.termsServices.setOnClickListener(this);
    }

    /**
     * Maps clickType to a feature screen. Any other value, including -1 from the first call in
     * onCreate, launches nothing.
     */
    private void GoToClick() {
        if (clickType == 1) {
            Intent iExactImage = new Intent(this, ExactImageActivity.class);
            activityLauncher.launch(iExactImage);
        } else if (clickType == 2) {
            Intent iSimilarImage = new Intent(this, SimilarImageActivity.class);
            activityLauncher.launch(iSimilarImage);
        } else if (clickType == 3) {
            Intent iImageCompress = new Intent(this, PhotoOptimiseActivity.class);
            activityLauncher.launch(iImageCompress);
        } else if (clickType == 4) {
            Intent iVideoOptimise = new Intent(this, VideoOptimiseActivity.class);
            activityLauncher.launch(iVideoOptimise);
        } else if (clickType == 6) {
            Intent iScreenShot = new Intent(this, ScreenShotActivity.class);
            activityLauncher.launch(iScreenShot);
        } else if (clickType == 7) {
            Intent iNonPhoto = new Intent(this, NonPhotoActivity.class);
            activityLauncher.launch(iNonPhoto);
        } else if (clickType == 8) {
            Intent iBigFile = new Intent(this, BigFileActivity.class);
            activityLauncher.launch(iBigFile);
        } else if (clickType == 9) {
            Intent iHiddenImage = new Intent(this, HiddenImagesActivity.class);
            activityLauncher.launch(iHiddenImage);
        } else if (clickType == 10) {
            Intent iHiddenVideos = new Intent(this, HiddenVideosActivity.class);
            activityLauncher.launch(iHiddenVideos);
        }
    }

    /**
     * Pro users get no ads, so this returns before any request is made. Exceptions are caught and
     * printed, so a failed setup never crashes the caller.
     */
    public static void LoadAd() {
        try {
            if (AppPref.IsProVersion()) {
                return;
            }
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                public void onAdDismissedFullScreenContent() {
                    // Dismissal releases the waiting caller and, through BackScreen, starts
                    // loading the next ad.
                    BackScreen();
                }

                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    admob_interstitial = null;
                    BackScreen();
                }

                public void onAdShowedFullScreenContent() {
                    // Clearing the reference here stops BackPressedAd from showing the same ad
                    // again while it is on screen.
                    admob_interstitial = null;
                }
            };
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(mainContext, AdConstant.Ad_full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // The field stays null after a failed load. The next BackScreen retries while
                    // the count is under the limit.
                    admob_interstitial = null;
                    super.onAdFailedToLoad(loadAdError);
                }

                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void SetToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.drawer_menu);

        // Back press order: the first press ever shows the rating dialog and records that it was
        // shown. A later press shows the action dialog once, if no rating action was taken and
        // SplashActivity.isRate is still true. Any other press closes the activity.
        getOnBackPressedDispatcher().addCallback(MainActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!AppPref.IsRateUs()) {
                    SplashActivity.isRate = false;
                    AppConstants.showRatingDialog(MainActivity.this);
                    AppPref.setRateUs(true);
                } else if (!AppPref.IsRateUsAction() && SplashActivity.isRate) {
                    SplashActivity.isRate = false;
                    AppConstants.showRatingDialogAction(MainActivity.this);
                } else {
                    finish();
                }
            }
        });


    }

    /**
     * Only logs whether primary external storage is mounted. It changes no state or view.
     */
    private void checkSDCardStatus() {
        Boolean isSDPresent = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (isSDPresent) {
            Log.d("TAG", "checkSDCardStatus: SD card available.");
        } else {
            Log.d("TAG", "checkSDCardStatus: Not");
        }
    }

    /**
     * On Android 11+ this needs all-files access through the system settings screen. Below that,
     * it uses the runtime read/write permissions with request code READ_WRITE.
     */
    private void getReadWritePermission() {
        // This runs with clickType -1 from onCreate. When access is already granted, it only fills
        // in the storage figures.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!AppConstants.checkStoragePermissionApi30(this)) {
                // After access is granted through this dialog, the result handler only calls
                // getSize. The chosen feature is not launched, so the user must tap it again.
                openDialogPermission();
            } else {
                GoToClick();
                getSize();
            }

        } else {
            if (hasReadWritePermission()) {
                GoToClick();
                getSize();
            } else {
                // The outcome comes back through onRequestPermissionsResult, which leads to
                // onPermissionsGranted or onPermissionsDenied.
                EasyPermissions.requestPermissions(this, getString(R.string.rationale_Storage), AppConstants.READ_WRITE, AppConstants.READ_WRITE_EXTERNAL_STORAGE);
            }
        }
    }

    /**
     * Percentages add 1 to the used fraction before truncating. For example, 32 GB used of 64 GB
     * gives 50.0 + 1 = 51. If the total is 0, the division gives NaN, and the int cast turns it
     * into 0.
     */
    private void getSize() {
        String externalPath = Environment.getExternalStorageDirectory().getPath();
        StorageModel modal = StorageUtils.getSystemSpaceinfo(externalPath);
        long free = modal.free;
        long total = modal.total;
        long used = total - free;
        binding.txtAvailableStorage.setText(AppConstants.convertStorage(used));
        binding.txtTotalStorage.setText(AppConstants.convertStorage(total));
        int size = (int) ((double) used / total * 100D + 1D);
        binding.progressStorage.setProgress(size, true);

        if (hasRealRemovableSdCard()) {
            long availSize = 0L;
            long totalSize = 0L;
            // getStorageDirectories is called again on each pass and for each index. If it returns
            // no paths, both totals stay 0 and the card progress becomes 0.
            for (int i = 0; i < getStorageDirectories().length; i++) {
                StorageModel model = StorageUtils.getSystemSpaceinfo(getStorageDirectories()[i]);
                availSize += model.free;
                totalSize += model.total;
            }
            long usedSize = totalSize - availSize;
            binding.txtSDAvailable.setText(AppConstants.convertStorage(usedSize));
            binding.txtSDTotalStorage.setText(AppConstants.convertStorage(totalSize));

            int sdCardSize = (int) ((double) usedSize / totalSize * 100D + 1D);
            binding.progressMemory.setProgress(sdCardSize, true);
        } else {
            // The memory card is hidden whenever there is only one app storage volume.
            binding.cardMemory.setVisibility(View.GONE);
        }
    }

    private boolean hasReadWritePermission() {
        return EasyPermissions.hasPermissions(this, AppConstants.READ_WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The dialog cannot be dismissed by back or an outside tap. The user must choose: continue
     * opens the system settings, and cancel closes the whole activity.
     */
    private void openDialogPermission() {
        DialogPermissionsBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);
        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        Glide.with(this).load(R.raw.permission_switch).into(dialogBinding.imgPermission);
        dialogBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showPermissionNotifyDialog();
            }
        });
        dialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Each app-specific directory is cut at "/Android" to get its volume root. For example,
     * /storage/XXXX/Android/data/... becomes /storage/XXXX. A root is kept if the volume is
     * removable, or if the SECONDARY_STORAGE environment value contains it. A built-in volume not
     * listed there is left out.
     */
    public String[] getStorageDirectories() {
        String rawSecondaryStorage = System.getenv("SECONDARY_STORAGE");
        final List<String> out = new ArrayList<>();
        for (File file : getExternalFilesDirs(null)) {
            String path = null;
            try {
                path = file.getPath().split("/Android")[0];
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An unmounted volume gives a null entry and no path, so it is skipped.
            boolean addPath = path != null && Environment.isExternalStorageRemovable(file);
            if (path != null) {
                if (addPath) {
                    out.add(path);
                } else {
                    if (rawSecondaryStorage != null && rawSecondaryStorage.contains(path)) {
                        out.add(path);
                    }
                }
            }
        }
        return out.toArray(new String[0]);
    }

    public boolean hasRealRemovableSdCard() {
        // Counts entries from getExternalFilesDirs, including null entries for unmounted volumes.
        // Two or more means a second volume exists beside primary storage.
        return ContextCompat.getExternalFilesDirs(this, null).length >= 2;
    }

    @Override
    public void onClick(View v) {
        // Feature buttons store their code and go through the permission gate. Drawer items close
        // the drawer first, then act directly without any permission check.
        switch (v.getId()) {
            case R.id.btnExactImage:
                clickType = 1;
                getReadWritePermission();
                break;
            case R.id.btnSimilarImage:
                clickType = 2;
                getReadWritePermission();
                break;
            case R.id.btnImageCompress:
                clickType = 3;
                getReadWritePermission();
                break;
            case R.id.btnVideoOptimise:
                clickType = 4;
                getReadWritePermission();
                break;
            case R.id.btnScreenshot:
                clickType = 6;
                getReadWritePermission();
                break;
            case R.id.btnNonPhoto:
                clickType = 7;
                getReadWritePermission();
                break;
            case R.id.btnBigFile:
                clickType = 8;
                getReadWritePermission();
                break;
            case R.id.btnHiddenImg:
                clickType = 9;
                getReadWritePermission();
                break;
            case R.id.btnHiddenVideos:
                clickType = 10;
                getReadWritePermission();
                break;
            case R.id.cardPro:
                openCloseDrawer(false);
                Intent intent = new Intent(this, PremiumActivity.class);
                activityLauncher.launch(intent);
                break;
            case R.id.cardOptimise:
                openCloseDrawer(false);
                Intent historyIntent = new Intent(this, OptimizedHistoryActivity.class);
                activityLauncher.launch(historyIntent);
                break;
            case R.id.ShareWithFriend:
                openCloseDrawer(false);
                AppConstants.shareApp(this);
                break;
            case R.id.rateUs:
                openCloseDrawer(false);
                AppConstants.showRatingDialog(this);
                break;
            case R.id.privacyPolicy:
                openCloseDrawer(false);
                AppConstants.openUrl(this, AppConstants.PRIVACY_POLICY_URL);
                break;
            case R.id.termsServices:
                openCloseDrawer(false);
                AppConstants.openUrl(this, AppConstants.TERMS_OF_SERVICE_URL);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getReadWritePermission, because getSize writes to its
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Set before LoadAd below, which loads the ad with this context.
        mainContext = this;
        getReadWritePermission();
        SetToolbar();
        Clicks();
        LoadAd();
        AppConstants.deleteTempFile(this);
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The premium item is always hidden here, so premium is reached through the drawer card
        // instead.
        menu.findItem(R.id.premium).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar navigation icon arrives as android.R.id.home and opens the drawer. The
        // method returns true for every item.
        if (item.getItemId() == android.R.id.home) {
            openCloseDrawer(true);
        } else if (item.getItemId() == R.id.premium) {
            Intent premiumHomeActivity = new Intent(MainActivity.this, PremiumActivity.class);
            activityLauncher.launch(premiumHomeActivity);
        }
        return true;
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Checks the permission again, so the settings dialog only appears while read/write access
        // is still missing.
        if (!hasReadWritePermission()) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Only refreshes the storage figures. The pending clickType is not launched.
        getSize();
        Log.d("TAG", "onPermissionsGranted:" + requestCode + ":" + perms.size());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what makes EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * Checks the drawer state first, so opening an open drawer or closing a closed one does
     * nothing.
     */
    public void openCloseDrawer(boolean openDrawer) {
        if (openDrawer) {
            if (!binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.openDrawer(GravityCompat.START);
            }
        } else {
            if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
                binding.drawer.closeDrawers();
            }
        }
    }

    public void showPermissionNotifyDialog() {
        // Below Android 11 this does nothing, since only openDialogPermission calls it and that
        // dialog appears only on Android 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Uri uri = Uri.parse("package:com.garrenia.photosvideo");
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
            activityLauncher.launch(intent, result -> {
                // If access is still missing on return, the explanation dialog appears again. This
                // repeats until access is granted or the user cancels, which closes the activity.
                if (!AppConstants.checkStoragePermissionApi30(MainActivity.this)) {
                    openDialogPermission();
                } else {
                    getSize();
                }
            });
        }
    }
}
