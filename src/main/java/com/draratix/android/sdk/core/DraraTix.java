/*
 * Holds the single SDK state that every placement reads: the distributor's placements, the
 * settings map, the session token, the application context and the audio listener. initialize()
 * fills the placements from AdNetwork, records the distributor id, makes a new session token and
 * then reports to the listener synchronously. The setters only write into the settings map, which
 * DraraTixPlacement copies into each ad request. initialize() must succeed before getPlacement(),
 * showAd() or any load can work.
 */
package com.draratix.android.sdk.core;

import android.content.Context;

import com.draratix.android.sdk.consent.ConsentStatus;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import stubs.AdNetwork;

/**
 * The DraraTix SDK: a distributor's placements and the settings that each ad request carries.
 */
public final class DraraTix implements DraraTixIf {
    /**
     * The single instance; DraraTixPlacement reads settings, sessionToken(), context and
     * audioAdListener straight from it.
     */
    public static final DraraTix INSTANCE = new DraraTix();

    /**
     * Keys persist until overwritten, and every ad request starts as a copy of this map.
     */
    final Map<String, Object> settings = new HashMap<>();
    /**
     * Maps a placement name to its placement; it is rebuilt by each initialize() call.
     */
    private final Map<String, Placement> placements = new HashMap<>();
    private DraraTixState state = DraraTixState.NOT_INITIALIZED;
    /**
     * Null until the first successful initialize(); it is sent as the token of each request.
     */
    private String sessionToken;
    /**
     * Null before initialize(); showAd() needs it for its Toast.
     */
    Context context;
    DraraTixAudioAdListener audioAdListener;

    @Override
    public void initialize(Context context, String distributorId, Function1 lambda) {
        // The Kotlin lambda receives the InitResult.
        initialize(context, distributorId, (DraraTixInitializationListener) lambda::invoke);
    }

    @Override
    public Object initialize(Context context, String distributorId, Continuation continuation) {
        // initialize() calls its listener before returning, so the continuation is resumed with
        // the InitResult before COROUTINE_SUSPENDED is returned.
        initialize(context, distributorId, continuation::resumeWith);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void initialize(Context context, String distributorId, DraraTixInitializationListener listener) {
        // Keeps the application context, which outlives any activity passed in.
        this.context = context.getApplicationContext();
        // Cleared first, so a failed call leaves no placements from an earlier distributor.
        placements.clear();
        try {
            // An unknown distributor, or a type name that is not a PlacementType constant, throws
            // IllegalArgumentException; placements added before a bad type remain in the map.
            AdNetwork.placements(distributorId).forEach((name, type) ->
                    placements.put(name, new DraraTixPlacement(name, PlacementType.valueOf(type))));
        } catch (IllegalArgumentException e) {
            // The distributorId setting and the session token keep their values from any earlier
            // successful call.
            state = DraraTixState.NOT_INITIALIZED;
            listener.onInitialized(InitResult.FAILURE);
            return;
        }
        // Stored as a setting so every ad request names the distributor.
        settings.put("distributorId", distributorId);
        sessionToken = UUID.randomUUID().toString();
        state = DraraTixState.INITIALIZED;
        listener.onInitialized(InitResult.SUCCESS);
    }

    @Override
    public DraraTixState getInitializationState() {
        return state;
    }

    @Override
    public Set<Placement> getPlacements() {
        // Returns an immutable snapshot; the placement objects in it are the live ones.
        return Set.copyOf(placements.values());
    }

    @Override
    public Placement getPlacement(String placementName) {
        // Gives null for an unknown name or before initialize().
        return placements.get(placementName);
    }

    @Override
    public String sessionToken() {
        return sessionToken;
    }

    @Override
    public void setAgeRestrictedUser(boolean ageRestrictedUser) {
        settings.put("ageRestricted", ageRestrictedUser);
    }

    @Override
    public void setConsentStatus(ConsentStatus consentStatus) {
        settings.put("consent", consentStatus);
    }

    @Override
    public void enableTestMode() {
        settings.put("testMode", true);
    }

    @Override
    public void setMediationProvider(String mediationProvider, String providerVersion, String adapterVersion) {
        // Joined with single spaces, so ("M", "1.0", "2.0") gives "M 1.0 2.0".
        settings.put("mediation", mediationProvider + " " + providerVersion + " " + adapterVersion);
    }

    @Override
    public void setUnityVersion(String unityVersion) {
        settings.put("unityVersion", unityVersion);
    }

    @Override
    public void setUserExtras(String clientKey, String clientValue) {
        // Writes into the same map, so a client key such as distributorId replaces the built-in
        // value.
        settings.put(clientKey, clientValue);
    }

    @Override
    public void setAudioAdListener(DraraTixAudioAdListener audioAdListener) {
        // It is used only for ads whose audio flag is true.
        this.audioAdListener = audioAdListener;
    }
}
