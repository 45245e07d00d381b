package com.applovin.sdk;

/** Stand-in for the AppLovin SDK: only what the adapters call. */
public enum AppLovinAdSize {
    BANNER
}
