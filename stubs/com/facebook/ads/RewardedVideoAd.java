package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK's rewarded video (see FullScreenAd): once shown for
 * VIDEO_MILLIS it counts as watched, and its dismissal closes it.
 */
public class RewardedVideoAd extends FullScreenAd<RewardedVideoAdListener, RewardedVideoAd.RewardedVideoLoadAdConfig> {
    public static final long VIDEO_MILLIS = 15000;

    private final Runnable completed = () -> listener.onRewardedVideoCompleted();

    public RewardedVideoAd(Context context, String placementId) {
        super(context, placementId);
    }

    public RewardedVideoLoadAdConfig buildLoadAdConfig() {
        return new RewardedVideoLoadAdConfig();
    }

    @Override
    void onDisplayed() {
        handler.postDelayed(completed, VIDEO_MILLIS);
    }

    @Override
    void onDismissed() {
        handler.removeCallbacks(completed);
        listener.onRewardedVideoClosed();
    }

    public static class RewardedVideoLoadAdConfig extends AdLoadConfig<RewardedVideoAdListener, RewardedVideoLoadAdConfig> {
    }
}
