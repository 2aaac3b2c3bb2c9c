/*
 * Inflates the empty layout, whose root is a FrameLayout, and exposes its one TextView. bind finds
 * the child with id empty and fails with its resource name if it is absent.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of empty that its screen reads. bind looks each one up and fails with the
 * missing id's name, so the public fields are never null.
 */
public final class EmptyBinding implements ViewBinding {
  /**
   * A FrameLayout rather than a LinearLayout, so bind's cast and getRoot's return type differ from
   * the dialog bindings.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  private EmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView empty) {
    this.rootView = rootView;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with false supplies layout params only. The root is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child and its field share the name empty. The lookup uses R.id.empty, so the layout
      // must keep that id.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      // Reached only when the child exists. The layout root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new EmptyBinding((FrameLayout) rootView, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
