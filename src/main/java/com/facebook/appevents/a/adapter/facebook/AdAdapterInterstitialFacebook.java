/*
 * Loads and shows Facebook interstitial ads one at a time. preload replaces any earlier
 * InterstitialAd with a new one and starts loading it with an anonymous listener that turns SDK
 * events into the base adapter's onSdk callbacks. show and showWithAlpha display that ad only when
 * it exists and isAdCanShow allows it; otherwise they report a close straight away.
 */
package com.facebook.appevents.a.adapter.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.appevents.a.adapter.AdAdapter;

import f.l.b.AdLog;

import java.util.EnumSet;

public class AdAdapterInterstitialFacebook extends AdAdapter
{
    private InterstitialAd interstitialAd    = null;

    @Override
    public void preload()
    {
        AdLog.d("【ad】", "facebookBug_preload_lastState");
        // When isAdCanPreload is false nothing is destroyed or created, so the existing ad, loaded
        // or still loading, stays in place.
        if (!isAdCanPreload()) {
            AdLog.d("【ad】", "facebookBug_preload_没有加载等待超时");
            return;
        }
        AdLog.d("【ad】", "facebookBug_preload_开始加载");

        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        interstitialAd = new InterstitialAd(activity, adId);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // 广告展示时暂停游戏
                onPauseGameByAd();
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                onSdkAdClosed();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // The message puts the error code in 【】 brackets ahead of the SDK message, and the
                // first argument is true only for a no-fill.
                onSdkAdLoadError(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE, "【" + adError.getErrorCode() + "】" + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                onSdkAdLoaded();
                //Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                //Interstitial ad is clicked.
                onSdkAdClicked();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //Interstitial ad impression logged.
            }
        };

        InterstitialAd.InterstitialLoadAdConfig loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdListener)
                .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                .build();
        // The start of loading is reported before loadAd, so listener callbacks from this request
        // follow the start notification.
        onSdkAdStartLoading();
        interstitialAd.loadAd(loadAdConfig);
    }

    @Override
    public void show()
    {
        super.show();
        if ((interstitialAd != null) && isAdCanShow()) {
            onSdkAdShowing();
            interstitialAd.show();
        } else {
            // When there is nothing to show, a close is reported at once, so the caller receives
            // the same end event it gets after a dismissed ad.
            onSdkAdClosed();
        }
    }

    @Override
    public void showWithAlpha(float alpha)
    {
        // The alpha argument is not used, and unlike show this method does not call super.show
        // first.
        if ((interstitialAd != null) && isAdCanShow()) {
            onSdkAdShowing();
            interstitialAd.show();
        } else {
            onSdkAdClosed();
        }
    }

    @Override
    public void onDestroy()
    {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
