/*
 * Binds R.layout.item_format, a LinearLayout root with one TextView, viewFormatName, to final
 * fields. inflate creates the tree and delegates to bind, which finds the child by id and builds
 * the binding, or throws with the missing id's resource name.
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

public final class ItemFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView viewFormatName;

  private ItemFormatBinding(@NonNull LinearLayout rootView, @NonNull TextView viewFormatName) {
    this.rootView = rootView;
    this.viewFormatName = viewFormatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is only a source of layout params, and adding to it
    // is done below.
    View root = inflater.inflate(R.layout.item_format, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFormatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      id = R.id.viewFormatName;
      TextView viewFormatName = ViewBindings.findChildViewById(rootView, id);
      if (viewFormatName == null) {
        break missingId;
      }

      // Reached only after the lookup succeeds; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ItemFormatBinding((LinearLayout) rootView, viewFormatName);
    }
    // getResourceName returns a package:type/entry name, for example one ending in
    // id/viewFormatName, which makes up the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
