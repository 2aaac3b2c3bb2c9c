/*
 * Exposes the eighteen child views of the activity_video_clear_logo layout, under a
 * CoordinatorLayout root, as final fields. Among them are three DragScaleView instances, a
 * VideoView, an AppCompatSeekBar, and buttons, text views and containers. inflate builds the tree
 * unattached, optionally adds it to the given parent, and always hands the layout root to bind.
 * bind looks up each id in a fixed order inside a labeled block; the first lookup that returns
 * null breaks out, and its id becomes a resource name in the thrown NullPointerException. A
 * binding is constructed only once every lookup has succeeded.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.view.DragScaleView;

/**
 * A view binding for a layout R.layout.activity_video_clear_logo
 */
public final class ActivityVideoClearLogoBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout btnJia;

    @NonNull
    public final LinearLayout btnJian;

    /**
     * One of three separate DragScaleView fields, each found by its own id. The view under
     * cv_video_01 must be a DragScaleView or a subclass, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final DragScaleView cvVideo01;

    @NonNull
    public final DragScaleView cvVideo02;

    @NonNull
    public final DragScaleView cvVideo03;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final RelativeLayout llCe;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llTime;

    /**
     * The view under pross_bar must be an AppCompatSeekBar or a subclass, because bind assigns the
     * lookup result to this type.
     */
    @NonNull
    public final AppCompatSeekBar prossBar;

    @NonNull
    public final TextView startTime;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VideoView videoPlayer;

    /**
     * A TextView held under the field name view and found by R.id.view; the name does not shadow
     * any View method because it is a field.
     */
    @NonNull
    public final TextView view;

    @NonNull
    public final ImageView viewPlays;

    @NonNull
    public final TextView viewSave;

    /**
     * Takes the root followed by the eighteen children in the same order bind finds them. Only
     * bind calls it, after every argument has been checked against null.
     */
    private ActivityVideoClearLogoBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout btnJia,
            @NonNull LinearLayout btnJian, @NonNull DragScaleView cvVideo01, @NonNull DragScaleView cvVideo02,
            @NonNull DragScaleView cvVideo03, @NonNull TextView endTime, @NonNull RelativeLayout llCe,
            @NonNull LinearLayout llNum, @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
            @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvNumber,
            @NonNull TextView tvTitle, @NonNull VideoView videoPlayer, @NonNull TextView view,
            @NonNull ImageView viewPlays, @NonNull TextView viewSave) {
        this.rootView = rootView;
        this.btnJia = btnJia;
        this.btnJian = btnJian;
        this.cvVideo01 = cvVideo01;
        this.cvVideo02 = cvVideo02;
        this.cvVideo03 = cvVideo03;
        this.endTime = endTime;
        this.llCe = llCe;
        this.llNum = llNum;
        this.llTime = llTime;
        this.prossBar = prossBar;
        this.startTime = startTime;
        this.toolbar = toolbar;
        this.tvNumber = tvNumber;
        this.tvTitle = tvTitle;
        this.videoPlayer = videoPlayer;
        this.view = view;
        this.viewPlays = viewPlays;
        this.viewSave = viewSave;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the exact instance bind received, so callers need no cast.
        return rootView;
    }

    /**
     * Inflates a {@link ActivityVideoClearLogoBinding} from the {@link LayoutInflater#inflate(int,
     * ViewGroup, boolean)} of the {@link LayoutInflater} it was passed.
     *
     * @param inflater The inflater to use for inflating the binding.
     */
    @NonNull
    public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no parent-derived layout params and
        // must be attached by the caller.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a {@link ActivityVideoClearLogoBinding} from the {@link LayoutInflater#inflate(int,
     * ViewGroup, boolean)} of the {@link LayoutInflater} it was passed.
     *
     * @param inflater The inflater to use for inflating the binding.
     * @param parent   An optional parent for the newly inflated view hierarchy. See {@link
     *                 LayoutInflater#inflate(int, ViewGroup, boolean)} for more details about
     *                 this parameter.
     */
    @NonNull
    public static ActivityVideoClearLogoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always given false, so the returned View is the layout root rather than
        // the parent. bind depends on this for its cast and lookups.
        View root = inflater.inflate(R.layout.activity_video_clear_logo, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent)
            parent.addView(root);
        // bind runs after any attachment, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Binds resources within a {@link android.view.ViewGroup} to a {@link
     * ActivityVideoClearLogoBinding}.
     *
     * @param rootView Root view to bind into.
     */
    @NonNull
    public static ActivityVideoClearLogoBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when a break occurs it holds the id that returned null.
        int id;
        // The labeled block turns every failed lookup into a single jump to the shared error code
        // after it.
        missingId:
        {
            id = R.id.btn_jia;
            // The search covers descendants of rootView. The result is cast to LinearLayout on
            // assignment, so a wrong widget type throws ClassCastException rather than being
            // reported as missing.
            LinearLayout btnJia = ViewBindings.findChildViewById(rootView, id);
            if (btnJia == null) {
                break missingId;
            }
            id = R.id.btn_jian;
            LinearLayout btnJian = ViewBindings.findChildViewById(rootView, id);
            if (btnJian == null) {
                break missingId;
            }
            id = R.id.cv_video_01;
            // Each of the three DragScaleView lookups is checked separately, so a layout lacking
            // only cv_video_02 still fails, naming that id.
            DragScaleView cvVideo01 = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo01 == null) {
                break missingId;
            }
            id = R.id.cv_video_02;
            DragScaleView cvVideo02 = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo02 == null) {
                break missingId;
            }
            id = R.id.cv_video_03;
            DragScaleView cvVideo03 = ViewBindings.findChildViewById(rootView, id);
            if (cvVideo03 == null) {
                break missingId;
            }
            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, id);
            if (endTime == null) {
                break missingId;
            }
            id = R.id.ll_ce;
            RelativeLayout llCe = ViewBindings.findChildViewById(rootView, id);
            if (llCe == null) {
                break missingId;
            }
            id = R.id.ll_num;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }
            id = R.id.ll_time;
            LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }
            id = R.id.pross_bar;
            AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
            if (prossBar == null) {
                break missingId;
            }
            id = R.id.start_time;
            TextView startTime = ViewBindings.findChildViewById(rootView, id);
            if (startTime == null) {
                break missingId;
            }
            id = R.id.toolbar;
            // R.id.toolbar also appears in other bindings, but the lookup is confined to this
            // root's descendants, so only this layout's toolbar is found.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.video_player;
            VideoView videoPlayer = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayer == null) {
                break missingId;
            }
            id = R.id.view;
            // R.id.view is searched like any other id. A non-TextView under it fails the cast on
            // this line.
            TextView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.view_plays;
            ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
            if (viewPlays == null) {
                break missingId;
            }
            id = R.id.view_save;
            TextView viewSave = ViewBindings.findChildViewById(rootView, id);
            if (viewSave == null) {
                break missingId;
            }
            // Reached only after all eighteen lookups succeed. The root cast throws
            // ClassCastException if the layout root is not a CoordinatorLayout.
            return new ActivityVideoClearLogoBinding((CoordinatorLayout) rootView, btnJia, btnJian,
                    cvVideo01, cvVideo02, cvVideo03, endTime, llCe, llNum, llTime, prossBar,
                    startTime, toolbar, tvNumber, tvTitle, videoPlayer, view, viewPlays, viewSave);
        }
        // getResourceName turns the integer id into a package:type/entry string. For example, if
        // only view_save were absent, the message would end with id/view_save. Since lookups run
        // in order, only the first missing view appears even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
