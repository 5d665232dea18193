/*
 * Called on the main looper with the placement name when a loaded ad's ttl passes before it is
 * shown.
 */
package com.draratix.android.sdk.placement;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Use this callback interface to learn when a placement's ad expires.
 */
@Keep
public interface DraraTixPlacementExpiryListener {
    void onPlacementExpired(@NonNull String placementName);
}
