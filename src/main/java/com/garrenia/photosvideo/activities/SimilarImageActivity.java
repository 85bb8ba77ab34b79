package com.garrenia.photosvideo.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.model.RgbObj;
import com.garrenia.photosvideo.utils.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * The exact-duplicates screen with groups made by AppConstants.RgbCompare: each image joins the
 * first group whose first image it matches.
 */
public class SimilarImageActivity extends ExactImageActivity {
    /** Side of the small bitmap the samples are read from. */
    private static final int SAMPLE_SIZE = 64;
    /** The first images of the groups so far, with their samples. */
    private final List<List<RgbObj>> groupSamples = new ArrayList<>();

    @Override
    int getContentLayout() {
        return R.layout.activity_similar;
    }

    @Override
    String getScreenTitle() {
        return "Similar Images";
    }

    @Override
    String getGroupKey(String path) {
        List<RgbObj> samples = getSamples(path);
        if (samples == null) {
            return null;
        }
        for (int i = 0; i < groupSamples.size(); i++) {
            if (AppConstants.RgbCompare(groupSamples.get(i), samples)) {
                return "similar-" + i;
            }
        }
        groupSamples.add(samples);
        return "similar-" + (groupSamples.size() - 1);
    }

    /**
     * 113 colours of the image decoded small: 4 points in each of 8 regions (the four quarters of
     * the top and bottom halves' rows), then a 9 x 9 grid over the whole picture.
     */
    static List<RgbObj> getSamples(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, Math.min(bounds.outWidth, bounds.outHeight) / SAMPLE_SIZE);
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createScaledBitmap(decoded, SAMPLE_SIZE, SAMPLE_SIZE, true);
        List<RgbObj> samples = new ArrayList<>();
        int region = SAMPLE_SIZE / 4;
        for (int r = 0; r < 8; r++) {
            int left = (r % 4) * region;
            int top = (r / 4) * (SAMPLE_SIZE / 2);
            for (int p = 0; p < 4; p++) {
                int x = left + region / 4 + (p % 2) * region / 2;
                int y = top + SAMPLE_SIZE / 8 + (p / 2) * SAMPLE_SIZE / 4;
                samples.add(AppConstants.getRgbValue(bitmap.getPixel(x, y)));
            }
        }
        for (int gy = 0; gy < 9; gy++) {
            for (int gx = 0; gx < 9; gx++) {
                int x = (2 * gx + 1) * SAMPLE_SIZE / 18;
                int y = (2 * gy + 1) * SAMPLE_SIZE / 18;
                samples.add(AppConstants.getRgbValue(bitmap.getPixel(x, y)));
            }
        }
        return samples;
    }
}
