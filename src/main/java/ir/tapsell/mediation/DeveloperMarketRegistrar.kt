/*
 * A (String) -> Unit function object that hands the app market string to PrivacySettingsProvider;
 * callers share the companion instance.
 */
package ir.tapsell.mediation

import ir.tapsell.gdpr.PrivacySettingsProvider

class DeveloperMarketRegistrar : (String) -> Unit {
  override fun invoke(appMarket: String) {
    PrivacySettingsProvider.registerDeveloperMarket(appMarket)
  }

  companion object {
    val instance = DeveloperMarketRegistrar()
  }
}
