/*
 * Gives typed access to the views of the activity_audioshow layout, whose root is a
 * CoordinatorLayout. Either inflate overload builds the tree and hands the root to bind. bind
 * checks fourteen ids in a fixed order and constructs the object only if none is missing.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.bellabex.compression.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.view.CustomVideoView;

public final class ActivityAudioshowBinding implements ViewBinding {
  /**
   * Same object passed to bind, cast to CoordinatorLayout and returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The public fields are final and set once in the constructor. They are non-null because bind
   * never reaches the constructor with a null lookup result.
   */
  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final LinearLayout rlBottm;

  @NonNull
  public final LinearLayout rlTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final TextView viewDelete;

  @NonNull
  public final ImageView viewHt;

  @NonNull
  public final ImageView viewKj;

  @NonNull
  public final ImageView viewPlays;

  @NonNull
  public final TextView viewReName;

  @NonNull
  public final TextView viewShare;

  /**
   * Callable only from bind; a changed field list must be mirrored in both the parameters here and
   * the argument list in bind.
   */
  private ActivityAudioshowBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView endTime,
      @NonNull LinearLayout llTime, @NonNull AppCompatSeekBar prossBar,
      @NonNull LinearLayout rlBottm, @NonNull LinearLayout rlTime, @NonNull TextView startTime,
      @NonNull Toolbar toolbar, @NonNull CustomVideoView videoView, @NonNull TextView viewDelete,
      @NonNull ImageView viewHt, @NonNull ImageView viewKj, @NonNull ImageView viewPlays,
      @NonNull TextView viewReName, @NonNull TextView viewShare) {
    this.rootView = rootView;
    this.endTime = endTime;
    this.llTime = llTime;
    this.prossBar = prossBar;
    this.rlBottm = rlBottm;
    this.rlTime = rlTime;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.viewDelete = viewDelete;
    this.viewHt = viewHt;
    this.viewKj = viewKj;
    this.viewPlays = viewPlays;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and false here, the root takes layout params from that parent without
    // being added; addView below does the adding.
    View root = inflater.inflate(R.layout.activity_audioshow, parent, false);
    // When this flag is true the parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioshowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed check share one exit. After the break, id holds the
    // value set just before the failing lookup.
    missingId: {
      id = R.id.endTime;
      // If endTime is absent, this first check breaks at once with id equal to R.id.endTime, so
      // the message names endTime even when other views are also missing.
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.rlBottm;
      LinearLayout rlBottm = ViewBindings.findChildViewById(rootView, id);
      if (rlBottm == null) {
        break missingId;
      }

      id = R.id.rlTime;
      LinearLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      // The lookup is typed to CustomVideoView. A plain view carrying this id would raise
      // ClassCastException here instead of reaching the missing-id path.
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      TextView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewHt;
      ImageView viewHt = ViewBindings.findChildViewById(rootView, id);
      if (viewHt == null) {
        break missingId;
      }

      id = R.id.viewKj;
      ImageView viewKj = ViewBindings.findChildViewById(rootView, id);
      if (viewKj == null) {
        break missingId;
      }

      id = R.id.viewPlays;
      ImageView viewPlays = ViewBindings.findChildViewById(rootView, id);
      if (viewPlays == null) {
        break missingId;
      }

      id = R.id.viewReName;
      TextView viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.viewShare;
      TextView viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Only runs after all fourteen checks passed; the root cast fails if the layout's top view
      // is not a CoordinatorLayout.
      return new ActivityAudioshowBinding((CoordinatorLayout) rootView, endTime, llTime, prossBar,
          rlBottm, rlTime, startTime, toolbar, videoView, viewDelete, viewHt, viewKj, viewPlays,
          viewReName, viewShare);
    }
    // getResourceName converts the integer id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
