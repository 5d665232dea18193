package com.draratix.android.sdk.banner;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * This interface allows you to load an DraraTix banner ad.
 */
@Keep
public interface DraraTixBannerAd {
    /**
     * This method loads an ad for the placement with this name.
     *
     * @param placementName name of banner placement to load
     */
    void loadAd(@NonNull String placementName, @NonNull DraraTixLoadAdListener adListener);

    /**
     * This method loads an ad for this placement.
     */
    void loadAd(@NonNull DraraTixLoadAdListener adListener);

    /**
     * This method loads an ad for the placement with this name.
     *
     * @param placementName name of banner placement to load
     */
    void loadAd(@NonNull String placementName, @NonNull Function1 lambda);

    /**
     * This method loads an ad for this placement.
     */
    void loadAd(@NonNull Function1 lambda);

    /**
     * Suspending function for loading an ad for the placement with the given name.
     *
     * @param placementName name of the banner placement to load from
     * @param continuation coroutine continuation
     * @return the result of the load call
     */
    Object loadAd(@NonNull String placementName, @NonNull Continuation continuation);

    /**
     * Suspending function for loading an ad for the placement of this {@link DraraTixBannerAd}.
     *
     * @param continuation coroutine continuation
     * @return the result of the load call
     */
    Object loadAd(@NonNull Continuation continuation);

    /**
     * The name of the banner placement.
     */
    @Nullable
    String getPlacementName();

    /**
     * Set the name of the banner placement.
     *
     * @param placementName the placement name
     */
    void setPlacementName(@NonNull String placementName);

    /**
     * The size to load the banner ad.
     */
    @Nullable
    DraraTixBannerSize getAdSize();

    /**
     * Set the size to load the banner ad.
     *
     * @param bannerSize the ad size
     */
    void setAdSize(@NonNull DraraTixBannerSize bannerSize);

    /**
     * Set the banner listener for lifecycle events.
     *
     * @param listener the banner listener
     */
    void setListener(@NonNull DraraTixBannerListener listener);

    /**
     * The banner listener for getting lifecycle events.
     */
    @Nullable
    DraraTixBannerListener getListener();

    /**
     * Destroy the banner.
     */
    void destroy();
}
