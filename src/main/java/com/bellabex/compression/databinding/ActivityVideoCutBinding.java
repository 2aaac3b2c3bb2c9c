/*
 * Holds typed references to the views of the activity_video_cut layout, so an activity can reach
 * them without repeating id lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id and throws as soon as one is absent. Only when every
 * view is found does it call the private constructor, and getRoot then returns the top-level view
 * for use as the activity content.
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
import com.bellabex.compression.tools.view.VDurationCutView;

public final class ActivityVideoCutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final VDurationCutView cutView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final JzvdStd viewVideos;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityVideoCutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull VDurationCutView cutView, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAd,
      @NonNull TextView viewConfirm, @NonNull TextView viewTitle, @NonNull JzvdStd viewVideos) {
    this.rootView = rootView;
    this.cutView = cutView;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewTitle = viewTitle;
    this.viewVideos = viewVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the root itself rather than the
    // parent, and attaching is done by hand below. If attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_video_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id currently being checked, so after a break it names the first missing
    // view. If cut_view exists but toolbar does not, for example, the break leaves id at
    // R.id.toolbar.
    missingId: {
      id = R.id.cut_view;
      VDurationCutView cutView = ViewBindings.findChildViewById(rootView, id);
      if (cutView == null) {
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

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_videos;
      JzvdStd viewVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewVideos == null) {
        break missingId;
      }

      // The cast assumes the bound root is a CoordinatorLayout and throws ClassCastException
      // otherwise.
      return new ActivityVideoCutBinding((CoordinatorLayout) rootView, cutView, toolbar, viewAd,
          viewConfirm, viewTitle, viewVideos);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like <package>:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
