/*
 * Holds the five views of R.layout.item_price_list, a ConstraintLayout root containing the viewTop
 * RelativeLayout and four TextViews. Both inflate overloads end in bind, which looks up the ids
 * one by one and returns a binding only when all five are found. The shared id variable always
 * holds the id being checked, so the error path can name exactly the view that was absent.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ItemPriceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as RelativeLayout: if the view with this id is of another type, the assignment in bind
   * fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout viewTop;

  @NonNull
  public final TextView viewTopDiscount;

  @NonNull
  public final TextView viewTopMoney;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final TextView viewTopOriginalPrice;

  private ItemPriceListBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout viewTop,
      @NonNull TextView viewTopDiscount, @NonNull TextView viewTopMoney,
      @NonNull TextView viewTopName, @NonNull TextView viewTopOriginalPrice) {
    this.rootView = rootView;
    this.viewTop = viewTop;
    this.viewTopDiscount = viewTopDiscount;
    this.viewTopMoney = viewTopMoney;
    this.viewTopName = viewTopName;
    this.viewTopOriginalPrice = viewTopOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params, so its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only provides layout params, and adding to it is
    // done separately.
    View root = inflater.inflate(R.layout.item_price_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Lookups run in order viewTop, viewTopDiscount, viewTopMoney, viewTopName,
      // viewTopOriginalPrice; for example, if only viewTopMoney is missing, the first two succeed,
      // id stays R.id.viewTopMoney, and the last two are never searched.
      id = R.id.viewTop;
      RelativeLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.viewTopDiscount;
      TextView viewTopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (viewTopDiscount == null) {
        break missingId;
      }

      id = R.id.viewTopMoney;
      TextView viewTopMoney = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMoney == null) {
        break missingId;
      }

      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      // Last check; passing it means every field given to the constructor is non-null.
      id = R.id.viewTopOriginalPrice;
      TextView viewTopOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewTopOriginalPrice == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise ClassCastException is thrown.
      return new ItemPriceListBinding((ConstraintLayout) rootView, viewTop, viewTopDiscount,
          viewTopMoney, viewTopName, viewTopOriginalPrice);
    }
    // Resolves the id still held in id, the one that failed, to a package:id/entry name for the
    // message, for example one ending in id/viewTopMoney.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
