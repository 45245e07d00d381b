package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;

/** Stand-in for the AppLovin SDK, one for each application context; initializing it reaches no server. */
public class AppLovinSdk {
    private static final Map<Context, AppLovinSdk> instances = new WeakHashMap<>();

    private final AppLovinSdkSettings settings    = new AppLovinSdkSettings();
    private final AppLovinAdService   adService   = new AppLovinAdService();
    private boolean                   initialized = false;

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdk sdk);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        return instances.computeIfAbsent(context.getApplicationContext(), c -> new AppLovinSdk());
    }

    /** Marks the SDK initialized on the main looper, then calls the listener. */
    public static void initializeSdk(Context context, SdkInitializationListener listener) {
        AppLovinSdk sdk = getInstance(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            sdk.initialized = true;
            listener.onSdkInitialized(sdk);
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
