package com.facebook.ads;

/** Stand-in for the Audience Network SDK, whose servers can't be reached here: only what the adapters call. */
public enum AdSize {
    BANNER_HEIGHT_50
}
