package com.facebook.appevents.a.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.appevents.a.cfg.AdBannerCfg;

/**
 * A banner at the bottom of the screen. adLayout fills the content area and holds either
 * adViewLayout, a black strip, or, when AdBannerCfg has a background image, adViewBgLayout with
 * that image behind the ad. Subclasses load into a cache, swap() it in once loaded, and
 * showCurrentAd() puts the current ad on screen.
 */
public abstract class AdAdapterBanner extends AdAdapter {
    protected LinearLayout adLayout;
    protected LinearLayout adViewLayout;
    protected LinearLayout adViewBgLayout;

    /** Set by show() and cleared by hideBanner(): a finished load is shown at once while set. */
    private boolean isBannerToShow = false;

    @Override
    public void init(Activity act, String idList, String adKeyName, int adPlatform) {
        super.init(act, idList, adKeyName, adPlatform);
        adLayout = new LinearLayout(act);
        adLayout.setGravity(Gravity.BOTTOM);

        LinearLayout layout = new LinearLayout(act);
        layout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, AdBannerCfg.getBannerBottomMargin());
        layout.setLayoutParams(layoutParams);
        if (AdBannerCfg.getBannerBackgroundImage() != null) {
            layout.setBackground(AdBannerCfg.getBannerBackgroundImage());
            adViewBgLayout = layout;
        } else {
            layout.setBackgroundColor(Color.BLACK);
            adViewLayout = layout;
        }
        adLayout.addView(layout);
        act.addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Fixed at init by whether AdBannerCfg had a background image then. */
    protected boolean isBannerWithBackgroundImage() {
        return adViewBgLayout != null;
    }

    protected abstract void preloadCacheAd();

    protected abstract void showCurrentAd();

    protected abstract void swap();

    @Override
    public void preload() {
        super.preload();
        preloadCacheAd();
    }

    @Override
    protected void onSdkAdLoaded() {
        super.onSdkAdLoaded();
        swap();
        if (isBannerToShow) showCurrentAd();
    }

    @Override
    public void show() {
        super.show();
        isBannerToShow = true;
        if (isAdCanShow()) showCurrentAd();
    }

    @Override
    public void hideBanner() {
        super.hideBanner();
        isBannerToShow = false;
    }
}
