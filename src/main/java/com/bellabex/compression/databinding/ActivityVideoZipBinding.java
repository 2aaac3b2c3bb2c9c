/*
 * Wires the compression screen's layout to code. inflate builds the layout and forwards its root
 * to bind, and bind can also wrap a view built elsewhere. bind resolves eleven child views one by
 * one, including two radio groups, the slider, the size labels and the player. It returns a
 * binding only when every one is present; otherwise it throws, naming the first absent id. Adding
 * a view to this binding means changing three places together: the field, the constructor
 * parameters in their fixed order, and a lookup in bind.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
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
 * Binding for activity_video_zip: the player, the size estimate, the percentage slider, the mode and quality radios, the two confirm buttons and the ad container.
 */
public final class ActivityVideoZipBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewConfirmBottom;

  /**
   * viewGroup and viewGroupYasuo are both RadioGroup and both required; each is looked up by its
   * own id.
   */
  @NonNull
  public final RadioGroup viewGroup;

  @NonNull
  public final RadioGroup viewGroupYasuo;

  @NonNull
  public final TextView viewOriginalSize;

  @NonNull
  public final TextView viewProgress;

  @NonNull
  public final SeekBar viewSeek;

  @NonNull
  public final JzvdStd viewVideos;

  @NonNull
  public final TextView viewZipSize;

  /**
   * The argument order here must match the order of the call at the end of bind; all eleven child
   * views are passed after the root.
   */
  private ActivityVideoZipBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd, @NonNull TextView viewConfirm, @NonNull TextView viewConfirmBottom, @NonNull RadioGroup viewGroup, @NonNull RadioGroup viewGroupYasuo, @NonNull TextView viewOriginalSize, @NonNull TextView viewProgress, @NonNull SeekBar viewSeek, @NonNull JzvdStd viewVideos, @NonNull TextView viewZipSize) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewConfirmBottom = viewConfirmBottom;
    this.viewGroup = viewGroup;
    this.viewGroupYasuo = viewGroupYasuo;
    this.viewOriginalSize = viewOriginalSize;
    this.viewProgress = viewProgress;
    this.viewSeek = viewSeek;
    this.viewVideos = viewVideos;
    this.viewZipSize = viewZipSize;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflater returns the new root itself. When
    // attachToParent is true, addView does it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_video_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoZipBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first missing view. For
    // example, if view_seek is absent, the eight lookups before it succeed and the exception names
    // view_seek.
    missingId: {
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

      id = R.id.view_confirm_bottom;
      TextView viewConfirmBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmBottom == null) {
        break missingId;
      }

      id = R.id.view_group;
      RadioGroup viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      id = R.id.view_group_yasuo;
      RadioGroup viewGroupYasuo = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupYasuo == null) {
        break missingId;
      }

      id = R.id.view_original_size;
      TextView viewOriginalSize = ViewBindings.findChildViewById(rootView, id);
      if (viewOriginalSize == null) {
        break missingId;
      }

      id = R.id.view_progress;
      TextView viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      id = R.id.view_seek;
      // If view_seek exists but is not a SeekBar, the generic return value fails with a
      // ClassCastException here instead of reporting a missing id.
      SeekBar viewSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewSeek == null) {
        break missingId;
      }

      id = R.id.view_videos;
      JzvdStd viewVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewVideos == null) {
        break missingId;
      }

      id = R.id.view_zip_size;
      TextView viewZipSize = ViewBindings.findChildViewById(rootView, id);
      if (viewZipSize == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null; the cast requires a
      // CoordinatorLayout root.
      return new ActivityVideoZipBinding((CoordinatorLayout) rootView, toolbar, viewAd, viewConfirm, viewConfirmBottom, viewGroup, viewGroupYasuo, viewOriginalSize, viewProgress, viewSeek, viewVideos, viewZipSize);
    }
    // The int id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
