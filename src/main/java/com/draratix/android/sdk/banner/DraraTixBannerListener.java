/*
 * Callbacks a DraraTixBanner fires: shown after each successful load sets its text, and destroyed
 * from destroy().
 */
package com.draratix.android.sdk.banner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Receives a banner's lifecycle events.
 */
@Keep
public interface DraraTixBannerListener {
    void onBannerShown(@NonNull DraraTixBannerAd bannerAd);

    void onBannerDestroyed(@NonNull DraraTixBannerAd bannerAd);
}
