/*
 * Type names must match these constants, since initialize() and loadAd() parse them with valueOf.
 */
package com.draratix.android.sdk.placement;

/**
 * The type of a placement.
 */
public enum PlacementType {
    BANNER, INTERSTITIAL, REWARDED
}
