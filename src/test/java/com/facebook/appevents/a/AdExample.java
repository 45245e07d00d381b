/*
 * Runs under Robolectric: one activity hosts five adapters, all sharing one listener whose add
 * override prints each event with its ad key instead of recording it. The AppLovin SDK is set up
 * and the main looper drained before any banner loads, because SDK answers are posted to that
 * looper. The last video has an empty placement id, so its load takes the no-fill path.
 */
package com.facebook.appevents.a;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.adapter.Events;
import com.facebook.appevents.a.adapter.applovin.AdAdapterApplovin;
import com.facebook.appevents.a.adapter.applovin.AdAdapterBannerApplovin;
import com.facebook.appevents.a.adapter.facebook.AdAdapterBannerFacebook;
import com.facebook.appevents.a.adapter.facebook.AdAdapterInterstitialFacebook;
import com.facebook.appevents.a.adapter.facebook.AdAdapterVideoFacebook;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The game's part: drives every adapter as a game does and prints each event that it reports,
 * with the project's log. Run it with: mvn -q test -Dtest=AdExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {
    @Test
    public void run() {
        // Routes android.util.Log output, and so AdLog lines, to standard output.
        ShadowLog.stream = System.out;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowLooper looper = shadowOf(getMainLooper());
        Events game = new Events() {
            @Override
            protected void add(String adKeyName, String event) {
                System.out.println(">>> " + adKeyName + ": " + event);
            }
        };
        new AdAdapterApplovin().init(activity, 1, "applovin");
        // Runs the posted SDK initialization; a banner load made before it reports that the SDK
        // was not initialized.
        looper.idle();

        AdAdapter[] ads = {new AdAdapterBannerApplovin(), new AdAdapterBannerFacebook(),
                new AdAdapterInterstitialFacebook(), new AdAdapterVideoFacebook(), new AdAdapterVideoFacebook()};
        String[] ids = {"banner-zone", "banner-placement", "interstitial-placement", "video-placement", ""};
        for (int i = 0; i < ads.length; i++) {
            // The key is the class name plus id, e.g. AdAdapterBannerApplovin(banner-zone);
            // platform 1 matches the AppLovin set-up above, 2 the other adapters.
            ads[i].init(activity, ids[i], ads[i].getClass().getSimpleName() + "(" + ids[i] + ")", i == 0 ? 1 : 2);
            ads[i].setListener(game);
            ads[i].preload();
        }
        looper.idle();

        ads[0].showBanner();
        ads[1].showBanner();
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < 2; i++) {
            ((ViewGroup) ((ViewGroup) content.getChildAt(i)).getChildAt(0)).getChildAt(0).performClick();
        }
        ads[2].show();
        looper.idle();
        ShadowDialog.getLatestDialog().dismiss();
        looper.idle();
        ads[3].show();
        looper.idle();
        // Waits the full video length so the video earns its reward before its dialog is
        // dismissed.
        looper.idleFor(Duration.ofMillis(RewardedVideoAd.VIDEO_MILLIS));
        ShadowDialog.getLatestDialog().dismiss();
        looper.idle();
    }
}
