/*
 * Binds the guide screen. `inflate` loads `activity_guide` and hands the root to `bind`, which
 * finds six `ImageView`s by id and stores them in final fields of a new instance. `bind` returns
 * only when all six are present and otherwise throws a `NullPointerException` carrying the first
 * missing resource name.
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

import com.evratia.ardrawsketchpaint.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView guideText1;

  @NonNull
  public final ImageView guideText2;

  @NonNull
  public final ImageView guideText3;

  @NonNull
  public final ImageView guideText4;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnNext,
      @NonNull ImageView guideImage, @NonNull ImageView guideText1, @NonNull ImageView guideText2,
      @NonNull ImageView guideText3, @NonNull ImageView guideText4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.guideImage = guideImage;
    this.guideText1 = guideText1;
    this.guideText2 = guideText2;
    this.guideText3 = guideText3;
    this.guideText4 = guideText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false so the result is the new root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    // A null parent with this flag set throws from `addView`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks only among descendants of `rootView`, and the root itself must be a `ConstraintLayout`
   * for the final cast.
   */
  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.btn_next;
      ImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.guide_image;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      // The four text images are checked in numeric order, so with `guide_text_2` and
      // `guide_text_4` both absent, `guide_text_2` is the id reported.
      id = R.id.guide_text_1;
      ImageView guideText1 = ViewBindings.findChildViewById(rootView, id);
      if (guideText1 == null) {
        break missingId;
      }

      id = R.id.guide_text_2;
      ImageView guideText2 = ViewBindings.findChildViewById(rootView, id);
      if (guideText2 == null) {
        break missingId;
      }

      id = R.id.guide_text_3;
      ImageView guideText3 = ViewBindings.findChildViewById(rootView, id);
      if (guideText3 == null) {
        break missingId;
      }

      id = R.id.guide_text_4;
      ImageView guideText4 = ViewBindings.findChildViewById(rootView, id);
      if (guideText4 == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so no field of the result is null.
      return new ActivityGuideBinding((ConstraintLayout) rootView, btnNext, guideImage, guideText1,
          guideText2, guideText3, guideText4);
    }
    // `getResourceName` turns the numeric id into package:id/name form, e.g.
    // `com.evratia.ardrawsketchpaint:id/guide_text_4` when the last text image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the `@NonNull` result of `bind` and of both
    // `inflate` overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
