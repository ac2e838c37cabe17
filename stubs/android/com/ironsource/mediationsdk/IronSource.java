// Stand-in for the ironSource ad SDK, which can't be had here: no ads are fetched or shown. init
// makes a rewarded video available, and showRewardedVideo "plays" it at once, telling the listener
// each step, so that the app's reward flow runs as it would with the real SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class IronSource {
    /** Coins that one watched video gives in this stand-in. */
    public static final int REWARD_AMOUNT = 10;

    private static RewardedVideoListener listener;
    private static boolean initialized;

    /** There is no advertising id here, so callers fall back to their own user id. */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static void setRewardedVideoListener(RewardedVideoListener rewardedVideoListener) {
        listener = rewardedVideoListener;
    }

    /**
     * The id is dropped in this stub, unlike ironSource, which keeps it to identify the user.
     */
    public static void setUserId(String userId) {
    }

    public static void init(Activity activity, String appKey) {
        initialized = true;
        if (listener != null) {
            listener.onRewardedVideoAvailabilityChanged(true);
        }
    }

    public static boolean isRewardedVideoAvailable() {
        return initialized;
    }

    public static void showRewardedVideo() {
        if (listener == null) return;
        Placement placement = new Placement(REWARD_AMOUNT);
        listener.onRewardedVideoAdOpened();
        listener.onRewardedVideoAdStarted();
        listener.onRewardedVideoAdEnded();
        listener.onRewardedVideoAdRewarded(placement);
        listener.onRewardedVideoAdClosed();
    }
}
