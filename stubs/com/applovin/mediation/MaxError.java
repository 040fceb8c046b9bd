// Stand-in for the AppLovin SDK's load and display error.
package com.applovin.mediation;

public final class MaxError {
  private final int code;
  private final String message;
  private final MaxAdWaterfallInfo waterfall;

  public MaxError(final int code, final String message, final MaxAdWaterfallInfo waterfall) {
    this.code = code;
    this.message = message;
    this.waterfall = waterfall;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }

  public MaxAdWaterfallInfo getWaterfall() {
    return waterfall;
  }
}
