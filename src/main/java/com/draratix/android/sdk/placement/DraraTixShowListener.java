/*
 * showAd() calls start at once and end 3.5 seconds later, or only failed with "No ad is loaded".
 */
package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Follows the showing of an ad.
 */
@Keep
public interface DraraTixShowListener {
    void onAdShowStart(@NonNull String placementName);

    void onAdShowEnd(@NonNull String placementName);

    void onAdShowFailed(@NonNull String placementName, @NonNull String error);
}
