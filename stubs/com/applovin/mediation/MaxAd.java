// Stand-in for the AppLovin SDK's loaded ad.
package com.applovin.mediation;

public final class MaxAd {
  private final double revenue;
  private final MaxAdWaterfallInfo waterfall;

  public MaxAd(final double revenue, final MaxAdWaterfallInfo waterfall) {
    this.revenue = revenue;
    this.waterfall = waterfall;
  }

  public double getRevenue() {
    return revenue;
  }

  public MaxAdWaterfallInfo getWaterfall() {
    return waterfall;
  }
}
