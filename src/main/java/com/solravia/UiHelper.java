/*
 * Wrappers that cast Object arguments to the premium activity, a ViewPager, a View or a
 * StringBuilder, and act only when AppConfig.getSwitch or StringDecoder.getMode passes its
 * comparison. Otherwise they do nothing or return 0 or null. getColorMask is a fixed constant
 * XORed with AppConfig.computeKey; checkState, getFlag and the CompatHelper guards all reuse it.
 * The short-array and hex decoders match CompatHelper's.
 */
package com.solravia;

import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garrenia.photosvideo.activities.PremiumActivity;
import com.garrenia.photosvideo.activities.AppConfig;
import com.garrenia.photosvideo.activities.StringDecoder;

import java.io.ByteArrayOutputStream;

public class UiHelper {
  /**
   * 0x26 is 38; this class never reads it.
   */
  public static int seed = 0x26;

  public static int getViewId(Object view) {
    // Returns 0 instead of the real ID when the switch is negative.
    return (AppConfig.getSwitch() >= 0) ? ((View)view).getId() : 0;
  }

  public static String decodeShorts(short[] values, int offset, int length, int key) {
    // Each char is the low 16 bits of values[offset + i] XOR key.
    char[] chars = new char[length];
    for (int i = 0; i < length; i++)
      chars[i] = (char)(values[offset + i] ^ key); 
    return new String(chars);
  }

  public static String getSkuId() {
    // Reads PremiumActivity's static skuID; returns null when the mode is negative.
    return (StringDecoder.getMode() >= 0) ? PremiumActivity.skuID : null;
  }

  public static void setupBilling(Object activity) {
    // Needs a strictly positive mode, whereas restartApp and getSkuId also accept zero.
    if (StringDecoder.getMode() > 0)
      ((PremiumActivity)activity).setUpBilling(); 
  }

  public static void restartApp(Object activity, Object message) {
    if (StringDecoder.getMode() >= 0)
      ((PremiumActivity)activity).restartapp((String)message); 
  }

  public static StringBuilder appendInt(Object builder, int value) {
    return (AppConfig.getSwitch() >= 0) ? ((StringBuilder)builder).append(value) : null;
  }

  // Hex-decodes the input and XORs the bytes with a random digit mask.
  public static String unscramble(String hex) {
    int index = 0;
    String digits = "";
    String mask = "";
    // digits holds toHexString(0) through toHexString(14), so an index is a nibble value; mask is
    // made of decimal digit characters drawn from Math.random.
    for (int i = 0; i < 15; i++) {
      digits = (new StringBuffer()).append(digits).append(Integer.toHexString(i)).toString();
      mask = (new StringBuffer()).append(mask).append(i ^ (int)(Math.random() * 10.0D)).toString();
    } 
    while (digits.length() > 0);
    ByteArrayOutputStream stream = new ByteArrayOutputStream(hex.length() / 2);
    for (int i = 0; i < hex.length(); i += 2)
      stream.write(digits.indexOf(hex.charAt(i)) << 4 | digits.indexOf(hex.charAt(i + 1)));
    byte[] bytes = stream.toByteArray();
    int length = bytes.length;
    int maskLength = mask.length();
    for (; index < length; index++)
      bytes[index] = (byte)(bytes[index] ^ mask.charAt(index % maskLength)); 
    return new String(bytes);
  }

  public static void markAlreadyOwned(Object activity) {
    // Runs changeAlreadyOwnItem only when the switch is zero or more.
    if (AppConfig.getSwitch() >= 0)
      ((PremiumActivity)activity).changeAlreadyOwnItem(); 
  }

  public static int getColorMask() {
    // Changing this value changes checkState, getFlag and the CompatHelper guards together.
    return 0xFFE5540A ^ AppConfig.computeKey("\u06e0\u06e8\u06e7");
  }

  /** Guard of the premium screen's wrappers: negative keeps them on their real path. */
  public static int checkState() {
    return getColorMask();
  }

  /** Guard of ActivityHelper.runOnUi: zero or less keeps it on its real path. */
  public static int getFlag() {
    return getColorMask();
  }

  public static void setPagerAdapter(Object pager, Object adapter) {
    if (StringDecoder.getMode() >= 0)
      ((ViewPager)pager).setAdapter((PagerAdapter)adapter); 
  }

  public static int parseColor(Object color) {
    // Returns 0 when the switch is negative; otherwise Color.parseColor throws
    // IllegalArgumentException on an unparsable string.
    return (AppConfig.getSwitch() >= 0) ? Color.parseColor((String)color) : 0;
  }
}
