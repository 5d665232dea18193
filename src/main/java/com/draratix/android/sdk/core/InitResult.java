/*
 * Passed to the initialization listener; FAILURE means an unknown distributor or a bad placement
 * type.
 */
package com.draratix.android.sdk.core;

/**
 * The outcome of an initialization.
 */
public enum InitResult {
    SUCCESS, FAILURE
}
