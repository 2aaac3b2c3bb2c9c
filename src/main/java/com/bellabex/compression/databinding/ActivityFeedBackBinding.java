/*
 * Both inflate overloads call bind on the freshly inflated root. bind resolves toolbar, viewFeed
 * and viewSubmit in that order and returns a binding, or it throws naming the first id it could
 * not find.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;

/**
 * Holds the toolbar, the feedback text field and the submit button of activity_feed_back under a
 * LinearLayout root. All three are non-null once built.
 */
public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed EditText; the result of findChildViewById is cast to this type on assignment.
   */
  @NonNull
  public final EditText viewFeed;

  @NonNull
  public final TextView viewSubmit;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull EditText viewFeed, @NonNull TextView viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: a null lookup breaks straight to the error path with
    // id unchanged.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      EditText viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      TextView viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, toolbar, viewFeed, viewSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout does not match this binding, not bad input from the
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
