// Stand-in for the AppLovin SDK's answer of one network in a waterfall.
package com.applovin.mediation;

public final class MaxNetworkResponseInfo {
  private final String networkName;

  public MaxNetworkResponseInfo(final String networkName) {
    this.networkName = networkName;
  }

  public String getNetworkName() {
    return networkName;
  }
}
