package com.facebook.ads;

/** Stand-in for the Audience Network SDK: only what the adapters call. */
public enum AdSize {
    BANNER_HEIGHT_50
}
