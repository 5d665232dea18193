package com.draratix.android.sdk.core;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.placement.Placement;

import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Use this interface to initiate the DraraTix SDK and gain access to ad and placement loading.
 */
@Keep
public interface DraraTixIf {
    /**
     * Use this callback interface to receive results on initialization request.
     */
    @Keep
    interface DraraTixInitializationListener {
        /**
         * Called with the outcome of the initialize overload that takes this listener, which is
         * the listener form of the lambda and continuation overloads. The result is declared
         * non-null, so implementations need not check it for null. Read the current state through
         * getInitializationState rather than relying on this callback alone.
         */
        void onInitialized(@NonNull InitResult initResult);
    }

    /**
     * Use this callback interface to listen to audio events when ad is playing.
     */
    @Keep
    interface DraraTixAudioAdListener {
        /**
         * Called when an ad begins playing sound.
         */
        void onAdAudioStart();

        /**
         * Called when an ad finishes playing sound.
         */
        void onAdAudioEnd();
    }

    /**
     * Initialize the DraraTix SDK for loading an ad.
     *
     * @param context   Android context
     * @param distributorId This is the distributor id provided by draratix
     * @param lambda    call to report the initResult when the initialization completes
     */
    void initialize(@NonNull final Context context, @NonNull String distributorId,
                    @NonNull Function1 lambda);

    /**
     * Initialize the DraraTix SDK for loading an ad.
     *
     * @param context Android context
     * @param distributorId This is the distributor id provided by draratix
     * @param continuation coroutine continuation
     * @return initialization result
     */
    Object initialize(@NonNull final Context context, @NonNull String distributorId,
                      @NonNull Continuation continuation);

    /**
     * Initialize the DraraTix SDK for loading an ad.
     *
     * @param context Android context
     * @param distributorId This is the distributor id provided by draratix
     * @param listener call to report the initResult when the initialization completes
     */
    void initialize(@NonNull final Context context, @NonNull String distributorId,
                    @NonNull final DraraTixInitializationListener listener);

    /**
     * Retrieve the initialization state of the DraraTixIf SDK instance.
     *
     * @return the initialization state
     */
    @NonNull
    DraraTixState getInitializationState();

    /**
     * Call to restrict ad content for underage users.
     *
     * @param ageRestrictedUser true to restrict ad content, false otherwise
     */
    void setAgeRestrictedUser(boolean ageRestrictedUser);

    /**
     * Get the collection of placement objects.
     *
     * @return a collection of placement objects
     */
    @Nullable
    Set<Placement> getPlacements();

    /**
     * Get a specific placement.
     *
     * @param placementName name of placement requested
     * @return a placement interface
     */
    @Nullable
    Placement getPlacement(@NonNull String placementName);

    /**
     * Sets consent status of a user.
     *
     * @param consentStatus from {@link ConsentStatus}
     */
    void setConsentStatus(@NonNull ConsentStatus consentStatus);

    /**
     * Retrieve the current session token for the distributor.
     *
     * @return the session token string
     */
    @Nullable
    String sessionToken();

    /**
     * Enables the DraraTix SDK's test mode.
     */
    void enableTestMode();

    /**
     * Sets mediation provider information.
     *
     * @param mediationProvider the name of the provider
     * @param providerVersion the mediation provider version
     * @param adapterVersion the adapter version
     */
    void setMediationProvider(@NonNull String mediationProvider, @NonNull String providerVersion, @NonNull String adapterVersion);

    /**
     * Sets Unity version.
     *
     * @param unityVersion the unity version
     */
    void setUnityVersion(@NonNull String unityVersion);

    /**
     * Provides the capability for the distributor to report an optional timestamp and client signature.
     *
     * @param clientKey the key to report, can be optional clientSignature or clientTimestamp value
     * @param clientValue the value to report, can be optional clientSignature or clientTimestamp value
     */
    void setUserExtras(@NonNull String clientKey, @NonNull String clientValue);

    /**
     * Set the AudioAdListener to receive audio event callbacks
     *
     * @param audioAdListener The object to listen to audio events when ad is playing.
     */
    void setAudioAdListener(@Nullable DraraTixAudioAdListener audioAdListener);
}
