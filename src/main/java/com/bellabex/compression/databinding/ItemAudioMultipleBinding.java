/*
 * Binds the item_audio_multiple layout, a ConstraintLayout root with two image views and two text
 * views, to final fields. The inflate overloads build the tree and then call bind, which resolves
 * every child by id before building the binding. Because the constructor is private and only bind
 * calls it, every instance holds all four views and the root.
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

public final class ItemAudioMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView tvNumber;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final TextView viewName;

  private ItemAudioMultipleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView tvNumber, @NonNull TextView viewElse, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvNumber = tvNumber;
    this.viewElse = viewElse;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflater returns this layout's root; if
    // attachToParent is true, the code attaches it by hand, and a null parent then throws at
    // addView.
    View root = inflater.inflate(R.layout.item_audio_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMultipleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null: ivCheck, tvNumber, viewElse, then viewName, and id keeps the
    // id of whichever failed.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      ImageView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ItemAudioMultipleBinding((ConstraintLayout) rootView, ivCheck, tvNumber,
          viewElse, viewName);
    }
    // Converts the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
