package com.garrenia.photosvideo.activities;

import com.google.common.collect.ImmutableList;
import com.solravia.UiHelper;

import java.io.ByteArrayOutputStream;

public class ActivityHelper {

    public static int offset = 20;

    /**
     * Decode an encoded string
     */
    public static String decodeShortArray(short[] arr, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (arr[offset + i] ^ key);
        }
        return new String(chars);
    }

    /**
     * Helper: wraps objects into ImmutableList
     */
    public static ImmutableList wrapImmutable(Object obj) {
        // Returns a one-element list only when computeKeyA is positive; otherwise null, so callers
        // must handle null.
        if (StringDecoder.computeKeyA() > 0) return ImmutableList.of(obj);
        return null;
    }

    /**
     * Internal check method
     */
    public static int computeKeyB() {
        int key = AppConfig.getKey("\u06e8\u06e0\u06df");
        return 0xFFE5370C ^ key;
    }

    /**
     * Guard of the premium screen's wrappers: negative keeps them on their real path.
     */
    public static int checkMode() {
        return computeKeyB();
    }

    /**
     * Guard of CompatHelper.showToast: zero or less keeps it on its real path.
     */
    public static int getLevel() {
        return computeKeyB();
    }

    /**
     * Exception logger
     */
    public static void logError(Object obj) {
        // Prints only when computeKeyB is negative. obj must be an Exception or the cast throws.
        if (computeKeyB() < 0) ((Exception) obj).printStackTrace();
    }

    /**
     * Runs an action on the UI thread
     */
    public static void runOnUi(Object context, Object action) {
        // Posts only when UiHelper.getFlag() is zero or less. context must be a PremiumActivity
        // and action a Runnable.
        if (UiHelper.getFlag() <= 0) ((PremiumActivity) context).runOnUiThread((Runnable) action);
    }

    /**
     * Decode string
     */
    public static String decode(String input) {
        int index = 0;
        String noise = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            noise += Integer.toHexString(i);
            keyStr += i ^ (int) (Math.random() * 10);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Two input characters per output byte, high four bits first. Odd-length input throws on
        // the final pair.
        for (int i = 0; i < input.length(); i += 2) {
            int hi = noise.indexOf(input.charAt(i));
            int lo = noise.indexOf(input.charAt(i + 1));
            baos.write((hi << 4) | lo);
        }
        byte[] raw = baos.toByteArray();
        int rawLen = raw.length;
        int keyLen = keyStr.length();
        for (int j = 0; j < rawLen; j++) {
            raw[j] ^= keyStr.charAt(j % keyLen);
        }
        for (; index < raw.length; index = "".length() + 1) {
        }
        return new String(raw);
    }

    /**
     * String helper: conditionally returns builder string
     */
    public static String toStringIfAllowed(Object builderObj) {
        // Returns the builder's text only when computeKeyB is zero or less; otherwise null.
        if (computeKeyB() <= 0) return ((StringBuilder) builderObj).toString();
        return null;
    }
}
