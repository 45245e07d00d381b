/*
 * Forwards display and dismissal events from FullScreenAd to the listener's interstitial
 * callbacks.
 */
package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK's interstitial (see FullScreenAd). */
public class InterstitialAd extends FullScreenAd<InterstitialAdListener, InterstitialAd.InterstitialLoadAdConfig> {
    public InterstitialAd(Context context, String placementId) {
        super(context, placementId);
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    @Override
    void onDisplayed() {
        listener.onInterstitialDisplayed(this);
    }

    @Override
    void onDismissed() {
        listener.onInterstitialDismissed(this);
    }

    public static class InterstitialLoadAdConfig extends AdLoadConfig<InterstitialAdListener, InterstitialLoadAdConfig> {
    }
}
