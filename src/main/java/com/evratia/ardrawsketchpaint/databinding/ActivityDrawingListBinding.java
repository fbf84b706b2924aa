/*
 * Binds the drawing-list screen. `inflate` loads `activity_drawing_list` and passes its root to
 * `bind`, which finds nine child views by id, the `RecyclerView` among them, and stores them in
 * final fields of a new instance. `bind` returns a binding only after all nine lookups succeed;
 * otherwise it throws a `NullPointerException` naming the first absent id in lookup order. The
 * root must be a `ConstraintLayout` for the final cast to succeed.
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

public final class ActivityDrawingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarDrawingList;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout backDrawingList;

  @NonNull
  public final ImageView backImg;

  /**
   * This class sets neither an adapter nor a layout manager on the list, so a caller must supply
   * both before any items show.
   */
  @NonNull
  public final RecyclerView drawingListRv;

  @NonNull
  public final LinearLayout gridDrawingList;

  @NonNull
  public final ImageView gridImg;

  @NonNull
  public final ImageView labelDrawingList;

  @NonNull
  public final LinearLayout layADs;

  /**
   * Reached only from `bind`, which has already checked each argument against null.
   */
  private ActivityDrawingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarDrawingList, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout backDrawingList, @NonNull ImageView backImg,
      @NonNull RecyclerView drawingListRv, @NonNull LinearLayout gridDrawingList,
      @NonNull ImageView gridImg, @NonNull ImageView labelDrawingList,
      @NonNull LinearLayout layADs) {
    this.rootView = rootView;
    this.actionBarDrawingList = actionBarDrawingList;
    this.adViewContainer = adViewContainer;
    this.backDrawingList = backDrawingList;
    this.backImg = backImg;
    this.drawingListRv = drawingListRv;
    this.gridDrawingList = gridDrawingList;
    this.gridImg = gridImg;
    this.labelDrawingList = labelDrawingList;
    this.layADs = layADs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` is false so the returned view is the new root, not parent, while parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_drawing_list, parent, false);
    // A true flag with a null parent throws from `addView` before `bind` runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only descendants of `rootView` are searched, so the layout's own root id takes no part in
   * these checks.
   */
  @NonNull
  public static ActivityDrawingListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id so it can be reported.
    int id;
    missingId: {
      // When several views are absent, the earliest in this sequence is reported; for example,
      // `action_bar_drawing_list` is named ahead of `back_img`.
      id = R.id.action_bar_drawing_list;
      ConstraintLayout actionBarDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (actionBarDrawingList == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_drawing_list;
      LinearLayout backDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (backDrawingList == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.drawing_list_rv;
      RecyclerView drawingListRv = ViewBindings.findChildViewById(rootView, id);
      if (drawingListRv == null) {
        break missingId;
      }

      id = R.id.grid_drawing_list;
      LinearLayout gridDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (gridDrawingList == null) {
        break missingId;
      }

      id = R.id.grid_img;
      ImageView gridImg = ViewBindings.findChildViewById(rootView, id);
      if (gridImg == null) {
        break missingId;
      }

      id = R.id.label_drawing_list;
      ImageView labelDrawingList = ViewBindings.findChildViewById(rootView, id);
      if (labelDrawingList == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      // A root of any type other than `ConstraintLayout` fails this cast with a
      // `ClassCastException`, after all nine lookups have passed.
      return new ActivityDrawingListBinding((ConstraintLayout) rootView, actionBarDrawingList,
          adViewContainer, backDrawingList, backImg, drawingListRv, gridDrawingList, gridImg,
          labelDrawingList, layADs);
    }
    // Without the RecyclerView, for example, the message ends in
    // "com.evratia.ardrawsketchpaint:id/drawing_list_rv".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null result, so a returned binding can be used without null checks
    // on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
