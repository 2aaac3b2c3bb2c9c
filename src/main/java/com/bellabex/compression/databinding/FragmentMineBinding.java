/*
 * Inflates or wraps the fragment_mine layout and hands out its required child views as typed final
 * fields under a CoordinatorLayout root. Callers either inflate through one of the two inflate
 * overloads or pass an already inflated view to bind; every path ends in bind. bind resolves every
 * id in the same order as the fields are declared and throws a NullPointerException naming the
 * first absent id, so an instance exists only when every view was found. Nothing here changes
 * after construction; the fields are final and the class only holds references for the caller to
 * use.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; bind casts the view it was given to
   * CoordinatorLayout, so passing any other root class ends in ClassCastException after all the
   * lookups succeed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The androidx appcompat Toolbar, not the framework one; the typed assignment in bind casts to
   * this class, so a layout using a different toolbar class fails with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVipTime;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final ImageView viewBuyVip;

  @NonNull
  public final RelativeLayout viewFk;

  @NonNull
  public final ImageView viewImVip;

  @NonNull
  public final LinearLayout viewLogin;

  @NonNull
  public final TextView viewName;

  @NonNull
  public final ImageView viewPersonIm;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewQx;

  @NonNull
  public final RelativeLayout viewTc;

  @NonNull
  public final ImageView viewTimes;

  @NonNull
  public final RelativeLayout viewYh;

  @NonNull
  public final RelativeLayout viewYs;

  @NonNull
  public final RelativeLayout viewZhsz;

  @NonNull
  public final RelativeLayout viewZx;

  @NonNull
  public final RelativeLayout viewcjwt;

  /**
   * Private so the only way to obtain an instance is through bind, which passes views it has
   * already checked to be non-null.
   */
  private FragmentMineBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull TextView tvVipTime, @NonNull FrameLayout viewAd, @NonNull ImageView viewBuyVip,
      @NonNull RelativeLayout viewFk, @NonNull ImageView viewImVip,
      @NonNull LinearLayout viewLogin, @NonNull TextView viewName,
      @NonNull ImageView viewPersonIm, @NonNull RelativeLayout viewQq,
      @NonNull RelativeLayout viewQx, @NonNull RelativeLayout viewTc, @NonNull ImageView viewTimes,
      @NonNull RelativeLayout viewYh, @NonNull RelativeLayout viewYs,
      @NonNull RelativeLayout viewZhsz, @NonNull RelativeLayout viewZx,
      @NonNull RelativeLayout viewcjwt) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVipTime = tvVipTime;
    this.viewAd = viewAd;
    this.viewBuyVip = viewBuyVip;
    this.viewFk = viewFk;
    this.viewImVip = viewImVip;
    this.viewLogin = viewLogin;
    this.viewName = viewName;
    this.viewPersonIm = viewPersonIm;
    this.viewQq = viewQq;
    this.viewQx = viewQx;
    this.viewTc = viewTc;
    this.viewTimes = viewTimes;
    this.viewYh = viewYh;
    this.viewYs = viewYs;
    this.viewZhsz = viewZhsz;
    this.viewZx = viewZx;
    this.viewcjwt = viewcjwt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attach stays false here; the attachToParent
    // flag is honoured by addView below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below sets id before calling findChildViewById, so a break out of this labelled
    // block leaves id pointing at the view that was not found; for example, if viewQq is absent,
    // the first break comes from its check and the exception names viewQq's resource.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById returns a generic type, so this assignment casts to Toolbar; each later
      // lookup likewise casts to its declared field type.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVipTime;
      TextView tvVipTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewBuyVip;
      ImageView viewBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyVip == null) {
        break missingId;
      }

      id = R.id.viewFk;
      RelativeLayout viewFk = ViewBindings.findChildViewById(rootView, id);
      if (viewFk == null) {
        break missingId;
      }

      id = R.id.viewImVip;
      ImageView viewImVip = ViewBindings.findChildViewById(rootView, id);
      if (viewImVip == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      LinearLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      id = R.id.viewPersonIm;
      ImageView viewPersonIm = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonIm == null) {
        break missingId;
      }

      id = R.id.viewQq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.viewQx;
      RelativeLayout viewQx = ViewBindings.findChildViewById(rootView, id);
      if (viewQx == null) {
        break missingId;
      }

      id = R.id.viewTc;
      RelativeLayout viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
        break missingId;
      }

      id = R.id.viewTimes;
      ImageView viewTimes = ViewBindings.findChildViewById(rootView, id);
      if (viewTimes == null) {
        break missingId;
      }

      id = R.id.viewYh;
      RelativeLayout viewYh = ViewBindings.findChildViewById(rootView, id);
      if (viewYh == null) {
        break missingId;
      }

      id = R.id.viewYs;
      RelativeLayout viewYs = ViewBindings.findChildViewById(rootView, id);
      if (viewYs == null) {
        break missingId;
      }

      id = R.id.viewZhsz;
      RelativeLayout viewZhsz = ViewBindings.findChildViewById(rootView, id);
      if (viewZhsz == null) {
        break missingId;
      }

      id = R.id.viewZx;
      RelativeLayout viewZx = ViewBindings.findChildViewById(rootView, id);
      if (viewZx == null) {
        break missingId;
      }

      // Last check in the chain; reaching the return below means every id above resolved.
      id = R.id.viewcjwt;
      RelativeLayout viewcjwt = ViewBindings.findChildViewById(rootView, id);
      if (viewcjwt == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since several neighbouring
      // parameters share the RelativeLayout type and a swap would still compile.
      return new FragmentMineBinding((CoordinatorLayout) rootView, toolbar, tvVipTime, viewAd,
          viewBuyVip, viewFk, viewImVip, viewLogin, viewName, viewPersonIm, viewQq, viewQx, viewTc,
          viewTimes, viewYh, viewYs, viewZhsz, viewZx, viewcjwt);
    }
    // Reached only through a break; getResourceName converts the stored int id into its full
    // resource name, and the String reuses the label's name legally because labels have their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
