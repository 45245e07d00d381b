package com.applovin.adview;

import android.content.Context;
import android.view.View;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

/**
 * Stand-in for the AppLovin SDK's banner view: a plain view that shows the ad it renders. A click
 * on it is adClicked, except while it is paused or once it is destroyed.
 */
public class AppLovinAdView extends View {
    private AppLovinAd                ad;
    private AppLovinAdDisplayListener displayListener;
    private AppLovinAdClickListener   clickListener;
    private boolean                   paused    = false;
    private boolean                   destroyed = false;

    public AppLovinAdView(AppLovinAdSize size, String zoneId, Context context) {
        super(context);
        setOnClickListener(v -> {
            if (ad != null && !paused && !destroyed && clickListener != null) clickListener.adClicked(ad);
        });
    }

    public void renderAd(AppLovinAd ad) {
        if (ad == null || destroyed) return;
        this.ad = ad;
        if (displayListener != null) displayListener.adDisplayed(ad);
    }

    public void setAdLoadListener(AppLovinAdLoadListener listener) {
    }

    public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
        displayListener = listener;
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void destroy() {
        destroyed = true;
    }
}
