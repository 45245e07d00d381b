package com.applovin.sdk;

import java.util.List;

/** Stand-in for the AppLovin SDK: only what the adapters call. */
public class AppLovinSdkSettings {
    private boolean      verboseLogging = false;
    private List<String> testDeviceAdvertisingIds;

    public boolean isVerboseLoggingEnabled() {
        return verboseLogging;
    }

    /**
     * Only stores the flag; the AppLovin SDK also logs verbosely.
     */
    public void setVerboseLogging(boolean verbose) {
        verboseLogging = verbose;
    }

    public List<String> getTestDeviceAdvertisingIds() {
        return testDeviceAdvertisingIds;
    }

    public void setTestDeviceAdvertisingIds(List<String> ids) {
        testDeviceAdvertisingIds = ids;
    }
}
