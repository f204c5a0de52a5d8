// Stand-in for Google Mobile Ads, which no reachable registry serves: an ad request, built empty.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The code loadAd reports: there is no ad network to reach. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
