package com.garrenia.photosvideo.utils;

import android.app.Application;
import android.content.Context;

/** The application; it keeps the application context for AppPref and the FileProvider calls. */
public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
