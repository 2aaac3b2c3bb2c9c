/*
 * Inflates or wraps the fragment_image_list layout and exposes its required child views as typed
 * final fields under a LinearLayout root. Both inflate overloads end in bind, which looks up each
 * id in a fixed order and throws a NullPointerException naming the first absent id; only when
 * every id is found does it call the private constructor. The viewEmpty field is itself a binding,
 * built by EmptyBinding.bind on the included view, so its children are reached through it.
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

public final class FragmentImageListBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a LinearLayout; the cast in bind means a root of any other
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView imageNumber;

  @NonNull
  public final LinearLayout llbom;

  @NonNull
  public final RecyclerView mImageRecyclerView;

  @NonNull
  public final LinearLayout viewDelete;

  /**
   * Holds a nested binding rather than a View: bind first requires a view under R.id.viewEmpty,
   * then hands that view to EmptyBinding.bind.
   */
  @NonNull
  public final EmptyBinding viewEmpty;

  private FragmentImageListBinding(@NonNull LinearLayout rootView, @NonNull TextView all,
      @NonNull TextView imageNumber, @NonNull LinearLayout llbom,
      @NonNull RecyclerView mImageRecyclerView, @NonNull LinearLayout viewDelete,
      @NonNull EmptyBinding viewEmpty) {
    this.rootView = rootView;
    this.all = all;
    this.imageNumber = imageNumber;
    this.llbom = llbom;
    this.mImageRecyclerView = mImageRecyclerView;
    this.viewDelete = viewDelete;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_image_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and the break
    // leaves this block, id still holds the missing view's id.
    missingId: {
      id = R.id.all;
      TextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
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

      id = R.id.mImageRecyclerView;
      RecyclerView mImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mImageRecyclerView == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }
      EmptyBinding binding_viewEmpty = EmptyBinding.bind(viewEmpty);

      return new FragmentImageListBinding((LinearLayout) rootView, all, imageNumber, llbom,
          mImageRecyclerView, viewDelete, binding_viewEmpty);
    }
    // getResourceName turns the int id into its full resource name for the message; the String may
    // share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
