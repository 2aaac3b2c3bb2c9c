/*
 * Exposes the single viewImage ImageView of R.layout.item_image_list_02 through a final field,
 * next to the root view. Each inflate overload creates the tree and passes its root to bind. bind
 * looks the image up once by id, so the binding keeps the references found at that time; a missing
 * id ends in an exception that names it.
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

/**
 * Holds the views of R.layout.item_image_list_02, whose root must be a RelativeLayout.
 */
public final class ItemImageList02Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView viewImage;

  private ItemImageList02Binding(@NonNull RelativeLayout rootView, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageList02Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so attributes that depend on a container's layout params are not applied
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageList02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; false keeps parent only as a source of layout
    // params.
    View root = inflater.inflate(R.layout.item_image_list_02, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageList02Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.viewImage;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      // A root of any other type than RelativeLayout makes this cast throw ClassCastException.
      return new ItemImageList02Binding((RelativeLayout) rootView, viewImage);
    }
    // Builds the error text from the id's full resource name, of the form package:id/viewImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
