/*
 * Both inflate overloads inflate the layout detached and pass its root to bind. bind checks
 * mImageRecyclerView, rgStyle, toolbar, viewAd and viewConfirm in that order, and builds the
 * binding only after the last check passes.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of activity_image_format that its screen reads. bind looks each one up and fails with the
 * missing id's name, so the public fields are never null.
 */
public final class ActivityImageFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  /**
   * Typed RadioGroup; its RadioButton children have no fields in this binding and are reached
   * through the group.
   */
  @NonNull
  public final RadioGroup rgStyle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  /**
   * Only bind constructs this, after all five lookups have succeeded.
   */
  private ActivityImageFormatBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mImageRecyclerView, @NonNull RadioGroup rgStyle, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd, @NonNull TextView viewConfirm) {
    this.rootView = rootView;
    this.mImageRecyclerView = mImageRecyclerView;
    this.rgStyle = rgStyle;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageFormatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root, which bind needs; addView
    // then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageFormatBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves the missingId block early and skips construction.
    missingId: {
      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.rgStyle;
      RadioGroup rgStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgStyle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout must declare viewAd as a FrameLayout; any other class fails the cast on
      // assignment instead of yielding null.
      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivityImageFormatBinding((LinearLayout) rootView, mImageRecyclerView, rgStyle, toolbar, viewAd, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name; it ends in id/rgStyle when rgStyle
    // is absent and mImageRecyclerView is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
