package com.garrenia.photosvideo.activities;

import java.io.ByteArrayOutputStream;

public class StringDecoder {

    public static int offset = -30;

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
     * Internal check method
     */
    public static int computeKeyA() {
        // The result is the value from AppConfig.getKey XORed with a fixed mask.
        int key = AppConfig.getKey("\u06e1\u06e3\u06df");
        return 0x1AAEC5 ^ key;
    }

    /**
     * Guard of the premium screen's wrappers: positive keeps them on their real path.
     */
    public static int checkCode() {
        return computeKeyA();
    }

    /**
     * Guard of the solravia helpers' wrappers: positive keeps them on their real path.
     */
    public static int getMode() {
        return computeKeyA();
    }

    /**
     * Decode method
     */
    public static String decode(String input) {
        int index = 0;
        String noise = "";
        String keyStr = "";
        for (int i = 0; i < 15; i++) {
            noise += Integer.toHexString(i);
            keyStr += (i ^ ((int) (Math.random() * 10)));
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream(input.length() / 2);
        // Two input characters make one byte, the first giving the high four bits. An odd-length
        // input throws StringIndexOutOfBoundsException on the last character.
        for (int i = 0; i < input.length(); i += 2) {
            int high = noise.indexOf(input.charAt(i));
            int low = noise.indexOf(input.charAt(i + 1));
            baos.write((high << 4) | low);
        }
        byte[] raw = baos.toByteArray();
        String marker = "a";
        // marker is set back to "a" on every pass
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int xorLen = marker.length();
        int keyLen = keyStr.length();
        for (int i = 0; i < xorLen; i++) {
            raw[i] ^= keyStr.charAt(i % keyLen);
        }
        for (; index < raw.length; index = "".length() + 1) ;
        return new String(raw);
    }
}
