// Stand-in for the AppLovin SDK's waterfall: the networks asked for an ad.
package com.applovin.mediation;

import java.util.List;

public final class MaxAdWaterfallInfo {
  private final List<MaxNetworkResponseInfo> networkResponses;

  public MaxAdWaterfallInfo(final List<MaxNetworkResponseInfo> networkResponses) {
    this.networkResponses = networkResponses;
  }

  public List<MaxNetworkResponseInfo> getNetworkResponses() {
    return networkResponses;
  }
}
