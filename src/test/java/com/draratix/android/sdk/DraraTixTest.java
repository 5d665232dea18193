/*
 * Robolectric tests that drive the DraraTix singleton against an in-process distributor d1. Before
 * each test, initialize runs twice, first failing and then succeeding, so events always begins
 * with FAILURE and SUCCESS and the assertions read from index 2 on. idleMainLooper advances the
 * main looper clock to run the delayed show-end and expiry handlers. The test class is its own
 * show listener, recording start, end and error strings.
 */
package com.draratix.android.sdk;

import static java.util.concurrent.TimeUnit.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import com.draratix.android.sdk.core.*;
import com.draratix.android.sdk.placement.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stubs.AdNetwork;

@RunWith(RobolectricTestRunner.class)
public class DraraTixTest implements DraraTixShowListener {
    private final DraraTix sdk = DraraTix.INSTANCE;
    /**
     * Collects init results, load callback values, show strings and expired placement names, in
     * call order.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void initialize() {
        // Gives d1 two placements: main, an interstitial, and top, a banner.
        AdNetwork.DISTRIBUTORS.put("d1", Map.of("main", "INTERSTITIAL", "top", "BANNER"));
        // nobody is unknown, so the failure path runs first and the d1 call then leaves the SDK
        // initialized.
        for (String id : List.of("nobody", "d1")) {
            sdk.initialize(RuntimeEnvironment.getApplication(), id, (InitResult result) -> events.add(result));
        }
    }

    @Test
    public void initializeGetsTheDistributorsPlacements() {
        assertEquals(List.of(InitResult.FAILURE, InitResult.SUCCESS), events);
        assertEquals(DraraTixState.INITIALIZED, sdk.getInitializationState());
        assertEquals(2, sdk.getPlacements().size());
        assertEquals(PlacementType.BANNER, sdk.getPlacement("top").getType());
    }

    @Test
    public void placementAdIsShownOnceOrExpires() {
        Placement main = sdk.getPlacement("main");
        main.setPlacementExpiryListener(events::add);
        main.loadAd(events::add);
        main.showAd(this);
        main.showAd(this);
        // Index 2 is main from the load callback, 3 is the first show's start, and 4 is the second
        // show's failure.
        assertEquals(List.of(main, "start", "No ad is loaded"), events.subList(2, 5));
        // Four seconds passes the 3.5 s show delay, so end is added at index 5; no audio listener
        // is set, so no audio events occur.
        idleMainLooper(4, SECONDS);
        // The load callback adds main at index 6, and the new ad's ttl is 3600 s from the 4 s
        // mark.
        main.loadAd("REWARDED", events::add);
        // The shown ad's timer finds a different map and does nothing; the reload's timer at 3604
        // s adds main's name at index 7.
        idleMainLooper(1, HOURS);
        assertEquals(List.of("end", main, "main"), events.subList(5, 8));
        assertFalse(main.isAdAvailable());
    }

    @Test
    public void bannerShowsTheAdOfItsPlacement() {
        sdk.enableTestMode();
        DraraTixBanner banner = new DraraTixBanner(RuntimeEnvironment.getApplication());
        banner.loadAd("nowhere", events::add);
        // nowhere is not a d1 placement, so the exception is the callback value.
        assertEquals("No ad for placement nowhere", ((Exception) events.get(2)).getMessage());
        banner.loadAd("top", events::add);
        // Test mode gives the prefix, and the text is already set when loadAd returns.
        assertEquals("Test ad for top", banner.getText().toString());
    }

    public void onAdShowStart(String name) {
        events.add("start");
    }

    public void onAdShowEnd(String name) {
        events.add("end");
    }

    public void onAdShowFailed(String name, String error) {
        events.add(error);
    }
}
