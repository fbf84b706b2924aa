/*
 * Gives typed, non-null access to the three views of the activity_splash layout: a Lottie
 * animation view and two image views. bind checks each id in turn and builds the binding only when
 * all three exist; inflate creates the layout first and then delegates to bind.
 */
package com.evratia.ardrawsketchpaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.evratia.ardrawsketchpaint.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout at construction; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LottieAnimationView comes from the Lottie library; bind finds it by id like any other child
   * view.
   */
  @NonNull
  public final LottieAnimationView splashGif;

  @NonNull
  public final ImageView splashLogo;

  @NonNull
  public final ImageView splashText;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView splashGif, @NonNull ImageView splashLogo,
      @NonNull ImageView splashText) {
    this.rootView = rootView;
    this.splashGif = splashGif;
    this.splashLogo = splashLogo;
    this.splashText = splashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout itself; addView below attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.splash_gif;
      LottieAnimationView splashGif = ViewBindings.findChildViewById(rootView, id);
      if (splashGif == null) {
        break missingId;
      }

      id = R.id.splash_logo;
      ImageView splashLogo = ViewBindings.findChildViewById(rootView, id);
      if (splashLogo == null) {
        break missingId;
      }

      id = R.id.splash_text;
      ImageView splashText = ViewBindings.findChildViewById(rootView, id);
      if (splashText == null) {
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, splashGif, splashLogo,
          splashText);
    }
    // With splash_logo missing, the break leaves id at R.id.splash_logo, splash_text is never
    // checked, and the message ends with id/splash_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
