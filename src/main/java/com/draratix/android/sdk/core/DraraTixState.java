/*
 * Set by DraraTix.initialize(): INITIALIZED after success, NOT_INITIALIZED after failure.
 */
package com.draratix.android.sdk.core;

/**
 * The initialization state of the SDK.
 */
public enum DraraTixState {
    NOT_INITIALIZED, INITIALIZED
}
