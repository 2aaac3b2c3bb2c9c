/*
 * Inflates the dialog_load layout and wraps it so callers reach its message TextView without doing
 * their own lookup. Both inflate overloads end in bind, which finds the one required child and
 * casts the root to LinearLayout. If the child is absent, bind throws with the child's resource
 * name.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the views of dialog_load: the message under the progress spinner.
 */
public final class DialogLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewMsg;

  private DialogLoadBinding(@NonNull LinearLayout rootView, @NonNull TextView viewMsg) {
    this.rootView = rootView;
    this.viewMsg = viewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even with false, lets the inflater build layout params that suit it.
    // Attaching is done separately below, only on request.
    View root = inflater.inflate(R.layout.dialog_load, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, so a caller that attaches must also
      // pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break when the lookup returns null, so id still holds the id that was
    // sought and feeds the error message below.
    missingId: {
      id = R.id.viewMsg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      return new DialogLoadBinding((LinearLayout) rootView, viewMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
