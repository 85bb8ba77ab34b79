/*
 * Wraps an AndroidX activity result launcher so that each launch carries its own callback. The
 * launcher is registered once, in the private constructor. launch stores the callback and then
 * starts the input, and the registered handler passes the result to the stored callback and clears
 * it.
 */
package com.garrenia.photosvideo.utils;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * An activity result launcher registered once, at construction, that takes its result callback
 * with each launch.
 */
public class BetterActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        // AndroidX requires this registration before the caller reaches STARTED, so
        // registerActivityForResult belongs in a field initialiser or in onCreate.
        launcher = caller.registerForActivityResult(contract, result -> {
            OnActivityResult<Result> callback = onActivityResult;
            // The slot is cleared before the call, so each callback runs at most once. A result
            // that arrives with no pending callback is dropped.
            onActivityResult = null;
            if (callback != null) {
                callback.onActivityResult(result);
            }
        });
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // There is only one slot: launching again before a result arrives replaces the pending
        // callback.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }

    public void launch(Input input) {
        launch(input, null);
    }
}
