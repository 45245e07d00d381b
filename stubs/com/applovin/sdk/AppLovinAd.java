package com.applovin.sdk;

/** Stand-in for the AppLovin SDK, whose servers can't be reached here: an ad that a zone served. */
public class AppLovinAd {
    AppLovinAd() {
    }
}
