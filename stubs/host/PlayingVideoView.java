// Host part, not the app's: Robolectric's VideoView keeps its listeners and never calls them. Like a
// device's, this one prepares the file it is given, here on Robolectric's MediaPlayer with the real
// metadata (see Media), calls the app's prepared listener with that player, and follows the player
// for start, pause, position, seeking and completion. Registered in robolectric.properties.
package host;

import android.media.MediaPlayer;
import android.widget.VideoView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.IOException;

@Implements(VideoView.class)
public class PlayingVideoView extends ShadowVideoView {
    private MediaPlayer player;
    private boolean prepared;
    private boolean playWhenPrepared;

    @Implementation
    @Override
    protected void setVideoPath(String path) {
        super.setVideoPath(path);
        release();
        Media.registerVideo(new File(path));
        player = new MediaPlayer();
        player.setOnPreparedListener(mediaPlayer -> {
            prepared = true;
            if (getOnPreparedListener() != null) {
                getOnPreparedListener().onPrepared(mediaPlayer);
            }
            if (playWhenPrepared) {
                mediaPlayer.start();
            }
        });
        player.setOnCompletionListener(mediaPlayer -> {
            playWhenPrepared = false;
            if (getOnCompletionListener() != null) {
                getOnCompletionListener().onCompletion(mediaPlayer);
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
        }
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        playWhenPrepared = true;
        if (prepared) {
            player.start();
        }
    }

    @Implementation
    @Override
    protected void pause() {
        super.pause();
        playWhenPrepared = false;
        if (prepared && player.isPlaying()) {
            player.pause();
        }
    }

    @Implementation
    @Override
    protected boolean isPlaying() {
        return prepared && player.isPlaying();
    }

    @Implementation
    @Override
    protected int getCurrentPosition() {
        return prepared ? player.getCurrentPosition() : 0;
    }

    @Implementation
    @Override
    protected void seekTo(int msec) {
        super.seekTo(msec);
        if (prepared) {
            player.seekTo(msec);
        }
    }

    @Implementation
    @Override
    protected void stopPlayback() {
        super.stopPlayback();
        release();
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }
}
