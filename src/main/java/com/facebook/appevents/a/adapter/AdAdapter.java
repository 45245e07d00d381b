/*
 * Tracks one ad unit through four states that subclasses drive by calling the protected onSdk
 * methods from their SDK callbacks. Each of those methods first moves the state, then forwards the
 * event, tagged with adKeyName, to the listener given to setListener. isAdCanPreload and
 * isAdCanShow only read that state, so a preload is meant for NONE and a show for LOADED. The
 * public hooks here do nothing or fall back to show(), for subclasses to override. Clicks and game
 * pauses are reported without any state change.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

/**
 * Base of every ad unit. It keeps the unit's state and tells the game, through its
 * AdAdapterListener, what the network's SDK reported.
 */
public class AdAdapter {
    private enum State { NONE, LOADING, LOADED, SHOWING }

    protected Activity activity;
    /** The placement or zone id that the unit loads. */
    protected String   adId;
    protected String   adKeyName;
    protected int      adPlatform;

    private State             state    = State.NONE;
    /**
     * Null until setListener is called; every report checks it, so events raised before then reach
     * no one.
     */
    private AdAdapterListener listener = null;

    public void init(Activity act, String idList, String adKeyName, int adPlatform) {
        this.activity = act;
        this.adId = idList;
        this.adKeyName = adKeyName;
        this.adPlatform = adPlatform;
    }

    public void setListener(AdAdapterListener listener) {
        this.listener = listener;
    }

    /** True while no ad is loading, loaded or showing. */
    public boolean isAdCanPreload() {
        return state == State.NONE;
    }

    public boolean isAdCanShow() {
        return state == State.LOADED;
    }

    public void preload() {
    }

    public void show() {
    }

    public void showBanner() {
        show();
    }

    public void hideBanner() {
    }

    public void nativeAdShow() {
        show();
    }

    public void showWithAlpha(float alpha) {
        show();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    protected void onSdkAdStartLoading() {
        state = State.LOADING;
    }

    protected void onSdkAdLoaded() {
        state = State.LOADED;
        if (listener != null) listener.onAdLoaded(adKeyName);
    }

    protected void onSdkAdLoadError(boolean noFill, String message) {
        // Back to NONE, so isAdCanPreload is true again and the game may retry.
        state = State.NONE;
        if (listener != null) listener.onAdLoadError(adKeyName, noFill, message);
    }

    protected void onSdkAdShowing() {
        state = State.SHOWING;
        if (listener != null) listener.onAdShowing(adKeyName);
    }

    protected void onSdkAdClosed() {
        state = State.NONE;
        if (listener != null) listener.onAdClosed(adKeyName);
    }

    protected void onSdkVideoAdRewardGot() {
        // Ends the cycle as a close does, but tells the listener only of the reward.
        state = State.NONE;
        if (listener != null) listener.onVideoAdRewardGot(adKeyName);
    }

    protected void onSdkAdClicked() {
        if (listener != null) listener.onAdClicked(adKeyName);
    }

    protected void onPauseGameByAd() {
        if (listener != null) listener.onPauseGameByAd(adKeyName);
    }
}
