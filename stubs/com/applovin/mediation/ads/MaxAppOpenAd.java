// Stand-in for the AppLovin SDK's app-open ad; see MaxFullscreenAd.
package com.applovin.mediation.ads;

import android.content.Context;

public final class MaxAppOpenAd extends MaxFullscreenAd {
  public MaxAppOpenAd(final String adUnitId, final Context context) {
    super(adUnitId, context);
  }
}
