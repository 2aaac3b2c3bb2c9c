/*
 * Creates or attaches the views of R.layout.item_video_multiple_02 and keeps typed references to
 * them. Both inflate overloads funnel into bind, which checks ids in the order ivCheck, viewElse,
 * viewImg, viewName. bind builds the binding only when every lookup succeeds. Otherwise the id
 * left in the shared variable names the first missing view in the thrown exception.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of R.layout.item_video_multiple_02: a ConstraintLayout root with ivCheck,
 * viewElse, viewImg and viewName.
 */
public final class ItemVideoMultiple02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  private ItemVideoMultiple02Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCheck, @NonNull TextView viewElse, @NonNull ImageView viewImg,
      @NonNull TextView viewName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMultiple02Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container to turn them into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMultiple02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never requested from the inflater; false makes parent serve only to create
    // layout params.
    View root = inflater.inflate(R.layout.item_video_multiple_02, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMultiple02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // First lookup; if ivCheck is absent, none of the other three ids are searched and the
      // message names ivCheck.
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      // An id found here that is not an ImageView fails the assignment with ClassCastException,
      // not with the missing-view message.
      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Every argument is non-null here because each lookup above exits the block on null; the
      // cast needs a ConstraintLayout root.
      return new ItemVideoMultiple02Binding((ConstraintLayout) rootView, ivCheck, viewElse, viewImg,
          viewName);
    }
    // Turns the last-tried id into its full resource name, for example one ending in id/viewImg,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
