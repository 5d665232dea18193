/*
 * A TextView that loads banner ads into itself. Every load builds a fresh BANNER-type
 * DraraTixPlacement with a back-reference to this view. That placement adds the view's size to the
 * request and calls show() on success, which sets the text and fires onBannerShown before the load
 * callback runs. These placements are not in DraraTix's placement map.
 */
package com.draratix.android.sdk.core;

import android.content.Context;
import android.widget.TextView;

import com.draratix.android.sdk.banner.DraraTixBannerAd;
import com.draratix.android.sdk.banner.DraraTixBannerListener;
import com.draratix.android.sdk.banner.DraraTixBannerSize;
import com.draratix.android.sdk.placement.DraraTixLoadAdListener;
import com.draratix.android.sdk.placement.PlacementType;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * A banner view that loads an ad for its placement and shows the ad's text.
 */
public class DraraTixBanner extends TextView implements DraraTixBannerAd {
    /**
     * Null until it is set; the loadAd forms without a name use whatever value is stored here.
     */
    private String placementName;
    /**
     * Read only when a request is built.
     */
    private DraraTixBannerSize adSize = DraraTixBannerSize.BANNER;
    private DraraTixBannerListener listener;

    public DraraTixBanner(Context context) {
        super(context);
    }

    /**
     * The name is kept, so later loads without a name reuse it.
     */
    @Override
    public void loadAd(String placementName, DraraTixLoadAdListener adListener) {
        setPlacementName(placementName);
        loadAd(adListener);
    }

    @Override
    public void loadAd(DraraTixLoadAdListener adListener) {
        // The type is always BANNER, whatever adSize is.
        newPlacement().loadAd("BANNER", adListener);
    }

    @Override
    public void loadAd(String placementName, Function1 lambda) {
        setPlacementName(placementName);
        loadAd(lambda);
    }

    @Override
    public void loadAd(Function1 lambda) {
        newPlacement().loadAd("BANNER", lambda);
    }

    @Override
    public Object loadAd(String placementName, Continuation continuation) {
        setPlacementName(placementName);
        return loadAd(continuation);
    }

    @Override
    public Object loadAd(Continuation continuation) {
        // Returns COROUTINE_SUSPENDED from the placement.
        return newPlacement().loadAd("BANNER", continuation);
    }

    /**
     * A new placement for each load, so an expiry timer clears only that placement's ad and leaves
     * this view's text unchanged.
     */
    private DraraTixPlacement newPlacement() {
        DraraTixPlacement placement = new DraraTixPlacement(placementName, PlacementType.BANNER);
        // Without this reference the placement would send no size and would not call show().
        placement.banner = this;
        return placement;
    }

    void show(DraraTixPlacement placement) {
        // Called by the placement before the load callback, so the callback already sees the new
        // text.
        setText((String) placement.ad.get("text"));
        if (listener != null) {
            listener.onBannerShown(this);
        }
    }

    @Override
    public String getPlacementName() {
        return placementName;
    }

    @Override
    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    @Override
    public DraraTixBannerSize getAdSize() {
        return adSize;
    }

    @Override
    public void setAdSize(DraraTixBannerSize bannerSize) {
        // Takes effect only on the next load.
        adSize = bannerSize;
    }

    @Override
    public void setListener(DraraTixBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public DraraTixBannerListener getListener() {
        return listener;
    }

    @Override
    public void destroy() {
        // Clears only the text; the listener is called even if no ad was ever shown.
        setText("");
        if (listener != null) {
            listener.onBannerDestroyed(this);
        }
    }
}
