/*
 * Process-wide holder for the developer's declared market and the app's installation source, both
 * set through the register calls. The market maps to GOOGLE_PLAY only on a case-insensitive match
 * with "GooglePlay", so "googleplay" also counts, while a never-registered market gives UNKNOWN.
 */
package ir.tapsell.gdpr

import ir.tapsell.internal.DeveloperMarketType

object PrivacySettingsProvider {
  private var developerMarket: String? = null
  var installationSource: String? = null
    private set

  fun registerDeveloperMarket(appMarket: String) {
    developerMarket = appMarket
  }

  fun registerInstallationSource(source: String) {
    installationSource = source
  }

  fun getMediationApplicationMarket(): DeveloperMarketType =
      if (developerMarket.equals(GOOGLE_PLAY, ignoreCase = true)) DeveloperMarketType.GOOGLE_PLAY
      else DeveloperMarketType.UNKNOWN

  private const val GOOGLE_PLAY = "GooglePlay"
}
