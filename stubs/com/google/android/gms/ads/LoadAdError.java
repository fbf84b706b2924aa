// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an ad that failed to load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
