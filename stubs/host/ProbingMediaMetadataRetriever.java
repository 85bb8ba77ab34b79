// Host part, not the app's: Robolectric's MediaMetadataRetriever answers only what it was given.
// This shadow first gives it the real metadata of the video file the app opens (see Media), so a
// video made while the app runs (ffmpeg's output) is known too. Registered in robolectric.properties.
package host;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

@Implements(MediaMetadataRetriever.class)
public class ProbingMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        Media.registerVideo(new File(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri) {
        if (uri.getPath() != null && (uri.getScheme() == null || "file".equals(uri.getScheme()))) {
            Media.registerVideo(new File(uri.getPath()));
        }
        super.setDataSource(context, uri);
    }
}
