package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * Stand-in for the AppLovin SDK's ad service: the answer is posted to the main looper, an ad for a
 * non-empty zone id and error 204 (no fill) for an empty one.
 */
public class AppLovinAdService {
    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(zoneId)) {
                listener.failedToReceiveAd(204);
            } else {
                listener.adReceived(new AppLovinAd());
            }
        });
    }
}
