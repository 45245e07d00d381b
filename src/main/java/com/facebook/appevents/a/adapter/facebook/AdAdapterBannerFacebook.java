/*
 * Shows Facebook Audience Network banners in a bottom-aligned layout that init adds over the
 * activity content and then hides. Each preload creates a new AdView, adds it to adViewLayout and
 * starts loading it. The listener then destroys the previous view on success, or destroys the new
 * one on error, so at most two views sit in the layout at once. curAdView and oldAdView are shared
 * between preload and the listener callbacks, and onDestroy releases both.
 */
package com.facebook.appevents.a.adapter.facebook;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.appevents.a.adapter.AdAdapter;
import com.facebook.appevents.a.cfg.AdBannerCfg;

import f.l.b.AdLog;

public class AdAdapterBannerFacebook extends AdAdapter
{
    private LinearLayout adLayout;
    private LinearLayout adViewLayout;
    private AdView       curAdView = null;
    private AdView       oldAdView = null;

    @Override
    public void init(Activity act, String idList, String adKeyName, int adPlatform)
    {
        super.init(act, idList, adKeyName, adPlatform);

        // adLayout fills the whole content area through the MATCH_PARENT params below, and its
        // BOTTOM gravity pins the banner row to the bottom edge.
        adLayout = new LinearLayout(act);
        adLayout.setGravity(Gravity.BOTTOM);

        adViewLayout = new LinearLayout(act);
        adViewLayout.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The bottom margin from AdBannerCfg lifts the black banner strip that many pixels above
        // the screen edge.
        layoutParams.setMargins(0, 0, 0, AdBannerCfg.getBannerBottomMargin());
        adViewLayout.setLayoutParams(layoutParams);
        adViewLayout.setBackgroundColor(Color.BLACK);
        adLayout.addView(adViewLayout);

        ViewGroup.LayoutParams frameLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        act.addContentView(adLayout, frameLayoutParams);

        // The banner starts hidden and stays hidden until showBanner is called.
        hideBanner();
    }

    @Override
    public void onDestroy()
    {
        // Both tracked views are destroyed and cleared; adLayout itself stays attached to the
        // activity.
        if(curAdView != null)
        {
            curAdView.destroy();
            curAdView = null;
        }
        if(oldAdView != null)
        {
            oldAdView.destroy();
            oldAdView = null;
        }
        super.onDestroy();
    }

    @Override
    public void hideBanner()
    {
        super.hideBanner();
        adLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBanner()
    {
        super.showBanner();
        adLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void preload()
    {
        AdLog.d("bannerTest2", "facebook_preload");
        super.preload();
        onSdkAdStartLoading();
        // The previous view is kept while the new one loads. onAdLoaded destroys it, while onError
        // keeps it and destroys the new view instead. A destroyed view leaves the layout.
        if(curAdView != null)
        {
            // Both fields being set means the last load has not reported yet, because onAdLoaded
            // clears oldAdView and onError clears curAdView. That older view is dropped, and the
            // still-pending view becomes the fallback. Example: A loaded, B still loading, then
            // preload C destroys A, keeps B as oldAdView and adds C.
            if(oldAdView != null)
            {
                oldAdView.destroy();
                adViewLayout.removeView(oldAdView);
            }
            oldAdView = curAdView;
        }
        curAdView = new AdView(activity, adId, AdBannerCfg.getFacebookBannerSize());
        curAdView.setScaleX(AdBannerCfg.getBannerScale());
        curAdView.setScaleY(AdBannerCfg.getBannerScale());
        adViewLayout.addView(curAdView);

        curAdView.loadAd(curAdView.buildLoadAdConfig().withAdListener(new AdListener()
                        {
                            @Override
                            public void onError(Ad ad, AdError adError)
                            {
                                AdLog.d("bannerTest2", "facebook_onError(" + adError.getErrorCode() + ")" + adError.getErrorMessage() + "--ADID:" + ad.getPlacementId());
                                // The first argument tells onSdkAdLoadError whether the failure
                                // was a no-fill, decided by comparing the code with
                                // AdError.NO_FILL_ERROR_CODE.
                                onSdkAdLoadError(adError.getErrorCode() == AdError.NO_FILL_ERROR_CODE, "banner(" + adError.getErrorCode() + ")" + adError.getErrorMessage());
                                if(curAdView != null)
                                {
                                    curAdView.destroy();
                                    adViewLayout.removeView(curAdView);
                                    // After an error curAdView is null, so the next preload keeps
                                    // oldAdView.
                                    curAdView = null;
                                }
                            }

                            @Override
                            public void onAdLoaded(Ad ad)
                            {
                                AdLog.d("bannerTest2", "facebook_onAdLoaded: " + ad.getPlacementId());
                                onSdkAdLoaded();
                                // On success the older view is removed, so after preloading A,
                                // then B, and B loading, only B is left in adViewLayout.
                                if(oldAdView != null)
                                {
                                    oldAdView.destroy();
                                    adViewLayout.removeView(oldAdView);
                                    oldAdView = null;
                                }
                            }

                            @Override
                            public void onAdClicked(Ad ad)
                            {
                                AdLog.d("bannerTest", "facebook_onAdClicked： " + ad.getPlacementId());
                                onSdkAdClicked();
                                onPauseGameByAd();
                            }

                            @Override
                            public void onLoggingImpression(Ad ad)
                            {
                                AdLog.d("bannerTest2", "facebook_onLoggingImpression： " + ad.getPlacementId());
                            }
                        }
                ).build());
    }
}
