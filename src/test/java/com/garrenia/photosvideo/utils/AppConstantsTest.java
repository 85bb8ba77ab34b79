package com.garrenia.photosvideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrenia.photosvideo.model.RgbObj;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class AppConstantsTest {

    @Test
    public void formatsSizesIn1024Units() {
        assertEquals("1000 Bytes", AppConstants.formatSize(1000));
        assertEquals("1 KB", AppConstants.formatSize(1024));
        assertEquals("1.5 KB", AppConstants.formatSize(1536));
        assertEquals("5 MB", AppConstants.formatSize(5L * 1024 * 1024));
        assertEquals("2 TB", AppConstants.formatSize(2L * 1024 * 1024 * 1024 * 1024));
    }

    @Test
    public void colourToleranceIsOpenBelowAndClosedAbove() {
        assertTrue(AppConstants.compareRgbColors(100, 110, 10));
        assertTrue(AppConstants.compareRgbColors(100, 91, 10));
        assertFalse(AppConstants.compareRgbColors(100, 90, 10));
        assertFalse(AppConstants.compareRgbColors(100, 111, 10));
    }

    @Test
    public void samplesMatchWhenEnoughPointsAgree() {
        List<RgbObj> grey = samples(113, 120);
        assertTrue(AppConstants.RgbCompare(grey, samples(113, 122)));
        assertFalse(AppConstants.RgbCompare(grey, samples(113, 250)));
    }

    private static List<RgbObj> samples(int count, int value) {
        List<RgbObj> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            RgbObj rgb = new RgbObj();
            rgb.setReb(value);
            rgb.setGreen(value);
            rgb.setBlue(value);
            list.add(rgb);
        }
        return list;
    }
}
