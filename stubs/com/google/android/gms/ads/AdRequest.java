// Stand-in for the Google Mobile Ads service, which is not rebuilt here: a request for an ad.
package com.google.android.gms.ads;

public class AdRequest {
}
