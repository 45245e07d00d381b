package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the Audience Network SDK: what its interstitial and rewarded video share. show()
 * opens a full-screen Dialog over the activity; a click on it is onAdClicked and its dismissal ends
 * the ad.
 */
abstract class FullScreenAd<L extends AdListener, C extends AdLoadConfig<L, C>> implements Ad {
    final Handler          handler = new Handler(Looper.getMainLooper());
    private final Context  context;
    private final String   placementId;
    L                      listener;
    private boolean        loaded  = false;

    FullScreenAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public void loadAd(C config) {
        listener = config.listener;
        config.answer(handler, this, () -> loaded = true);
    }

    /** False, and nothing opens, unless an ad is loaded and not yet shown. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        View content = new View(context);
        content.setOnClickListener(v -> {
            if (listener != null) listener.onAdClicked(this);
        });
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) onDismissed();
        });
        dialog.show();
        handler.post(() -> {
            onDisplayed();
            listener.onLoggingImpression(this);
        });
        return true;
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        listener = null;
        loaded = false;
    }

    abstract void onDisplayed();

    abstract void onDismissed();
}
