/*
 * Holds direct references to the views of the activity_audio_zip layout, so callers skip repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * each required child by id in a fixed order and calls the private constructor only after all of
 * them are found. If any lookup returns null, bind stops at the first gap and throws with that
 * view's resource name, so an instance exists only when every field is set.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellabex.compression.R;
import com.bellabex.compression.tools.view.CustomVideoView;

public final class ActivityAudioZipBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView afterZip;

  @NonNull
  public final TextView beforZip;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatSeekBar prossBar;

  @NonNull
  public final AppCompatSeekBar prossStep;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvProportion;

  @NonNull
  public final CustomVideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final TextView viewConfirm;

  @NonNull
  public final ImageView viewPlay;

  /**
   * Private, so bind is the only way to get an instance, which is what keeps every NonNull field
   * honest; the argument order must match the call at the end of bind.
   */
  private ActivityAudioZipBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView afterZip,
      @NonNull TextView beforZip, @NonNull TextView endTime, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llTitle, @NonNull AppCompatSeekBar prossBar,
      @NonNull AppCompatSeekBar prossStep, @NonNull RelativeLayout rlFormat,
      @NonNull TextView startTime, @NonNull Toolbar toolbar, @NonNull TextView tvFormat,
      @NonNull TextView tvProportion, @NonNull CustomVideoView videoView,
      @NonNull FrameLayout viewAd, @NonNull TextView viewConfirm, @NonNull ImageView viewPlay) {
    this.rootView = rootView;
    this.afterZip = afterZip;
    this.beforZip = beforZip;
    this.endTime = endTime;
    this.llTime = llTime;
    this.llTitle = llTitle;
    this.prossBar = prossBar;
    this.prossStep = prossStep;
    this.rlFormat = rlFormat;
    this.startTime = startTime;
    this.toolbar = toolbar;
    this.tvFormat = tvFormat;
    this.tvProportion = tvProportion;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewConfirm = viewConfirm;
    this.viewPlay = viewPlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params for the root;
    // the attach itself happens in the next step.
    View root = inflater.inflate(R.layout.activity_audio_zip, parent, false);
    // A true flag needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a failed lookup throws while the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioZipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. A null result breaks out of this block, and id
    // still names the missing view for the code after it; only the first gap in this order is
    // reported.
    missingId: {
      id = R.id.afterZip;
      // findChildViewById searches the root's descendants. Its result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than
      // null.
      TextView afterZip = ViewBindings.findChildViewById(rootView, id);
      if (afterZip == null) {
        break missingId;
      }

      id = R.id.beforZip;
      TextView beforZip = ViewBindings.findChildViewById(rootView, id);
      if (beforZip == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.prossBar;
      AppCompatSeekBar prossBar = ViewBindings.findChildViewById(rootView, id);
      if (prossBar == null) {
        break missingId;
      }

      id = R.id.prossStep;
      AppCompatSeekBar prossStep = ViewBindings.findChildViewById(rootView, id);
      if (prossStep == null) {
        break missingId;
      }

      id = R.id.rl_format;
      RelativeLayout rlFormat = ViewBindings.findChildViewById(rootView, id);
      if (rlFormat == null) {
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

      id = R.id.tvFormat;
      TextView tvFormat = ViewBindings.findChildViewById(rootView, id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tvProportion;
      TextView tvProportion = ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      id = R.id.videoView;
      CustomVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      TextView viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPlay;
      ImageView viewPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewPlay == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      return new ActivityAudioZipBinding((CoordinatorLayout) rootView, afterZip, beforZip, endTime,
          llTime, llTitle, prossBar, prossStep, rlFormat, startTime, toolbar, tvFormat, tvProportion,
          videoView, viewAd, viewConfirm, viewPlay);
    }
    // Turns the numeric id left by the break into its full resource name. If beforZip is absent,
    // the message ends in id/beforZip, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
