/*
 * Launches the app under Robolectric and records each screen as a user would meet it. start sets
 * up the application and calls open for the launcher intent. open builds the activity, pushes it
 * on stack and calls settle. settle runs pending work, reads the intents every stacked activity
 * started, and either opens the next screen (calling settle again) or prints the top one. The
 * steps then run in order through perform, each followed by settle, so every step's result is
 * printed or followed. print, perform and findList all look at the latest showing dialog before
 * the top activity's window.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.garrenia.photosvideo.TestFiles;

import host.Host;

/**
 * Starts the app the way a user opens it, on the Robolectric host: copies the files of -Dinput
 * into the emulated external storage, registers the host's stand-ins, launches the manifest's
 * launcher activity and follows every screen it opens, printing each with its visible texts. Then
 * it carries out -Dsteps, a comma-separated list of: a view id (click it, in the open dialog
 * first), back, menu:ID, row:N (click row N of the list, in the open dialog first), check:N (its
 * check box).
 * -Dpng=DIR saves a picture of each screen reached; -Dlog=true prints the app's log.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Activities opened so far, oldest first; the last one is the screen on top. settle drops the
     * ones that are finishing, and an empty list means the app has closed.
     */
    private final List<Activity> stack = new ArrayList<>();
    private Application app;
    /**
     * Number of the last picture saved; print increments it before naming a file, so the first
     * picture is 01.
     */
    private int shot;

    @Test
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Boolean.getBoolean reads the system property "log" and is true only for the text "true",
        // in any case.
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        Host.install(app);
        String input = System.getProperty("input", "");
        if (!input.isEmpty()) {
            Host.placeAll(new File(input));
        }
        // The launcher intent names its component explicitly, which open needs in order to load
        // the activity class by name.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // An empty -Dsteps splits into one empty string, which the isEmpty check skips, as it does
        // the empty entries around stray commas.
        for (String step : System.getProperty("steps", "").split(",")) {
            if (!step.isEmpty()) {
                System.out.println("\n>> " + step);
                perform(step.trim());
                // Settling after each step lets the screen the step leads to be opened and printed
                // before the next step runs.
                settle();
            }
        }
    }

    private void open(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views are laid out before settle reads them.
        stack.add(Robolectric.buildActivity(type, intent).setup().get());
        settle();
    }

    private Activity top() {
        // Throws IndexOutOfBoundsException when the stack is empty.
        return stack.get(stack.size() - 1);
    }

    /** Runs background work and the main looper, opens the screens started, and prints the top one. */
    private void settle() throws Exception {
        // Each of the 50 rounds advances the main looper by one second of virtual time and then
        // sleeps 40 ms of real time. Other threads get about 2 s to post their results, and work
        // posted up to 50 s ahead runs.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(40);
        }
        // A last 13 s of virtual time runs the messages that the final round's posts delayed.
        ShadowLooper.idleMainLooper(13, TimeUnit.SECONDS);
        Intent started = null;
        // getNextStartedActivity removes the intent it returns, so each one is handled once.
        // Intents without a component are only printed. When several activities started explicit
        // intents, the last in stack order is kept and the others are dropped.
        for (Activity activity : stack) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("-- starts " + next.getAction() + " " + next.getDataString() + " " + next.getExtras());
            } else if (next != null) {
                started = next;
            }
        }
        // The intents are read first, so a screen that finishes as it starts the next one still
        // has its intent followed.
        stack.removeIf(Activity::isFinishing);
        // open settles again, so a chain of screens is followed to its end, and only the last
        // screen is printed.
        if (started != null) {
            open(started);
            return;
        }
        // Intents started through the application context are printed only when implicit; an
        // explicit one here is discarded.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() == null) {
            System.out.println("-- starts " + next.getAction() + " " + next.getDataString() + " " + next.getExtras());
        }
        if (stack.isEmpty()) {
            System.out.println("== the app has closed");
            return;
        }
        print();
    }

    private void print() throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("   " + String.join(" | ", texts));
        // getLatestDialog can return a dialog already dismissed, which is why the code checks
        // isShowing before using it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            texts.clear();
            collect(dialog.getWindow().getDecorView(), texts);
            System.out.println("   [dialog] " + String.join(" | ", texts));
        }
        String dir = System.getProperty("png", "");
        if (!dir.isEmpty()) {
            // A view that has not been laid out has width and height 0. Math.max keeps the bitmap
            // at least 1 x 1. Example: the third picture taken on MainActivity is saved as
            // 03-MainActivity.png.
            View view = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : root;
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            new File(dir).mkdirs();
            File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + file);
        }
    }

    /**
     * Depth-first walk in child order. isShown is false when the view or any ancestor is not
     * visible, so whole hidden subtrees are skipped. Buttons are TextViews, so their labels are
     * collected too, with newlines turned into spaces.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void perform(String step) {
        Activity activity = top();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every step except menu: looks for its views in the showing dialog first, and otherwise
        // in the top activity's window.
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (step.equals("back") && dialog != null && dialog.isShowing()) {
            // As on a device, back closes the open dialog first.
            dialog.onBackPressed();
        } else if (step.equals("back")) {
            ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        } else if (step.startsWith("menu:")) {
            // The text after "menu:" is a resource id name, as in "menu:settings"; a name with no
            // id resolves to 0.
            shadowOf(activity).clickMenuItem(id(step.substring(5)));
        } else if (step.startsWith("row:")) {
            // "row:2" passes index 2 to TestFiles.row; parseInt throws NumberFormatException when
            // the text after the prefix is not a number.
            TestFiles.row(findList(root), Integer.parseInt(step.substring(4))).performClick();
        } else if (step.startsWith("check:")) {
            TestFiles.tick(findList(root), Integer.parseInt(step.substring(6)));
        } else {
            // The lookup falls back to the activity's window, so a step can reach an activity view
            // while a dialog is open.
            View view = root.findViewById(id(step));
            if (view == null) {
                view = activity.getWindow().getDecorView().findViewById(id(step));
            }
            view.performClick();
        }
    }

    private int id(String name) {
        // getIdentifier returns 0 when the package has no id resource with that name.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    /**
     * Returns the first shown RecyclerView in depth-first order, or null when there is none.
     * Unlike collect, it also descends into hidden groups, but it returns only a list that is
     * shown.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView && view.isShown()) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
