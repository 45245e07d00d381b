/*
 * Loads and shows Facebook rewarded videos in rewarded-interstitial mode, with each preload
 * replacing the previous RewardedVideoAd. The isAdRewardGot flag links the callbacks: it is
 * cleared before every load, set when the video completes, and read on close. On close it picks
 * exactly one of onSdkVideoAdRewardGot or onSdkAdClosed.
 */
package com.facebook.appevents.a.adapter.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdExperienceType;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.facebook.appevents.a.adapter.AdAdapter;

import f.l.b.AdLog;

public class AdAdapterVideoFacebook extends AdAdapter
{
    private RewardedVideoAd rewardedVideoAd = null;

    private boolean isAdRewardGot = false;
    @Override
    public void preload()
    {
        AdLog.d("", "bugAdVideo_preload:" + isAdCanPreload());
        if (!isAdCanPreload()) {
            return;
        }

        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy();
            rewardedVideoAd = null;
        }
        rewardedVideoAd = new RewardedVideoAd(activity, adId);
        RewardedVideoAdListener adListener = new RewardedVideoAdListener() {

            @Override
            public void onError(Ad ad, AdError error) {
                onSdkAdLoadError(error.getErrorCode() == AdError.NO_FILL_ERROR_CODE, "【" + error.getErrorCode() + "】" + error.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                onSdkAdLoaded();
            }

            @Override
            public void onAdClicked(Ad ad) {
                onSdkAdClicked();
                onPauseGameByAd();
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                //设置游戏为暂停状态状态
                onPauseGameByAd();
            }

            @Override
            public void onRewardedVideoCompleted() {
                //用户达到奖励资格
                isAdRewardGot = true;
            }

            @Override
            public void onRewardedVideoClosed() //用户关闭了激励视频（不论奖励与否）
            {
                // Watching to the end runs onRewardedVideoCompleted first, so the close reports
                // the reward; closing early leaves the flag false and reports a plain close.
                if (isAdRewardGot) {
                    onSdkVideoAdRewardGot(); //达到奖励条件，直接奖励
                } else {
                    //恢复游戏
                    onSdkAdClosed();
                }
            }
        };
        RewardedVideoAd.RewardedVideoLoadAdConfig loadAdConfig = rewardedVideoAd.buildLoadAdConfig()
                .withAdListener(adListener)
                .withFailOnCacheFailureEnabled(true)
                .withAdExperience(AdExperienceType.AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL)
                .build();
        // The flag is cleared here rather than in show, so a reward from the previous ad cannot
        // carry over to this load.
        isAdRewardGot = false;
        onSdkAdStartLoading();
        rewardedVideoAd.loadAd(loadAdConfig);
        AdLog.d("", "bugAdVideo_preload:finished");
    }

    @Override
    public void show()
    {
        // Unlike the interstitial adapter there is no null check here; show depends on isAdCanShow
        // alone and reports a close when it returns false.
        if (isAdCanShow()) {
            onSdkAdShowing();
            rewardedVideoAd.show();
        } else {
            onSdkAdClosed();
        }
    }
}
