// Stand-in for Google Mobile Ads, which no reachable registry serves: the banner size token.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
