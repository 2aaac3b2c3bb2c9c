/*
 * Binds the item_edit_view layout, whose views are inflated straight into a caller-supplied
 * parent, so the parent itself acts as the binding's root. inflate adds the layout's views to that
 * parent and then runs bind on it. bind finds the range slider, an image view and a tip text view
 * among its descendants. Unlike bindings that own a root view, there is no overload without a
 * parent, and getRoot returns whatever view was bound.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.google.android.material.slider.RangeSlider;

public final class ItemEditViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final ImageView recyclerView;

  @NonNull
  public final TextView tvTip;

  private ItemEditViewBinding(@NonNull View rootView, @NonNull RangeSlider rangeSlider,
      @NonNull ImageView recyclerView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.rangeSlider = rangeSlider;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go into it; a null one fails here with a
    // NullPointerException whose message is "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the layout's views to parent, so the new views become the
    // parent's children.
    inflater.inflate(R.layout.item_edit_view, parent);
    // bind is run on the parent, not on the inflated result, because the children were added into
    // it and must be searched there.
    return bind(parent);
  }

  @NonNull
  public static ItemEditViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      // The field named recyclerView holds an ImageView, so the view with this id must be an
      // ImageView.
      id = R.id.recyclerView;
      ImageView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // No cast is needed: the root is kept as a plain View, so any container works as long as the
      // three ids are below it.
      return new ItemEditViewBinding(rootView, rangeSlider, recyclerView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
