package com.facebook.ads;

import android.os.Handler;
import android.text.TextUtils;

import java.util.EnumSet;

/**
 * Stand-in for the Audience Network SDK: a load's builder and its configuration in one. The answer
 * is posted to the main looper and depends on the placement id alone: filled when it is non-empty,
 * error 1001 (no fill) when it is empty.
 */
@SuppressWarnings("unchecked")
public class AdLoadConfig<L extends AdListener, C extends AdLoadConfig<L, C>> {
    L listener;

    public C withAdListener(L listener) {
        this.listener = listener;
        return (C) this;
    }

    public C withCacheFlags(EnumSet<CacheFlag> flags) {
        return (C) this;
    }

    public C withFailOnCacheFailureEnabled(boolean enabled) {
        return (C) this;
    }

    public C withAdExperience(AdExperienceType type) {
        return (C) this;
    }

    public C build() {
        return (C) this;
    }

    /** The ad's destroy() removes the handler's callbacks, so a destroyed ad hears nothing. */
    void answer(Handler handler, Ad ad, Runnable filled) {
        handler.post(() -> {
            if (TextUtils.isEmpty(ad.getPlacementId())) {
                listener.onError(ad, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
            } else {
                listener.onAdLoaded(ad);
                filled.run();
            }
        });
    }
}
