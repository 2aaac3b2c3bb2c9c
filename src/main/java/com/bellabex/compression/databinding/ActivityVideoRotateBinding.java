/*
 * Binds the rotate screen's layout to code. A caller either inflates it, which ends in bind, or
 * binds an existing view directly. bind fetches six child views in a fixed order: the two rotation
 * buttons, the toolbar, the ad container, confirm and the player. The first missing one aborts
 * with an exception that carries its resource name, so a binding never holds a null view.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.bellabex.compression.R;

/**
 * Binding for activity_video_rotate: the player, the clockwise and counter-clockwise buttons, confirm and the ad container.
 */
public final class ActivityVideoRotateBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btClockwise;

  @NonNull
  public final TextView btInverse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final JzvdStd viewVideos;

  private ActivityVideoRotateBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btClockwise, @NonNull TextView btInverse, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd, @NonNull TextView viewConfirm, @NonNull JzvdStd viewVideos) {
    this.rootView = rootView;
    this.btClockwise = btClockwise;
    this.btInverse = btInverse;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewVideos = viewVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root itself. Attaching to parent is done by
    // hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRotateBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break reports the right one. For example, if
    // view_ad is absent, the three views before it are found and the message names view_ad.
    missingId: {
      id = R.id.bt_clockwise;
      // findChildViewById is generic and returns whatever type the assignment asks for. If the id
      // exists but sits on a different view class, the mismatch surfaces as a ClassCastException
      // here, not as a missing-view error.
      TextView btClockwise = ViewBindings.findChildViewById(rootView, id);
      if (btClockwise == null) {
        break missingId;
      }

      id = R.id.bt_inverse;
      TextView btInverse = ViewBindings.findChildViewById(rootView, id);
      if (btInverse == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_ad;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.view_confirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.view_videos;
      JzvdStd viewVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewVideos == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new ActivityVideoRotateBinding((CoordinatorLayout) rootView, btClockwise, btInverse, toolbar, viewAd, viewConfirm, viewVideos);
    }
    // getResourceName maps the id back to its name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
