/*
 * Reads and writes the app's flags and its optimisation history in one private SharedPreferences
 * file, reached through the application context. Each boolean flag is a plain key that reads as
 * false until it is set. The history list is stored as a single JSON array string: setHistoryList
 * rebuilds it in full, and getHistoryList parses it back into HistoryModel objects.
 */
package com.garrenia.photosvideo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrenia.photosvideo.model.HistoryModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The app's stored settings and its optimisation history, in SharedPreferences. */
public class AppPref {
    private static final String PREF_NAME = "photosvideo_pref";
    private static final String PRO_VERSION = "is_pro_version";
    private static final String TERMS_ACCEPT = "is_terms_accept";
    private static final String RATE_US = "is_rate_us";
    private static final String RATE_US_ACTION = "is_rate_us_action";
    private static final String NEVER_SHOW_RATTING = "never_show_ratting";
    private static final String HISTORY_LIST = "history_list";

    /**
     * The preferences are looked up on every call rather than cached. This needs MyApp.onCreate to
     * have stored the context first; before that, getContext returns null.
     */
    private static SharedPreferences getPref() {
        return MyApp.getContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static boolean IsProVersion() {
        return getPref().getBoolean(PRO_VERSION, false);
    }

    public static void setIsProVersion(boolean value) {
        // apply writes to disk in the background. A read straight after it already sees the new
        // value in memory, but the file on disk may lag behind.
        getPref().edit().putBoolean(PRO_VERSION, value).apply();
    }

    public static boolean IsTermsAccept() {
        return getPref().getBoolean(TERMS_ACCEPT, false);
    }

    public static void setTermsAccept(boolean value) {
        getPref().edit().putBoolean(TERMS_ACCEPT, value).apply();
    }

    public static boolean IsRateUs() {
        return getPref().getBoolean(RATE_US, false);
    }

    public static void setRateUs(boolean value) {
        getPref().edit().putBoolean(RATE_US, value).apply();
    }

    public static boolean IsRateUsAction() {
        return getPref().getBoolean(RATE_US_ACTION, false);
    }

    public static void setRateUsAction(boolean value) {
        getPref().edit().putBoolean(RATE_US_ACTION, value).apply();
    }

    public static boolean isNeverShowRatting() {
        return getPref().getBoolean(NEVER_SHOW_RATTING, false);
    }

    public static void setNeverShowRatting(boolean value) {
        getPref().edit().putBoolean(NEVER_SHOW_RATTING, value).apply();
    }

    public static List<HistoryModel> getHistoryList() {
        List<HistoryModel> list = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list.
            JSONArray array = new JSONArray(getPref().getString(HISTORY_LIST, "[]"));
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                // optString with a null fallback gives null for a missing key, which matches
                // setHistoryList, where putting a null value leaves the key out. A missing number
                // reads as 0 and a missing exist flag as false.
                HistoryModel model = new HistoryModel(object.optString("path", null));
                model.setName(object.optString("name", null));
                model.setSize(object.optLong("size"));
                model.setDate(object.optLong("date"));
                model.setExist(object.optBoolean("exist"));
                model.setFileType(object.optString("fileType", null));
                list.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void setHistoryList(List<HistoryModel> list) {
        JSONArray array = new JSONArray();
        try {
            for (HistoryModel model : list) {
                array.put(new JSONObject()
                        .put("name", model.getName())
                        .put("path", model.getPath())
                        .put("size", model.getSize())
                        .put("date", model.getDate())
                        .put("exist", model.isExist())
                        .put("fileType", model.getFileType()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Replaces the whole stored history. If an exception happens partway, the saved array
        // holds only the models put before it.
        getPref().edit().putString(HISTORY_LIST, array.toString()).apply();
    }
}
