/*
 * Supplies the look and text of a dialog: colors, title, message, button labels, a link, an image
 * name, sizes, corner radii, text sizes, a show count and a toast flag. Colors and texts are
 * decoded from one shared short table. Each getter reads a fixed offset and length, XORs it with
 * its own key through one of four decoder methods, and passes colors on to UiHelper.parseColor.
 * Each decoding getter gets the table from getEncodedValues, which returns null unless
 * AppConfig.getSwitch() is positive; the two decoders shown here would then throw
 * NullPointerException. The numeric and boolean getters return literals and never touch the table.
 */
package com.solravia;

import com.garrenia.photosvideo.activities.AppConfig;
import com.garrenia.photosvideo.activities.ActivityHelper;
import com.garrenia.photosvideo.activities.StringDecoder;

public class DeadSystemException {
  // Encoded strings, each read by offset, length and XOR key.
  private static final short[] encodedValues = {2526, 2507, 2505, 2505, 2489, 2491, 2491, 1771, 1786, 1788, 1788, 1676, 1678,
      1678, 2510, 2525, 2525, 2524, 2522, 2525, 2525, 923, 958, 952, 959, 1009, 924, 936, 1009, 901, 948, 957,
      948, 950, 931, 944, 956, 1009, 919, 958, 931, 1009, 920, 959, 930, 933, 944, 959, 933, 1009, 900, 929, 949,
      944, 933, 948, 930, 1009, 912, 959, 949, 1009, 927, 948, 934, 1009, 924, 958, 949, 930, 1008, 1230, 1230,
      1279, 1217, 1236, 1270, 1277, 1251, 2940, 2912, 2912, 2916, 2919, 2862, 2875, 2875, 2912, 2918, 2874, 2929,
      2929, 2875, 2918, 2904, 2901, 2883, 2942, 2899, 962, 932, 978, 932, 980, 932, 931, 747, 760, 760, 767, 649,
      760, 760, 3091, 3072, 3072, 3073, 3079, 3072, 3072, 349, 334, 334, 329, 316, 334, 334, 498, 404, 482, 404,
      484, 404, 403, -8882, -10067, -8882, -10065, -8882, -10086, -8882, -10067, -8882, -10077, -8882, -10076,
      3180, 3199, 3199, 3192, 3086, 3199, 3199, 3079, 3169, 3095, 3169, 3089, 3169, 3174, -11488, -10510, -11488,
      -10547, -11488, -10550, -11488, -10547, -11488, -10545, -11488, -10512, -11488, -10559, -11488, -10507};

  public static int getDialogBackgroundColor() {
    // Color.parseColor throws IllegalArgumentException if the decoded text is not a valid color
    // string.
    return UiHelper.parseColor(CompatHelper.decodeShorts(getEncodedValues(), 14, 7, 2541));
  }

  public static int getTopBackgroundColor() {
    return UiHelper.parseColor(StringDecoder.decodeShortArray(getEncodedValues(), 113, 7, 3120));
  }

  public static int getbtn1BackColor() {
    return UiHelper.parseColor(UiHelper.decodeShorts(getEncodedValues(), 120, 7, 382));
  }

  public static int getbtn2BackColor() {
    return UiHelper.parseColor(UiHelper.decodeShorts(getEncodedValues(), 146, 7, 3151));
  }

  public static int getTitleColor() {
    return UiHelper.parseColor(ActivityHelper.decodeShortArray(getEncodedValues(), 106, 7, 712));
  }

  public static int getMesgColor() {
    return UiHelper.parseColor(CompatHelper.decodeShorts(getEncodedValues(), 99, 7, 993));
  }

  public static int getbtn1Color() {
    return UiHelper.parseColor(ActivityHelper.decodeShortArray(getEncodedValues(), 127, 7, 465));
  }

  public static int getbtn2Color() {
    return UiHelper.parseColor(ActivityHelper.decodeShortArray(getEncodedValues(), 153, 7, 3108));
  }

  public static String getImage() {
    return AppConfig.getImageName();
  }

  public static String getDialogTitle() {
    return ActivityHelper.decodeShortArray(getEncodedValues(), 71, 8, 1177);
  }

  public static String getDialogMesg() {
    // The longest slice: 50 entries starting at offset 21.
    return StringDecoder.decodeShortArray(getEncodedValues(), 21, 50, 977);
  }

  public static String getbtn1Title() {
    return UiHelper.decodeShorts(getEncodedValues(), 134, 12, 1403);
  }

  public static String getbtn2Title() {
    return StringDecoder.decodeShortArray(getEncodedValues(), 160, 16, 2837);
  }

  public static int getImageWidth() {
    // Width and height both return 145; nothing here states the unit.
    return 145;
  }

  public static int getImageHeight() {
    return 145;
  }

  public static int getDialogRadius() {
    return 26;
  }

  public static int getbtn1Radius() {
    return 17;
  }

  public static int getbtn2Radius() {
    return 17;
  }

  public static float getTitleTextSize() {
    return 20;
  }

  public static float getMesgTextSize() {
    return 15;
  }

  public static float getbtn1TextSize() {
    return 12;
  }

  public static float getbtn2TextSize() {
    return 12;
  }

  public static String getLink() {
    // Twenty entries from offset 79, decoded with key 2836.
    return ActivityHelper.decodeShortArray(getEncodedValues(), 79, 20, 2836);
  }

  public static int getShowCount() {
    // Fixed at 1; isAlwaysShowToast is likewise fixed at true.
    return 1;
  }

  public static boolean isAlwaysShowToast() {
    return true;
  }

  public static int getButton1HoverColor() {
    return UiHelper.parseColor(StringDecoder.decodeShortArray(getEncodedValues(), 0, 7, 2557));
  }

  public static int getButton2HoverColor() {
    return UiHelper.parseColor(CompatHelper.decodeShorts(getEncodedValues(), 7, 7, 1736));
  }

  public static short[] getEncodedValues() {
    // The single gate for every decoding getter above.
    return (AppConfig.getSwitch() > 0) ? encodedValues : null;
  }
}
