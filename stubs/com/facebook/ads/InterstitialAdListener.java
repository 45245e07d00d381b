package com.facebook.ads;

/** Stand-in for the Audience Network SDK: only what the adapters call. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
