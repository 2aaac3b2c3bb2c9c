/*
 * Binds the activity_video_merge layout: a toolbar, two MaterialButtons and the RecyclerView of
 * items to merge, all inside a CoordinatorLayout. The inflate overloads build the tree and pass it
 * to bind. bind checks the four children in a fixed order and builds the instance through the
 * private constructor. A missing child stops binding with an exception naming its id.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bellabex.compression.R;

public final class ActivityVideoMergeBinding implements ViewBinding {
  /**
   * Hidden behind getRoot, which returns it as CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton viewAudioMerge;

  @NonNull
  public final MaterialButton viewAudioMergeWen;

  @NonNull
  public final RecyclerView viewMergeList;

  private ActivityVideoMergeBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialButton viewAudioMerge, @NonNull MaterialButton viewAudioMergeWen,
      @NonNull RecyclerView viewMergeList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewAudioMerge = viewAudioMerge;
    this.viewAudioMergeWen = viewAudioMergeWen;
    this.viewMergeList = viewMergeList;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the root itself. The manual addView below then
    // attaches it when requested, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_video_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to that view's id. A break therefore leaves the failing id in
    // place for the error message, and the views after it are not looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_audio_merge;
      MaterialButton viewAudioMerge = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMerge == null) {
        break missingId;
      }

      // The second button has its own id, and a layout missing it fails here even if the first
      // button was found.
      id = R.id.view_audio_merge_wen;
      MaterialButton viewAudioMergeWen = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioMergeWen == null) {
        break missingId;
      }

      id = R.id.view_merge_list;
      RecyclerView viewMergeList = ViewBindings.findChildViewById(rootView, id);
      if (viewMergeList == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root must be a CoordinatorLayout or the
      // cast throws.
      return new ActivityVideoMergeBinding((CoordinatorLayout) rootView, toolbar, viewAudioMerge,
          viewAudioMergeWen, viewMergeList);
    }
    // Turns the id left by the break into a readable name, so the exception points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
