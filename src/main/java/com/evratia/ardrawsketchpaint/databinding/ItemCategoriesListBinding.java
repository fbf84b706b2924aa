/*
 * Gives typed access to the item_categories_list layout, whose root ConstraintLayout holds an
 * image view; the root is exposed both through getRoot and as categoriesParent. bind throws when
 * the image is missing, otherwise it returns a binding over the given view.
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

public final class ItemCategoriesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout categoriesParent;

  @NonNull
  public final ImageView categoryImage;

  private ItemCategoriesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout categoriesParent, @NonNull ImageView categoryImage) {
    this.rootView = rootView;
    this.categoriesParent = categoriesParent;
    this.categoryImage = categoryImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take parent's layout parameters without being added
    // to it; addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_categories_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoriesListBinding bind(@NonNull View rootView) {
    // The root itself is the categories parent; only the image has to be looked up.
    int id;
    missingId: {
      // findChildViewById searches only descendants, so the root has to be taken directly; a root
      // that is not a ConstraintLayout throws ClassCastException here, before any lookup.
      ConstraintLayout categoriesParent = (ConstraintLayout) rootView;

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      return new ItemCategoriesListBinding((ConstraintLayout) rootView, categoriesParent,
          categoryImage);
    }
    // Only the category_image lookup can lead here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
