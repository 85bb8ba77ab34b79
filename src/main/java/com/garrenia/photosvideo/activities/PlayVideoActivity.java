/*
 * Plays one local video with a seek bar, elapsed and total time labels, a tap-to-toggle play
 * control and a share action. The path comes from a parcelable Model extra when present, otherwise
 * from the url string extra; if the file is missing, the activity shows a toast and finishes. Once
 * the VideoView is prepared, setVideoProgress sets the seek bar range to the duration in
 * milliseconds and starts a Handler loop that moves the bar and position label each second.
 * Playback pauses and resumes with the activity, and onDestroy stops both the loop and the player.
 */
package com.garrenia.photosvideo.activities;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityPlayVideoBinding;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.MyApp;

import java.io.File;

public class PlayVideoActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityPlayVideoBinding binding;
    String url;
    ImageModel imageModel;
    /**
     * Playback position in milliseconds, read from the VideoView or taken from the seek bar.
     */
    double current_pos;
    /**
     * Duration in milliseconds, first estimated by AppConstants.getTimingFile, then replaced by
     * the MediaPlayer's value once the video is prepared.
     */
    long duration;
    /**
     * Set by the caller through intent extras; they only choose the toolbar title.
     */
    boolean isDisplayTitle, isCompressed;
    /**
     * Created with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the activity, the main thread, and its runnables may update views.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPlayVideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        imageModel = (ImageModel) getIntent().getParcelableExtra("Model");
        isDisplayTitle = getIntent().getBooleanExtra("isDisplayTitle", false);
        isCompressed = getIntent().getBooleanExtra("isCompressed", false);

        if (imageModel != null) {
            url = imageModel.getPath();
        } else {
            url = getIntent().getStringExtra("url");
        }
        // Must run after the extras are read, since it picks the title from the two flags.
        setToolbar();
        if (AppConstants.CheckFileExist(url)) {
            duration = AppConstants.getTimingFile(this, url);
            // The seek bar counts in milliseconds, so a 90 s video gives a max of 90000; the int
            // cast holds for durations under about 24 days.
            binding.seekbar.setMax((int) duration);
            binding.totalDuration.setText(AppConstants.formatTime(duration));
            setPlayer();
        } else {
            Toast.makeText(PlayVideoActivity.this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            finish();
        }
        Clicks();
    }

    private void Clicks() {
        binding.playerPause.setOnClickListener(PlayVideoActivity.this);
    }

    private void setPlayer() {
        binding.videoView.setVideoPath(url);
        binding.videoView.start();
        // The overlay icon is hidden while playing and shown again on pause or on completion.
        binding.playPause.setVisibility(View.GONE);
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Replaces the estimated duration with the decoder's value, now that it is known,
                // and then starts the progress updates.
                duration = mediaPlayer.getDuration();
                setVideoProgress();
            }
        });
        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                binding.playPause.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        if (isDisplayTitle) {
            if (isCompressed) {
                binding.toolbar.txtTitle.setText("Compressed Video");
            } else {
                binding.toolbar.txtTitle.setText("Original Video");
            }
        } else {
            binding.toolbar.txtTitle.setText("Video Player");
        }
    }

    private void setVideoProgress() {
        current_pos = binding.videoView.getCurrentPosition();
        binding.totalDuration.setText(AppConstants.formatTime(duration));
        binding.currentPos.setText(AppConstants.formatTime((long) current_pos));
        binding.seekbar.setMax((int) duration);
        // Polls once a second and reschedules itself. If an update throws, the loop stops, because
        // the repost sits inside the try. A new prepare replaces the running loop.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    current_pos = binding.videoView.getCurrentPosition();
                    binding.currentPos.setText(AppConstants.formatTime((long) current_pos));
                    binding.seekbar.setProgress((int) current_pos);
                    handler.postDelayed(this, 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks only when the user releases the thumb, so neither dragging nor the timer's
                // own setProgress calls move playback.
                current_pos = seekBar.getProgress();
                binding.videoView.seekTo((int) current_pos);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Toggles playback and keeps the overlay icon in step, visible only while paused.
        if (view.getId() == R.id.playerPause) {
            if (binding.videoView.isPlaying()) {
                binding.videoView.pause();
                binding.playPause.setVisibility(View.VISIBLE);
            } else {
                binding.videoView.start();
                binding.playPause.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs right after onCreate, so playback gets a start call here as well as in
        // setPlayer.
        binding.videoView.start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.compress_menu, menu);
        menu.findItem(R.id.save).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else if (item.getItemId() == R.id.share) {
            if (!TextUtils.isEmpty(url)) {
                share();
            }
        }
        return true;
    }

    public void share() {
        // The authority must match a FileProvider declared for the package name plus .provider;
        // the read-grant flag lets the receiving app open the content URI.
        Uri uri = FileProvider.getUriForFile(MyApp.getContext(), MyApp.getContext().getPackageName() + ".provider", new File(url));
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setType("video/*");
        startActivity(share);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling loop before playback is stopped, so the loop never reads a stopped
        // VideoView.
        handler.removeCallbacksAndMessages(null);
        binding.videoView.stopPlayback();
    }
}
