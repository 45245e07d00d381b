package com.facebook.ads;

/** Stand-in for the Audience Network SDK: only what the adapters call. */
public interface Ad {
    String getPlacementId();
}
