package com.facebook.ads;

/** Stand-in for the Audience Network SDK: only what the adapters call. */
public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL
}
