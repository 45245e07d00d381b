package com.facebook.ads;

/** Stand-in for the Audience Network SDK, whose servers can't be reached here: only what the adapters call. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
