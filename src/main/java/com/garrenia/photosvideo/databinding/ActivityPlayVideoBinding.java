/*
 * Declares typed handles for the activity_play_video screen: a VideoView, a SeekBar, a play/pause
 * image, a surrounding layout, two time labels and the included toolbar binding. The protected
 * constructor sets every field once for a concrete subclass. The undeprecated bind and inflate
 * methods add the default DataBindingComponent and defer to the deprecated overloads. Those
 * overloads wrap an existing tree or inflate R.layout.activity_play_video, then cast the result to
 * this type.
 */
package com.garrenia.photosvideo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrenia.photosvideo.R;

public abstract class ActivityPlayVideoBinding extends ViewDataBinding {

    public final TextView currentPos;

    public final RelativeLayout playerPause;

    public final ImageView playPause;

    public final SeekBar seekbar;

    /**
     * This is the binding of the included toolbar layout, not a view.
     */
    public final ToolbarLayoutBinding toolbar;

    public final TextView totalDuration;

    public final VideoView videoView;

    /**
     * i goes to the superclass as the count of observed local fields.
     */
    protected ActivityPlayVideoBinding(Object obj, View view, int i, TextView currentPos, RelativeLayout playerPause, ImageView playPause, SeekBar seekbar, ToolbarLayoutBinding toolbar, TextView totalDuration, VideoView videoView) {
        super(obj, view, i);
        this.currentPos = currentPos;
        this.playerPause = playerPause;
        this.playPause = playPause;
        this.seekbar = seekbar;
        this.toolbar = toolbar;
        this.totalDuration = totalDuration;
        this.videoView = videoView;
    }

    /**
     * Wraps a view tree that was already inflated from activity_play_video.
     */
    public static ActivityPlayVideoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPlayVideoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z decides whether the inflated root is attached to viewGroup.
     */
    public static ActivityPlayVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPlayVideoBinding bind(View view, Object obj) {
        // The layout id selects the binding type to build. The result is cast to this class.
        return (ActivityPlayVideoBinding) bind(obj, view, R.layout.activity_play_video);
    }

    @Deprecated
    public static ActivityPlayVideoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ActivityPlayVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_play_video, viewGroup, z, obj);
    }

    @Deprecated
    public static ActivityPlayVideoBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (ActivityPlayVideoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_play_video, null, false, obj);
    }
}
