/*
 * Connects the result player screen's layout to code. inflate creates the layout and passes it to
 * bind, and bind can also be called alone on a view built elsewhere. bind resolves the toolbar,
 * the three action buttons and the player, in that order. It either returns a binding that holds
 * all five views or throws, naming the first id it could not find.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for activity_video_play: the result player and its delete, share and rename buttons.
 */
public final class ActivityVideoPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final TextView viewReName;

  @NonNull
  public final TextView viewShare;

  @NonNull
  public final JzvdStd viewVideos;

  private ActivityVideoPlayBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView viewDelete, @NonNull TextView viewReName, @NonNull TextView viewShare, @NonNull JzvdStd viewVideos) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewDelete = viewDelete;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
    this.viewVideos = viewVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than the parent. Adding the
    // root to the parent happens afterwards, and only when asked.
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still holding its id. For example, if
    // view_share is absent, toolbar, view_delete and view_re_name are found first and the error
    // reports view_share.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_delete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_re_name;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.view_share;
      TextView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      id = R.id.view_videos;
      JzvdStd viewVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewVideos == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null.
      return new ActivityVideoPlayBinding((CoordinatorLayout) rootView, toolbar, viewDelete, viewReName, viewShare, viewVideos);
    }
    // The int id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
