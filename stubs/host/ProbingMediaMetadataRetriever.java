// Host part, not the app's: Robolectric's MediaMetadataRetriever answers only what it was given.
// This shadow first gives it the real metadata of the video file the app opens (see Media), so a
// video made while the app runs (ffmpeg's output) is known too, and it reads frames (thumbnails)
// from the file with Debian's ffmpeg. Registered in robolectric.properties.
package host;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;

@Implements(MediaMetadataRetriever.class)
public class ProbingMediaMetadataRetriever extends ShadowMediaMetadataRetriever {
    private File file;

    private void open(File video) {
        file = video;
        Media.registerVideo(video);
    }

    @Implementation
    @Override
    protected void setDataSource(String path) {
        open(new File(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        if (uri.getPath() != null && (uri.getScheme() == null || "file".equals(uri.getScheme()))) {
            open(new File(uri.getPath()));
        }
        super.setDataSource(context, uri);
    }

    /** A descriptor opened on a file (as image loaders pass) stands for that file's path. */
    @Implementation
    @Override
    protected void setDataSource(FileDescriptor fd, long offset, long length) {
        try {
            Field number = FileDescriptor.class.getDeclaredField("fd");
            number.setAccessible(true);
            open(Files.readSymbolicLink(Paths.get("/proc/self/fd/" + number.getInt(fd))).toFile());
            setDataSource(DataSource.toDataSource(file.getPath()));
        } catch (ReflectiveOperationException | IOException | UnsupportedOperationException e) {
            super.setDataSource(fd, offset, length);
        }
    }

    @Implementation
    @Override
    protected Bitmap getFrameAtTime(long timeUs, int option) {
        return frame(Math.max(timeUs, 0), -1, -1);
    }

    @Implementation
    @Override
    protected Bitmap getScaledFrameAtTime(long timeUs, int option, int width, int height) {
        return frame(Math.max(timeUs, 0), width, height);
    }

    /** The frame at timeUs, decoded by ffmpeg; scaled to fit width × height when they are given. */
    private Bitmap frame(long timeUs, int width, int height) {
        if (file == null || !file.isFile()) {
            return null;
        }
        String scale = width > 0 && height > 0 ? "scale=" + width + ":" + height + ":force_original_aspect_ratio=decrease" : "null";
        try {
            Process ffmpeg = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", String.valueOf(timeUs / 1e6), "-i", file.getPath(),
                    "-frames:v", "1", "-vf", scale, "-f", "image2pipe", "-c:v", "png", "-").redirectError(ProcessBuilder.Redirect.DISCARD).start();
            byte[] png;
            try (InputStream in = ffmpeg.getInputStream()) {
                png = in.readAllBytes();
            }
            return ffmpeg.waitFor() == 0 && png.length > 0 ? BitmapFactory.decodeByteArray(png, 0, png.length) : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }
}
