/*
 * Runs a prepared FFmpeg command to compress a video while showing progress, then opens
 * ResultActivity on success. onCreate first reads the paths and dimensions in defaultSets. It then
 * takes the command array, reads the source duration and starts convertVideo. A global statistics
 * callback turns encoded time into a percentage for the bar and the status text. The asynchronous
 * session callback decides what happens when encoding ends. Back and home both open a quit dialog
 * whose cancel button stops FFmpeg, deletes temporary files and finishes.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.arthenica.ffmpegkit.FFmpegKit;
import com.arthenica.ffmpegkit.FFmpegKitConfig;
import com.arthenica.ffmpegkit.ReturnCode;
import com.arthenica.ffmpegkit.Statistics;
import com.arthenica.ffmpegkit.StatisticsCallback;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityConvertScreenBinding;
import com.garrenia.photosvideo.databinding.DialogQuitProcessBinding;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.BetterActivityResult;

import java.math.BigDecimal;

public class ConvertScreenActivity extends AppCompatActivity {

    ActivityConvertScreenBinding binding;
    /**
     * Read from the intent and passed through unchanged to ResultActivity.
     */
    int width, height;
    /**
     * duration is the source length from AppConstants.getTimingFile; time is the last encoded time
     * reported by the statistics callback.
     */
    long duration, time;
    /**
     * Written by the statistics callback and read by the Runnable it posts to the UI thread.
     */
    int percentage;
    String outPutPath, videoPath, videoName;
    String[] command;
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    /**
     * Created once in defaultSets and reused each time the quit dialog opens.
     */
    Dialog dialog;
    DialogQuitProcessBinding quitBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_screen);
        setToolbar();
        defaultSets();
        // The "Command" extra is required. Elements are later joined with single spaces into one
        // command string, so an element holding spaces comes in double quotes, which FFmpegKit
        // takes off when it splits the string.
        command = getIntent().getStringArrayListExtra("Command").toArray(new String[0]);

        Log.d("TAG", "onCreate: " + TextUtils.join(" ", command));

        // Must be set before convertVideo, so that progress updates divide by the real duration.
        duration = AppConstants.getTimingFile(this, videoPath);
        binding.progressBar.setProgress(0);
        convertVideo();

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                openQuitDialog();
            }
        });
    }

    private void convertVideo() {

        // Registered before executeAsync, so updates from the start of the session are caught.
        FFmpegKitConfig.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics statistics) {
                if (statistics != null) {
                    time = (long) statistics.getTime();
                    // Non-positive times are skipped, leaving the bar where it was. Example: time
                    // 30000 with duration 60000 gives 3000000 / 60000 = 50. Remainders round half
                    // up, so time 2 over duration 3 gives 67, and a zero duration is divided as 1.
                    if (time > 0) {
                        // the encoded time against the total video duration, in percent
                        percentage = new BigDecimal(time)
                                .multiply(new BigDecimal(100))
                                .divide(new BigDecimal(duration == 0 ? 1 : duration), 0, BigDecimal.ROUND_HALF_UP)
                                .intValueExact();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Values under 40 show txt1, 41 to 59 show txt2, and 80 or more
                                // show txt3; any other value keeps the text already there.
                                if (percentage > 0 && percentage < 40) {
                                    binding.txt.setText(getResources().getText(R.string.txt1));
                                } else if (percentage >= 41 && percentage < 60) {
                                    binding.txt.setText(getResources().getText(R.string.txt2));

                                } else if (percentage >= 80) {
                                    binding.txt.setText(getResources().getText(R.string.txt3));
                                }
                                binding.progressBar.setProgress(percentage);
                                binding.txtPercentage.setText(percentage + " " + "%");
                            }
                        });
                    }
                }
            }
        });


        // Completion arrives on a background thread; success hops to the UI thread. A failure says
        // so and finishes; a cancel just finishes.
        FFmpegKit.executeAsync(TextUtils.join(" ", command), session -> {
            // On success the output path goes to AppConstants.scanFile, then ResultActivity
            // receives the output path, the source path and the dimensions before this screen
            // finishes.
            if (ReturnCode.isSuccess(session.getReturnCode())) {
                runOnUiThread(() -> {
                    AppConstants.scanFile(this, outPutPath);
                    Intent mIntent = new Intent(this, ResultActivity.class);
                    mIntent.putExtra("outputPath", outPutPath);
                    mIntent.putExtra("VideoPath", videoPath);
                    mIntent.putExtra("width", width);
                    mIntent.putExtra("height", height);
                    activityLauncher.launch(mIntent);
                    finish();
                });
            }  else {
                if (!ReturnCode.isCancel(session.getReturnCode())) {
                    runOnUiThread(() -> Toast.makeText(this, "Video Compression Failed!", Toast.LENGTH_SHORT).show());
                }
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // The statistics callback is global, so this screen lets go of it.
        FFmpegKitConfig.enableStatisticsCallback(null);
        super.onDestroy();
    }

    private void defaultSets() {
        dialog = new Dialog(this, R.style.dialogTheme);
        // Read under the key OutpuPath, so callers must use that exact spelling.
        outPutPath = getIntent().getStringExtra("OutpuPath");
        videoPath = getIntent().getStringExtra("VideoPath");
        videoName = getIntent().getStringExtra("name");
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void openQuitDialog() {
        // The layout is inflated again on each open and set into the same dialog, so the listeners
        // below attach to the new views each time.
        quitBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_quit_process, null, false);
        dialog.setContentView(quitBinding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

        quitBinding.cardNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        quitBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The completion callback skips its failure toast when the return code is a
                // cancel, so stopping here shows no error.
                FFmpegKit.cancel();
                AppConstants.deleteTempFile(ConvertScreenActivity.this);
                finish();
            }
        });

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setTitle("");

        binding.toolbar.toolbar.setNavigationIcon(R.drawable.close_progress);
        binding.toolbar.txtTitle.setVisibility(View.GONE);


    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home opens the same quit dialog as back instead of leaving at once.
        if (item.getItemId() == android.R.id.home) {
            openQuitDialog();
        }
        return true;
    }
}
