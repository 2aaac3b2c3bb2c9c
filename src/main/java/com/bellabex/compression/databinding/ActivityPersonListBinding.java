/*
 * Binds the activity_person_list layout, a CoordinatorLayout root with a Toolbar and four
 * RelativeLayout children. inflate builds the tree and calls bind, which requires all five
 * children and throws on the first one it cannot find; the finished object then holds each one as
 * a final field.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

public final class ActivityPersonListBinding implements ViewBinding {
  /**
   * Private; the root is handed out only through getRoot, typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewTc;

  @NonNull
  public final RelativeLayout viewYh;

  @NonNull
  public final RelativeLayout viewYs;

  @NonNull
  public final RelativeLayout viewZx;

  /**
   * The four RelativeLayout parameters share a type, so their order here and in the call from bind
   * must stay aligned.
   */
  private ActivityPersonListBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout viewTc, @NonNull RelativeLayout viewYh, @NonNull RelativeLayout viewYs,
      @NonNull RelativeLayout viewZx) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewTc = viewTc;
    this.viewYh = viewYh;
    this.viewYs = viewYs;
    this.viewZx = viewZx;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is free-standing until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView below does it when asked, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_person_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonListBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      // For example, if viewYh and viewZx are both missing, toolbar and viewTc pass, id becomes
      // R.id.viewYh, the break fires and viewZx is never checked.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewTc;
      RelativeLayout viewTc = ViewBindings.findChildViewById(rootView, id);
      if (viewTc == null) {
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

      id = R.id.viewZx;
      RelativeLayout viewZx = ViewBindings.findChildViewById(rootView, id);
      if (viewZx == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, or ClassCastException is
      // thrown.
      return new ActivityPersonListBinding((CoordinatorLayout) rootView, toolbar, viewTc, viewYh,
          viewYs, viewZx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
