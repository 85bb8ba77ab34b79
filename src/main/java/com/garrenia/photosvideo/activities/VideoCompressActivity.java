/*
 * Shows one video's details, lets the user pick a compression target from a bottom-sheet list, and
 * hands an argument list to ConvertScreenActivity. onCreate reads the ImageModel extra, then
 * openDisposal works out the duration, the preset sizes and the scaled-size table on an io thread
 * and fills the header on the main thread. Taps on the list set shared fields such as type,
 * applyWidth/applyHeight, custom_mail, customWidth and custom_size, some of them through one of
 * the reused dialogs. The compress button opens the name dialog, whose save button picks one of
 * three builders by type; each builder assembles strings returned by the native library, launches
 * the converter and finishes this activity.
 */
package com.garrenia.photosvideo.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.PopUpAdapter;
import com.garrenia.photosvideo.adapter.ResolutionAdapter;
import com.garrenia.photosvideo.databinding.ActivityVideoCompressBinding;
import com.garrenia.photosvideo.databinding.BottomsheetVideoCompressBinding;
import com.garrenia.photosvideo.databinding.DialogCustomMailBinding;
import com.garrenia.photosvideo.databinding.DialogCustomResolutionBinding;
import com.garrenia.photosvideo.databinding.DialogCustomSizeBinding;
import com.garrenia.photosvideo.databinding.DialogNameBinding;
import com.garrenia.photosvideo.databinding.PopMenuBinding;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.model.Resolution;
import com.garrenia.photosvideo.model.WidthHeight;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.BetterActivityResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Handles clicks for the three header views registered in Clicks, told apart by view id in
 * onClick; list rows, dialogs and the popup use their own anonymous listeners.
 */
public class VideoCompressActivity extends AppCompatActivity implements View.OnClickListener {

    static {
        // Loads the library that the str_ native methods resolve against, once when the class is
        // initialised, so it is in place before any builder calls them.
        System.loadLibrary("native-lib");
    }

    // Must Commands
    private static native String str_vf();

    private static native String str_scale();

    private static native String str_force_original_aspect_ratio();

    private static native String str_ow_iw();

    private static native String str_c_v();

    private static native String str_libx264();

    private static native String str_preset();

    private static native String str_faster();

    private static native String str_b_v();

    private static native String str_filterv();

    private static native String str_i();

    private static native String str_mp4();

    private static native String str_ultrafast();

    private static native String str_vcodec();

    private static native String str_y();

    ActivityVideoCompressBinding binding;
    /**
     * Inflated again each time the bottom sheet opens; setAdapter reads its recycler, so the
     * inflate has to come first.
     */
    BottomsheetVideoCompressBinding videoCompressBinding;
    int width;
    int height;

    /**
     * Filled with eight entries by addDataToList. The list click handler matches indices 3, 4 and
     * 6 as literals, and those are the fourth, fifth and seventh adds, so the add order must be
     * kept.
     */
    ArrayList<Resolution> resolutionList = new ArrayList<>();
    ResolutionAdapter adapter;
    /**
     * Screen position of the tapped row, filled only when the resolution entry is tapped and then
     * passed to showPopup.
     */
    Point p;
    PopUpAdapter popUpAdapter;

    /**
     * Each dialog is created once in onCreate and reused; every time one opens, its content view
     * is replaced with a freshly inflated binding.
     */
    Dialog dialog, dialogName, dialogMail;
    Dialog dialogPopMenu;
    /**
     * Whether the custom resolution dialog ties height to width. As a field it keeps its value
     * between openings of that dialog.
     */
    boolean ratio = true;
    DialogCustomResolutionBinding resolutionBinding;
    DialogNameBinding nameBinding;
    DialogCustomMailBinding mailBinding;
    PopMenuBinding popMenuBinding;
    /**
     * Target size for the resolution builder. combineUsed starts it at the small preset, and list
     * taps, the custom dialog and the size popup overwrite it.
     */
    int applyWidth;
    int applyHeight;
    int smallWidth;
    int smallHeight;
    int mediumWidth;
    int mediumHeight;
    int largeWidth;
    int largeHeight;
    /**
     * Values prefilled in the custom resolution dialog: the source size at first, then whatever
     * was last accepted there.
     */
    int setWidth;
    int setHeight;
    /**
     * Scratch value reused by both table builders for each width in turn.
     */
    int calculatedHeight;
    ImageModel model;
    /**
     * Set from getQuality(width, height), so after loading it holds 0 or 1.
     */
    int getQuality = 0;
    String size;
    List<WidthHeight> widthHeightList;
    List<Integer> widthList;
    CompositeDisposable disposable = new CompositeDisposable();
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    BottomSheetDialog bottomSheetDialog;
    /**
     * Last tapped list row. setPos passes it to the adapter when the sheet is rebuilt, so the mark
     * stays on that row; 0 matches entry 0, which the header shows at start.
     */
    int position = 0;
    int custom_mail = 24; // 24 is the custom mail default size
    int customWidth = 640; // 640 is the custom mail default width
    int custom_size = 24; // 24 is the custom file default size
    String[] READ_AND_WRITE = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Picks the builder when the name is saved. 1 means resolution-based, which matches the small
     * preset set up by combineUsed.
     */
    int type = 1;
    /**
     * Guard flags for the two text watchers in editListener, so that an update one watcher writes
     * into the other field does not echo back.
     */
    boolean isClick = false;
    boolean isClickable = false;
    /**
     * Whole seconds of the video, set by defaultViews and used as the divisor by both size-based
     * builders.
     */
    int totalSeconds;
    Dialog dialogCustomSize;
    DialogCustomSizeBinding sizeBinding;
    /**
     * Thresholds for getQuality: both the width and the height must reach them for a result of 1.
     */
    int height_quality_720P = 720;
    int width_quality_720P = 1080;


    /**
     * All three header views share the activity as their listener.
     */
    private void Clicks() {

        binding.imgPlay.setOnClickListener(this);

        binding.llSelectSize.setOnClickListener(this);

        binding.llCompress.setOnClickListener(this);

    }

    /**
     * Builds the sheet anew on each opening, so the adapter is made from the current
     * resolutionList, including any sizes the dialogs or the popup wrote into entries.
     */
    private void OpenSelectSizeBottomSheet() {


        videoCompressBinding = DataBindingUtil.inflate(LayoutInflater.from(VideoCompressActivity.this), R.layout.bottomsheet_video_compress, null, false);

        bottomSheetDialog.setContentView(videoCompressBinding.getRoot());

        bottomSheetDialog.setCancelable(true);

        bottomSheetDialog.show();

        // setAdapter needs the videoCompressBinding inflated above and creates adapter, which
        // setPos uses right after.
        setAdapter();

        adapter.setPos(position);

        videoCompressBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });


    }

    //This method call when select custom file size
    private void actionCompressCustomSize() {

        // custom_size times 8000 is the whole budget. Dividing it by the seconds below gives the
        // per-second rate, which is later multiplied by 1000 when written as an argument.
        long totalBitrate = this.custom_size * 8000;
        //to even the number of seconds in case it comes with an odd number.
        if (totalSeconds % 2 != 0) {
            totalSeconds += 1;
        }
        // Example: 24 at 61 seconds gives 62 seconds, then 192000 / 62 = 3096. Video gets 3096 -
        // 128 = 2968, written as 2968000. totalSeconds is a field, so the rounding persists if
        // this runs again.
        long useBitrate = totalBitrate / totalSeconds;
        long audioBitrate = 128;
        long videoBitrate = useBitrate - audioBitrate;
        // When 128 or less would be left for video, 60 percent of the whole rate is used instead.
        // For example, 5 at 600 seconds gives 40000 / 600 = 66, and 66 - 128 = -62, so 66 * 0.6 =
        // 39.6 truncates to 39, written as 39000.
        if (videoBitrate <= audioBitrate) {
            videoBitrate = (long) (useBitrate * 0.6);
        }
        if (model.getPath() != null) {

            int applyWidth = 0;
            int applyHeight = 0;

            // getQuality is 0 or 1, so the width comes from customWidth, which the mail dialog
            // also sets (640 by default), and the height is given as -2 rather than as a computed
            // number.
            if (getQuality < 2) {

                applyWidth = customWidth;
                applyHeight = -2;

            }

            Log.i("actionCompressVideo", "actionCompressVideo:after " + applyWidth + "--" + applyHeight);

            ArrayList<String> list = new ArrayList<>();

            // The output name is read from the name dialog's field, so this builder depends on
            // that dialog having been inflated. The path joins the temp directory, the typed name
            // and the native suffix.
            String path = AppConstants.getTempDirectory(this) + "/" + nameBinding.etName.getText().toString() + str_mp4();

            list.add(str_y());
            list.add(str_i());
            list.add("\"" + model.getPath() + "\"");
            list.add(str_vcodec());
            list.add(str_libx264());
            list.add(str_filterv());
            // For paths containing Camera the two numbers change places, so -2 comes first and the
            // fixed width second.
            if (model.getPath().contains("Camera")) {
                list.add(str_scale() + applyHeight + ":" + applyWidth);
            } else {
                list.add(str_scale() + applyWidth + ":" + applyHeight);
            }
            list.add(str_preset());
            list.add(str_ultrafast());
            list.add(str_b_v());
            // The per-second rate goes into the list as text after being multiplied by 1000.
            list.add(String.valueOf(videoBitrate * 1000L));
            list.add("\"" + path + "\"");

            Intent intent = new Intent(VideoCompressActivity.this, ConvertScreenActivity.class);
            // Sends the argument list with the typed name, source path, source width and height,
            // and output path as extras; finish closes this screen right after the launch.
            activityLauncher.launch(intent.putStringArrayListExtra("Command", list).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", model.getPath()).putExtra("width", width).putExtra("height", height).putExtra("OutpuPath", path));
            finish();

        }

    }

    // This method call when select custom resolution
    private void actionCompressVideo() {

        if (model.getPath() != null) {

            int applyWidth = 0;
            int applyHeight = 0;

            // getQuality is 0 or 1, so the sizes held in the fields, set by the last list tap,
            // dialog or popup choice, are copied here.
            if (getQuality < 2) {
                applyWidth = this.applyWidth;
                applyHeight = this.applyHeight;
            }

            Log.i("actionCompressVideo", "actionCompressVideo: " + applyWidth + "--" + applyHeight);

            // Both sizes are lowered to even numbers, so 853x479 becomes 852x478. The presets are
            // already even, but values from the custom dialog may be odd.
            if (applyHeight % 2 != 0) {

                applyHeight -= 1;

            }
            if (applyWidth % 2 != 0) {

                applyWidth -= 1;

            }

            Log.i("actionCompressVideo", "actionCompressVideo:after " + applyWidth + "--" + applyHeight);

            ArrayList<String> list = new ArrayList<>();

            String path = AppConstants.getTempDirectory(this) + "/" + nameBinding.etName.getText().toString() + str_mp4();

            list.add(str_y());
            list.add(str_i());
            list.add("\"" + model.getPath() + "\"");
            list.add(str_vf());

            // A source taller than it is wide, sent to a target wider than it is tall, gets the
            // longer scale argument built from the extra native strings around the same width and
            // height. Every other pair gets the plain width:height form.
            if (width < height && applyWidth > applyHeight) {
                list.add(str_scale() + applyWidth + ":" + applyHeight + str_force_original_aspect_ratio() + applyWidth + ":" + applyHeight + str_ow_iw());
            } else {
                list.add(str_scale() + applyWidth + ":" + applyHeight);
            }

            list.add(str_c_v());
            list.add(str_libx264());
            list.add(str_preset());
            // Unlike the two size-based builders, this one adds no rate argument; only the scale
            // sets the output.
            list.add(str_faster());
            list.add("\"" + path + "\"");

            Intent intent = new Intent(VideoCompressActivity.this, ConvertScreenActivity.class);
            activityLauncher.launch(intent.putStringArrayListExtra("Command", list).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", model.getPath()).putExtra("width", width).putExtra("height", height).putExtra("OutpuPath", path));

            finish();

        }

    }

    // This method call when select custom mail size
    private void actionCompressVideoFb() {

        // custom_mail is 24, 15, 9 or 49 when chosen in the mail dialog, and 24 when the fourth
        // list entry is tapped.
        long totalBitrate = this.custom_mail * 8000;
        //to even the number of seconds in case it comes with an odd number.
        if (totalSeconds % 2 != 0) {
            totalSeconds += 1;
        }
        // Example: 24 at 30 seconds gives 192000 / 30 = 6400, and 6400 - 128 = 6272 is left for
        // video, written as 6272000. The fallback below works the same way as in the custom size
        // builder.
        long useBitrate = totalBitrate / totalSeconds;
        long audioBitrate = 128;
        long videoBitrate = useBitrate - audioBitrate;
        if (videoBitrate <= audioBitrate) {
            videoBitrate = (long) (useBitrate * 0.6);
        }
        if (model.getPath() != null) {


            int applyWidth = 0;
            int applyHeight = 0;

            // customWidth is 640, 480 or 768 depending on the mail option chosen.
            if (getQuality < 2) {
                applyWidth = this.customWidth;
                applyHeight = -2;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + applyWidth + "--" + applyHeight);


            ArrayList<String> list = new ArrayList<>();

            String path = AppConstants.getTempDirectory(this) + "/" + nameBinding.etName.getText().toString() + str_mp4();

            list.add(str_y());
            list.add(str_i());
            list.add("\"" + model.getPath() + "\"");
            list.add(str_vcodec());
            list.add(str_libx264());
            list.add(str_filterv());
            if (model.getPath().contains("Camera")) {
                list.add(str_scale() + applyHeight + ":" + applyWidth);
            } else {
                list.add(str_scale() + applyWidth + ":" + applyHeight);
            }
            list.add(str_preset());
            list.add(str_ultrafast());
            list.add(str_b_v());
            list.add(String.valueOf(videoBitrate * 1000L));
            list.add("\"" + path + "\"");

            Intent intent = new Intent(VideoCompressActivity.this, ConvertScreenActivity.class);
            activityLauncher.launch(intent.putStringArrayListExtra("Command", list).putExtra("name", nameBinding.etName.getText().toString()).putExtra("VideoPath", model.getPath()).putExtra("width", width).putExtra("height", height).putExtra("OutpuPath", path));
            finish();

        }

    }

    // This method add all default resolutions to recycler data
    private void addDataToList() {


        // The first three entries take their sizes and their size text from combineUsed, which
        // must run before this method; the first entry is marked as selected.
        resolutionList.add(new Resolution(getResources().getString(R.string.setsmall), getResources().getString(R.string.acceptquality) + "(~" + smallWidth + "x" + smallHeight + ")", AppConstants.SMALL_FILE, smallWidth, smallHeight, true));
        resolutionList.add(new Resolution(getResources().getString(R.string.setmedium), getResources().getString(R.string.mediumquality) + "(~" + mediumWidth + "x" + mediumHeight + ")", AppConstants.MEDIUM_FILE, mediumWidth, mediumHeight, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setlarge), getResources().getString(R.string.bestquality) + "(~" + largeWidth + "x" + largeHeight + ")", AppConstants.LARGE_FILE, largeWidth, largeHeight, false));
        // These entries start at 0x0. They get their target later from a dialog, from customWidth,
        // or from the size popup.
        resolutionList.add(new Resolution(getResources().getString(R.string.setMessenger), getResources().getString(R.string.messemgerquality), 3, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setEmail), getResources().getString(R.string.email), 4, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setCustom), getResources().getString(R.string.custom), AppConstants.CUSTOM, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.customresolution), "", 6, 0, 0, false));
        // Requires widthHeightList to be filled first, so calculateResolution or
        // calculateResolutionSecond must run before this call.
        resolutionList.add(new Resolution(getResources().getString(R.string.resolution), "", AppConstants.RESOLUTION, widthHeightList.get(0).getWidth(), widthHeightList.get(0).getHeight(), false));
    }

    // This method calculate all resolutions from the first width list (video not wider than tall)
    private void calculateResolution() {
        // Replaced at once by AppConstants.firstList(). openDisposal uses this table when width is
        // not greater than height, square videos included.
        widthList = new ArrayList<>();
        widthList = AppConstants.firstList();
        for (int i = 0; i < widthList.size(); i++) {

            // Both branches scale the height by entry / width. The first branch handles entries
            // smaller than the source width, the second entries equal to it or larger. For
            // 1080x1920 with 720: 720 / 1080 = 0.667 and 1920 * 0.667 = 1280. With 1440: 1080 /
            // 1440 = 0.75 and 1920 / 0.75 = 2560.
            if (width >= widthList.get(i) && width != widthList.get(i)) {
                float aspectRatio = (float) widthList.get(i) / width;
                calculatedHeight = (int) (height * aspectRatio);
                // Odd results are raised by one here, while combineUsed lowers odd results; 405
                // becomes 406.
                if ((calculatedHeight % 2) != 0) {
                    calculatedHeight = calculatedHeight + 1;
                }

            } else {
                float aspectRatio = (float) width / widthList.get(i);
                calculatedHeight = (int) (height / aspectRatio);
                if ((calculatedHeight % 2) != 0) {
                    calculatedHeight = calculatedHeight + 1;
                }

            }
            // One pair per width, in list order. addDataToList reads index 0 and showPopup lists
            // them all.
            widthHeightList.add(new WidthHeight(widthList.get(i), calculatedHeight));
        }

    }

    // This method calculate all resolutions from the second width list (video wider than tall)
    private void calculateResolutionSecond() {
        widthList = new ArrayList<>();
        // Same steps as calculateResolution over AppConstants.secondList(); openDisposal picks
        // this table only when width is strictly greater than height.
        widthList = AppConstants.secondList();

        for (int i = 0; i < widthList.size(); i++) {

            // Example: 1280x720 with 854 gives 854 / 1280 = 0.6671875, and 720 * 0.6671875 =
            // 480.375, truncated to 480, which is already even.
            if (width >= widthList.get(i) && width != widthList.get(i)) {
                float aspectRatio = (float) widthList.get(i) / width;
                calculatedHeight = (int) (height * aspectRatio);
                if ((calculatedHeight % 2) != 0) {
                    calculatedHeight = calculatedHeight + 1;
                }

            } else {
                float aspectRatio = (float) width / widthList.get(i);
                calculatedHeight = (int) (height / aspectRatio);
                if ((calculatedHeight % 2) != 0) {
                    calculatedHeight = calculatedHeight + 1;
                }

            }
            widthHeightList.add(new WidthHeight(widthList.get(i), calculatedHeight));

        }

    }


    /**
     * Marks the first image on and the other three off; callers pass the chosen option first, and
     * the order of the rest makes no difference.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void checkMailType(ImageView img1, ImageView img2, ImageView img3, ImageView img4) {

        img1.setImageDrawable(getResources().getDrawable(R.drawable.radio_on, null));
        img2.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));
        img3.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));
        img4.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));

    }

    // CHECK MAIL TYPE method is used to Check and set UI according to the custom_mail
    private void checkSelections() {
        // Any other value leaves the four images as they were inflated.
        if (custom_mail == 24) {
            checkMailType(mailBinding.imgGmail, mailBinding.imgWhatsapp, mailBinding.imgHotmail, mailBinding.imgGmx);
        } else if (custom_mail == 15) {
            checkMailType(mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgHotmail, mailBinding.imgGmx);
        } else if (custom_mail == 9) {
            checkMailType(mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgGmx);
        } else if (custom_mail == 49) {
            checkMailType(mailBinding.imgGmx, mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail);
        }
    }

    // check resolution validation and show error if value are not appropriate
    @SuppressLint("SetTextI18n")
    private boolean checkResolutionValidation() {
        // Fields are checked in order, width first, and only the first failure gets an error
        // message. True means both values lie between 100 and 7001 inclusive. An empty field is
        // caught before it is parsed.
        if (resolutionBinding.etWidth.getText().toString().isEmpty()) {
            resolutionBinding.etWidth.setError("Enter valid value");
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) < 100) {
            resolutionBinding.etWidth.setError("Set value greater than 100");
        } else if (Integer.parseInt(resolutionBinding.etWidth.getText().toString()) > 7001) {
            resolutionBinding.etWidth.setError("Set value less than 7000");
        } else if (resolutionBinding.etHeight.getText().toString().isEmpty()) {
            resolutionBinding.etHeight.setError("Enter valid value");
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) < 100) {
            resolutionBinding.etHeight.setError("Set value greater than 100");
        } else if (Integer.parseInt(resolutionBinding.etHeight.getText().toString()) > 7001) {
            resolutionBinding.etHeight.setError("Set value less than 7000");
        } else {
            return true;
        }
        return false;
    }

    // This method open name dialog and set name of video and convert video according to the selected item
    private void checkTypeAndResize() {
        // Only opens the name dialog; the builder is chosen when the name is saved.
        openVideoNameDialog();

    }

    /**
     * Returns false at the first permission that is not granted. A null context or null
     * permissions, or an empty array, gives true.
     */
    private boolean hasReadWritePermissions(Context context, String... permissions) {
        // Make sure we have access to context and permissions
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void checkWritePermission(int[] grantResults) {
        // Only the first result decides. On denial, the explanation and a re-request for write
        // access with READ_WRITE appear only while the system still offers a rationale. Otherwise
        // nothing happens.
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkTypeAndResize();
            } else {
                if (shouldShowRequestPermissionRationale(READ_AND_WRITE[0])) {
                    showMessageOKCancel("You need to allow access to both the permissions", (dialog, which) -> requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, AppConstants.READ_WRITE));

                }
            }
        }
    }

    /**
     * Cancel has no listener, so it only closes the alert.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", okListener).setNegativeButton("Cancel", null).create().show();
    }


    // This method add all default resolution to show in recycler view
    private void combineUsed() {
        // Each preset size is the source dimension divided or multiplied by an AppConstants
        // factor, truncated to int and lowered to an even number, so 1279 becomes 1278.
        smallWidth = (int) (width / AppConstants.SMALL_DIVIDE);
        if ((smallWidth % 2) != 0) {
            smallWidth = smallWidth - 1;
        }
        smallHeight = (int) (height / AppConstants.SMALL_DIVIDE);
        if ((smallHeight % 2) != 0) {
            smallHeight = smallHeight - 1;
        }

        // Makes the small preset the starting target, matching type 1 and the header showing entry
        // 0.
        applyWidth = smallWidth;
        applyHeight = smallHeight;

        mediumWidth = (int) (width * AppConstants.MEDIUM_MULTIPLY);
        if ((mediumWidth % 2) != 0) {
            mediumWidth = mediumWidth - 1;
        }
        mediumHeight = (int) (height * AppConstants.MEDIUM_MULTIPLY);
        if ((mediumHeight % 2) != 0) {
            mediumHeight = mediumHeight - 1;
        }

        largeWidth = (int) (width * AppConstants.LARGE_MULTIPLY);
        if ((largeWidth % 2) != 0) {
            largeWidth = largeWidth - 1;
        }
        largeHeight = (int) (height * AppConstants.LARGE_MULTIPLY);
        if ((largeHeight % 2) != 0) {
            largeHeight = largeHeight - 1;
        }

    }


    private void defaultViews() {

        resolutionList = new ArrayList<>();
        widthHeightList = new ArrayList<>();
        // Parsed from the model's text fields. Everything openDisposal runs after this reads width
        // and height, so defaultViews must come first.
        height = Integer.parseInt(model.getHeight());
        width = Integer.parseInt(model.getWidth());

        size = AppConstants.formatSize(model.getSize());
        getQuality = 0;
        getQuality = getQuality(width, height);

        // Duration in milliseconds, split into seconds, minutes and hours below.
        long duration = AppConstants.getTimingFile(this, model.getPath());
        // Example: 3,725,000 ms gives 3725 % 60 = 5 seconds, 62 % 60 = 2 minutes, which is 120,
        // and 1 hour, which is 3600; the total is 3725.
        long second = (duration / 1000) % 60;

        long minute = (duration / (1000 * 60) % 60);
        minute = minute * 60;

        long hours = (duration / (1000 * 60 * 60) % 24);
        hours = hours * 3600;

        // totalSeconds is the divisor in the size-based bitrate paths, so a video shorter than a
        // second counts as one second.
        long durationSeconds = minute + second + hours;
        totalSeconds = (int) Math.max(1, durationSeconds);
    }

    // THIS METHOD CHECK ASPECT RATIO CHECKED OR NOT AS PER CHECKED ASPECT RATIO DEPEND ON HEIGHT AND WIDTH SET VALUE IN EDITTEXT
    private void editListener() {

        // Adds the watchers to the fields of the current resolutionBinding. openDialog inflates a
        // new binding before calling this, so watchers do not pile up on one field.
        resolutionBinding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Skips while the height watcher is writing this field, as that one skips for
                // isClick.
                if (!isClickable && !resolutionBinding.etWidth.getText().toString().isEmpty()) {
                    if (ratio) {
                        // Set before writing the height, so the height watcher sees it and skips.
                        isClick = true;
                        // Height follows as width divided by the source ratio, rounded and then
                        // lowered to even. For a 1920x1080 source, 1280 gives 720, and 1000 gives
                        // 562.5, which rounds to 563 and becomes 562.
                        double ar = Double.valueOf(width) / Double.valueOf(height);
                        int h = (int) Math.round(Double.valueOf(resolutionBinding.etWidth.getText().toString()) / ar);
                        if ((h % 2) != 0) {
                            h = h - 1;
                        }
                        resolutionBinding.etHeight.setText("" + h);
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after the nested height update has finished, which clears the guard before
                // the next user edit.
                isClick = false;
            }
        });

        resolutionBinding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!isClick) {
                    if (!resolutionBinding.etHeight.getText().toString().isEmpty()) {
                        if (ratio) {
                            isClickable = true;
                            double ar = (double) width / height;
                            // Width follows as height times the source ratio. For 1920x1080, 720
                            // gives 1280; 500 gives 888.9, which rounds to 889 and becomes 888.
                            int w = (int) Math.round(Double.parseDouble(resolutionBinding.etHeight.getText().toString()) * ar);
                            if ((w % 2) != 0) {
                                w = w - 1;
                            }
                            resolutionBinding.etWidth.setText("" + w);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                isClickable = false;

            }
        });


    }

    // returns 1 when width and height are at least 1080 and 720, otherwise 0
    private int getQuality(int width, int height) {

        if (width >= width_quality_720P && height >= height_quality_720P) {
            return 1;
        } else {
            return 0;
        }

    }


    // This Method open the dialog to enter the custom width and height of the video
    @SuppressLint("SetTextI18n")
    private void openDialog(int pos) {
        resolutionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_resolution, null, false);

        dialog.setContentView(resolutionBinding.getRoot());

        dialog.setCancelable(true);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        // Prefilled before editListener adds the watchers, so these two writes do not set off the
        // ratio update.
        resolutionBinding.etWidth.setText(String.valueOf(setWidth));

        resolutionBinding.etHeight.setText(String.valueOf(setHeight));

        // Sets the switch icon to match ratio, which keeps its value from the last opening.
        if (ratio) {
            ratio = true;
            resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_on, null));
        } else {
            ratio = false;
            resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_off, null));
        }

        resolutionBinding.linRatio.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                if (ratio) {
                    ratio = false;
                    resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_off, null));
                } else {
                    ratio = true;
                    resolutionBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_on, null));
                }
            }
        });

        resolutionBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        editListener();

        resolutionBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success both fields are parsed into the applied and the prefill sizes and
                // written into entry pos. On failure the dialog stays open and a toast is shown.
                if (checkResolutionValidation()) {
                    dialog.dismiss();

                    applyWidth = setWidth = Integer.parseInt(resolutionBinding.etWidth.getText().toString());
                    applyHeight = setHeight = Integer.parseInt(resolutionBinding.etHeight.getText().toString());

                    resolutionList.get(pos).setWidth(applyWidth);
                    resolutionList.get(pos).setHeight(applyHeight);
                } else {
                    Toast.makeText(VideoCompressActivity.this, "apply between 100 to 7000", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    //showing custom size dialog
    @SuppressLint("SetTextI18n")
    private void openDialogCustomSize() {
        sizeBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_size, null, false);

        dialogCustomSize.setContentView(sizeBinding.getRoot());

        dialogCustomSize.setCancelable(true);

        dialogCustomSize.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogCustomSize.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogCustomSize.show();

        // Prefilled with the last accepted size, 24 until one is accepted.
        sizeBinding.etFileSIze.setText(String.valueOf(custom_size));

        sizeBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCustomSize.dismiss();
            }
        });

        sizeBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sizeBinding.etFileSIze.getText().toString().isEmpty()) {

                    // Zero or negative values are refused, and the dialog stays open.
                    if (Integer.parseInt(sizeBinding.etFileSIze.getText().toString()) <= 0) {
                        Toast.makeText(VideoCompressActivity.this, "Value can not be zero or Negative!", Toast.LENGTH_SHORT).show();
                    } else {

                        int typedSize = Integer.parseInt(sizeBinding.etFileSIze.getText().toString());

                        // The check uses binary megabytes, so 24 means 25,165,824 bytes.
                        // custom_size is stored only when accepted, so a refused value is not
                        // used. The dialog closes only for files at least that large.
                        if (model.getSize() < typedSize * 1024L * 1024L) {
                            Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();

                        } else {
                            custom_size = typedSize;
                            dialogCustomSize.dismiss();
                        }

                    }

                } else {
                    Toast.makeText(VideoCompressActivity.this, "Size can not be empty!", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    // showing dialog to choose the target mail size
    private void openDialogMail() {
        mailBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_mail, null, false);

        dialogMail.setContentView(mailBinding.getRoot());

        dialogMail.setCancelable(true);

        dialogMail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogMail.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogMail.show();

        // setValue shows the current target plus one in etSize, so 24 shows 25, and
        // checkSelections marks the matching option.
        setValue(custom_mail, customWidth);
        checkSelections();

        mailBinding.linGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each option sets a target and a width together: 24 with 640, 15 with 640, 9 with
                // 480, and 49 with 768.
                setValue(24, 640);
                checkMailType(mailBinding.imgGmail, mailBinding.imgWhatsapp, mailBinding.imgHotmail, mailBinding.imgGmx);
            }
        });

        mailBinding.linWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(15, 640);
                checkMailType(mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgHotmail, mailBinding.imgGmx);
            }
        });

        mailBinding.linHotMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(9, 480);
                checkMailType(mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail, mailBinding.imgGmx);
            }
        });

        mailBinding.linGmx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(49, 768);
                checkMailType(mailBinding.imgGmx, mailBinding.imgHotmail, mailBinding.imgWhatsapp, mailBinding.imgGmail);
            }
        });

        mailBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets the target to 24 and the width to 640, whatever was picked while
                // the dialog was open.
                custom_mail = 24;
                customWidth = 640;
                dialogMail.dismiss();
            }
        });

        mailBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // video already below the selected limit
                if (custom_mail == 24) {
                    if (model.getSize() < 25000000L) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (custom_mail == 15) {
                    if (model.getSize() < 16000000L) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (custom_mail == 9) {
                    if (model.getSize() < 10000000L) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else if (model.getSize() < 50000000L) {
                    Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    return;
                }
                dialogMail.dismiss();
            }
        });

    }

    // loads video details and the resolution list in background
    private void openDisposal() {
        // The progress bar stays visible until the main-thread callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        disposable.add(Observable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Order matters: defaultViews supplies width and height, combineUsed the presets,
                // and one of the two table builders the list that addDataToList reads at index 0.
                defaultViews();
                // The custom resolution dialog first opens prefilled with the source size.
                setWidth = width;
                setHeight = height;
                combineUsed();
                if (width >= height && width != height) {
                    calculateResolutionSecond();
                } else {
                    calculateResolution();
                }
                addDataToList();
                // The subscriber does not use the returned value; the work is done through the
                // fields.
                return false;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            // Runs on the main thread once the background steps are done, and shows entry 0, the
            // small preset, as the current choice.
            binding.txtResolution.setText(width + " x " + height);
            binding.txtSize.setText(size);
            RequestOptions requestOptions = new RequestOptions();
            Glide.with(VideoCompressActivity.this).load(model.getPath()).apply(requestOptions).into(binding.imgs);
            binding.progressBar.setVisibility(View.GONE);
            binding.txtTitle.setText(resolutionList.get(0).getTitle());
            binding.txtSemiTitle.setText(resolutionList.get(0).getSemiTitle());
        }));

    }

    // showing user dialog to  set name of the converted video
    private void openVideoNameDialog() {
        // Inflated again each time; the three builders read the typed name from this binding.
        nameBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_name, null, false);

        dialogName.setContentView(nameBinding.getRoot());

        dialogName.setCancelable(true);

        dialogName.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogName.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogName.show();
        nameBinding.etName.requestFocus();

        nameBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogName.dismiss();
            }
        });

        nameBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!nameBinding.etName.getText().toString().isEmpty()) {
                    dialogName.dismiss();
                    // type picks the builder: 1 for resolution, EMAIL_TYPE for the mail or
                    // Messenger target, CUSTOM_FILE_SIZE for a custom file size. Empty names are
                    // refused and the dialog stays open.
                    if (type == 1) {
                        actionCompressVideo();
                    } else if (type == AppConstants.EMAIL_TYPE) {
                        actionCompressVideoFb();
                    } else if (type == AppConstants.CUSTOM_FILE_SIZE) {
                        actionCompressCustomSize();
                    }
                } else {
                    Toast.makeText(VideoCompressActivity.this, "Name can't be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    // sets  adapter of the resolutions
    private void setAdapter() {

        // Rebuilt on each opening of the sheet; the click callback below sets the shared fields
        // that the builders read.
        videoCompressBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        videoCompressBinding.recycler.setHasFixedSize(true);

        adapter = new ResolutionAdapter(VideoCompressActivity.this, resolutionList, new ResolutionAdapter.RecyclerItemClick() {
            @Override
            public void clickRecyclerItemByPos(int position, View view) {
                // Stored so that the next sheet opens with this row marked.
                VideoCompressActivity.this.position = position;
                binding.txtSemiTitle.setVisibility(View.VISIBLE);
                binding.txtTitle.setText(resolutionList.get(position).getTitle());
                binding.txtSemiTitle.setText(resolutionList.get(position).getSemiTitle());
                // The resolution entry copies its stored size, index 0 of the table at first, and
                // then opens the size popup listing all computed pairs.
                if (position == AppConstants.RESOLUTION) {
                    p = new Point();
                    int[] location = new int[2];

                    view.getLocationOnScreen(location);
                    p.x = location[0];
                    p.y = location[1];
                    type = 1;
                    // If the popup is dismissed without a pick, this stored size stays the target.
                    applyWidth = resolutionList.get(position).getWidth();
                    applyHeight = resolutionList.get(position).getHeight();
                    showPopup(VideoCompressActivity.this, p, position, view);

                    type = 1; // 1 is the resolution based compression
                    binding.txtSemiTitle.setVisibility(View.GONE);


                } else if (position == AppConstants.SMALL_FILE) {
                    type = 1;
                    applyWidth = resolutionList.get(position).getWidth();
                    applyHeight = resolutionList.get(position).getHeight();
                } else if (position == AppConstants.MEDIUM_FILE) {
                    type = 1;
                    applyWidth = resolutionList.get(position).getWidth();
                    applyHeight = resolutionList.get(position).getHeight();
                } else if (position == AppConstants.LARGE_FILE) {
                    type = 1;
                    applyWidth = resolutionList.get(position).getWidth();
                    applyHeight = resolutionList.get(position).getHeight();
                } else if (position == 6) {
                    type = 1;

                    applyWidth = width;
                    applyHeight = height;

                    if (!dialog.isShowing()) {
                        openDialog(position);
                    }
                    binding.txtSemiTitle.setVisibility(View.GONE);
                } else if (position == 4) {
                    type = AppConstants.EMAIL_TYPE;
                    if (!dialogMail.isShowing()) {
                        openDialogMail();
                    }

                } else if (position == 3) {
                    // Messenger uses the same fixed 24/640 target as the mail default and goes
                    // through the mail path.
                    type = AppConstants.EMAIL_TYPE;
                    custom_mail = 24;
                    customWidth = 640;
                    binding.txtTitle.setText(resolutionList.get(position).getTitle());
                    binding.txtSemiTitle.setText(resolutionList.get(position).getSemiTitle());

                } else if (position == AppConstants.CUSTOM) {
                    // A custom file size goes through actionCompressCustomSize once the name is
                    // saved.
                    type = AppConstants.CUSTOM_FILE_SIZE;
                    if (!dialogCustomSize.isShowing()) {
                        openDialogCustomSize();
                    }
                    binding.txtSemiTitle.setVisibility(View.GONE);
                }
            }
        });
        videoCompressBinding.recycler.setAdapter(adapter);

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Video Compress");
    }

    @SuppressLint("SetTextI18n")
    private void setValue(int custom_mail, int customWidth) {
        this.customWidth = customWidth;
        this.custom_mail = custom_mail;
        mailBinding.etSize.setText(String.valueOf(this.custom_mail + 1));
    }

    @Override
    public void onClick(View view) {

        // The play view launches the player with the same model; the other two open the size sheet
        // or the name dialog.
        if (view.getId() == R.id.imgPlay) {

            Intent intent = new Intent(VideoCompressActivity.this, PlayVideoActivity.class);
            intent.putExtra("Model", model);
            activityLauncher.launch(intent);

        } else if (view.getId() == R.id.llSelectSize) {

            OpenSelectSizeBottomSheet();

        } else if (view.getId() == R.id.llCompress) {

            checkTypeAndResize();

        }


    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_compress);
        // Read before openDisposal, which needs the model's size, path and dimensions.
        model = getIntent().getParcelableExtra("Model");
        setToolbar();
        // The dialogs are built once here; later openings only replace their content.
        bottomSheetDialog = new BottomSheetDialog(VideoCompressActivity.this);
        dialog = new Dialog(this, R.style.dialogTheme);
        dialogName = new Dialog(this, R.style.dialogTheme);
        dialogMail = new Dialog(this, R.style.dialogTheme);
        dialogPopMenu = new Dialog(this, R.style.dialogTheme);
        dialogCustomSize = new Dialog(this, R.style.dialogTheme);
        // Starts the background load; the listeners set up right after are already live, but the
        // lists are filled only once the load has finished.
        openDisposal();

        Clicks();

        // banner ad
        AdConstant.loadBanner(this, binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);

    }

    @Override
    protected void onDestroy() {
        // Drops the pending load, so its main-thread callback does not run after the activity is
        // destroyed.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Returns true for every item, the home button included.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case AppConstants.READ_WRITE:
                // Only READ_WRITE is handled, matching the re-request made in checkWritePermission.
                checkWritePermission(grantResults);
        }

    }

    ///////////////////////////////// PopUp Menu////////////////////////////////////////
    private void showPopup(Activity context, Point p, int entryPosition, View v) {
        // Inflated again each time it is shown; it lists widthHeightList, the same table
        // addDataToList used for the resolution entry.
        popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_menu, null, false);

        dialogPopMenu.setContentView(popMenuBinding.getRoot());

        dialogPopMenu.setCancelable(true);
        dialogPopMenu.setCanceledOnTouchOutside(true);

        dialogPopMenu.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialogPopMenu.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pinned to the bottom-right with no dimming; the Point passed in is not used for
        // placement.
        dialogPopMenu.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        dialogPopMenu.getWindow().setDimAmount(0.0f);
        dialogPopMenu.show();


        popMenuBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        popMenuBinding.recyclerView.setHasFixedSize(true);

        popUpAdapter = new PopUpAdapter(this, widthHeightList, new PopUpAdapter.RecyclerClick() {
            @Override
            public void onClickRecycler(int position) {
                dialogPopMenu.dismiss();
                // The picked size becomes the applied size and is written into the entry at
                // entryPosition. That row is then refreshed.
                applyWidth = widthHeightList.get(position).getWidth();
                applyHeight = widthHeightList.get(position).getHeight();

                resolutionList.get(entryPosition).setWidth(applyWidth);
                resolutionList.get(entryPosition).setHeight(applyHeight);

                adapter.notifyItemChanged(entryPosition);


            }
        });
        popMenuBinding.recyclerView.setAdapter(popUpAdapter);

    }

}
