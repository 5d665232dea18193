/*
 * Value that setConsentStatus stores under the consent key of every ad request.
 */
package com.draratix.android.sdk.consent;

/**
 * The consent status of a user.
 */
public enum ConsentStatus {
    OPTED_IN, OPTED_OUT
}
