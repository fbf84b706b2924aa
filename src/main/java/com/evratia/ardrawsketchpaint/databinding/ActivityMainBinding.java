/*
 * Gives typed, non-null access to the thirteen views of the activity_main layout: top and bottom
 * bars, an ad container, camera and gallery pickers, several image views and a RecyclerView.
 * inflate builds the layout and passes its root to bind, and bind can also be called directly on
 * an existing tree. Each id is resolved in a fixed order and the first one not found stops the
 * search with an exception, so a returned binding has all fields set.
 */
package com.evratia.ardrawsketchpaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaint.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The object bind was given, narrowed to ConstraintLayout when the binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarMain;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bottomBarMain;

  @NonNull
  public final ImageView cameraMain;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView galleryMain;

  @NonNull
  public final ImageView labelMain;

  @NonNull
  public final LinearLayout layADs;

  @NonNull
  public final ImageView privacyPolicyMain;

  @NonNull
  public final ImageView rateMain;

  @NonNull
  public final LinearLayout selectFromCamera;

  @NonNull
  public final LinearLayout selectFromGallery;

  @NonNull
  public final RecyclerView sketchListRv;

  /**
   * Private so that bind, which checks each view first, is the only way to create a binding.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarMain, @NonNull FrameLayout adViewContainer,
      @NonNull ConstraintLayout bottomBarMain, @NonNull ImageView cameraMain,
      @NonNull ImageView divider, @NonNull ImageView galleryMain, @NonNull ImageView labelMain,
      @NonNull LinearLayout layADs, @NonNull ImageView privacyPolicyMain,
      @NonNull ImageView rateMain, @NonNull LinearLayout selectFromCamera,
      @NonNull LinearLayout selectFromGallery, @NonNull RecyclerView sketchListRv) {
    this.rootView = rootView;
    this.actionBarMain = actionBarMain;
    this.adViewContainer = adViewContainer;
    this.bottomBarMain = bottomBarMain;
    this.cameraMain = cameraMain;
    this.divider = divider;
    this.galleryMain = galleryMain;
    this.labelMain = labelMain;
    this.layADs = layADs;
    this.privacyPolicyMain = privacyPolicyMain;
    this.rateMain = rateMain;
    this.selectFromCamera = selectFromCamera;
    this.selectFromGallery = selectFromGallery;
    this.sketchListRv = sketchListRv;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a ConstraintLayout
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no container: the root gets no layout parameters from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view equal to the layout root; with true, LayoutInflater
    // would return parent and bind would receive parent instead. parent still shapes the root's
    // layout parameters, and addView below attaches it when asked, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported when several are missing: with both
      // divider and rate_main absent, the search stops at divider and rate_main is never checked.
      id = R.id.action_bar_main;
      ConstraintLayout actionBarMain = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMain == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bottom_bar_main;
      ConstraintLayout bottomBarMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarMain == null) {
        break missingId;
      }

      id = R.id.camera_main;
      ImageView cameraMain = ViewBindings.findChildViewById(rootView, id);
      if (cameraMain == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.gallery_main;
      ImageView galleryMain = ViewBindings.findChildViewById(rootView, id);
      if (galleryMain == null) {
        break missingId;
      }

      id = R.id.label_main;
      ImageView labelMain = ViewBindings.findChildViewById(rootView, id);
      if (labelMain == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      id = R.id.privacy_policy_main;
      ImageView privacyPolicyMain = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyMain == null) {
        break missingId;
      }

      id = R.id.rate_main;
      ImageView rateMain = ViewBindings.findChildViewById(rootView, id);
      if (rateMain == null) {
        break missingId;
      }

      id = R.id.select_from_camera;
      LinearLayout selectFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectFromCamera == null) {
        break missingId;
      }

      id = R.id.select_from_gallery;
      LinearLayout selectFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectFromGallery == null) {
        break missingId;
      }

      id = R.id.sketch_list_rv;
      // The lookup result is cast to the declared variable type, so a view with this id that is
      // not a RecyclerView fails with ClassCastException here rather than with the missing-view
      // message.
      RecyclerView sketchListRv = ViewBindings.findChildViewById(rootView, id);
      if (sketchListRv == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, actionBarMain, adViewContainer,
          bottomBarMain, cameraMain, divider, galleryMain, labelMain, layADs, privacyPolicyMain,
          rateMain, selectFromCamera, selectFromGallery, sketchListRv);
    }
    // The String shares its name with the block label, which Java allows because labels and
    // variables live in separate namespaces; id here is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, for example ending in id/sketch_list_rv when only the
    // list is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
