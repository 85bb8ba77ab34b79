// Host part, not the app's: what a device's media framework knows of a video (duration, size,
// rotation), read from the real file with Debian's ffprobe and handed to Robolectric's
// MediaMetadataRetriever and MediaPlayer shadows under the data sources the app builds from its path.
package host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a video's size, rotation and duration with the host's ffprobe and registers them with
 * Robolectric's retriever and player shadows. Without this the shadows know nothing of the file,
 * unlike a device, whose media framework reads the file itself.
 */
public final class Media {
    private Media() {
    }

    /** ffprobe's width, height, rotation and duration (ms) of the first video stream, or null. */
    static Map<String, String> probe(String path) {
        Map<String, String> values = new HashMap<>();
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:stream_tags=rotate:stream_side_data=rotation:format=duration",
                    "-of", "default=noprint_wrappers=1", path).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int eq = line.indexOf('=');
                    if (eq > 0) {
                        values.put(line.substring(0, eq).replace("TAG:", ""), line.substring(eq + 1).trim());
                    }
                }
            }
            if (process.waitFor() != 0 || !values.containsKey("width")) {
                return null;
            }
        } catch (IOException | InterruptedException e) {
            return null;
        }
        return values;
    }

    static int[] videoSize(String path) {
        Map<String, String> values = probe(path);
        return values == null ? null : new int[]{Integer.parseInt(values.get("width")), Integer.parseInt(values.get("height"))};
    }

    private static final Map<String, Long> REGISTERED = new HashMap<>();

    /** Registers a video file's real metadata, once for each version of the file. */
    static synchronized void registerVideo(File video) {
        String key = video.getAbsolutePath();
        if (!video.isFile() || Long.valueOf(video.lastModified()).equals(REGISTERED.get(key))) {
            return;
        }
        Map<String, String> values = probe(video.getAbsolutePath());
        if (values == null) {
            return;
        }
        REGISTERED.put(key, video.lastModified());
        Context context = RuntimeEnvironment.getApplication();
        long duration = Math.round(Double.parseDouble(values.getOrDefault("duration", "0")) * 1000);
        String rotation = values.getOrDefault("rotate", values.getOrDefault("rotation", "0"));
        rotation = String.valueOf(Math.abs((int) Double.parseDouble(rotation)) % 360);
        String path = video.getAbsolutePath();
        // Only these three data sources get the metadata. A source built any other way finds
        // nothing in the shadows, whereas on a device any source that opens the file works.
        for (DataSource source : new DataSource[]{DataSource.toDataSource(path),
                DataSource.toDataSource(context, Uri.parse(path)), DataSource.toDataSource(context, Uri.fromFile(video))}) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, values.get("width"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, values.get("height"));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION, rotation);
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        }
    }
}
