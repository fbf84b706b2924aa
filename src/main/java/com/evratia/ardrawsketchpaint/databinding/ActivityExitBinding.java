/*
 * Binds the exit screen. `inflate` loads `activity_exit` and passes its root to `bind`, which
 * resolves fourteen child views by id and puts each into a final field of a new instance; these
 * include a `LottieAnimationView` and five separate star images. `bind` either returns a binding
 * with every field set or throws a `NullPointerException` naming the first id it could not find.
 * Instances come only from `bind`, reached directly or through the `inflate` overloads, since the
 * constructor is private.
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

public final class ActivityExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final LottieAnimationView exitAlert;

  @NonNull
  public final ConstraintLayout exitBottomLayout;

  @NonNull
  public final ImageView exitText;

  @NonNull
  public final ImageView goToHome;

  @NonNull
  public final ImageView rate;

  @NonNull
  public final ImageView rateLogo;

  @NonNull
  public final ImageView rateText;

  /**
   * The stars are five independent fields with no array or shared handler here, so code that
   * treats them as a row has to address each one.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final ConstraintLayout starsLayout;

  /**
   * Only assigns fields; every argument has been checked against null in `bind` before this call.
   */
  private ActivityExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull LottieAnimationView exitAlert, @NonNull ConstraintLayout exitBottomLayout,
      @NonNull ImageView exitText, @NonNull ImageView goToHome, @NonNull ImageView rate,
      @NonNull ImageView rateLogo, @NonNull ImageView rateText, @NonNull ImageView star1,
      @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4,
      @NonNull ImageView star5, @NonNull ConstraintLayout starsLayout) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.exitAlert = exitAlert;
    this.exitBottomLayout = exitBottomLayout;
    this.exitText = exitText;
    this.goToHome = goToHome;
    this.rate = rate;
    this.rateLogo = rateLogo;
    this.rateText = rateText;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.starsLayout = starsLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no container is touched and the caller attaches `getRoot`
   * itself.
   */
  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With `attachToRoot` false the inflater returns the new root rather than parent, which is the
    // view `bind` must search.
    View root = inflater.inflate(R.layout.activity_exit, parent, false);
    // `parent` must be non-null whenever this flag is true, or `addView` throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children of `rootView` for each id in turn; a view supplied from any other layout
   * fails on its first unmatched id.
   */
  @NonNull
  public static ActivityExitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.exit_alert;
      LottieAnimationView exitAlert = ViewBindings.findChildViewById(rootView, id);
      if (exitAlert == null) {
        break missingId;
      }

      id = R.id.exit_bottom_layout;
      ConstraintLayout exitBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (exitBottomLayout == null) {
        break missingId;
      }

      id = R.id.exit_text;
      ImageView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.go_to_home;
      ImageView goToHome = ViewBindings.findChildViewById(rootView, id);
      if (goToHome == null) {
        break missingId;
      }

      id = R.id.rate;
      ImageView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.rate_logo;
      ImageView rateLogo = ViewBindings.findChildViewById(rootView, id);
      if (rateLogo == null) {
        break missingId;
      }

      id = R.id.rate_text;
      ImageView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // `star1` through `star5` are looked up one after another, so a layout lacking `star3` fails
      // with the `star3` id even though `star1` and `star2` were found.
      id = R.id.star1;
      ImageView star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      ImageView star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      ImageView star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      ImageView star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      ImageView star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.stars_layout;
      ConstraintLayout starsLayout = ViewBindings.findChildViewById(rootView, id);
      if (starsLayout == null) {
        break missingId;
      }

      // The root has to be a `ConstraintLayout`; otherwise this cast throws `ClassCastException`
      // after all fourteen lookups succeed.
      return new ActivityExitBinding((ConstraintLayout) rootView, btnExit, exitAlert,
          exitBottomLayout, exitText, goToHome, rate, rateLogo, rateText, star1, star2, star3, star4,
          star5, starsLayout);
    }
    // For example, the message is "Missing required view with ID:
    // com.evratia.ardrawsketchpaint:id/exit_alert" when the LottieAnimationView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the `@NonNull` return true: a caller gets either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
