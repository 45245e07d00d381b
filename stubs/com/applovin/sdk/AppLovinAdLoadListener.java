package com.applovin.sdk;

/** Stand-in for the AppLovin SDK: only what the adapters call. */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
