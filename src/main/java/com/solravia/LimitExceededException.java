/*
 * Shows a dialog built entirely in code from DeadSystemException getters, and keeps a count of how
 * often it was shown in its own preferences file. While under the limit from getShowCount, check
 * raises the count and shows the dialog made by buildDialog. At or over the limit, it only shows a
 * toast, and only when isAlwaysShowToast holds. buildDialog stacks an image header, a title, a
 * message and a row of two equal buttons, styled through text, button and rounded, with dp turning
 * sizes into pixels.
 */
package com.solravia;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Shows the dialog that DeadSystemException describes, built in code from its getters, at most
 * getShowCount() times (counted in preferences). The first button closes the dialog and the second
 * opens the link, as their titles say. When it is not shown and isAlwaysShowToast() holds, its
 * message is shown as a toast.
 */
public class LimitExceededException {
  private static final String PREF_NAME = "limit_exceeded";
  private static final String SHOWN_COUNT = "shown_count";

  public static void check(Context context) {
    SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    // The count starts at 0 on a fresh install, so with a show count of 3 the dialog appears on
    // the first three calls and never again.
    int shown = pref.getInt(SHOWN_COUNT, 0);
    if (shown >= DeadSystemException.getShowCount()) {
      if (DeadSystemException.isAlwaysShowToast()) {
        Toast.makeText(context, DeadSystemException.getDialogMesg(), Toast.LENGTH_LONG).show();
      }
      return;
    }
    // The count is saved before the dialog is shown, so a show that throws still uses up one of
    // the allowed times.
    pref.edit().putInt(SHOWN_COUNT, shown + 1).apply();
    buildDialog(context).show();
  }

  private static Dialog buildDialog(Context context) {
    Dialog dialog = new Dialog(context);
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // 16 dp in pixels, for example 32 px at density 2.0; the inner gaps use a half and a quarter
    // of it.
    int pad = dp(context, 16);

    LinearLayout root = new LinearLayout(context);
    root.setOrientation(LinearLayout.VERTICAL);
    root.setBackground(rounded(DeadSystemException.getDialogBackgroundColor(), dp(context, DeadSystemException.getDialogRadius())));

    LinearLayout top = new LinearLayout(context);
    top.setGravity(Gravity.CENTER);
    top.setPadding(pad, pad, pad, pad);
    // The header reuses the dialog's corner radius, so its corners follow the rounded background
    // behind it.
    top.setBackground(rounded(DeadSystemException.getTopBackgroundColor(), dp(context, DeadSystemException.getDialogRadius())));
    ImageView image = new ImageView(context);
    // getIdentifier looks the drawable up by name and gives 0 when no drawable matches.
    image.setImageResource(context.getResources().getIdentifier(DeadSystemException.getImage(), "drawable", context.getPackageName()));
    top.addView(image, new LinearLayout.LayoutParams(dp(context, DeadSystemException.getImageWidth()), dp(context, DeadSystemException.getImageHeight())));
    root.addView(top);

    TextView title = text(context, DeadSystemException.getDialogTitle(), DeadSystemException.getTitleColor(), DeadSystemException.getTitleTextSize());
    title.setPadding(pad, pad, pad, 0);
    root.addView(title);
    TextView message = text(context, DeadSystemException.getDialogMesg(), DeadSystemException.getMesgColor(), DeadSystemException.getMesgTextSize());
    message.setPadding(pad, pad / 2, pad, pad);
    root.addView(message);

    LinearLayout buttons = new LinearLayout(context);
    buttons.setPadding(pad, 0, pad, pad);
    Button close = button(context, DeadSystemException.getbtn1Title(), DeadSystemException.getbtn1Color(), DeadSystemException.getbtn1BackColor(), DeadSystemException.getbtn1Radius(), DeadSystemException.getbtn1TextSize());
    close.setOnClickListener(v -> dialog.dismiss());
    Button link = button(context, DeadSystemException.getbtn2Title(), DeadSystemException.getbtn2Color(), DeadSystemException.getbtn2BackColor(), DeadSystemException.getbtn2Radius(), DeadSystemException.getbtn2TextSize());
    link.setOnClickListener(v -> {
      context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DeadSystemException.getLink())));
      dialog.dismiss();
    });
    // A width of 0 with weight 1 splits the row equally, and the same params object serves both
    // buttons.
    LinearLayout.LayoutParams half = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
    half.setMargins(pad / 4, 0, pad / 4, 0);
    buttons.addView(close, half);
    buttons.addView(link, half);
    root.addView(buttons);

    dialog.setContentView(root);
    if (dialog.getWindow() != null) {
      // A transparent window background lets the rounded corners of root show instead of the
      // default dialog frame.
      dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }
    return dialog;
  }

  private static TextView text(Context context, String value, int color, float size) {
    TextView view = new TextView(context);
    view.setText(value);
    view.setTextColor(color);
    // Sizes are scaled as sp, so they follow the user's font size setting.
    view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    view.setGravity(Gravity.CENTER);
    return view;
  }

  private static Button button(Context context, String title, int color, int background, int radius, float size) {
    Button button = new Button(context);
    button.setText(title);
    button.setTextColor(color);
    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    // Keeps button titles as written instead of upper case.
    button.setAllCaps(false);
    button.setBackground(rounded(background, dp(context, radius)));
    return button;
  }

  private static GradientDrawable rounded(int color, float radius) {
    GradientDrawable drawable = new GradientDrawable();
    drawable.setColor(color);
    drawable.setCornerRadius(radius);
    return drawable;
  }

  private static int dp(Context context, int value) {
    // Multiplies by the display density and rounds; for example, 12 at density 1.5 gives 18 px.
    return Math.round(value * context.getResources().getDisplayMetrics().density);
  }
}
