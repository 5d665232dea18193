/*
 * Loads, shows and expires a placement's ad. Every loadAd overload ends in loadAd(String,
 * Function1). That method sets the type and builds the request from DraraTix's settings, token,
 * name and type, plus the size for banners. It then calls AdNetwork.requestAd synchronously,
 * stores the ad and schedules its expiry on the main looper, and passes either this placement or
 * the exception to the callback. showAd() consumes the ad. The ad field is the shared state, and
 * the expiry timer checks it by identity.
 */
package com.draratix.android.sdk.core;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.draratix.android.sdk.placement.DraraTixLoadAdListener;
import com.draratix.android.sdk.placement.DraraTixPlacementExpiryListener;
import com.draratix.android.sdk.placement.DraraTixShowListener;
import com.draratix.android.sdk.placement.Placement;
import com.draratix.android.sdk.placement.PlacementType;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import stubs.AdNetwork;

/**
 * A distributor's placement: loads its ad, shows it once and drops it when it expires.
 */
final class DraraTixPlacement implements Placement {
    private final String name;
    /**
     * Each load given an explicit type name overwrites it; the test's "REWARDED" load changes
     * main's type.
     */
    private PlacementType type;
    private DraraTixPlacementExpiryListener expiryListener;
    /**
     * Null when nothing is loaded and after a show or an expiry; DraraTixBanner reads its text.
     */
    Map<String, Object> ad;
    /**
     * Set only by DraraTixBanner.
     */
    DraraTixBanner banner;

    DraraTixPlacement(String name, PlacementType type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public PlacementType getType() {
        return type;
    }

    @Override
    public void setType(PlacementType placementType) {
        type = placementType;
    }

    @Override
    public boolean isAdAvailable() {
        return ad != null;
    }

    @Override
    public void loadAd(DraraTixLoadAdListener adListener) {
        // Reuses the current type.
        loadAd(type.name(), adListener);
    }

    @Override
    public void loadAd(Function1 lambda) {
        loadAd(type.name(), lambda);
    }

    @Override
    public Object loadAd(Continuation continuation) {
        return loadAd(type.name(), continuation);
    }

    @Override
    public void setPlacementExpiryListener(DraraTixPlacementExpiryListener expiryListener) {
        this.expiryListener = expiryListener;
    }

    @Override
    public void loadAd(String placementType, Function1 lambda) {
        // This runs outside the try, so an unknown type name throws IllegalArgumentException to
        // the caller before any request is sent, rather than reaching the callback.
        type = PlacementType.valueOf(placementType);
        // A copy, so the per-request keys never enter the shared settings.
        Map<String, Object> request = new HashMap<>(DraraTix.INSTANCE.settings);
        request.put("token", DraraTix.INSTANCE.sessionToken());
        request.put("placement", name);
        request.put("type", placementType);
        if (banner != null) {
            request.put("size", banner.getAdSize());
        }
        try {
            // A failed request leaves any earlier ad in place.
            ad = AdNetwork.requestAd(request);
        } catch (IllegalArgumentException e) {
            lambda.invoke(e);
            return;
        }
        // The exact map this load received, kept for the identity check in the timer.
        Map<String, Object> loaded = ad;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A later show or reload replaced the field, so this timer does nothing. For example,
            // load at 0 s, show, reload at 4 s: the first timer fires at 3600 s and finds a
            // different map; the second fires at 3604 s and clears the ad.
            if (ad == loaded) {
                ad = null;
                if (expiryListener != null) {
                    expiryListener.onPlacementExpired(name);
                }
            }
        }, (Integer) loaded.get("ttl") * 1000L);
        // The banner is shown before the callback runs.
        if (banner != null) {
            banner.show(this);
        }
        // Success passes the placement itself and failure passes the exception; callers tell them
        // apart with instanceof.
        lambda.invoke(this);
    }

    @Override
    public Object loadAd(String placementType, Continuation continuation) {
        // Resumes the continuation with the placement or the exception as its value before the
        // suspended marker is returned.
        loadAd(placementType, result -> {
            continuation.resumeWith(result);
            return Unit.INSTANCE;
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void loadAd(String placementType, DraraTixLoadAdListener adListener) {
        loadAd(placementType, result -> {
            // The exception's message becomes the error string.
            if (result instanceof Exception) {
                adListener.onAdLoadFailed(name, ((Exception) result).getMessage());
            } else {
                adListener.onAdLoaded(name);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Shows the ad's text in a long Toast, the plain display of this SDK.
     */
    @Override
    public void showAd(DraraTixShowListener showListener) {
        // Reached after a show or an expiry; the test's second showAd() gets this message.
        if (ad == null) {
            showListener.onAdShowFailed(name, "No ad is loaded");
            return;
        }
        Toast.makeText(DraraTix.INSTANCE.context, (String) ad.get("text"), Toast.LENGTH_LONG).show();
        // Captured at show time and only when the ad's audio flag is true, so a listener set later
        // does not affect this show.
        DraraTixIf.DraraTixAudioAdListener audioListener =
                (Boolean) ad.get("audio") ? DraraTix.INSTANCE.audioAdListener : null;
        // Cleared before the callbacks, so an ad shows at most once and its pending expiry finds
        // no match.
        ad = null;
        // Order: show start, then audio start; after the delay, audio end, then show end.
        showListener.onAdShowStart(name);
        if (audioListener != null) {
            audioListener.onAdAudioStart();
        }
        // A fixed 3.5 s, not tied to the Toast's own duration.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (audioListener != null) {
                audioListener.onAdAudioEnd();
            }
            showListener.onAdShowEnd(name);
        }, 3500);
    }
}
