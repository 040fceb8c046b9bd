package ir.tapsell.mediation

import ir.tapsell.gdpr.PrivacySettingsProvider
import ir.tapsell.internal.DeveloperMarketType

/**
 * Invoking it provides the mediation application market as a [DeveloperMarketType].
 */
class MediationMarketProvider : () -> DeveloperMarketType {

  /**
   * Reads the market on every call, but the lazy field in Mediator keeps the first result.
   */
  override fun invoke(): DeveloperMarketType =
      PrivacySettingsProvider.getMediationApplicationMarket()

  companion object {
    /** [MediationMarketProvider] instance */
    val instance = MediationMarketProvider()
  }
}
