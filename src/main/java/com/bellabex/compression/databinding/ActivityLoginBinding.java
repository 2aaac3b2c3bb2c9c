/*
 * Binds the activity_login layout, whose CoordinatorLayout root holds a Toolbar, a checkbox, an
 * image, two RelativeLayout rows and three TextViews. inflate creates the view tree and hands it
 * to bind, which resolves all eight children by id and stops at the first missing one, throwing
 * with its name. Otherwise the private constructor stores every reference in a final field, and
 * callers work with those fields and getRoot directly.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot; the other fields are public so callers
   * use the child views without any lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatCheckBox viewCheck;

  @NonNull
  public final AppCompatImageView viewImg;

  @NonNull
  public final RelativeLayout viewLogin;

  @NonNull
  public final RelativeLayout viewLoginQQ;

  @NonNull
  public final TextView viewPolicy;

  @NonNull
  public final TextView viewQQLast;

  @NonNull
  public final TextView viewWXLast;

  /**
   * Only bind calls this, and only after each child has been found, so every child field holds a
   * located view.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull AppCompatCheckBox viewCheck, @NonNull AppCompatImageView viewImg,
      @NonNull RelativeLayout viewLogin, @NonNull RelativeLayout viewLoginQQ,
      @NonNull TextView viewPolicy, @NonNull TextView viewQQLast, @NonNull TextView viewWXLast) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewCheck = viewCheck;
    this.viewImg = viewImg;
    this.viewLogin = viewLogin;
    this.viewLoginQQ = viewLoginQQ;
    this.viewPolicy = viewPolicy;
    this.viewQQLast = viewQQLast;
    this.viewWXLast = viewWXLast;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches manually only when asked; passing attachToParent true with
    // a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // Checks run in the listed order, so when several views are missing only the first, starting
      // with toolbar, is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      AppCompatCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewImg;
      AppCompatImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      RelativeLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewLoginQQ;
      RelativeLayout viewLoginQQ = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginQQ == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.viewQQLast;
      TextView viewQQLast = ViewBindings.findChildViewById(rootView, id);
      if (viewQQLast == null) {
        break missingId;
      }

      id = R.id.viewWXLast;
      TextView viewWXLast = ViewBindings.findChildViewById(rootView, id);
      if (viewWXLast == null) {
        break missingId;
      }

      // Casting to CoordinatorLayout requires the layout root to be that class; anything else
      // throws ClassCastException here.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, toolbar, viewCheck, viewImg,
          viewLogin, viewLoginQQ, viewPolicy, viewQQLast, viewWXLast);
    }
    // id still holds the value set just before the failed lookup, which is why it is assigned
    // before each find call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
