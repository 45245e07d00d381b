package com.applovin.sdk;

/** Stand-in for the AppLovin SDK, whose servers can't be reached here: only what the adapters call. */
public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
