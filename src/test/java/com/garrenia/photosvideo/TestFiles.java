/*
 * Builds test media in the emulated external storage and drives Robolectric views and loopers.
 * picture and photo draw bitmaps and compress them to files, video runs an ffmpeg process, and
 * bytes writes zero-filled files, all through external. The view helpers search layouts depth
 * first, and await keeps the main looper running until a condition holds.
 */
package com.garrenia.photosvideo;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Test helpers: pictures and files in the emulated storage, and waiting for background work. */
public final class TestFiles {
    private TestFiles() {
    }

    public static File external(String relativePath) {
        File file = new File(Environment.getExternalStorageDirectory(), relativePath);
        // Only the parent folders are made; the file itself is created by whatever writes to it,
        // and a failed mkdirs is ignored.
        file.getParentFile().mkdirs();
        return file;
    }

    /** A width × height picture split into a left and a right colour, written at relativePath. */
    public static File picture(String relativePath, int width, int height, int left, int right, Bitmap.CompressFormat format, int quality) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fills the whole bitmap with left, then paints the right half over it; for width 200, the
        // right colour covers x from 100 on.
        canvas.drawColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        canvas.drawRect(width / 2f, 0, width, height, paint);
        File file = external(relativePath);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(format, quality, out);
        }
        return file;
    }

    /** A photo-like picture: a colour gradient with fine detail, which JPEG quality changes. */
    public static File photo(String relativePath, int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Red rises with x, green rises with y, and blue is (x*y) mod 256; for example, x
                // 100 of width 200 gives red 127.
                bitmap.setPixel(x, y, 0xff000000 | ((x * 255 / width) << 16) | ((y * 255 / height) << 8) | ((x * y) % 256));
            }
        }
        File file = external(relativePath);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    public static File picture(String relativePath, int left, int right) throws IOException {
        return picture(relativePath, 200, 150, left, right, Bitmap.CompressFormat.PNG, 100);
    }

    /** A 2 s, 320 × 240 test video made by ffmpeg. */
    public static File video(String relativePath) throws Exception {
        File file = external(relativePath);
        // Needs an ffmpeg executable on the test machine's path. The lavfi testsrc source
        // generates a 2 second pattern at 10 frames per second, so 20 frames.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10",
                "-pix_fmt", "yuv420p", file.getPath()).inheritIO().start();
        // A non-zero exit status ends the test with an IOException; ffmpeg's own output goes to
        // the test console through inheritIO.
        if (ffmpeg.waitFor() != 0) {
            throw new IOException("ffmpeg failed");
        }
        return file;
    }

    public static File bytes(String relativePath, int size) throws IOException {
        File file = external(relativePath);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds size zero bytes, so its length is exact but it is not a valid image.
            out.write(new byte[size]);
        }
        return file;
    }

    /** Clicks the view with this id in the dialog shown last. */
    public static void clickInDialog(int id) {
        // Running the looper first lets a dialog posted by the last click appear; a missing view
        // id throws NullPointerException.
        ShadowLooper.idleMainLooper();
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row position of the list: its check box is clicked, as a user ticks it. */
    public static void tick(RecyclerView list, int position) {
        findCheck(row(list, position)).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Row position of the list, laid out. */
    public static View row(RecyclerView list, int position) {
        // A measure and layout pass with fixed bounds makes the RecyclerView create and bind rows.
        // A position with no bound holder gives null, and reading itemView then throws.
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Returns the first CompoundButton in depth-first order, or null when the tree has none.
     */
    private static View findCheck(View view) {
        if (view instanceof CompoundButton) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findCheck(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the text view under view that shows text. */
    public static void clickText(View view, String text) {
        // Clicks every matching view, not only the first, and keeps searching inside non-matching
        // groups.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /** The texts of the text views shown under view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Buttons and other TextView subclasses count too, and the texts come in depth-first
        // order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** Runs the main looper until the condition holds, for at most 20 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // The 20 second limit is wall-clock time, so slow background work fails with "timed
            // out".
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                // The short sleep gives background threads time to post their results to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more pass runs the work queued by the step that made the condition true.
        ShadowLooper.idleMainLooper();
    }

}
