// Stand-in for the AppLovin SDK's full-screen ads (no AppLovin servers here). A load fills for any
// non-blank ad unit id once the SDK is initialized; a show plays displayed, revenue and hidden.
// Callbacks come on the main looper.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.sdk.AppLovinSdk;
import java.util.Collections;

public abstract class MaxFullscreenAd {
  private final String adUnitId;
  private final Context context;
  private final MaxAdWaterfallInfo waterfall = new MaxAdWaterfallInfo(
      Collections.singletonList(new MaxNetworkResponseInfo("AppLovin")));
  protected MaxAdListener listener;
  private MaxAdRevenueListener revenueListener;
  private MaxAd loadedAd;

  MaxFullscreenAd(final String adUnitId, final Context context) {
    this.adUnitId = adUnitId;
    this.context = context;
  }

  public void setListener(final MaxAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(final MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (!AppLovinSdk.getInstance(context).isInitialized()) {
        listener.onAdLoadFailed(adUnitId, new MaxError(-1, "SDK not initialized", waterfall));
      } else if (adUnitId == null || adUnitId.trim().isEmpty()) {
        listener.onAdLoadFailed(adUnitId, new MaxError(204, "No fill", waterfall));
      } else {
        // Fills with a fixed 0.002 revenue and the one-network waterfall without asking any ad
        // network, whereas the SDK gets its fill and revenue from its servers.
        loadedAd = new MaxAd(0.002, waterfall);
        listener.onAdLoaded(loadedAd);
      }
    });
  }

  public void showAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      final MaxAd ad = loadedAd;
      loadedAd = null;
      if (ad == null) {
        listener.onAdDisplayFailed(new MaxAd(0, waterfall), new MaxError(-23, "Ad not ready", waterfall));
        return;
      }
      listener.onAdDisplayed(ad);
      if (revenueListener != null) {
        revenueListener.onAdRevenuePaid(ad);
      }
      onShown(ad);
      listener.onAdHidden(ad);
    });
  }

  void onShown(final MaxAd ad) {
  }
}
