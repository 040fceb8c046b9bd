// Stand-in for the AppLovin SDK (it needs AppLovin's servers): one SDK, initialized on request.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppLovinSdk {
  private static AppLovinSdk instance;
  private volatile boolean initialized;

  public interface SdkInitializationListener {
    void onSdkInitialized(AppLovinSdkConfiguration configuration);
  }

  public static synchronized AppLovinSdk getInstance(final Context context) {
    if (instance == null) {
      instance = new AppLovinSdk();
    }
    return instance;
  }

  /**
   * Empty here; the SDK's setter records the mediation provider.
   */
  public void setMediationProvider(final String mediationProvider) {
  }

  public void initializeSdk(final SdkInitializationListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> {
      initialized = true;
      listener.onSdkInitialized(new AppLovinSdkConfiguration());
    });
  }

  public boolean isInitialized() {
    return initialized;
  }
}
