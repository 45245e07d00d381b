/*
 * Starts the AppLovin SDK for the ad platform layer: init passes its arguments to the base
 * adapter, then begins asynchronous SDK initialization with the activity as context. The static
 * helpers are shared with the AppLovin banner adapter, which calls isSupportAndroidAPI before
 * doing any work. They also set test device IDs and verbose logging on the SDK instance settings.
 */
package com.facebook.appevents.a.adapter.applovin;

import a.a.a.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.a.adapter.AdPlatformAdapter;

import f.l.b.AdLog;

import java.util.List;

public class AdAdapterApplovin extends AdPlatformAdapter {
    private static final String LOG_TAG = "【AD】AdAdapterApplovin";

    public AdAdapterApplovin() {
    }

    @Override
    public void init(Activity act, int adPlatform, String idList) {
        super.init(act, adPlatform, idList);
        AdLog.d(LOG_TAG, "int_adPlatform:" + adPlatform + ", idList:" + idList);
        initApplovinSDK(act);
    }

    public static boolean isSupportAndroidAPI() {
        // Only API levels 16, 17 and 19 (JELLY_BEAN, JELLY_BEAN_MR1, KITKAT) are rejected, so a
        // device on API 18 or on any level above 19 gets true.
        if (platform.getAndroidAPIVersion() == Build.VERSION_CODES.KITKAT
                || platform.getAndroidAPIVersion() == Build.VERSION_CODES.JELLY_BEAN_MR1
                || platform.getAndroidAPIVersion() == Build.VERSION_CODES.JELLY_BEAN) {
            AdLog.d("【AD】", "Applovin : Android API Version is 16 or 17 or 19, not support");
            return false;
        } else {
            return true;
        }
    }

    public static void initApplovinSDK(Context context) {
        // The verbose flag is only read for this log line and does not change how initialization
        // runs.
        if (!AppLovinSdk.getInstance(context).getSettings().isVerboseLoggingEnabled()) {
            AdLog.d(LOG_TAG, "verbose is false");
        }

        AdLog.d(LOG_TAG, "adPlatform:start initialize:");
        // initializeSdk returns before initialization ends and the callback only logs, so
        // readiness is checked elsewhere through isInitialized, as in the banner adapter's
        // preloadCacheAd.
        AppLovinSdk.initializeSdk(context,
                config -> {
                    AdLog.d(LOG_TAG, "adPlatform:is initialized:");
                });
    }

    public static void setTestDeviceAdvertisingIds(Context context, List<String> deviceIds) {
        AppLovinSdk.getInstance(context).getSettings().setTestDeviceAdvertisingIds(deviceIds);
    }

    public static void turnOnVerboseLog(Context context, boolean verbose) {
        AppLovinSdk.getInstance(context).getSettings().setVerboseLogging(verbose);
    }

}
