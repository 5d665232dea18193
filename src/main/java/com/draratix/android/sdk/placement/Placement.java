package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A placement is a common placeholder within an app to hold an ad. DraraTix utilizes it to identify an ad content
 * request.
 */
@Keep
public interface Placement {
    /**
     * The name of the placement.
     *
     * @return the name of the placement
     */
    @Nullable
    String getName();

    /**
     * The type of the placement.
     *
     * @return the placement type enum
     */
    @Nullable
    PlacementType getType();

    /**
     * For setting the type of the placement.
     *
     * @param placementType type of the placement
     */
    void setType(@NonNull PlacementType placementType);

    /**
     * Check if ad content has been pre-fetched for this placement.
     *
     * @return true if an ad can be requested, otherwise false.
     */
    boolean isAdAvailable();

    /**
     * Request that an ad be fetched from the ad network.
     */
    void loadAd(@NonNull DraraTixLoadAdListener adListener);

    /**
     * Request that an ad be fetched from the ad network.
     */
    void loadAd(@NonNull Function1 lambda);

    /**
     * Request that an ad be fetched from the ad network.
     * This method will suspend until the ad is fetched or an error occurs.
     *
     * @param continuation coroutine continuation
     * @return the result of the load call
     */
    Object loadAd(@NonNull Continuation continuation);

    /**
     * Request that the ad associated with this placement be shown to the user.
     */
    void showAd(@NonNull DraraTixShowListener showListener);

    /**
     * For setting a placement expiration callback.
     *
     * @param expiryListener the placement expiration listener
     */
    void setPlacementExpiryListener(@NonNull DraraTixPlacementExpiryListener expiryListener);

    /**
     * Request that the ad associated with this placement be fetched from the ad network.
     */
    void loadAd(@NonNull String placementType, @NonNull Function1 lambda);

    /**
     * Request that the ad associated with this placement be fetched from the ad network.
     * This method will suspend until the ad is fetched or an error occurs.
     *
     * @param continuation coroutine continuation
     * @return the result of the load call
     */
    Object loadAd(@NonNull String placementType, @NonNull Continuation continuation);

    /**
     * Request that the ad associated with this placement be fetched from the ad network.
     */
    void loadAd(@NonNull String placementType, @NonNull DraraTixLoadAdListener adListener);
}
