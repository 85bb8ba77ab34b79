/*
 * Reads the image path from the intent and shows the file with Glide, titling the toolbar with the
 * Title extra or, failing that, the file's name. When the file is missing, it shows a toast and
 * closes. The toolbar's home arrow goes back through the back dispatcher.
 */
package com.garrenia.photosvideo.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.databinding.ActivityImagePreviewBinding;
import com.garrenia.photosvideo.utils.AppConstants;

import java.io.File;

/** Shows one image, given by the "ImagePath" extra, with the "Title" extra or the file's name. */
public class ImagePreviewActivity extends AppCompatActivity {

    ActivityImagePreviewBinding binding;
    String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityImagePreviewBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_preview);
        // The path is null when the intent has no ImagePath extra; setToolbar and CheckFileExist
        // both receive it as it is.
        path = getIntent().getStringExtra("ImagePath");
        // The toolbar is set up before the existence check, so the title is in place even on the
        // path that finishes at once.
        setToolbar();
        if (AppConstants.CheckFileExist(path)) {
            Glide.with(this).load(path).into(binding.img);
        } else {
            Toast.makeText(ImagePreviewActivity.this, "File Not Exist..!", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        // The action bar's own title is cleared, because the title is shown in txtTitle inside the
        // toolbar layout.
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        String title = getIntent().getStringExtra("Title");
        // Example: with no Title extra and the path /x/a.jpg, the title is a.jpg; with neither a
        // title nor a path, it is empty.
        binding.toolbar.txtTitle.setText(!TextUtils.isEmpty(title) ? title : (path != null ? new File(path).getName() : ""));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's navigation arrow arrives as android.R.id.home and is treated as a back
        // press.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
