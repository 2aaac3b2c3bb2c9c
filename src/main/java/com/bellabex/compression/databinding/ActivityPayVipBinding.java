/*
 * Binds the activity_pay_vip layout, a RelativeLayout root with nine children of TextView,
 * RelativeLayout, ImageView and RecyclerView types. inflate produces the tree and always goes
 * through bind, which looks up each child by id in a fixed order and returns a populated instance
 * only when all nine are found. A single missing view aborts binding with a NullPointerException,
 * so no partly bound object reaches a caller.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ActivityPayVipBinding implements ViewBinding {
  /**
   * The root stays private; getRoot exposes it typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView view1;

  @NonNull
  public final RelativeLayout viewAl;

  @NonNull
  public final ImageView viewAlIm;

  @NonNull
  public final ImageView viewClose;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final TextView viewSure;

  @NonNull
  public final TextView viewTshow;

  @NonNull
  public final RelativeLayout viewWx;

  @NonNull
  public final ImageView viewWxIm;

  /**
   * Parameter order must match the call at the end of bind, because several arguments share a type
   * and a swap would still compile unnoticed.
   */
  private ActivityPayVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView view1,
      @NonNull RelativeLayout viewAl, @NonNull ImageView viewAlIm, @NonNull ImageView viewClose,
      @NonNull RecyclerView viewRecyclerView, @NonNull TextView viewSure,
      @NonNull TextView viewTshow, @NonNull RelativeLayout viewWx, @NonNull ImageView viewWxIm) {
    this.rootView = rootView;
    this.view1 = view1;
    this.viewAl = viewAl;
    this.viewAlIm = viewAlIm;
    this.viewClose = viewClose;
    this.viewRecyclerView = viewRecyclerView;
    this.viewSure = viewSure;
    this.viewTshow = viewTshow;
    this.viewWx = viewWx;
    this.viewWxIm = viewWxIm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with no parent, the root's layout params are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the flag is honoured only by the addView
    // call below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_pay_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayVipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Lookups proceed field by field, and id is reassigned before each one so it names the
      // current view if the break fires.
      id = R.id.view1;
      TextView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewAl;
      RelativeLayout viewAl = ViewBindings.findChildViewById(rootView, id);
      if (viewAl == null) {
        break missingId;
      }

      id = R.id.viewAlIm;
      ImageView viewAlIm = ViewBindings.findChildViewById(rootView, id);
      if (viewAlIm == null) {
        break missingId;
      }

      id = R.id.viewClose;
      ImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewSure;
      TextView viewSure = ViewBindings.findChildViewById(rootView, id);
      if (viewSure == null) {
        break missingId;
      }

      id = R.id.viewTshow;
      TextView viewTshow = ViewBindings.findChildViewById(rootView, id);
      if (viewTshow == null) {
        break missingId;
      }

      id = R.id.viewWx;
      RelativeLayout viewWx = ViewBindings.findChildViewById(rootView, id);
      if (viewWx == null) {
        break missingId;
      }

      id = R.id.viewWxIm;
      ImageView viewWxIm = ViewBindings.findChildViewById(rootView, id);
      if (viewWxIm == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; a different root raises
      // ClassCastException rather than the missing-view error.
      return new ActivityPayVipBinding((RelativeLayout) rootView, view1, viewAl, viewAlIm,
          viewClose, viewRecyclerView, viewSure, viewTshow, viewWx, viewWxIm);
    }
    // getResourceName gives the package:type/entry form, so a missing viewSure is reported as
    // com.bellabex.compression:id/viewSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
