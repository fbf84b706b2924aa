// Stand-in for the Google Mobile Ads service, which is not rebuilt here: an ad that failed.
package com.google.android.gms.ads;

public class AdError {
}
