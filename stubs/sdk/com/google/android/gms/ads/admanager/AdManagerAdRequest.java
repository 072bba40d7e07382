/*
 * Stand-in for Google Mobile Ads (the served play-services-ads lacks admanager or does not resolve here):
 * an ad view that loads no ad and reports each load to its AdListener once loadAd has returned.
 */
package com.google.android.gms.ads.admanager;

public final class AdManagerAdRequest {
    private AdManagerAdRequest() {}

    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
