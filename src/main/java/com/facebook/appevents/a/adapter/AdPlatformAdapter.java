/*
 * Stores the activity, platform number and id list passed to init as protected fields for
 * subclasses to read.
 */
package com.facebook.appevents.a.adapter;

import android.app.Activity;

/** Base of an ad network's SDK set-up. */
public class AdPlatformAdapter {
    protected Activity activity;
    protected int      adPlatform;
    protected String   idList;

    public void init(Activity act, int adPlatform, String idList) {
        this.activity = act;
        this.adPlatform = adPlatform;
        this.idList = idList;
    }
}
