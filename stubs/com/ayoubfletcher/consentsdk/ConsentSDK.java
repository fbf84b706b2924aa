// Stand-in for ConsentSDK, the ad consent service, which is not rebuilt here: a plain two-choice dialog; outside the EEA unless a test says so.
package com.ayoubfletcher.consentsdk;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class ConsentSDK {
    private static boolean withinEea;
    private final Context context;
    private final String privacyPolicy;

    private ConsentSDK(Context context, String privacyPolicy) {
        this.context = context;
        this.privacyPolicy = privacyPolicy;
    }

    /** Only a test calls this; without it the user is outside the EEA. */
    public static void setWithinEeaForTest(boolean withinEea) {
        ConsentSDK.withinEea = withinEea;
    }

    public static boolean isUserLocationWithinEea(Context context) {
        return withinEea;
    }

    public static AdRequest getAdRequest(Context context) {
        return new AdRequest();
    }

    /** Shows Builder.dialog; each of its two choices calls back with it. */
    public void checkConsent(ConsentCallback callback) {
        Builder.dialog = new AlertDialog.Builder(context)
                .setMessage("May ads be personalised? " + privacyPolicy)
                .setCancelable(false)
                .setPositiveButton("Yes", (dialog, which) -> callback.onResult(true))
                .setNegativeButton("No", (dialog, which) -> callback.onResult(false))
                .show();
    }

    public interface ConsentCallback {
        void onResult(boolean hasConsent);
    }

    public static class Builder {
        public static AlertDialog dialog;
        private final Context context;
        private String privacyPolicy;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addCustomLogTag(String tag) {
            return this;
        }

        public Builder addPrivacyPolicy(String privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

        public Builder addPublisherId(String publisherId) {
            return this;
        }

        public ConsentSDK build() {
            return new ConsentSDK(context, privacyPolicy);
        }
    }
}
