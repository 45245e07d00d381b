/*
 * Keeps banner settings in static fields, so one value holds for every banner in the process.
 * AdAdapterBanner reads the bottom margin and background image only in its own init, so a change
 * made later affects only banners built after it.
 */
package com.facebook.appevents.a.cfg;

import android.graphics.drawable.Drawable;

import com.facebook.ads.AdSize;

/** The banner settings that the game sets before a banner adapter's init. */
public class AdBannerCfg {
    /**
     * A factor, 1 by default; no setter here checks its range.
     */
    private static float    bannerScale            = 1f;
    private static int      bannerBottomMargin     = 0;
    private static AdSize   facebookBannerSize     = AdSize.BANNER_HEIGHT_50;
    private static Drawable bannerBackgroundImage  = null;

    public static float getBannerScale() {
        return bannerScale;
    }

    public static void setBannerScale(float scale) {
        bannerScale = scale;
    }

    /** In pixels. */
    public static int getBannerBottomMargin() {
        return bannerBottomMargin;
    }

    /**
     * Not checked: a negative value goes straight into the strip's bottom margin.
     */
    public static void setBannerBottomMargin(int marginPx) {
        bannerBottomMargin = marginPx;
    }

    public static AdSize getFacebookBannerSize() {
        return facebookBannerSize;
    }

    public static void setFacebookBannerSize(AdSize size) {
        facebookBannerSize = size;
    }

    /** Null for a plain black banner strip. */
    public static Drawable getBannerBackgroundImage() {
        return bannerBackgroundImage;
    }

    public static void setBannerBackgroundImage(Drawable image) {
        bannerBackgroundImage = image;
    }
}
