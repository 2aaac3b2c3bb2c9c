/*
 * Gives typed access to the twelve views of the activity_video_cut_time_hw layout, which has a
 * LinearLayout at its root. It includes the start and end time labels, the seek bar, the crop and
 * track views and the play controls. Inflation always goes through bind, which checks the children
 * one by one in a fixed order. The first id not found stops the check and is reported by name in a
 * NullPointerException. Otherwise bind hands all eleven children and the root to the private
 * constructor, and they stay fixed for the life of the binding.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.ui.huawei.util.VideoCropView;
import com.bellabex.compression.ui.huawei.util.VideoTrackView;

public final class ActivityVideoCutTimeHwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final VideoCropView mVideoCropView;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoPlay;

  @NonNull
  public final VideoTrackView videoTrackView;

  @NonNull
  public final TextView view;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlays;

  /**
   * Reached only from bind, after every argument has passed its null check, so the public fields
   * never hold null.
   */
  private ActivityVideoCutTimeHwBinding(@NonNull LinearLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull VideoCropView mVideoCropView,
      @NonNull AppCompatSeekBar prossBar, @NonNull TextView startTime, @NonNull Toolbar toolbar,
      @NonNull LinearLayout videoPlay, @NonNull VideoTrackView videoTrackView,
      @NonNull TextView view, @NonNull TextView viewConfirm, @NonNull ImageView viewPlays) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.mVideoCropView = mVideoCropView;
    this.prossBar = prossBar;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoPlay = videoPlay;
    this.videoTrackView = videoTrackView;
    this.view = view;
    this.viewConfirm = viewConfirm;
    this.viewPlays = viewPlays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so the root has no container layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutTimeHwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is passed here only so the root gets the right layout parameters.
    // It is attached manually afterwards, and only if attachToParent is true, in which case a null
    // parent causes a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_cut_time_hw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutTimeHwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and id is overwritten before each one. A break therefore
    // leaves id pointing at the view that was missing, for example R.id.prossBar when the seek bar
    // is absent but everything earlier was found.
    missingId: {
      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.mVideoCropView;
      VideoCropView mVideoCropView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoCropView == null) {
        break missingId;
      }

      id = R.id.prossBar;
      // The generic lookup casts to the declared type, so a view with this id that is not an
      // AppCompatSeekBar fails here with ClassCastException rather than returning null.
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoPlay;
      LinearLayout videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.videoTrackView;
      VideoTrackView videoTrackView = ViewBindings.findChildViewById(rootView, id);
      if (videoTrackView == null) {
        break missingId;
      }

      id = R.id.view;
      TextView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root must itself be a LinearLayout or
      // the cast throws.
      return new ActivityVideoCutTimeHwBinding((LinearLayout) rootView, endTime, llTime,
          mVideoCropView, prossBar, startTime, toolbar, videoPlay, videoTrackView, view,
          viewConfirm, viewPlays);
    }
    // Turns the numeric id left by the break into its resource name, so the exception says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
