/*
 * Gives typed, non-null access to the five views of the activity_privacy_policy layout: an action
 * bar layout, a title TextView, a back image, a LinearLayout named backLl and a WebView. inflate
 * builds the layout and passes its root to bind, which looks up each view and either returns a
 * complete binding or throws naming the first id it could not find.
 */
package com.evratia.ardrawsketchpaint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evratia.ardrawsketchpaint.R;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBarPrivacyPolicy;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout backLl;

  @NonNull
  public final WebView privacy;

  @NonNull
  public final TextView titlePrivacyPolicy;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBarPrivacyPolicy, @NonNull ImageView back,
      @NonNull LinearLayout backLl, @NonNull WebView privacy,
      @NonNull TextView titlePrivacyPolicy) {
    this.rootView = rootView;
    this.actionBarPrivacyPolicy = actionBarPrivacyPolicy;
    this.back = back;
    this.backLl = backLl;
    this.privacy = privacy;
    this.titlePrivacyPolicy = titlePrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is what bind receives; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById finds nothing and the exception names
      // action_bar_privacy_policy.
      id = R.id.action_bar_privacy_policy;
      ConstraintLayout actionBarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (actionBarPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_ll;
      LinearLayout backLl = ViewBindings.findChildViewById(rootView, id);
      if (backLl == null) {
        break missingId;
      }

      id = R.id.privacy;
      // A view with this id that is not a WebView makes this assignment throw ClassCastException
      // instead of the missing-view error.
      WebView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title_privacy_policy;
      TextView titlePrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (titlePrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView,
          actionBarPrivacyPolicy, back, backLl, privacy, titlePrivacyPolicy);
    }
    // id still holds the value set just before the failed lookup, for example R.id.back_ll when
    // only backLl is absent, and getResourceName turns it into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
