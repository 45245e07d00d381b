/*
 * Tests the AppLovin adapters under Robolectric, checking layout visibility, which view sits in
 * the banner strip and the events an Events listener collects. Most tests first call initSdk,
 * which posts the SDK's initialization and drains the main looper. Loads are answered on that
 * looper too, so each step that expects an answer idles it before asserting.
 */
package com.facebook.appevents.a.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.appevents.a.adapter.applovin.AdAdapterApplovin;
import com.facebook.appevents.a.adapter.applovin.AdAdapterBannerApplovin;
import com.facebook.appevents.a.cfg.AdBannerCfg;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApplovinTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Shared by every banner a test builds, so events.seen lists all their events in order.
     */
    private final Events   events   = new Events();

    private AdAdapterBannerApplovin banner(String zoneId) {
        AdAdapterBannerApplovin banner = new AdAdapterBannerApplovin();
        banner.init(activity, zoneId, "banner", 1);
        banner.setListener(events);
        return banner;
    }

    private void initSdk() {
        new AdAdapterApplovin().init(activity, 1, "");
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void initStartsTheSdkAndSetsItsSettings() {
        new AdAdapterApplovin().init(activity, 1, "");
        AppLovinSdk sdk = AppLovinSdk.getInstance(activity);
        assertFalse(sdk.isInitialized());
        // Initialization is posted, so it completes only once the looper runs.
        shadowOf(getMainLooper()).idle();
        assertTrue(sdk.isInitialized());

        AdAdapterApplovin.turnOnVerboseLog(activity, true);
        AdAdapterApplovin.setTestDeviceAdvertisingIds(activity, List.of("device"));
        assertTrue(sdk.getSettings().isVerboseLoggingEnabled());
        assertEquals(List.of("device"), sdk.getSettings().getTestDeviceAdvertisingIds());
    }

    @Test
    public void apiLevels16And17And19AreNotSupported() {
        assertTrue(AdAdapterApplovin.isSupportAndroidAPI());
        for (int level : new int[] {16, 17, 19}) {
            // Fakes an unsupported API level; showBanner must still run without throwing at each
            // one.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
            assertFalse(AdAdapterApplovin.isSupportAndroidAPI());
            banner("zone").showBanner();
        }
        // Sets a supported level again, since the field is static and outlives this test.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void bannerLoadedWhileHiddenShowsOnShowBannerAndTheNextLoadReplacesIt() {
        initSdk();
        AdAdapterBannerApplovin banner = banner("zone");
        banner.preload();
        shadowOf(getMainLooper()).idle();
        // Loaded but never asked to show, the banner stays hidden.
        assertEquals(View.GONE, banner.adLayout.getVisibility());
        banner.showBanner();
        assertEquals(View.VISIBLE, banner.adLayout.getVisibility());
        View first = banner.adViewLayout.getChildAt(0);

        banner.preload();
        shadowOf(getMainLooper()).idle();
        // The new view replaced the first one rather than being added beside it.
        assertEquals(1, banner.adViewLayout.getChildCount());
        assertNotSame(first, banner.adViewLayout.getChildAt(0));
        banner.adViewLayout.getChildAt(0).performClick();
        banner.hideBanner();
        banner.preload();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, banner.adLayout.getVisibility());
        // One click yields both clicked and pause; the load after hideBanner reports loaded but
        // not showing.
        assertEquals(List.of("loaded", "showing", "loaded", "showing", "clicked", "pause", "loaded"), events.seen);
    }

    @Test
    public void bannerWithBackgroundImageShowsOnItOnceLoaded() {
        initSdk();
        AdBannerCfg.setBannerBackgroundImage(new ColorDrawable(Color.BLUE));
        AdAdapterBannerApplovin banner;
        try {
            banner = banner("zone");
        } finally {
            // The image is read only during init, so clearing it here keeps later banners on the
            // black strip.
            AdBannerCfg.setBannerBackgroundImage(null);
        }
        banner.showBanner();
        banner.preload();
        shadowOf(getMainLooper()).idle();
        assertNull(banner.adViewLayout);
        assertTrue(banner.adViewBgLayout.getChildAt(0) instanceof AppLovinAdView);
        assertEquals(List.of("loaded", "showing"), events.seen);
    }

    @Test
    public void bannerLoadFailsBeforeSdkInitAndForAnEmptyZone() {
        // Loaded before initSdk, so it reports the not-initialized error; the empty zone later
        // gets 204.
        banner("zone").preload();
        initSdk();
        banner("").preload();
        shadowOf(getMainLooper()).idle();
        // Neither message carries the no-fill prefix, so noFill was false for both.
        assertEquals(List.of("error ApplovinSDK was not initialized.", "error 204"), events.seen);
    }

    @Test
    public void pausedOrDestroyedBannerTakesNoClick() {
        initSdk();
        AdAdapterBannerApplovin banner = banner("zone");
        banner.showBanner();
        banner.preload();
        shadowOf(getMainLooper()).idle();
        View view = banner.adViewLayout.getChildAt(0);
        banner.onPause();
        // Ignored while paused; only the click after onResume counts, and none after onDestroy.
        view.performClick();
        banner.onResume();
        view.performClick();
        banner.onDestroy();
        view.performClick();
        assertEquals(List.of("loaded", "showing", "clicked", "pause"), events.seen);
    }
}
