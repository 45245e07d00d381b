package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Stand-in for the Audience Network SDK's banner: a plain view; a click on a loaded one is onAdClicked. */
public class AdView extends View implements Ad {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String  placementId;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    /**
     * The real SDK requests ads over the network; this stub fills any non-empty placement id.
     */
    public void loadAd(AdViewLoadConfig config) {
        config.answer(handler, this, () -> {
            setOnClickListener(v -> config.listener.onAdClicked(this));
            config.listener.onLoggingImpression(this);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        setOnClickListener(null);
    }

    public static class AdViewLoadConfig extends AdLoadConfig<AdListener, AdViewLoadConfig> {
    }
}
