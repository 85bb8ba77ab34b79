/*
 * Shows the saved compression history in a list where entries can be opened, checked and deleted.
 * The working copy is loaded from AppPref once in onCreate and written back only when back is
 * handled, so deletions are saved on that path alone. historyModelList feeds the adapter, while
 * MultiSelectList tracks the checked entries. The adapter callbacks, the menu actions and the
 * delete dialog each edit both lists and then refresh which menu items are visible. Tapping an
 * entry whose file still exists opens a details sheet, which launches the video player or the
 * image preview.
 */
package com.garrenia.photosvideo.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrenia.photosvideo.R;
import com.garrenia.photosvideo.adapter.HistoryAdapter;
import com.garrenia.photosvideo.databinding.ActivityOptimizedHistoryBinding;
import com.garrenia.photosvideo.databinding.BottomsheetVideoDetailsBinding;
import com.garrenia.photosvideo.databinding.DialogDeleteBinding;
import com.garrenia.photosvideo.model.HistoryModel;
import com.garrenia.photosvideo.utils.AdFolder.AdConstant;
import com.garrenia.photosvideo.utils.AppConstants;
import com.garrenia.photosvideo.utils.AppPref;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class OptimizedHistoryActivity extends AppCompatActivity {
    ActivityOptimizedHistoryBinding binding;

    /**
     * Passed to HistoryAdapter and edited in place here; every change is followed by a notify call
     * at the changed index so the RecyclerView matches the list.
     */
    List<HistoryModel> historyModelList = new ArrayList<>();
    HistoryAdapter adapter;
    /**
     * Cached in onCreateOptionsMenu and null until the menu is built, which is why CheckForDelete
     * checks them before use.
     */
    MenuItem selectAll, unSelectAll, delete;
    /**
     * Entries currently checked. Each add is preceded by a contains check, so it holds no
     * duplicates and its size can be compared with the full list's size.
     */
    List<HistoryModel> MultiSelectList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityOptimizedHistoryBinding) DataBindingUtil.setContentView(this, R.layout.activity_optimized_history);
        historyModelList.addAll(AppPref.getHistoryList());
        setToolbar();
        setAdapter();
        CheckNoData();
        AdConstant.loadBanner(OptimizedHistoryActivity.this,  binding.frmMainBannerView, binding.frmShimmer, binding.bannerView);
        // The home button also routes here through the dispatcher, so both exits save the possibly
        // edited list before finishing.
        getOnBackPressedDispatcher().addCallback(OptimizedHistoryActivity.this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                AppPref.setHistoryList(historyModelList);
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        selectAll = menu.findItem(R.id.selectAll);
        unSelectAll = menu.findItem(R.id.unSelectAll);
        delete = menu.findItem(R.id.delete);
        // Nothing is checked at first, so only unSelectAll is shown; tapping it checks every
        // entry.
        selectAll.setVisible(false);
        delete.setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        } else {
            // The selectAll item clears every selection: each entry is unchecked, redrawn and
            // dropped from MultiSelectList, which ends up empty.
            if (item.getItemId() == R.id.selectAll) {
                for (int i = 0; i < historyModelList.size(); i++) {
                    HistoryModel model = historyModelList.get(i);
                    model.setSelected(false);
                    int index = historyModelList.indexOf(model);
                    if (index != -1) {
                        historyModelList.set(index, model);
                        adapter.notifyItemChanged(index);
                        MultiSelectList.remove(model);
                    }
                }
                CheckForDelete();
            } else if (item.getItemId() == R.id.unSelectAll) {
                // The unSelectAll item checks every entry not yet checked; filtering first means
                // already checked entries are neither redrawn nor added again.
                List<HistoryModel> list = historyModelList.stream().filter(model -> !model.isSelected()).collect(Collectors.toList());
                for (int i = 0; i < list.size(); i++) {
                    HistoryModel model = list.get(i);
                    model.setSelected(true);
                    int index = historyModelList.indexOf(model);
                    if (index != -1) {
                        historyModelList.set(index, model);
                        adapter.notifyItemChanged(index);
                        if (!MultiSelectList.contains(model)) {
                            MultiSelectList.add(model);
                        }
                    }
                }
                CheckForDelete();
            } else if (item.getItemId() == R.id.delete) {
                OpenDeleteDialog();
            }
        }
        return true;
    }

    /**
     * Shows delete when anything is checked, and swaps the two selection items by comparing
     * counts. With 5 entries and 5 checked, selectAll (which clears) shows and unSelectAll hides;
     * at 3 of 5 it is the reverse. With an empty list both counts are 0, so selectAll shows.
     */
    private void CheckForDelete() {
        if (delete != null && selectAll != null && unSelectAll != null) {
            delete.setVisible(MultiSelectList.size() > 0);
            selectAll.setVisible(MultiSelectList.size() == historyModelList.size());
            unSelectAll.setVisible(MultiSelectList.size() != historyModelList.size());
        }
    }

    private void setAdapter() {
        adapter = new HistoryAdapter(this, historyModelList, new HistoryAdapter.HistoryClick() {
            @Override
            public void OnHistoryChecked(int position) {
                HistoryModel model = historyModelList.get(position);
                if (model.isSelected()) {
                    if (!MultiSelectList.contains(model)) {
                        MultiSelectList.add(model);
                    }
                } else {
                    MultiSelectList.remove(model);
                }
                CheckForDelete();
            }

            @Override
            public void OnItemClick(int pos) {
                HistoryModel model = historyModelList.get(pos);
                // Opens details only if the file is still on disk, because a history entry can
                // remain after its file is gone.
                if (AppConstants.CheckFileExist(model.getPath())) {
                    OpenBottomSheet(model);
                } else {
                    Toast.makeText(OptimizedHistoryActivity.this, "File Not Exist", Toast.LENGTH_SHORT).show();
                }
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Optimized History");
    }

    /**
     * Runs at start and after deletions to switch between the list and the empty placeholder.
     */
    public void CheckNoData() {
        if (historyModelList.size() > 0) {
            binding.rlNoData.setVisibility(View.GONE);
        } else {
            binding.rlNoData.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setVisibility(View.VISIBLE);
            binding.noLayout.txtNoImages.setText("No Data Found");
        }
    }

    private void OpenDeleteDialog() {
        Dialog dialog = new Dialog(OptimizedHistoryActivity.this, R.style.dialogTheme);
        DialogDeleteBinding b = DataBindingUtil.inflate(LayoutInflater.from(OptimizedHistoryActivity.this), R.layout.dialog_delete, null, false);
        dialog.setContentView(b.getRoot());
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.show();
        b.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        b.cardDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Each checked entry is found by indexOf and removed one at a time, so later
                // indices already reflect earlier removals. For list A, B, C, D with B and D
                // checked, B goes at index 1, then D is found at index 2, not 3.
                for (int i = 0; i < MultiSelectList.size(); i++) {
                    HistoryModel model = MultiSelectList.get(i);
                    int index = historyModelList.indexOf(model);
                    if (index != -1) {
                        historyModelList.remove(index);
                        adapter.notifyItemRemoved(index);
                    }
                }
                // Every checked entry is gone at this point, so the menu is reset directly to the
                // no-selection state instead of going through CheckForDelete.
                MultiSelectList.clear();
                CheckNoData();
                delete.setVisible(false);
                selectAll.setVisible(false);
                unSelectAll.setVisible(true);
            }
        });
    }

    private void OpenBottomSheet(HistoryModel model) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(OptimizedHistoryActivity.this);
        BottomsheetVideoDetailsBinding bind = DataBindingUtil.inflate(LayoutInflater.from(OptimizedHistoryActivity.this), R.layout.bottomsheet_video_details, null, false);
        bottomSheetDialog.setContentView(bind.getRoot());
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.show();

        bind.txtFileName.setText(model.getName());
        String extension = AppConstants.GetFileType(model.getPath());
        String typ = "";
        // Builds a MIME-style label from the extension: a video entry with extension mp4 shows
        // video/mp4, any other entry gets an image/ prefix, and a missing extension shows unknown.
        if (model.getFileType().equals(AppConstants.V_COMPRESS)) {
            typ = TextUtils.isEmpty(extension) ? "unknown" : "video/" + extension;
        } else {
            typ = TextUtils.isEmpty(extension) ? "unknown" : "image/" + extension;
        }
        bind.txtFileType.setText(typ);
        bind.txtFileSize.setText(AppConstants.formatSize(model.getSize()));
        bind.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(model.getDate()));
        bind.txtFilePath.setText(model.getPath());

        // Only the open action applies to history entries, so the compress and export controls are
        // hidden.
        bind.llOpen.setVisibility(View.VISIBLE);
        bind.llCompressExport.setVisibility(View.GONE);
        bind.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });
        bind.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
                // Video entries go to PlayVideoActivity under the url extra, which it reads when
                // no Model extra is given; every other entry goes to ImagePreviewActivity under
                // ImagePath.
                if (model.getFileType().equals(AppConstants.V_COMPRESS)) {
                    Intent intent = new Intent(OptimizedHistoryActivity.this, PlayVideoActivity.class);
                    intent.putExtra("url", model.getPath());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(OptimizedHistoryActivity.this, ImagePreviewActivity.class);
                    intent.putExtra("ImagePath", model.getPath());
                    startActivity(intent);
                }
            }
        });
    }
}
