/*
 * Inflates or wraps the fragment_unzip_list layout and exposes its required child views, including
 * two RecyclerViews, as typed final fields under a LinearLayout root. Both inflate overloads
 * delegate to bind, which checks each id in the same order as the fields are declared. The first
 * absent id raises a NullPointerException carrying its resource name; otherwise bind builds the
 * instance through the private constructor.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class FragmentUnzipListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts its argument to LinearLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  /**
   * Filled from R.id.filename_RecyclerView, not an id spelled like this field, so searching the
   * layout for the field name will not find it.
   */
  @NonNull
  public final RecyclerView filenameRecyclerView;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBackFile;

  @NonNull
  public final LinearLayout viewDelete;

  private FragmentUnzipListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull RecyclerView filenameRecyclerView, @NonNull TextView imageNumber,
      @NonNull LinearLayout llbom, @NonNull RecyclerView recyclerView, @NonNull TextView tvBackFile,
      @NonNull LinearLayout viewDelete) {
    this.rootView = rootView;
    this.all = all;
    this.filenameRecyclerView = filenameRecyclerView;
    this.imageNumber = imageNumber;
    this.llbom = llbom;
    this.recyclerView = recyclerView;
    this.tvBackFile = tvBackFile;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnzipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnzipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the parent only supplies layout params, and the addView below
    // performs the attach, needing a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_unzip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnzipListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block, id still
    // identifies the missing view for the message below.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // The id carries an underscore that the field name drops; a layout rename must update this
      // reference, not the field name.
      id = R.id.filename_RecyclerView;
      RecyclerView filenameRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filenameRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageNumber;
      TextView imageNumber = ViewBindings.findChildViewById(rootView, id);
      if (imageNumber == null) {
        break missingId;
      }

      id = R.id.llbom;
      LinearLayout llbom = ViewBindings.findChildViewById(rootView, id);
      if (llbom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvBackFile;
      TextView tvBackFile = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFile == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the two RecyclerViews share a type, so swapping
      // them would compile but bind each field to the other list.
      return new FragmentUnzipListBinding((LinearLayout) rootView, all, filenameRecyclerView,
          imageNumber, llbom, recyclerView, tvBackFile, viewDelete);
    }
    // Reached only after a break; getResourceName converts the int id into its full resource name,
    // and the String may reuse the label's name because labels occupy a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
