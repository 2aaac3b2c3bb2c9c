/*
 * Binds the two ImageViews of R.layout.item_image_list, viewCheck and viewImage, under a
 * RelativeLayout root. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind checks the ids in a fixed order and stops at the first one absent from the tree, so the
 * exception always names the earliest missing view.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ItemImageListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewCheck;

  @NonNull
  public final ImageView viewImage;

  private ItemImageListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView viewCheck,
      @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.viewCheck = viewCheck;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater; parent only lends layout params at this step.
    View root = inflater.inflate(R.layout.item_image_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Checked first: if viewCheck is absent, id still holds R.id.viewCheck and viewImage is
      // never looked up, so the message names viewCheck.
      id = R.id.viewCheck;
      ImageView viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      // id is overwritten before this lookup, so a failure here reports viewImage, not viewCheck.
      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // Only reached once both lookups have returned non-null; a non-RelativeLayout root fails the
      // cast.
      return new ItemImageListBinding((RelativeLayout) rootView, viewCheck, viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
