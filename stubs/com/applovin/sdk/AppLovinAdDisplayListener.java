package com.applovin.sdk;

/** Stand-in for the AppLovin SDK: only what the adapters call. */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);

    void adHidden(AppLovinAd ad);
}
