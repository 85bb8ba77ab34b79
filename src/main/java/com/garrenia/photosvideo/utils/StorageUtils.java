package com.garrenia.photosvideo.utils;

import android.os.StatFs;

import com.garrenia.photosvideo.model.StorageModel;

/** Free and total space of a storage volume. */
public class StorageUtils {

    /** Reads the volume at path with StatFs; a path StatFs refuses gives zeros. */
    public static StorageModel getSystemSpaceinfo(String path) {
        StorageModel model = new StorageModel();
        try {
            StatFs statFs = new StatFs(path);
            model.total = statFs.getTotalBytes();
            model.free = statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return model;
    }
}
