/*
 * Binds the camera screen's layout. `inflate` loads `activity_camera` and hands its root to
 * `bind`, which looks up twenty-three child views by id and stores each in a final public field of
 * a new instance. The private constructor is reached only from `bind`, and `bind` returns only
 * after every lookup has produced a view, so each field of a returned binding holds a non-null
 * view. A missing view ends `bind` with a `NullPointerException` naming that view's resource id. A
 * root that is not a `ConstraintLayout` fails the cast before the constructor runs.
 */
package com.evratia.ardrawsketchpaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.otaliastudios.cameraview.CameraView;
import com.evratia.ardrawsketchpaint.R;
import com.evratia.ardrawsketchpaint.Utils.TouchImageView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Kept private and exposed through `getRoot`; it is the same view that was passed to `bind`, not
   * a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarCamera;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final SeekBar alphaSeek;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout backCamera;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomLayer;

  @NonNull
  public final ConstraintLayout cameraGalleryBg;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView labelCamera;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final TouchImageView objImage;

  @NonNull
  public final ImageView opacityHundred;

  @NonNull
  public final TextView opacityText;

  @NonNull
  public final ImageView opacityZero;

  @NonNull
  public final ImageView relCamera;

  @NonNull
  public final ImageView relEditRound;

  @NonNull
  public final ImageView relFlash;

  @NonNull
  public final ImageView relFlip;

  @NonNull
  public final ImageView relGallery;

  @NonNull
  public final ImageView relLock;

  @NonNull
  public final ConstraintLayout toolsLayoutCamera;

  /**
   * Only stores its arguments. The null checks happen in `bind` before this runs, and the
   * constructor is private, so no binding can be built with a missing view.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarCamera, @NonNull FrameLayout adViewContainer,
      @NonNull SeekBar alphaSeek, @NonNull LottieAnimationView animationView,
      @NonNull LinearLayout backCamera, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bottomLayer, @NonNull ConstraintLayout cameraGalleryBg,
      @NonNull ConstraintLayout cameraLayout, @NonNull CameraView cameraView,
      @NonNull ImageView labelCamera, @NonNull LinearLayout layADs, @NonNull TouchImageView objImage,
      @NonNull ImageView opacityHundred, @NonNull TextView opacityText,
      @NonNull ImageView opacityZero, @NonNull ImageView relCamera, @NonNull ImageView relEditRound,
      @NonNull ImageView relFlash, @NonNull ImageView relFlip, @NonNull ImageView relGallery,
      @NonNull ImageView relLock, @NonNull ConstraintLayout toolsLayoutCamera) {
    this.rootView = rootView;
    this.actionBarCamera = actionBarCamera;
    this.adViewContainer = adViewContainer;
    this.alphaSeek = alphaSeek;
    this.animationView = animationView;
    this.backCamera = backCamera;
    this.backImg = backImg;
    this.bottomLayer = bottomLayer;
    this.cameraGalleryBg = cameraGalleryBg;
    this.cameraLayout = cameraLayout;
    this.cameraView = cameraView;
    this.labelCamera = labelCamera;
    this.layADs = layADs;
    this.objImage = objImage;
    this.opacityHundred = opacityHundred;
    this.opacityText = opacityText;
    this.opacityZero = opacityZero;
    this.relCamera = relCamera;
    this.relEditRound = relEditRound;
    this.relFlash = relFlash;
    this.relFlip = relFlip;
    this.relGallery = relGallery;
    this.relLock = relLock;
    this.toolsLayoutCamera = toolsLayoutCamera;
  }

  /**
   * Narrows `ViewBinding`'s `View` return type to `ConstraintLayout`, matching the cast made in
   * `bind`; this is the view a caller places on screen or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller still
   * has to attach the result, for example through `getRoot`.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with `attachToRoot` false lets the inflater build layout params
    // from parent while returning the new root itself. Passing true would return parent instead,
    // and `bind` would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    // When `attachToParent` is true, parent must not be null, or `addView` throws a
    // `NullPointerException` before any binding exists.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a lookup in `bind` fails here, the exception propagates after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated. `findChildViewById` searches below `rootView`, so
   * the ids must belong to its descendants rather than to `rootView` itself.
   */
  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if `alpha_seek` and `camera_view` are both
      // absent, `alpha_seek` is checked first and is the one named in the exception.
      id = R.id.action_bar_camera;
      ConstraintLayout actionBarCamera = ViewBindings.findChildViewById(rootView, id);
      if (actionBarCamera == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.alpha_seek;
      SeekBar alphaSeek = ViewBindings.findChildViewById(rootView, id);
      if (alphaSeek == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_camera;
      LinearLayout backCamera = ViewBindings.findChildViewById(rootView, id);
      if (backCamera == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_layer;
      ConstraintLayout bottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayer == null) {
        break missingId;
      }

      id = R.id.camera_gallery_bg;
      ConstraintLayout cameraGalleryBg = ViewBindings.findChildViewById(rootView, id);
      if (cameraGalleryBg == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.label_camera;
      ImageView labelCamera = ViewBindings.findChildViewById(rootView, id);
      if (labelCamera == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.objImage;
      TouchImageView objImage = ViewBindings.findChildViewById(rootView, id);
      if (objImage == null) {
        break missingId;
      }

      id = R.id.opacity_hundred;
      ImageView opacityHundred = ViewBindings.findChildViewById(rootView, id);
      if (opacityHundred == null) {
        break missingId;
      }

      id = R.id.opacity_text;
      TextView opacityText = ViewBindings.findChildViewById(rootView, id);
      if (opacityText == null) {
        break missingId;
      }

      id = R.id.opacity_zero;
      ImageView opacityZero = ViewBindings.findChildViewById(rootView, id);
      if (opacityZero == null) {
        break missingId;
      }

      id = R.id.rel_camera;
      ImageView relCamera = ViewBindings.findChildViewById(rootView, id);
      if (relCamera == null) {
        break missingId;
      }

      id = R.id.rel_edit_round;
      ImageView relEditRound = ViewBindings.findChildViewById(rootView, id);
      if (relEditRound == null) {
        break missingId;
      }

      id = R.id.rel_flash;
      ImageView relFlash = ViewBindings.findChildViewById(rootView, id);
      if (relFlash == null) {
        break missingId;
      }

      id = R.id.rel_flip;
      ImageView relFlip = ViewBindings.findChildViewById(rootView, id);
      if (relFlip == null) {
        break missingId;
      }

      id = R.id.rel_gallery;
      ImageView relGallery = ViewBindings.findChildViewById(rootView, id);
      if (relGallery == null) {
        break missingId;
      }

      id = R.id.rel_lock;
      ImageView relLock = ViewBindings.findChildViewById(rootView, id);
      if (relLock == null) {
        break missingId;
      }

      id = R.id.tools_layout_camera;
      ConstraintLayout toolsLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (toolsLayoutCamera == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a `ConstraintLayout`; any other root type
      // fails here with a `ClassCastException` even though all child lookups succeeded.
      return new ActivityCameraBinding((ConstraintLayout) rootView, actionBarCamera,
          adViewContainer, alphaSeek, animationView, backCamera, backImg, bottomLayer,
          cameraGalleryBg, cameraLayout, cameraView, labelCamera, layADs, objImage, opacityHundred,
          opacityText, opacityZero, relCamera, relEditRound, relFlash, relFlip, relGallery, relLock,
          toolsLayoutCamera);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // "com.evratia.ardrawsketchpaint:id/camera_view" when the CameraView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's `@NonNull` result true for every
    // caller that gets a value back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
