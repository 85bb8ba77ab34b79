/*
 * Pins the text that AppConstants.formatSize produces, in steps of 1024 and with no trailing zero
 * decimals, and the bounds of the tolerance in compareRgbColors.
 */
package com.garrenia.photosvideo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AppConstantsTest {

    @Test
    public void formatsSizesIn1024Units() {
        assertEquals("1000 Bytes", AppConstants.formatSize(1000));
        assertEquals("1 KB", AppConstants.formatSize(1024));
        // 1536 is 1.5 × 1024, so a fraction is shown with one decimal.
        assertEquals("1.5 KB", AppConstants.formatSize(1536));
        assertEquals("5 MB", AppConstants.formatSize(5L * 1024 * 1024));
        assertEquals("2 TB", AppConstants.formatSize(2L * 1024 * 1024 * 1024 * 1024));
    }

    @Test
    public void colourToleranceIsOpenBelowAndClosedAbove() {
        // With tolerance 10 around 100, a difference of 10 above passes (110) but the same
        // difference below fails (90); 91 passes and 111 fails.
        assertTrue(AppConstants.compareRgbColors(100, 110, 10));
        assertTrue(AppConstants.compareRgbColors(100, 91, 10));
        assertFalse(AppConstants.compareRgbColors(100, 90, 10));
        assertFalse(AppConstants.compareRgbColors(100, 111, 10));
    }
}
