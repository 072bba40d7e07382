/*
 * Stand-in for Google Mobile Ads (the served play-services-ads lacks admanager or does not resolve here):
 * an ad view that loads no ad and reports each load to its AdListener once loadAd has returned.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdLoaded exists in this stub; the Google Mobile Ads AdListener also has callbacks
     * such as onAdFailedToLoad and onAdClosed.
     */
    public void onAdLoaded() {}
}
