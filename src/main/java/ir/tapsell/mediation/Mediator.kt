/*
 * Decides whether the user counts as consenting, using the consent status together with whether
 * Google Play is the declared developer market or the installer. Construction registers the
 * installer package with PrivacySettingsProvider and logs a warning when the two market facts
 * disagree. Those facts are lazy and computed once. requestConsentFromAdapters instantiates each
 * registered adapter's GDPR class by reflection and asks it to prompt.
 */
package ir.tapsell.mediation

import android.app.Activity
import android.content.Context
import ir.tapsell.gdpr.PrivacySettingsProvider
import ir.tapsell.gdpr.UserConsentStatus
import ir.tapsell.internal.DeveloperMarketType
import ir.tapsell.internal.log.Tlog
import ir.tapsell.mediation.gdpr.AdapterGdprListener
import ir.tapsell.mediation.gdpr.UserConsentStorage
import ir.tapsell.utils.ApplicationInfoHelper

class Mediator(
    private val context: Context,
    networkCourier: NetworkCourier,
    private val userConsentStorage: UserConsentStorage,
    private val applicationInfoHelper: ApplicationInfoHelper
) {

  /**
   * Read once, on first access, from PrivacySettingsProvider via MediationMarketProvider.
   */
  private val developerMarket: DeveloperMarketType by lazy(MediationMarketProvider.instance)
  private val isDeveloperGooglePlay: Boolean by lazy {
    developerMarket.isGooglePlay()
  }

  private val installationSource: String? by lazy {
    applicationInfoHelper.getInstallerPackageName()
  }
  private val isInstalledFromGooglePlay: Boolean by lazy {
    applicationInfoHelper.isAppInstalledFromGooglePlay()
  }

  /**
   * True if either source is Google Play; this tightens the REJECTED and UNKNOWN cases below.
   */
  private val isGooglePlayOrInstalled: Boolean by lazy {
    isDeveloperGooglePlay or isInstalledFromGooglePlay
  }

  init {
    registerInstallationSource()
    logMarketMismatch()
  }

  fun registerInstallationSource() {
    PrivacySettingsProvider.registerInstallationSource(
        applicationInfoHelper.getInstallerPackageName().orEmpty())
  }

  fun logMarketMismatch() {
    if (isDeveloperGooglePlay != isInstalledFromGooglePlay)
        Tlog.warn(tag = "Mediator",
                logableMessage = "The developer market is not correct",
                extraLogables = *arrayOf("developer market" to developerMarket,
                    "installationSource" to installationSource))
  }

  fun requestConsentFromAdapters(activity: Activity, forceRequest: Boolean) {
    GdprAdapterRegistry.adapters.forEach {
      // Uses the first constructor with parameters, passing only context, else the no-arg one;
      // reflection errors are logged and skip the adapter.
      val adapterGdprListener = try {
        var clazz: Class<*>? = null
        try {
          clazz = Class.forName(it.gdprClass.orEmpty())
        } catch (e: ClassNotFoundException) {
        }
        (clazz?.constructors
            ?.firstOrNull { it.parameterTypes.isNotEmpty() }
            ?.newInstance(context) ?: clazz?.newInstance()) as? AdapterGdprListener
      } catch (exception: Exception) {
        Tlog.error(tag = "Tapsell", throwable = exception)
        null
      }
      adapterGdprListener?.onRequestConsent(activity, forceRequest)
    }
  }

  fun hasUserConsent(status: UserConsentStatus) =
      when (status) {
        UserConsentStatus.APPROVED -> {
          true
        }
        UserConsentStatus.REJECTED -> {
          // Rejection is ignored only when neither source is Google Play.
          !isGooglePlayOrInstalled
        }
        UserConsentStatus.UNKNOWN -> {
          if (isGooglePlayOrInstalled) {
            Tlog.trace(tag = "Mediator", logableMessage = "fetchConsentStatus")
            // A stored status whose value is null counts as no consent.
            UserConsentStatus.fromInt(userConsentStorage.fetchConsentStatus())
                    .value ?: false
          } else {
            true
          }
        }
      }

}
