/*
 * Gets one call per load made through this listener form, with the exception's message on failure.
 */
package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Receives the outcome of an ad load.
 */
@Keep
public interface DraraTixLoadAdListener {
    void onAdLoaded(@NonNull String placementName);

    void onAdLoadFailed(@NonNull String placementName, @NonNull String error);
}
