// Stand-in for the AppLovin SDK's rewarded ad; see MaxFullscreenAd. Each call to getInstance gives
// a new ad, and a show rewards the user before the ad is hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

public final class MaxRewardedAd extends MaxFullscreenAd {
  private MaxRewardedAd(final String adUnitId, final Context context) {
    super(adUnitId, context);
  }

  /**
   * The SDK instead returns one shared ad for each ad unit id.
   */
  public static MaxRewardedAd getInstance(final String adUnitId, final Activity activity) {
    return new MaxRewardedAd(adUnitId, activity);
  }

  @Override
  void onShown(final MaxAd ad) {
    ((MaxRewardedAdListener) listener).onUserRewarded(ad, new MaxReward());
  }
}
