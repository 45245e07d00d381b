package com.applovin.sdk;

/** Stand-in for the AppLovin SDK, whose servers can't be reached here: only what the adapters call. */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);

    void failedToReceiveAd(int errorCode);
}
