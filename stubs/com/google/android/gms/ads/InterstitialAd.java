// Stand-in for Google Mobile Ads, which no reachable registry serves: a full-screen ad that keeps
// the listener it is given and never shows.
package com.google.android.gms.ads;

public class InterstitialAd {
    AdListener adListener;

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
