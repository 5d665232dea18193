/*
 * Size a banner adds to its ad request under the size key.
 */
package com.draratix.android.sdk.banner;

/**
 * The size of a banner ad.
 */
public enum DraraTixBannerSize {
    BANNER, MEDIUM_RECTANGLE, LEADERBOARD
}
