/*
 * Records each event as a short word in seen, in arrival order, ignoring the ad key. A load error
 * reads "error", then "no fill " when noFill is set, then the message, e.g. "error no fill
 * banner(1001)No fill". add is protected so that a subclass, as AdExample does, can print events
 * instead.
 */
package com.facebook.appevents.a.adapter;

import java.util.ArrayList;
import java.util.List;

/** The game's side: writes down each event that an ad unit reports, by its name. */
public class Events implements AdAdapterListener {
    public final List<String> seen = new ArrayList<>();

    protected void add(String adKeyName, String event) {
        seen.add(event);
    }

    public void onAdLoaded(String adKeyName) {
        add(adKeyName, "loaded");
    }

    public void onAdLoadError(String adKeyName, boolean noFill, String message) {
        add(adKeyName, "error " + (noFill ? "no fill " : "") + message);
    }

    public void onAdShowing(String adKeyName) {
        add(adKeyName, "showing");
    }

    public void onAdClosed(String adKeyName) {
        add(adKeyName, "closed");
    }

    public void onVideoAdRewardGot(String adKeyName) {
        add(adKeyName, "reward");
    }

    public void onAdClicked(String adKeyName) {
        add(adKeyName, "clicked");
    }

    public void onPauseGameByAd(String adKeyName) {
        add(adKeyName, "pause");
    }
}
