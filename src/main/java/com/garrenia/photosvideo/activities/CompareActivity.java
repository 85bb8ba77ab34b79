/*
 * Shows an original video beside its compressed output, with the byte size of each, and lets
 * either one be played. onCreate reads the two paths and a camera flag from the launching intent.
 * It then loads each path into its image view with Glide, fills the size labels and wires the play
 * buttons. A tap on either play button hands the matching path to PlayVideoActivity through the
 * result launcher, flagged as compressed or not.
 */
package com.garrenia.photosvideo.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityCompareBinding;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.BetterActivityResult;

import java.io.File;

public class CompareActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Built as a field initializer, so it exists before onCreate runs; every play tap launches
     * through it.
     */
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityCompareBinding binding;
    String videoPath, outPutPath;
    long fileSizeOriginal;
    boolean isFromCamera;

    private void SetToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compare Compressed");

    }

    private void clicks() {
        binding.imgPlayCompressed.setOnClickListener(this);
        binding.imgPlayOriginal.setOnClickListener(this);
    }

    private void sendVideoPlayUri(String path, boolean isCompressed) {
        Intent mIntent = new Intent(this, PlayVideoActivity.class);
        mIntent.putExtra("url", path);
        mIntent.putExtra("isCompressed", isCompressed);
        mIntent.putExtra("isDisplayTitle", true);
        activityLauncher.launch(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compare);

        videoPath = getIntent().getStringExtra("VideoPath");
        outPutPath = getIntent().getStringExtra("outputPath");
        isFromCamera = getIntent().getBooleanExtra("isFromCamera", false);

        SetToolbar();

        RequestOptions options = new RequestOptions();
        Glide.with(this).load(outPutPath).apply(options).into(binding.imgCompressed);
        Glide.with(this).load(videoPath).apply(options).into(binding.imgOriginal);


        // Camera recordings take their size straight from the file length; other paths go through
        // AppConstants.getFileSize.
        if (isFromCamera) {
            fileSizeOriginal = new File(videoPath).length();
        } else {
            fileSizeOriginal = AppConstants.getFileSize(videoPath);
        }


        String fileSizeStringOriginal = AppConstants.formatSize(fileSizeOriginal);
        binding.txtOriginalSize.setText(fileSizeStringOriginal);

        // The compressed size always comes from the output file's length and is formatted the same
        // way as the original.
        String formatSize = AppConstants.formatSize(new File(outPutPath).length());
        binding.txtCompressedSize.setText(formatSize);

        clicks();
    }

@SuppressLint("NonConstantResourceId")
@Override
public void onClick(View view) {
    // The two buttons differ only in which path they pass and the isCompressed flag; only these
    // two views get this listener, so no other id arrives here.
    switch (view.getId()) {
        case R.id.imgPlayCompressed:
            sendVideoPlayUri(outPutPath, true);
            break;
        case R.id.imgPlayOriginal:
            sendVideoPlayUri(videoPath, false);
            break;
    }
}

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Home goes through the back dispatcher, so it acts the same as system back; returning
        // true marks every menu item as handled.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }
}
