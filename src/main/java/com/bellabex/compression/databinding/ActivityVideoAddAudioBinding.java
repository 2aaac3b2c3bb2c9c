/*
 * Holds the eleven child views of the activity_video_add_audio layout under a CoordinatorLayout
 * root, including a VideoView, several ImageViews, TextViews, a Toolbar and layout containers. The
 * one-argument inflate delegates to the three-argument one. That overload inflates unattached,
 * optionally adds the root to the parent, and calls bind. bind resolves each id in field order,
 * stops at the first null, and reports that id by resource name in a NullPointerException. A
 * binding exists only once all eleven lookups have succeeded.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * A view binding for a layout R.layout.activity_video_add_audio
 */
public final class ActivityVideoAddAudioBinding implements ViewBinding {
    /**
     * Not public, unlike the child fields; callers reach it through getRoot as a
     * CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final TextView audioName;

    @NonNull
    public final ImageView imAddAudio;

    @NonNull
    public final ImageView imAudioSet;

    @NonNull
    public final ImageView imPlayVideo;

    @NonNull
    public final ImageView imRePlayVideo;

    @NonNull
    public final RelativeLayout rlBom;

    @NonNull
    public final TextView saveVideoAddAuido;

    @NonNull
    public final LinearLayout show;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Declared as VideoView, so the view under video_player must be a VideoView or a subclass, or
     * bind fails at the assignment with ClassCastException.
     */
    @NonNull
    public final VideoView videoPlayer;

    @NonNull
    public final FrameLayout viewAd;

    /**
     * Only bind calls this, after each argument has passed its null check, so no field is ever
     * null.
     */
    private ActivityVideoAddAudioBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView audioName,
            @NonNull ImageView imAddAudio, @NonNull ImageView imAudioSet, @NonNull ImageView imPlayVideo,
            @NonNull ImageView imRePlayVideo, @NonNull RelativeLayout rlBom, @NonNull TextView saveVideoAddAuido,
            @NonNull LinearLayout show, @NonNull Toolbar toolbar, @NonNull VideoView videoPlayer,
            @NonNull FrameLayout viewAd) {
        this.rootView = rootView;
        this.audioName = audioName;
        this.imAddAudio = imAddAudio;
        this.imAudioSet = imAudioSet;
        this.imPlayVideo = imPlayVideo;
        this.imRePlayVideo = imRePlayVideo;
        this.rlBom = rlBom;
        this.saveVideoAddAuido = saveVideoAddAuido;
        this.show = show;
        this.toolbar = toolbar;
        this.videoPlayer = videoPlayer;
        this.viewAd = viewAd;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root bind received, already typed so callers need no cast.
        return rootView;
    }

    /**
     * Inflates a {@link ActivityVideoAddAudioBinding} from the {@link LayoutInflater#inflate(int,
     * ViewGroup, boolean)} of the {@link LayoutInflater} it was passed.
     *
     * @param inflater The inflater to use for inflating the binding.
     */
    @NonNull
    public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // parent is null, so the root's layout params are not resolved against any parent and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link ActivityVideoAddAudioBinding} from the {@link LayoutInflater#inflate(int,
     * ViewGroup, boolean)} of the {@link LayoutInflater} it was passed.
     *
     * @param inflater The inflater to use for inflating the binding.
     * @param parent   An optional parent for the newly inflated view hierarchy. See {@link
     *                 LayoutInflater#inflate(int, ViewGroup, boolean)} for more details about
     *                 this parameter.
     */
    @NonNull
    public static ActivityVideoAddAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the returned View is always the
        // layout root. Forwarding true would return the parent instead, and bind's cast and
        // lookups would then apply to the wrong view.
        View root = inflater.inflate(R.layout.activity_video_add_audio, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * Binds resources within a {@link android.view.ViewGroup} to a {@link
     * ActivityVideoAddAudioBinding}.
     *
     * @param rootView Root view to bind into.
     */
    @NonNull
    public static ActivityVideoAddAudioBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so after a break it names exactly the view that was not
        // found.
        int id;
        // A labeled block lets any failed lookup jump straight to the error code below without
        // nesting or repeating the throw.
        missingId:
        {
            id = R.id.audio_name;
            // The search covers descendants of rootView. Assignment casts the found view to
            // TextView, so a mismatched widget type throws ClassCastException instead of breaking.
            TextView audioName = ViewBindings.findChildViewById(rootView, id);
            if (audioName == null) {
                break missingId;
            }
            id = R.id.im_addAudio;
            ImageView imAddAudio = ViewBindings.findChildViewById(rootView, id);
            if (imAddAudio == null) {
                break missingId;
            }
            id = R.id.im_audioSet;
            ImageView imAudioSet = ViewBindings.findChildViewById(rootView, id);
            if (imAudioSet == null) {
                break missingId;
            }
            id = R.id.im_play_video;
            ImageView imPlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (imPlayVideo == null) {
                break missingId;
            }
            id = R.id.im_re_play_video;
            ImageView imRePlayVideo = ViewBindings.findChildViewById(rootView, id);
            if (imRePlayVideo == null) {
                break missingId;
            }
            id = R.id.rl_bom;
            RelativeLayout rlBom = ViewBindings.findChildViewById(rootView, id);
            if (rlBom == null) {
                break missingId;
            }
            id = R.id.save_video_add_auido;
            TextView saveVideoAddAuido = ViewBindings.findChildViewById(rootView, id);
            if (saveVideoAddAuido == null) {
                break missingId;
            }
            id = R.id.show;
            LinearLayout show = ViewBindings.findChildViewById(rootView, id);
            if (show == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // R.id.toolbar is also looked up by other bindings, but the search is confined to this
            // root, so it finds only this tree's toolbar.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.viewAd;
            FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
            if (viewAd == null) {
                break missingId;
            }
            // Reached only when every lookup found its view. The cast requires a CoordinatorLayout
            // root.
            return new ActivityVideoAddAudioBinding((CoordinatorLayout) rootView, audioName,
                    imAddAudio, imAudioSet, imPlayVideo, imRePlayVideo, rlBom, saveVideoAddAuido,
                    show, toolbar, videoPlayer, viewAd);
        }
        // Reached only by a break. getResourceName converts the integer id into a
        // package:type/entry string, so the message names the view, for example one ending in
        // id/viewAd when that FrameLayout is absent. Because lookups run in order, only the first
        // missing view is reported even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
