package com.garrenia.photosvideo.activities;

import android.app.Activity;
import android.util.Log;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keys and guards of the premium screen's wrappers and the solravia helpers, and the small
 * actions those wrappers hand to it.
 */
public class AppConfig {

    /** Guard of the premium screen's wrappers: positive keeps them on their real path. */
    public static int checkLevel() {
        return 1;
    }

    /** Guard of the solravia helpers' wrappers: positive keeps them on their real path. */
    public static int getSwitch() {
        return 1;
    }

    /** Key that StringDecoder and ActivityHelper mask; any value from 0 to 2^31-1 but 1748677. */
    public static int getKey(String name) {
        return 0;
    }

    /** Key that CompatHelper and UiHelper mask; any value from 0 to 2^31-1. */
    public static int computeKey(String name) {
        return 0;
    }

    /** The drawable that the dialog of LimitExceededException.check shows. */
    public static String getImageName() {
        return "img_limit";
    }

    public static void showMessage(String title, String message) {
        Log.d(title, message);
    }

    public static int getSize(Object list) {
        return ((Collection<?>) list).size();
    }

    public static void finishActivity(Object activity) {
        ((Activity) activity).finish();
    }

    public static Iterator<?> iteratorOf(Object list) {
        return ((Iterable<?>) list).iterator();
    }
}
