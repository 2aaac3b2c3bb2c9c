/*
 * Ties the merge screen's layout to code. A caller either uses inflate, which builds the layout
 * and passes its root to bind, or calls bind on a view built elsewhere. bind looks up all eight
 * child views by id and stops at the first one that is absent, reporting it by its resource name.
 * Once the binding exists, every view field is final and non-null, so activity code can use the
 * views directly without further checks.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Binding for activity_video_multiple_list (the merge screen): the video list, the bottom bar with the chosen videos in merge order, their count and the confirm button.
 */
public final class ActivityVideoMultipleListBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which returns it as a CoordinatorLayout rather than a
   * plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView btSure;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView mVideoRecyclerView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final LinearLayout viewLook;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * view.
   */
  private ActivityVideoMultipleListBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView btSure, @NonNull LinearLayout llBottom, @NonNull RecyclerView mVideoRecyclerView, @NonNull RecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull TextView tvNum, @NonNull TextView tvNumber, @NonNull LinearLayout viewLook) {
    this.rootView = rootView;
    this.btSure = btSure;
    this.llBottom = llBottom;
    this.mVideoRecyclerView = mVideoRecyclerView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvNumber = tvNumber;
    this.viewLook = viewLook;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMultipleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMultipleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the inflater returns the new root itself, which is what
    // bind needs. Attaching is done just below, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_multiple_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMultipleListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. For example,
    // if tv_num is absent, the six lookups before it succeed, id stays at R.id.tv_num, and the
    // error names tv_num.
    missingId: {
      id = R.id.bt_sure;
      TextView btSure = ViewBindings.findChildViewById(rootView, id);
      if (btSure == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mVideoRecyclerView;
      RecyclerView mVideoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.view_look;
      LinearLayout viewLook = ViewBindings.findChildViewById(rootView, id);
      if (viewLook == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // a ClassCastException here.
      return new ActivityVideoMultipleListBinding((CoordinatorLayout) rootView, btSure, llBottom, mVideoRecyclerView, recyclerview, toolbar, tvNum, tvNumber, viewLook);
    }
    // Labels have their own namespace, so this String does not clash with the label of the same
    // name; getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
