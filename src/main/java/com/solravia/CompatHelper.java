/*
 * Static helpers that cast Object arguments to a concrete Android or Java type and act on them
 * only when a guard value passes. The guards come from StringDecoder.getMode,
 * ActivityHelper.getLevel and UiHelper.getColorMask, each with its own comparison. When a guard
 * fails, a helper does nothing or returns null or false. Two string helpers turn hex text or short
 * arrays into strings.
 */
package com.solravia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.garrenia.photosvideo.activities.AppConfig;
import com.garrenia.photosvideo.activities.StringDecoder;
import com.garrenia.photosvideo.activities.ActivityHelper;
import com.google.android.material.card.MaterialCardView;

import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

public class CompatHelper {
  /**
   * Starts true; this class never reads it.
   */
  public static boolean enabled = true;

  // Hex-decodes the input and XORs the bytes with a random digit mask.
  public static String unscramble(String hex) {
    int index = 0;
    String digits = "";
    String mask = "";
    // digits collects toHexString(0) through toHexString(14), so a character's index in digits is
    // its nibble value; mask collects the decimal text of i XOR a random 0 to 9, so its characters
    // are digits and can differ between calls.
    for (int i = 0; i < 15; i++) {
      digits = (new StringBuffer()).append(digits).append(Integer.toHexString(i)).toString();
      mask = (new StringBuffer()).append(mask).append(i ^ (int)(Math.random() * 10.0D)).toString();
    } 
    ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
    for (int i = 0; i < hex.length(); i += 2)
      stream.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
    byte[] bytes = stream.toByteArray();
    int length = bytes.length;
    int maskLength = mask.length();
    for (int i = 0; i < length; i++)
      bytes[i] = (byte)(bytes[i] ^ mask.charAt(i % maskLength)); 
    for (; index < bytes.length; index = "".length() + 1);
    return new String(bytes);
  }

  /**
   * Each char is the low 16 bits of values[offset + i] XOR key, so negative entries work too;
   * offset + length must stay within the array. It works the same way as UiHelper.decodeShorts.
   */
  public static String decodeShorts(short[] values, int offset, int length, int key) {
    char[] chars = new char[length];
    for (int i = 0; i < length; i++)
      chars[i] = (char)(values[offset + i] ^ key); 
    return new String(chars);
  }

  public static Toast makeToast(Object context, Object text, int duration) {
    // Returns null when the mode is negative, and showToast would then fail on the cast.
    return (StringDecoder.getMode() >= 0) ? Toast.makeText((Context)context, (CharSequence)text, duration) : null;
  }

  public static void showToast(Object toast) {
    if (ActivityHelper.getLevel() <= 0)
      ((Toast)toast).show(); 
  }

  /**
   * A fixed constant XORed with the computeKey result for the given string.
   */
  public static int getKeyMask() {
    return 0xFFE545BE ^ AppConfig.computeKey("\u06e4\u06e1\u06e2");
  }

  public static void setCardClickListener(Object card, Object listener) {
    // Needs a strictly negative guard, whereas setImageClickListener also accepts zero.
    if (UiHelper.getColorMask() < 0)
      ((MaterialCardView)card).setOnClickListener((View.OnClickListener)listener); 
  }

  public static void setImageClickListener(Object image, Object listener) {
    if (UiHelper.getColorMask() <= 0)
      ((ImageView)image).setOnClickListener((View.OnClickListener)listener); 
  }

  public static boolean hasNextItem(Object iterator) {
    // Returns false when the guard is zero or more, so a loop driven by hasNextItem stops at once
    // and nextItem returns null.
    return (UiHelper.getColorMask() < 0) ? ((Iterator)iterator).hasNext() : false;
  }

  public static Object nextItem(Object iterator) {
    return (UiHelper.getColorMask() < 0) ? ((Iterator)iterator).next() : null;
  }

  public static StringBuilder appendText(Object builder, Object text) {
    // Needs a strictly positive mode; otherwise it returns null and appends nothing.
    return (StringDecoder.getMode() > 0) ? ((StringBuilder)builder).append((String)text) : null;
  }

  public static void scheduleTask(Object timer, Object task, long delay, long period) {
    // Runs the task after delay milliseconds, then every period milliseconds, but only when the
    // guard is negative.
    if (UiHelper.getColorMask() < 0)
      ((Timer)timer).schedule((TimerTask)task, delay, period); 
  }
}
