/*
 * Wraps the activity_video_format layout with direct fields for its toolbar, two title texts, ad
 * container, confirm text, list and video player. inflate creates the tree from the layout and
 * optionally adds it to a parent, then delegates to bind. bind checks the eight children in
 * declaration order and builds the binding only if all of them exist. getRoot returns the
 * CoordinatorLayout that contains them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.view.JZVideoPlayer;

public final class ActivityVideoFormatBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor, so callers can obtain the root but never replace
   * it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle02;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final RecyclerView viewList;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final JZVideoPlayer viewVideos;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private ActivityVideoFormatBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull TextView tvTitle02,
      @NonNull FrameLayout viewAd, @NonNull TextView viewConfirm, @NonNull RecyclerView viewList,
      @NonNull TextView viewTitle, @NonNull JZVideoPlayer viewVideos) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitle02 = tvTitle02;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewList = viewList;
    this.viewTitle = viewTitle;
    this.viewVideos = viewVideos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because the root view itself must be
    // returned. addView below does the attaching when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoFormatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before looking it up. The first null jumps to the error path below
    // with id still naming that view, and any views after it are never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle02;
      TextView tvTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle02 == null) {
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

      id = R.id.view_list;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_videos;
      // The lookup's result is cast to JZVideoPlayer, so a view with this id of another type
      // causes a ClassCastException rather than a null.
      JZVideoPlayer viewVideos = ViewBindings.findChildViewById(rootView, id);
      if (viewVideos == null) {
        break missingId;
      }

      // Requires the bound root to be a CoordinatorLayout, or the cast throws.
      return new ActivityVideoFormatBinding((CoordinatorLayout) rootView, toolbar, tvTitle,
          tvTitle02, viewAd, viewConfirm, viewList, viewTitle, viewVideos);
    }
    // Converts the id that caused the break into a readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
