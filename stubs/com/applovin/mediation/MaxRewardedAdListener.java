// Stand-in for the AppLovin SDK's rewarded ad listener.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
  @Deprecated
  void onRewardedVideoStarted(MaxAd ad);

  @Deprecated
  void onRewardedVideoCompleted(MaxAd ad);

  void onUserRewarded(MaxAd ad, MaxReward reward);
}
