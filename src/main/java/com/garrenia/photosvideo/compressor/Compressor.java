/*
 * Compresses an image in two passes. The first decode reads only the bounds. The target size comes
 * from the smaller of the two box ratios, capped at 1. A power-of-two sample size is then chosen
 * that keeps the decoded bitmap at least as large as the target, and the result is scaled exactly
 * to that size. The Builder supplies a 612 x 816 box, quality 80, JPEG and the cache directory
 * unless they are changed.
 */
package com.garrenia.photosvideo.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a photo to fit a width × height box, keeping its ratio and never enlarging it, and
 * writes it with the given format and quality into a folder under the source's file name.
 */
public class Compressor {
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private Compressor(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        compressFormat = builder.compressFormat;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    public File compressToFile(File imageFile) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + imageFile);
        }
        // Example: a 3000 x 4000 photo in the 612 x 816 box gives min(0.204, 0.204) = 0.204, so
        // 612 x 816. A 400 x 300 photo gives min(1, 1.53, 2.72) = 1 and keeps its size.
        float scale = Math.min(1f, Math.min(maxWidth / options.outWidth, maxHeight / options.outHeight));
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // outWidth and outHeight still hold the first pass's size here. For 3000 x 4000 to 612 x
        // 816, the sample size goes 1 to 2 to 4, and stops because 3000 / 8 = 375 < 612. The
        // decode is then 750 x 1000 and is scaled down to the target.
        while (options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IOException("Not an image: " + imageFile);
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        // The output keeps the source's file name, extension included, whatever the format, and
        // replaces any file of that name already in the folder.
        File destination = new File(destinationDirectoryPath, imageFile.getName());
        destination.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(destination)) {
            scaled.compress(compressFormat, quality, out);
        }
        return destination;
    }

    public static class Builder {
        /**
         * Defaults used when a setter is not called; each setter returns the builder so the calls
         * can be chained.
         */
        private float maxWidth = 612;
        private float maxHeight = 816;
        private int quality = 80;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        public Builder(Context context) {
            // Output goes to the app's cache directory unless setDestinationDirectoryPath changes
            // it.
            destinationDirectoryPath = context.getCacheDir().getPath();
        }

        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
