/*
 * Tests the Audience Network banner, interstitial and rewarded video adapters against SDK stubs
 * that answer on the main looper, filling any non-empty placement id and giving no fill for an
 * empty one. Each test collects events in one Events listener and idles the looper after every
 * step that awaits an answer. Full-screen ads open a Dialog, which is found with ShadowDialog and
 * dismissed to end the ad.
 */
package com.facebook.appevents.a.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.appevents.a.adapter.facebook.AdAdapterBannerFacebook;
import com.facebook.appevents.a.adapter.facebook.AdAdapterInterstitialFacebook;
import com.facebook.appevents.a.adapter.facebook.AdAdapterVideoFacebook;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FacebookTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Events   events   = new Events();

    private <T extends AdAdapter> T init(T adapter, String placementId) {
        adapter.init(activity, placementId, "ad", 2);
        adapter.setListener(events);
        return adapter;
    }

    private static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void bannerLoadsANewViewShowsAndReportsClicks() {
        AdAdapterBannerFacebook banner = init(new AdAdapterBannerFacebook(), "placement");
        // adLayout is the first view added to the content area; its first child is the strip that
        // holds the ad view.
        ViewGroup adLayout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup strip = (ViewGroup) adLayout.getChildAt(0);
        // The banner stays hidden from init until showBanner.
        assertEquals(View.GONE, adLayout.getVisibility());
        banner.preload();
        idle();
        // Changing adId in place makes the same banner load once with an empty id, which gives no
        // fill, then with a real id again.
        banner.adId = "";
        banner.preload();
        idle();
        banner.adId = "placement";
        banner.preload();
        // Two loads in a row each report loaded, yet the strip still ends up holding one view.
        banner.preload();
        idle();
        assertEquals(1, strip.getChildCount());
        strip.getChildAt(0).performClick();
        banner.showBanner();
        assertEquals(View.VISIBLE, adLayout.getVisibility());
        banner.hideBanner();
        assertEquals(View.GONE, adLayout.getVisibility());
        assertEquals(List.of("loaded", "error no fill banner(1001)No fill", "loaded", "loaded", "clicked", "pause"), events.seen);
    }

    @Test
    public void bannerReportsNoFillAndHearsNothingOnceDestroyed() {
        init(new AdAdapterBannerFacebook(), "").preload();
        idle();
        AdAdapterBannerFacebook banner = init(new AdAdapterBannerFacebook(), "placement");
        banner.preload();
        // Destroyed before the looper runs, so its posted answer never arrives and only the first
        // banner's no fill is seen.
        banner.onDestroy();
        idle();
        assertEquals(List.of("error no fill banner(1001)No fill"), events.seen);
    }

    @Test
    public void interstitialShowsPausesAndReportsItsDismissal() {
        AdAdapterInterstitialFacebook ad = init(new AdAdapterInterstitialFacebook(), "placement");
        ad.preload();
        idle();
        // Ignored while an ad is loaded: the events show a single loaded.
        ad.preload();
        ad.show();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(ad.isAdCanPreload());
        dialog.dismiss();
        idle();
        // The dismissal returns the unit to NONE, so it may preload again.
        assertTrue(ad.isAdCanPreload());
        assertEquals(List.of("loaded", "showing", "pause", "closed"), events.seen);
    }

    @Test
    public void interstitialWithNothingLoadedClosesAtOnce() {
        AdAdapterInterstitialFacebook ad = init(new AdAdapterInterstitialFacebook(), "placement");
        ad.show();
        ad.showWithAlpha(0.5f);
        ad.preload();
        // The preload alone leaves NONE, before any answer arrives.
        assertFalse(ad.isAdCanPreload());
        ad.show();
        // Drops the pending load, so neither loaded nor a dialog follows; each of the three shows
        // reported closed at once.
        ad.onDestroy();
        idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(List.of("closed", "closed", "closed"), events.seen);
    }

    private void watch(AdAdapterVideoFacebook video, long millis) {
        video.preload();
        idle();
        video.show();
        idle();
        // Advances the clock by millis while the video is open, before its dialog is dismissed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void videoWatchedToTheEndRewardsOnly() {
        watch(init(new AdAdapterVideoFacebook(), "placement"), RewardedVideoAd.VIDEO_MILLIS);
        assertEquals(List.of("loaded", "showing", "pause", "reward"), events.seen);
    }

    @Test
    public void videoClosedEarlyOrNotLoadedClosesOnly() {
        AdAdapterVideoFacebook video = init(new AdAdapterVideoFacebook(), "placement");
        video.show();
        watch(video, RewardedVideoAd.VIDEO_MILLIS);
        // Discards whatever the early show and the first watch reported.
        events.seen.clear();
        // One millisecond short of the full length, dismissing gives closed and no reward.
        watch(video, RewardedVideoAd.VIDEO_MILLIS - 1);
        assertEquals(List.of("loaded", "showing", "pause", "closed"), events.seen);
    }
}
