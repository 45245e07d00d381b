/*
 * Shows AppLovin banners through two AppLovinAdView instances and two ad slots. preloadCacheAd
 * asks the SDK ad service for the next ad of the zone, adReceived stores it in the cache slot, and
 * swap exchanges current and cache so the new ad becomes the one that showCurrentAd and showBanner
 * render. The adapter implements all three listener interfaces itself and attaches them to both
 * views, so load, display and click events from either view reach the same methods. On unsupported
 * Android API levels, init and preloadCacheAd return early and the views stay null.
 */
package com.facebook.appevents.a.adapter.applovin;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.appevents.a.adapter.AdAdapterBanner;
import com.facebook.appevents.a.cfg.AdBannerCfg;

import f.l.b.AdLog;

public class AdAdapterBannerApplovin extends AdAdapterBanner implements AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener {
    /**
     * The plain pair is the one rendered on show; the Cache pair holds the next loaded ad until
     * swap exchanges the pairs.
     */
    private AppLovinAdView     adView                  = null;
    private AppLovinAdView     adViewCache             = null;
    private AppLovinAd loadedBannerAd       = null;
    private AppLovinAd loadedBannerAdCache = null;

    public AdAdapterBannerApplovin() {
    }

    @Override
    public void nativeAdShow() {
        super.nativeAdShow();
    }

    @Override
    public void init(Activity act, String idList, String adKeyName, int adPlatform) {
        super.init(act, idList, adKeyName, adPlatform);
        // On an unsupported API level init returns before creating views, so adView stays null,
        // which the null checks in onResume, onPause and onDestroy cover.
        if (!AdAdapterApplovin.isSupportAndroidAPI()) return;
        AdLog.d("【Ad】", "Applovin Banner : " + adKeyName + " : init.");
        adView = createAdView();
        adViewCache = createAdView();
        adLayout.setVisibility(View.GONE);
    }

    @Override
    protected void preloadCacheAd() {
        if (!AdAdapterApplovin.isSupportAndroidAPI()) return;
        // A load requested before the asynchronous SDK initialization has finished is reported as
        // a load error with a false first argument, and no request is started.
        if (!AppLovinSdk.getInstance(activity).isInitialized()) {
            onSdkAdLoadError(false, "ApplovinSDK was not initialized.");
            return;
        }

        onSdkAdStartLoading();
        AppLovinSdk.getInstance(activity).getAdService().loadNextAdForZoneId(adId, this);
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : start preload.");
    }

    @Override
    protected void showCurrentAd() {
        // Clearing the container first leaves it holding only the current adView, whichever of the
        // two views that is after the last swap.
        removeView();
        addView();
        onSdkAdShowing();
        adView.renderAd(loadedBannerAd);
        adLayout.setVisibility(View.VISIBLE);
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Start preload.");
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) adView.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
        if (adViewCache != null) adViewCache.destroy();
    }

    private void removeView() {
        if (!isBannerWithBackgroundImage()) {
            adViewLayout.removeAllViews();
        } else {
            adViewBgLayout.removeAllViews();
        }
    }

    private void addView() {
        if (!isBannerWithBackgroundImage()) {
            adViewLayout.addView(adView);
        } else {
            adViewBgLayout.addView(adView);
        }
    }

    private AppLovinAdView createAdView() {
        final boolean isTablet = AppLovinSdkUtils.isTablet(activity);
        // Height is 90 dp on tablets and 50 dp otherwise, converted to pixels; at a density of 2.0
        // a phone banner is 100 px tall and fills the parent width.
        final int heightPx = AppLovinSdkUtils.dpToPx(activity, isTablet ? 90 : 50);
        AppLovinAdView result = new AppLovinAdView(AppLovinAdSize.BANNER, adId, activity);
        result.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightPx));

        // The AdBannerCfg scale is applied equally to both axes, which keeps the aspect ratio; as
        // a render transform it leaves the layout size set above unchanged.
        result.setScaleX(AdBannerCfg.getBannerScale());
        result.setScaleY(AdBannerCfg.getBannerScale());
        setAdViewListener(result);
        return result;
    }

    public void setAdViewListener(final AppLovinAdView view) {
        view.setAdLoadListener(this);
        view.setAdDisplayListener(this);
        view.setAdClickListener(this);
    }

    @Override
    protected void swap() {
        // Views and ads are exchanged together; after a swap the ad stored by adReceived is in
        // loadedBannerAd and the previous current ad sits in the cache slot.
        AppLovinAdView view = adView;
        adView = adViewCache;
        adViewCache = view;

        AppLovinAd ad = loadedBannerAd;
        loadedBannerAd = loadedBannerAdCache;
        loadedBannerAdCache = ad;
    }

    @Override
    public void hideBanner() {
        super.hideBanner();
        adLayout.setVisibility(View.GONE);
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Visible Hide Banner.");
    }

    @Override
    public void showBanner() {
        super.show();
        if (adView != null) adView.renderAd(loadedBannerAd);
        adLayout.setVisibility(View.VISIBLE);
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Visible Show Banner.");
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Loaded.");
        loadedBannerAdCache = ad;
        onSdkAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int code) {
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Failed to load. errorCode: " + code);
        // The numeric SDK error code becomes the message text, and the first argument is always
        // false, unlike the Facebook adapters, which pass whether the error was a no-fill.
        onSdkAdLoadError(false, Integer.toString(code));
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Displayed.");
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Hidden.");
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
        AdLog.d("【Ad】", "Applovin Banner : " + adId + " : Clicked.");
        onSdkAdClicked();
        onPauseGameByAd();
    }

}
