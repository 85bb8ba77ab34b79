/*
 * Static helpers and constants for an Android app that finds and cleans duplicate or large photos
 * and videos. Saved files move from a private temp folder (getTempDirectory) into
 * Downloads/ImageFolder. That happens either by a direct file-channel copy followed by a
 * media-scanner broadcast, or through a MediaStore insert with RELATIVE_PATH whose stream is then
 * filled from the temp file. Duplicate detection turns pixels into RgbObj values with getRgbValue
 * and compares two sampled lists in RgbCompare. The other members read metadata, format sizes and
 * times, and start share, mail, browser and rating flows. Several public fields are not final, so
 * assigning them changes behaviour for every later caller.
 */
package com.garrenia.photosvideo.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.model.RgbObj;
import com.codemybrainsout.ratingdialog.RatingDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Every member is static and used without an instance; fields not marked final, such as
 * ImageFolder and the segment thresholds, act as process-wide settings.
 */
public class AppConstants {

    public static final int CUSTOM_TYPE = 1;
    public static final int EXPORT = 2;
    public static final int OPEN = 3;

    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Clean Duplicate Photo & Video";

    public static final int CUSTOM_FILE_SIZE = 3;
    public static final int FILE = 5;
    public static final int RESOLUTION = 7;
    public static final int SMALL_FILE = 0;
    public static final int MEDIUM_FILE = 1;
    public static final int LARGE_FILE = 2;

    public static final int OPEN_OPTIMISE = 0;
    public static final int VIDEO_COMPRESS = 1;

    public static final float SMALL_DIVIDE = 3.03f;
    public static final float MEDIUM_MULTIPLY = 0.5f;
    public static final float LARGE_MULTIPLY = 0.75f;

    public static final String[] READ_WRITE_EXTERNAL_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static final int READ_WRITE = 100;


    public static final int DUPLICATE = 4;
    public static final int EMAIL_TYPE = 2;
    public static final int CUSTOM = 5;

    /**
     * WIDTH_1 to WIDTH_11 feed firstList and WIDTH_21 to WIDTH_31 feed secondList, so editing a
     * value here changes the list entry at the same position.
     */
    public static final int WIDTH_1 = 240;
    public static final int WIDTH_2 = 360;
    public static final int WIDTH_3 = 480;
    public static final int WIDTH_4 = 600;
    public static final int WIDTH_5 = 768;
    public static final int WIDTH_6 = 1024;
    public static final int WIDTH_7 = 1200;
    public static final int WIDTH_8 = 1280;
    public static final int WIDTH_9 = 1152;
    public static final int WIDTH_10 = 1440;
    public static final int WIDTH_11 = 3072;

    public static final int WIDTH_21 = 240;
    public static final int WIDTH_22 = 360;
    public static final int WIDTH_23 = 480;
    public static final int WIDTH_24 = 640;
    public static final int WIDTH_25 = 800;
    public static final int WIDTH_26 = 1024;
    public static final int WIDTH_27 = 1280;
    public static final int WIDTH_28 = 1600;
    public static final int WIDTH_29 = 1920;
    public static final int WIDTH_30 = 2048;
    public static final int WIDTH_31 = 2560;


    public static final long GMAIL_SIZE = 25000000L;
    public static final int GMAIL = 24;

    public static final long GMX_SIZE = 50000000L;
    public static final int GMAX = 49;

    public static final long WHATSAPP_SIZE = 16000000L;
    public static final int WHATSAPP = 15;

    public static final long OUTLOOK_SIZE = 10000000L;
    public static final int OUTLOOK = 9;

    public static final int FIT_MESSENGER = 3;
    public static final int FIT_MAIL = 4;
    public static final int CUSTOM_RESOLUTION = 6;


    public static final int GMAIL_WIDTH = 640;
    public static final int GMX_WIDTH = 768;
    public static final int OUTLOOK_WIDTH = 480;
    /**
     * Only reports presence, so a directory with that path also returns true, and a relative path
     * is resolved against the process working directory.
     */
    public static boolean CheckFileExist(String file) {
        File file_one = new File(file);
        return file_one.exists();
    }

    /**
     * Deletes the file if present, then asks the media scanner to rescan the path in every case,
     * so a gallery entry for a file already removed elsewhere is dropped as well. The outcome of
     * delete is not returned, and any exception is printed and swallowed.
     */
    public static void DeleteImageFile(Context context, File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
            refreshGallery(file.getAbsolutePath(), context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the suffix from the last dot on, dot included: "a/b.clip.mp4" gives ".mp4". A name
     * with no dot makes lastIndexOf return -1, and substring then throws
     * StringIndexOutOfBoundsException.
     */
    public static String GetFileType(String file)
    {
        return file.substring(file.lastIndexOf("."));
    }


    /**
     * Selection clause over the mime_type column for a MediaStore query. Each LIKE ends in %, so
     * it matches any type starting with that prefix, and the clause has no arguments to bind.
     */
    public static String GetImageMime()
    {
        return  "mime_type LIKE 'image/jp%' OR mime_type LIKE 'image/png%' OR mime_type LIKE 'image/tif%' OR mime_type LIKE 'image/tiff%' OR mime_type LIKE 'image/eps%' OR mime_type LIKE 'image/bmp%' OR mime_type LIKE 'image/gif%' ";
    }

        /**
         * These shared SimpleDateFormat instances use the default locale and are not thread-safe,
         * so they must not format or parse from several threads at once.
         */
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd MMM yyyy");
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd hh:mm aaa");
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Builds a fresh list on each call, so callers may change it; each entry is a name that
     * GetDrawable maps to a drawable.
     */
    public static ArrayList<String> getListImage() {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("pro2.png");
        arrayList.add("pro3.png");
        return arrayList;
    }
    public static ArrayList<String> getListMSG( ) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("One Time Purchase");
        arrayList.add("Ads Free");
        return arrayList;
    }

    /**
     * Returns a new mutable list of the eleven WIDTH_1 to WIDTH_11 values, in the order they are
     * declared.
     */
    public static List<Integer> firstList() {
        List<Integer> list = new ArrayList<>();
        list.add(WIDTH_1);
        list.add(WIDTH_2);
        list.add(WIDTH_3);
        list.add(WIDTH_4);
        list.add(WIDTH_5);
        list.add(WIDTH_6);
        list.add(WIDTH_7);
        list.add(WIDTH_8);
        list.add(WIDTH_9);
        list.add(WIDTH_10);
        list.add(WIDTH_11);
        return list;
    }

    /**
     * Returns a new mutable list of WIDTH_21 to WIDTH_31, which runs in ascending order from 240
     * to 2560.
     */
    public static List<Integer> secondList() {
        List<Integer> list = new ArrayList<>();
        list.add(WIDTH_21);
        list.add(WIDTH_22);
        list.add(WIDTH_23);
        list.add(WIDTH_24);
        list.add(WIDTH_25);
        list.add(WIDTH_26);
        list.add(WIDTH_27);
        list.add(WIDTH_28);
        list.add(WIDTH_29);
        list.add(WIDTH_30);
        list.add(WIDTH_31);
        return list;
    }

    /**
     * Truncates a timestamp to local midnight in the default time zone by clearing all four
     * time-of-day fields, so two times on the same calendar day give the same value.
     */
    public static long GetOnlyDate(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Moves the current time back three calendar years and zeroes hour, minute and second. The
     * millisecond field is left unset, so the result keeps the current millisecond. Calendar.add
     * clamps the day, so 29 February becomes 28 February.
     */
    public static long GetThreeYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(java.util.Calendar.YEAR, -3);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Same steps as GetThreeYear, going back two years.
     */
    public static long GetTwoYear() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(java.util.Calendar.YEAR, -2);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Same steps as GetThreeYear, going back one year.
     */
    public static long GetTwelveMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(java.util.Calendar.YEAR, -1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Goes back six calendar months and also clears milliseconds, so the result is exactly local
     * midnight. From 31 August, add clamps the day to the last day of February.
     */
    public static long GetSixMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.add(java.util.Calendar.MONTH, -6);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }


    /**
     * Sends the media-scanner broadcast with a file URI built from the path, so the system indexes
     * a new file or drops a deleted one. Nothing reports when or whether the scan ran, and a
     * failure to send is only printed.
     */
    public static void refreshGallery(String path, Context context) {
        File file = new File(path);
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri fromFile = Uri.fromFile(file);
            Log.i("refreshGallery", "refreshGallery: " + fromFile);
            mediaScanIntent.setData(fromFile);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Only "pro2.png" maps to pro2; every other non-null name yields pro3, and a null name throws
     * NullPointerException at equals.
     */
    public static int GetDrawable(String s) {
        if (s.equals("pro2.png")) {
            return R.drawable.pro2;
        } else {
            return R.drawable.pro3;
        }
    }


    /**
     * The shared text ends with a store listing link built from a fixed prefix and this package's
     * name. If the chooser cannot start, the exception is logged and nothing is shown.
     */
    public static void shareApp(Context context) {
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Clean Duplicate Photo & Video\n- Powerful duplicate media cleaner app and a perfect solution for you.\n- Remove unnecessary video and images\n- Big File Cleaner is an Android app helps you clean unnecessary big-size files\n- Reduce the storage space of your mobile phone or tablet as multiple copies\n\n" + "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            sendIntent.setType("text/plain");
            context.startActivity(Intent.createChooser(sendIntent, "Share via"));
        } catch (Exception e) {
            Log.d("TAG", "shareApp: "+e.toString());
        }

    }

    /**
     * Submitting the form here also sets the never-show flag that showRatingDialog checks before
     * showing.
     */
    public static void showRatingDialogAction(Context context) {
        // Built and shown on every call, with no check of the never-show flag, unlike
        // showRatingDialog.
        final Drawable launcherIcon = context.getResources().getDrawable(R.mipmap.ic_launcher);
        new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(launcherIcon)
                .titleTextColor(R.color.black)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(com.codemybrainsout.ratingdialog.R.color.rate_active_color)
                .ratingBarBackgroundColor(com.codemybrainsout.ratingdialog.R.color.rate_normal_color)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        // emailUsFeedback catches its own exceptions, so both flags are written
                        // even when no mail app opens.
                        AppConstants.emailUsFeedback(context, feedback);
                        AppPref.setNeverShowRatting(true);
                        AppPref.setRateUsAction(true);
                    }
                }).build().show();
    }

    /**
     * Builds the dialog first and shows it only while AppPref.isNeverShowRatting is false;
     * otherwise a short toast appears. Submitting here records only the rate-us action and leaves
     * the never-show flag as it was.
     */
    public static void showRatingDialog(Context context) {
        final Drawable appIcon = context.getResources().getDrawable(R.mipmap.ic_launcher);
        final RatingDialog ratingDialog = new RatingDialog.Builder(context)
                .session(1)
                .title("Support us by giving rate and your precious review !!\nIt will take few seconds only.")
                .threshold(4)
                .icon(appIcon)
                .titleTextColor(R.color.font1)
                .negativeButtonText("Never")
                .positiveButtonTextColor(R.color.white)
                .negativeButtonTextColor(R.color.black)
                .formTitle("Submit Feedback")
                .formHint("Tell us where we can improve")
                .formSubmitText("Submit")
                .formCancelText("Cancel")
                .ratingBarColor(R.color.ratingBarColor)
                .ratingBarBackgroundColor(R.color.ratingBarBackgroundColor)
                .playstoreUrl(playStoreUrl + context.getPackageName())
                .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                    @Override
                    public void onFormSubmitted(String feedback) {
                        AppConstants.emailUsFeedback(context, feedback);
                        AppPref.setRateUsAction(true);
                    }
                }).build();

        if (!AppPref.isNeverShowRatting()) {
            ratingDialog.show();
        } else {
            Toast.makeText(context, "Already Submitted", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Returns the absolute path of a temp folder under the app's files directory, creating it and
     * any parents on demand. The save and copy helpers below read their sources from here by file
     * name, and deleteTempFile removes the folder.
     */
    public static String getTempDirectory(Context context) {
        File file = new File(context.getFilesDir(), "temp");
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * Minimum match counts for the two segments in RgbCompare: at least 18 of the first 32 pixels
     * and 23 of the next 81. These fields are mutable, so changing them shifts the duplicate test
     * for every caller.
     */
    public static int COUNT_SEG_1TO8 = 18;
    public static int COUNT_SEG_9 = 23;

    /**
     * Per-channel tolerance that segmentsComparison passes to compareRgbColors for both segments.
     */
    public static int RGB_1TO8 = 10;

    public static int RGB_9 = 45;

    /**
     * Both lists need at least 113 entries, or subList throws IndexOutOfBoundsException. Entries 0
     * to 31 form the first segment and 32 to 112 the second, and && compares the second only when
     * the first passes. For example, 20 matches in the first segment meet 18, and then 23 of the
     * 81 second-segment pixels must match for true.
     */
    public static boolean RgbCompare(List<RgbObj> rgbObjs1, List<RgbObj> rgbObjs2) {
        return segmentsComparison(rgbObjs1.subList(0, 32), rgbObjs2.subList(0, 32), AppConstants.COUNT_SEG_1TO8, 31) && segmentsComparison(rgbObjs1.subList(32, 113), rgbObjs2.subList(32, 113), AppConstants.COUNT_SEG_9, 80);
    }

    /**
     * True when b lies in the half-open band from a - threshold (excluded) to a + threshold
     * (included). With a = 100 and threshold = 10, b = 91 and b = 110 pass while b = 90 and b =
     * 111 fail, so swapping a and b can change the result at the edges.
     */
    public static boolean compareRgbColors(int a, int b, int threshold) {
        return (b <= (a + threshold)) && (a - threshold < b);
    }

    /**
     * Walks indexes 0 through rgbMaxRange inclusive, so rgbMaxRange must be one less than each
     * segment's size (31 for 32 entries, 80 for 81). mismatchCount grows when all three channels
     * lie within RGB_1TO8. The segment passes once that count reaches mismatchThreshold, and the
     * loop always runs to the end.
     */
    public static boolean segmentsComparison(List<RgbObj> segment1, List<RgbObj> segment2, int mismatchThreshold, int rgbMaxRange) {
        int mismatchCount = 0;

        for (int i = 0; i <= rgbMaxRange; i++) {
            RgbObj pixel1 = segment1.get(i);
            RgbObj pixel2 = segment2.get(i);

            boolean r = compareRgbColors(pixel1.getRed(), pixel2.getRed(), AppConstants.RGB_1TO8);
            boolean g = compareRgbColors(pixel1.getGreen(), pixel2.getGreen(), AppConstants.RGB_1TO8);
            boolean b = compareRgbColors(pixel1.getBlue(), pixel2.getBlue(), AppConstants.RGB_1TO8);

            if (r && g && b) {
                mismatchCount++;
            }
        }
        return mismatchCount >= mismatchThreshold;
    }


    /**
     * These channel extractors return 0 to 255 from an ARGB int, and alpha is dropped.
     */
    public static int getRedColor(int pixel) {
        return Color.red(pixel);
    }

    public static int getGreenColor(int pixel) {
        return Color.green(pixel);
    }

    public static int getBlueColor(int pixel) {
        return Color.blue(pixel);
    }

    /**
     * Packs the red, green and blue of one ARGB pixel into a new RgbObj, the element type that
     * RgbCompare compares.
     */
    public static RgbObj getRgbValue(int pixel) {
        RgbObj rgbObj = new RgbObj();
        rgbObj.setRed(getRedColor(pixel));
        rgbObj.setGreen(getGreenColor(pixel));
        rgbObj.setBlue(getBlueColor(pixel));
        return rgbObj;
    }


    /**
     * Deletes children before the folder itself, because File.delete removes only empty
     * directories. listFiles returns null when the path is not a readable directory, and the loop
     * then throws NullPointerException; the result of each delete is not returned.
     */
    public static void deleteFolder(File file) {
        for (File child : file.listFiles()) {
            if (child.isDirectory()) {
                deleteFolder(child);
            } else {
                child.delete();
            }
        }
        file.delete();
    }

    /**
     * Removes the whole temp folder, not just its contents, and the next getTempDirectory call
     * recreates it. Exceptions, including the NullPointerException from deleteFolder, are printed
     * and swallowed.
     */
    public static void deleteTempFile(Context context) {
        try {
            deleteFolder(new File(AppConstants.getTempDirectory(context)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks a unit by 1024-based thresholds and shows one decimal, or none once a value is above
     * 100 of its unit: 1536 gives "1.5 KB", 153600 gives "150 KB" and 5 gives "5 B". GB values
     * always keep one decimal, and the default locale sets the decimal separator.
     */
    public static String convertStorage(long bytes) {
        if (bytes >= 1073741824) {
            return String.format("%.1f GB", bytes / 1.07374182E9f);
        } else if (bytes >= 1048576) {
            float megabytes = bytes / 1048576.0f;
            if (megabytes > 100.0f) {
                return String.format("%.0f MB", megabytes);
            }
            return String.format("%.1f MB", megabytes);
        } else if (bytes < 1024) {
            return String.format("%d B", bytes);
        } else {
            float kilobytes = bytes / 1024.0f;
            if (kilobytes > 100.0f) {
                return String.format("%.0f KB", kilobytes);
            }
            return String.format("%.1f KB", kilobytes);
        }
    }

    /**
     * Returns the DATA column of the first row the URI yields, using the video table's column
     * name. A null cursor gives null, and an empty one makes getString throw.
     */
    public static String getPath(Uri uri, Context context) {
        String[] projection = new String[]{MediaStore.Video.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        } else
            return null;
    }

    public static void scanFile(Context context, String folder) {
        MediaScannerConnection.scanFile(context,
                new String[]{
                        folder
                },
                new String[]{
                        "video/*"
                }, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri uri) {
                    }
                });
    }

    /**
     * Copies in 1 KB chunks, and FileOutputStream truncates an existing dest first. read returns
     * -1 at the end, which stops the loop. The gallery is refreshed only after a full copy, while
     * an IOException returns false and may leave a partial dest.
     */
    public static boolean copy(Context context, String source, String dest) {
        File sourceFile = new File(source);
        File destFile = new File(dest);
        try (InputStream in = new FileInputStream(sourceFile);
             OutputStream out = new FileOutputStream(destFile)) {

            // Copy the bits from input stream to output stream
            byte[] buf = new byte[1024];
            int len;
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
            refreshGallery(dest, context);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Copies the temp file named mVideoPath to the same name in Downloads/ImageFolder, replacing
     * any file there, with one transferTo call for the source's size. The scanner broadcast is
     * sent only up to Android 10, and any exception returns false.
     */
    public static boolean saveVideoFileBELOW28(String mVideoPath, Context context) {
        try {

            File file_out = new File(getDownloadFolder(ImageFolder), mVideoPath);
            File Input = new File(AppConstants.getTempDirectory(context), mVideoPath);
            // The source is opened first, so a missing one leaves no empty file behind.
            try (FileInputStream fileInputStream = new FileInputStream(Input);
                 FileOutputStream fileOutputStream = new FileOutputStream(file_out)) {
                FileChannel src = fileInputStream.getChannel();//file_in
                FileChannel dest = fileOutputStream.getChannel();//file_out

                long position = 0;
                long count = src.size(); // Number of bytes to transfer

                src.transferTo(position, count, dest);
                fileOutputStream.flush();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                refreshGallery(String.valueOf(file_out), context);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Same copy as saveVideoFileBELOW28, applied to an image name.
     */
    public static boolean saveImageFileBelow28(String imgPath, Context context) {
        try {
            File file_out = new File(getDownloadFolder(ImageFolder), imgPath);
            File Input = new File(AppConstants.getTempDirectory(context), imgPath);
            // The source is opened first, so a missing one leaves no empty file behind.
            try (FileInputStream fileInputStream = new FileInputStream(Input);
                 FileOutputStream fileOutputStream = new FileOutputStream(file_out)) {
                FileChannel src = fileInputStream.getChannel();//file_in
                FileChannel dest = fileOutputStream.getChannel();//file_out

                long position = 0;
                long count = src.size(); // Number of bytes to transfer

                src.transferTo(position, count, dest);
                fileOutputStream.flush();
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
                refreshGallery(String.valueOf(file_out), context);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Returns the folder val under the public Downloads directory, creating it on first use.
     */
    public static File getDownloadFolder(String val) {
        File file_1 = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), val);
        if (!file_1.exists()) {
            file_1.mkdirs();
        }
        return file_1;
    }



    /**
     * On Android 10 and later, reads the app-op behind MANAGE_EXTERNAL_STORAGE. Earlier versions
     * take mode 0, which is AppOpsManager.MODE_ALLOWED, so they always return true. MODE_DEFAULT
     * falls back to the permission check, where 0 means PERMISSION_GRANTED, and any other mode
     * returns false.
     */
    public static boolean checkStoragePermissionApi30(Context context) {
        boolean storagePermission = false;
        AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int i = Build.VERSION.SDK_INT;
        int mode;
        if (i >= Build.VERSION_CODES.Q) {
            mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.permissionToOp(Manifest.permission.MANAGE_EXTERNAL_STORAGE), context.getApplicationInfo().uid, context.getApplicationInfo().packageName);
        } else {
            mode = 0;
        }
        if (mode == AppOpsManager.MODE_DEFAULT) {
            storagePermission = (context.checkCallingOrSelfPermission(Manifest.permission.MANAGE_EXTERNAL_STORAGE) == 0);
        } else if (mode == 0) {
            storagePermission = true;
        }
        return storagePermission;
    }

    public static long getTimingFile(Context context, String path) {
        long durationMs = 0;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(context, Uri.parse(path));
            String time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = Long.parseLong(time);
            mediaMetadataRetriever.release();
        } catch (Exception e) {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
        if (durationMs > 0) {
            return durationMs;
        } else {
            return 0;
        }
    }

    public static String getStringSizeLengthFile(long size) {

        DecimalFormat df = new DecimalFormat("0.00");

        float sizeKb = 1024.0f;
        float sizeMb = sizeKb * sizeKb;
        float sizeGb = sizeMb * sizeKb;
        float sizeTerra = sizeGb * sizeKb;


        if (size < sizeMb)
            return df.format(size / sizeKb) + " KB";
        else if (size < sizeGb)
            return df.format(size / sizeMb) + " MB";
        else if (size < sizeTerra)
            return df.format(size / sizeGb) + " GB";

        return "";
    }

    /**
     * Writes the same-named file from the temp directory into Downloads/ImageFolder through
     * MediaStore; RELATIVE_PATH needs Android 10 or later. The record is removed again only when
     * no output stream can be opened or the copy in copyVideoFile fails, so true means the file
     * was written.
     */
    public static boolean SaveVideo(String fileName, Context context) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);
        ContentResolver resolver = context.getContentResolver();
        OutputStream out = null;
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            } else {
                out = resolver.openOutputStream(uri);
            }
            if (out == null) {
                throw new IOException("Failed to get output stream.");
            } else {
                // copyVideoFile opens its own stream on the same URI; out only shows that one can
                // be opened, and finally closes it.
                copyVideoFile(uri, fileName, context);
                return true;
            }
        } catch (IOException e) {
            if (uri != null) {
                // Saves run on io threads too, so the message is shown from the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show());
                resolver.delete(uri, null, null);
            }
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * The cast to FileOutputStream is what gives access to a FileChannel. A resolver stream of
     * another type throws ClassCastException, which reaches the caller as IOException like any
     * other error. One transferTo call is issued for the source's full size.
     */
    public static void copyHiddenVideoFile(Context context, Uri uri, File file) throws IOException {
        try (FileOutputStream uriOut = (FileOutputStream) context.getContentResolver().openOutputStream(uri);
             FileInputStream fileIn = new FileInputStream(file)) {
            FileChannel src = fileIn.getChannel();//file_in
            FileChannel dest = uriOut.getChannel();//file_out
            long position = 0;
            long count = src.size(); // Number of bytes to transfer
            src.transferTo(position, count, dest);
            uriOut.flush();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public static boolean SaveHiddenVideo(String fileName, Context context, File imgPath, boolean isVideo) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, System.currentTimeMillis() + "_" + fileName);
        if (isVideo) {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "video/*");
        } else {
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        }
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);
        ContentResolver resolver = context.getContentResolver();
        OutputStream out = null;
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            } else {
                out = resolver.openOutputStream(uri);
            }
            if (out == null) {
                throw new IOException("Failed to get output stream.");
            } else {
                // copyHiddenVideoFile writes through a second stream on the same URI, and out is
                // closed in finally.
                copyHiddenVideoFile(context, uri, imgPath);
                return true;
            }
        } catch (IOException e) {
            if (uri != null) {
                // Saves run on io threads too, so the message is shown from the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show());
                resolver.delete(uri, null, null);
            }
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Same flow as SaveVideo, for an image in the temp folder; after the copy, uri.getPath() is
     * passed to refreshGallery as the path to scan.
     */
    public static boolean SaveImage(String fileName, Context context) {

        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/*");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/" + ImageFolder);
        ContentResolver resolver = context.getContentResolver();
        OutputStream out = null;
        Uri uri = null;
        try {
            uri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            if (uri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            } else {
                out = resolver.openOutputStream(uri);
            }
            if (out == null) {
                throw new IOException("Failed to get output stream.");
            } else {
                copyImageFile(uri, fileName, context);
                refreshGallery(uri.getPath(), context);
                return true;
            }
        } catch (IOException e) {
            if (uri != null) {
                // Saves run on io threads too, so the message is shown from the main thread.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, "Error When Creating", Toast.LENGTH_SHORT).show());
                resolver.delete(uri, null, null);
            }
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * The source is the same-named file in the temp directory. Errors reach the caller as
     * IOException.
     */
    public static void copyVideoFile(Uri uri, String fileName, Context context) throws IOException {
        try (FileOutputStream uriOut = (FileOutputStream) context.getContentResolver().openOutputStream(uri);
             FileInputStream fileIn = new FileInputStream(new File(AppConstants.getTempDirectory(context), fileName))) {

            FileChannel src = fileIn.getChannel();//file_in
            FileChannel dest = uriOut.getChannel();//file_out

            long position = 0;
            long count = src.size(); // Number of bytes to transfer
            src.transferTo(position, count, dest);
            uriOut.flush();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    /**
     * Unlike copyVideoFile, this opens the temp source before the resolver stream, so a missing
     * source fails before the MediaStore output opens. Runtime errors, including a failed
     * FileOutputStream cast, are rethrown as IOException.
     */
    public static void copyImageFile(Uri uri, String fileName, Context context) throws IOException {
        try (FileInputStream fileIn = new FileInputStream(new File(AppConstants.getTempDirectory(context), fileName));
             FileOutputStream uriOut = (FileOutputStream) context.getContentResolver().openOutputStream(uri)) {
            FileChannel src = fileIn.getChannel();//file_in
            FileChannel dest = uriOut.getChannel();//file_out
            long position = 0;
            long count = src.size(); // Number of bytes to transfer
            src.transferTo(position, count, dest);
            uriOut.flush();
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    /**
     * Deletes MediaStore rows whose DATA equals the file's absolute path, and tries once more if
     * the file still exists. The result reflects the file on disk, so it depends on the provider
     * removing the file along with its row.
     */
    public static boolean delete(Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");

        contentResolver.delete(filesUri, where, selectionArgs);

        if (file.exists()) {
            contentResolver.delete(filesUri, where, selectionArgs);
        }
        return !file.exists();
    }


    /**
     * Returns the text after the last '/', or the whole string if there is none: "/a/b/c.jpg"
     * gives "c.jpg". split drops trailing empty strings, so "/a/b/" gives "b".
     */
    public static String getFileName(String filePath) {
        String[] segments = filePath.split("/");
        return segments[segments.length - 1];
    }
    /**
     * Uses 1024-based units up to TB, with at most two decimals and no trailing zeros from "#.##":
     * 1536 gives "1.5 KB", 1048576 gives "1 MB" and 500 gives "500 Bytes".
     */
    public static String formatSize(long size) {
        String suffix = null;

        DecimalFormat df = new DecimalFormat("#.##");
        StringBuilder sb = new StringBuilder();

        double kb = size / 1024.0;
        double mb = kb / 1024;
        double gb = mb / 1024;
        double tb = gb / 1024;

        if (size < 1024) {
            sb.append(df.format(size));
            suffix = " Bytes";
            sb.append(suffix);
        } else if (size < 1048576) {
            sb.append(df.format(kb));
            suffix = " KB";
            sb.append(suffix);
        } else if (size < 1073741824) {
            sb.append(df.format(mb));
            suffix = " MB";
            sb.append(suffix);
        } else if (size < 1099511627776L) {
            sb.append(df.format(gb));
            suffix = " GB";
            sb.append(suffix);
        } else {
            sb.append(df.format(tb));
            suffix = " TB";
            sb.append(suffix);
        }
        return sb.toString();
    }

    /**
     * Opens a mail composer addressed to EMAIL. The mailto: selector limits the choice to mail
     * apps, while the outer SENDTO intent carries the extras. The body adds maker, model, Android
     * release and a fixed version string to the feedback. If no app can handle it, the exception
     * is printed.
     */
    public static void emailUsFeedback(Context context, String feedback) {
        try {
            String device_model = android.os.Build.MODEL;
            String device_manufacturer = android.os.Build.MANUFACTURER;
            Intent selector = new Intent(Intent.ACTION_SENDTO);
            selector.setData(Uri.parse("mailto:"));
            android.content.Intent emailIntent = new android.content.Intent(android.content.Intent.ACTION_SENDTO);
            emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{EMAIL});
            emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name) + "(" + context.getPackageName() + ")");
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedback + "\n\nDevice Manufacturer : " + device_manufacturer + "\nDevice Model : " + device_model + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : " + "1.5");
            emailIntent.setSelector(selector);
            context.startActivity(emailIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flags open the page as a separate document task with no history entry; only
     * ActivityNotFoundException becomes a toast, and other exceptions propagate.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException noAppEx) {
            Toast.makeText(context, "No suitable app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Subfolder under Downloads that every save writes to, both through getDownloadFolder and as
     * the MediaStore RELATIVE_PATH. Reassigning it moves later saves.
     */
    public static String ImageFolder = "PhotoVideoCleaner";
    public static String P_OTIMIZE = "Photo Optimization";
    public static String V_COMPRESS = "Video Compress";

    // Selection matching jpg, jpeg, png and bmp MIME types
    public static String ImageMime = "mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpg")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("JPG")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("jpeg")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("JPEG")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("png")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("PNG")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("bmp")
            + "' OR mime_type LIKE '" + MimeTypeMap.getSingleton().getMimeTypeFromExtension("BMP") + "' ";

    /**
     * File.length reports 0 when the file is missing, so this does too.
     */
    public static long getFileSize(String path) {
        return new File(path).length();
    }

    /**
     * inJustDecodeBounds reads only the header and allocates no pixels; a file that cannot be
     * decoded leaves both sides at -1, giving "-1 x -1".
     */
    public static String getImageResolution(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth + " x " + options.outHeight;
    }

    /**
     * Epoch milliseconds, or 0 when the file does not exist.
     */
    public static long getDateAndTime(String path) {
        return new File(path).lastModified();
    }

    /**
     * Lower-cases the text after the last dot: "/x/Clip.MP4" gives "mp4". A path with no dot comes
     * back whole, and "/a.b/c" gives "b/c".
     */
    public static String getExtension(String path) {
        String[] ext = path.split("\\.");
        return ext[ext.length - 1].toLowerCase();
    }

    // Formats a duration in milliseconds as MM:SS, or HH:MM:SS from one hour on
    public static String formatTime(long milliseconds) {
        // Example: 3725000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 = 5 seconds, so
        // "01:02:05"; 65000 ms gives "01:05".
        long hours = TimeUnit.MILLISECONDS.toHours(milliseconds);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60;

        if (hours == 0) {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }


    /**
     * Returns true when duration, width or height is missing, or when the path cannot be opened;
     * finally releases the retriever on every path.
     */
    public static boolean isVideoCorrupted(Context context, String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);

            // Try to extract basic metadata
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);

            // If any of these are null, the video may be corrupted
            return duration == null || width == null || height == null;

        } catch (Exception e) {
            return true; // If any exception occurs, assume the video is corrupted
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * True whenever the rotation key has any value, including "0"; false when it is absent or the
     * source cannot be read, since RuntimeException covers setDataSource's
     * IllegalArgumentException.
     */
    static boolean getVideoRotate(Context cxt, String selectedVideoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        boolean rotate = false;

        try {
            retriever.setDataSource(cxt, Uri.parse(selectedVideoPath));
            String isVideoRotate = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

            if (isVideoRotate != null) {
                rotate = true;
            }
        } catch (RuntimeException ex) {
            // Unreadable source: treated as not rotated
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return rotate;
    }

    /**
     * When uriOrPath is true, videoUri is parsed as a Uri string; when false, it is taken as a
     * file path and wrapped in a file URI. Nothing catches exceptions around setDataSource or
     * parseInt, so an unreadable source or a missing width reaches the caller.
     */
    public static int getVideoWidth(Context context, String videoUri, boolean uriOrPath) {
        Uri uri;
        if (uriOrPath) {
            uri = Uri.parse(videoUri);
        } else {
            File fileUri = new File(videoUri);
            uri = Uri.fromFile(fileUri);
        }
        int mVideoWidth;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        getVideoRotate(context, videoUri);
        mVideoWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        try {
            retriever.release();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return mVideoWidth;
    }


    /**
     * Same steps as getVideoWidth, reading the height key, and returns the height as stored in the
     * metadata.
     */
    public static int getVideoHeight(Context context, String videoUri, boolean uriOrPath) {
        Uri uri;
        if (uriOrPath) {
            uri = Uri.parse(videoUri);
        } else {
            File fileUri = new File(videoUri);
            uri = Uri.fromFile(fileUri);
        }
        int mVideoHeight;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(context, uri);
        getVideoRotate(context, videoUri);
        mVideoHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        try {
            retriever.release();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return mVideoHeight;
    }

    public static String EMAIL = "feedback@cleaner.example";
    /**
     * Both rating dialogs append the package name to this prefix to form the store listing link.
     */
    public static String playStoreUrl = "https://play.google.com/store/apps/details?id=";

    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy";
    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms";

    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nApp need Manage External Storage Permission for cleanup large files from phone.\n\nWe store your data on your device only, we don’t store them on our server.";


}
