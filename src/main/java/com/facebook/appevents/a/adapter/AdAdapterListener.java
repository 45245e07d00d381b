package com.facebook.appevents.a.adapter;

/** What the game is told of an ad unit; each call names the unit's ad key. */
public interface AdAdapterListener {
    void onAdLoaded(String adKeyName);

    void onAdLoadError(String adKeyName, boolean noFill, String message);

    void onAdShowing(String adKeyName);

    void onAdClosed(String adKeyName);

    void onVideoAdRewardGot(String adKeyName);

    void onAdClicked(String adKeyName);

    void onPauseGameByAd(String adKeyName);
}
