/*
 * Checks the files that Compressor.Builder writes: their size, how quality affects them and how a
 * non-image fails. compress sets up a JPEG compressor with the given box and quality and writes
 * into its own folder. size reads the written file's dimensions from its header only.
 */
package com.garrenia.photosvideo.compressor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garrenia.photosvideo.TestFiles;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CompressorTest {

    /**
     * Each call gets its own folder name, so two outputs compared in one test do not overwrite
     * each other; the parent of a placeholder "x" path gives that folder.
     */
    private static File compress(File source, float width, float height, int quality, String folder) throws Exception {
        return new Compressor.Builder(RuntimeEnvironment.getApplication())
                .setMaxWidth(width).setMaxHeight(height).setQuality(quality)
                .setCompressFormat(Bitmap.CompressFormat.JPEG)
                .setDestinationDirectoryPath(TestFiles.external(folder + "/x").getParent())
                .build().compressToFile(source);
    }

    private static int[] size(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and allocates no
        // pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }

    @Test
    public void fitsTheBoxKeepingTheRatioAndNeverEnlarges() throws Exception {
        File photo = TestFiles.photo("DCIM/Camera/photo.png", 400, 300);
        File small = compress(photo, 200, 200, 80, "small");
        // The output keeps the source name, .png included, even though it is written as JPEG.
        assertEquals("photo.png", small.getName());
        // A 400x300 photo in a 200x200 box is limited by its width: a scale of 0.5 gives 200x150.
        assertEquals(200, size(small)[0]);
        assertEquals(150, size(small)[1]);
        File large = compress(photo, 1000, 1000, 80, "large");
        // A 1000x1000 box is larger than the photo, so it keeps its 400x300 size.
        assertEquals(400, size(large)[0]);
        assertEquals(300, size(large)[1]);
    }

    @Test
    public void lowerQualityWritesASmallerFile() throws Exception {
        File photo = TestFiles.photo("DCIM/Camera/photo.png", 400, 300);
        assertTrue(compress(photo, 400, 300, 10, "low").length() < compress(photo, 400, 300, 95, "high").length());
    }

    @Test
    public void refusesAFileThatIsNotAnImage() throws Exception {
        // 100 bytes named .jpg are not a decodable image, and the compressor must throw
        // IOException.
        File text = TestFiles.bytes("Documents/notes.jpg", 100);
        assertThrows(java.io.IOException.class, () -> compress(text, 100, 100, 50, "out"));
    }
}
