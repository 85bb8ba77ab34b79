/*
 * Lets the user review chosen images, drop any of them, and compress the rest into a temporary
 * folder before showing the results. onCreate fills imageModelList from the MultiList extra and
 * binds it to the adapter, whose Cancel callback removes entries. The OK button starts one
 * io-thread job. It builds a Compressor per image from that image's width, height and quality, and
 * on success passes the resulting list to CompressResultActivity. The button stays disabled while
 * the job runs, and onDestroy clears the subscription.
 */
package com.garrenia.photosvideo.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.CompressOptionAdapter;
import com.garrenia.photosvideo.compressor.Compressor;
import com.garrenia.photosvideo.databinding.ActivityCompressOptionBinding;
import com.garrenia.photosvideo.model.CompressedImageModel;
import com.garrenia.photosvideo.model.ImageModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.BetterActivityResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressOptionActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityCompressOptionBinding binding;
    CompositeDisposable disposable = new CompositeDisposable();
    /**
     * The images still chosen; Cancel removes from it, and each OK tap takes a snapshot of it.
     */
    List<ImageModel> imageModelList = new ArrayList<>();
    CompressOptionAdapter adapter;
    BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_option);

        imageModelList.addAll(getIntent().getParcelableArrayListExtra("MultiList"));

        setToolbar();
        setAdapter();
        Clicks();

        AdConstant.loadBanner(this,binding.frmMainBannerView,binding.frmShimmer,binding.bannerView);

    }

    private void Clicks() {
        binding.btnOk.setOnClickListener(this);
    }

    private void setAdapter() {
        adapter = new CompressOptionAdapter(this, imageModelList, new CompressOptionAdapter.OnItemChange() {
            @Override
            public void Cancel(int pos) {
                // The position comes from the adapter; removing and notifying only that row keeps
                // the list and adapter aligned.
                imageModelList.remove(pos);
                adapter.notifyItemRemoved(pos);
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycle.setAdapter(adapter);

    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compress Options");

    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnOk:
                // With an empty list the tap does nothing at all.
                if (imageModelList.size() > 0) {
                    // Disabling the button stops a second tap from starting a parallel job; both
                    // result branches enable it again.
                    binding.btnOk.setEnabled(false);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    // Filled on the io thread and read only in the success branch, after the job
                    // has completed.
                    final ArrayList<CompressedImageModel> compressedList = new ArrayList<>();
                    // The io thread reads this copy, so a cancel in the list meanwhile cannot
                    // change what it walks.
                    final List<ImageModel> chosenList = new ArrayList<>(imageModelList);

                    disposable.add(Observable.fromCallable(() -> {
                        for (int i = 0; i < chosenList.size(); i++) {
                            ImageModel imageModel = chosenList.get(i);
                            float imageWidth, imageHeight;
                            try {
                                // Width and height arrive as text: an empty value becomes 100, and
                                // one that fails to parse is caught and also set to 100. Example:
                                // "800" gives 800, while "" and "abc" give 100.
                                imageWidth = Float.parseFloat(!TextUtils.isEmpty(imageModel.getWidth()) ? imageModel.getWidth() : "100");
                            } catch (NumberFormatException e) {
                                imageWidth = 100;
                                e.printStackTrace();
                            }

                            try {
                                imageHeight = Float.parseFloat(!TextUtils.isEmpty(imageModel.getHeight()) ? imageModel.getHeight() : "100");
                            } catch (NumberFormatException e) {
                                imageHeight = 100;
                                e.printStackTrace();
                            }
                            // Limits of zero or below are replaced by 100 too, so "0" or "-5" end
                            // as a limit of 100; the output is JPEG written to the temporary
                            // directory.
                            File compressedImage = new Compressor.Builder(this)
                                    .setMaxWidth(imageWidth <= 0 ? 100 : imageWidth)
                                    .setMaxHeight(imageHeight <= 0 ? 100 : imageHeight)
                                    .setQuality(imageModel.getQuality())
                                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                                    .setDestinationDirectoryPath(AppConstants.getTempDirectory(this))
                                    .build()
                                    .compressToFile(new File(imageModel.getPath()));
                            // Each entry pairs the source model with the compressed file's path,
                            // in the same order as the chosen list.
                            compressedList.add(new CompressedImageModel(imageModel, compressedImage.toString()));
                        }
                        // The returned value is ignored; success alone triggers the next screen.
                        return false;
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bool -> {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnOk.setEnabled(true);
                        // The results screen receives the whole list at once; this screen is not
                        // finished and stays beneath it.
                        Intent mIntent = new Intent(this, CompressResultActivity.class);
                        mIntent.putParcelableArrayListExtra("FileList", compressedList);
                        activityLauncher.launch(mIntent);
                    }, throwable -> {
                        // A failure on any one image drops the whole batch: nothing is sent on,
                        // and a single toast is shown.
                        binding.progressBar.setVisibility(View.GONE);
                        binding.btnOk.setEnabled(true);
                        Toast.makeText(this, "Compression Failed!", Toast.LENGTH_SHORT).show();
                    }));
                }
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Compression still running is of no use once the screen is gone.
        disposable.clear();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return true;
    }
}
