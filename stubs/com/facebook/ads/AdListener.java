package com.facebook.ads;

/** Stand-in for the Audience Network SDK: only what the adapters call. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
