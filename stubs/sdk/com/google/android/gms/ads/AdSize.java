/*
 * Stand-in for Google Mobile Ads (the served play-services-ads lacks admanager or does not resolve here):
 * an ad view that loads no ad and reports each load to its AdListener once loadAd has returned.
 */
package com.google.android.gms.ads;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
