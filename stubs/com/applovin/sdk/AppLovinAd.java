package com.applovin.sdk;

/** Stand-in for the AppLovin SDK: an ad that a zone served. */
public class AppLovinAd {
    AppLovinAd() {
    }
}
