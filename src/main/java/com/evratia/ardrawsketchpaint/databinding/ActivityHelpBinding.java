/*
 * Gives typed, non-null access to the views of the activity_help layout, among them a video view
 * inside a card, an ad container, back controls and several image views. An instance comes either
 * from inflate, which builds the layout and hands its root to bind, or from bind on a tree that
 * already exists. bind resolves all ten child ids before the private constructor runs, so no
 * instance exists unless every view was found; otherwise it throws with the name of the first
 * missing id.
 */
package com.evratia.ardrawsketchpaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaint.R;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The same view bind received, cast to ConstraintLayout, kept private and handed out only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarHelp;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final LinearLayout backHelp;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView btnContinue;

  @NonNull
  public final ImageView helpText;

  @NonNull
  public final CardView helpVideoCard;

  @NonNull
  public final VideoView helpVideoView;

  @NonNull
  public final ImageView labelHelp;

  @NonNull
  public final LinearLayout layADs;

  /**
   * Only bind calls this, after each argument has passed its null check, so every public final
   * field refers to a view found in this tree.
   */
  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarHelp, @NonNull FrameLayout adViewContainer,
      @NonNull LinearLayout backHelp, @NonNull ImageView backImg, @NonNull ImageView btnContinue,
      @NonNull ImageView helpText, @NonNull CardView helpVideoCard,
      @NonNull VideoView helpVideoView, @NonNull ImageView labelHelp,
      @NonNull LinearLayout layADs) {
    this.rootView = rootView;
    this.actionBarHelp = actionBarHelp;
    this.adViewContainer = adViewContainer;
    this.backHelp = backHelp;
    this.backImg = backImg;
    this.btnContinue = btnContinue;
    this.helpText = helpText;
    this.helpVideoCard = helpVideoCard;
    this.helpVideoView = helpVideoView;
    this.labelHelp = labelHelp;
    this.layADs = layADs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to take layout parameters from, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, rather
    // than parent; parent only supplies layout parameters. Attaching is done by hand below, so a
    // true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // findChildViewById searches only the descendants of rootView, so if rootView is not a
      // ViewGroup this first lookup already fails and the message names action_bar_help.
      id = R.id.action_bar_help;
      ConstraintLayout actionBarHelp = ViewBindings.findChildViewById(rootView, id);
      if (actionBarHelp == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_help;
      LinearLayout backHelp = ViewBindings.findChildViewById(rootView, id);
      if (backHelp == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      ImageView btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.help_text;
      ImageView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.help_video_card;
      CardView helpVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoCard == null) {
        break missingId;
      }

      id = R.id.help_video_view;
      VideoView helpVideoView = ViewBindings.findChildViewById(rootView, id);
      if (helpVideoView == null) {
        break missingId;
      }

      id = R.id.label_help;
      ImageView labelHelp = ViewBindings.findChildViewById(rootView, id);
      if (labelHelp == null) {
        break missingId;
      }

      id = R.id.layADs;
      LinearLayout layADs = ViewBindings.findChildViewById(rootView, id);
      if (layADs == null) {
        break missingId;
      }

      // The cast comes only after every lookup succeeded, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new ActivityHelpBinding((ConstraintLayout) rootView, actionBarHelp, adViewContainer,
          backHelp, backImg, btnContinue, helpText, helpVideoCard, helpVideoView, labelHelp,
          layADs);
    }
    // Only a break reaches here, so id holds the first id that returned null; getResourceName
    // gives it in package:type/entry form, so a missing back_help yields a message ending in
    // id/back_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
