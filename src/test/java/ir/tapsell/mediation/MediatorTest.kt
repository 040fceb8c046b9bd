/*
 * Covers how Mediator combines the registered market, the app's installer and the stored consent,
 * and how it builds GDPR adapters from class names. Each start constructs a fresh
 * MediationService, which replaces the global Mediator and consent storage that the assertions
 * then read.
 */
package ir.tapsell.mediation

import android.app.Activity
import android.content.Context
import android.util.Log
import ir.tapsell.gdpr.PrivacySettingsProvider
import ir.tapsell.gdpr.UserConsentStatus.APPROVED
import ir.tapsell.gdpr.UserConsentStatus.REJECTED
import ir.tapsell.gdpr.UserConsentStatus.UNKNOWN
import ir.tapsell.mediation.gdpr.AdapterGdprListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MediatorTest {
  private val context = RuntimeEnvironment.getApplication()

  @Before
  fun setUp() {
    // Logs, recorded calls and the adapter list are process-wide, so they are reset before each
    // test to keep results from leaking between tests.
    ShadowLog.clear()
    calls.clear()
    GdprAdapterRegistry.adapters.clear()
  }

  /**
   * Market and installer are set before MediationService is built; its construction registers the
   * Mediator that MediatorProvider then returns.
   */
  private fun startMediator(market: String, installer: String?): Mediator {
    DeveloperMarketRegistrar.instance(market)
    @Suppress("DEPRECATION")
    context.packageManager.setInstallerPackageName(context.packageName, installer)
    MediationService(context)
    return MediatorProvider().get()!!
  }

  private fun warnings() = ShadowLog.getLogsForTag("Mediator").filter { it.type == Log.WARN }

  @Test
  fun registeredMarketIsReadBackAsItsType() {
    DeveloperMarketRegistrar.instance("GooglePlay")
    assertTrue(MediationMarketProvider.instance().isGooglePlay())
    DeveloperMarketRegistrar.instance("Myket")
    assertFalse(MediationMarketProvider.instance().isGooglePlay())
  }

  @Test
  fun startRegistersInstallerAndWarnsOnlyOnMismatch() {
    // A non-Play market with a Play Store installer is a mismatch and should log exactly one
    // warning; the installer is also published to PrivacySettingsProvider.
    startMediator("Myket", "com.android.vending")
    assertEquals("com.android.vending", PrivacySettingsProvider.installationSource)
    assertEquals(1, warnings().size)

    ShadowLog.clear()
    // With no installer nothing mismatches, and the null installer is expected back as an empty
    // string.
    startMediator("Myket", null)
    assertEquals("", PrivacySettingsProvider.installationSource)
    assertEquals(0, warnings().size)
  }

  @Test
  fun consentFollowsMarketInstallerAndStoredStatus() {
    // Neither the market nor the installer is Google Play, so consent counts as given even when
    // rejected or unknown.
    val elsewhere = startMediator("Myket", "ir.mservices.market")
    assertEquals(listOf(true, true, true), listOf(APPROVED, REJECTED, UNKNOWN).map(elsewhere::hasUserConsent))

    // A Play Store install follows the explicit status: APPROVED gives true, REJECTED gives false.
    val installedFromPlay = startMediator("Myket", "com.android.vending")
    assertEquals(listOf(true, false), listOf(APPROVED, REJECTED).map(installedFromPlay::hasUserConsent))

    // With Google Play declared, rejected and unknown both mean no consent until a stored status
    // decides the unknown case.
    val play = startMediator("GooglePlay", null)
    assertFalse(play.hasUserConsent(REJECTED))
    assertFalse(play.hasUserConsent(UNKNOWN))
    // Once a status is stored, UNKNOWN follows it: true after storing true, false after storing
    // false.
    UserConsentStorageProvider().get()!!.storeConsentStatus(true)
    assertTrue(play.hasUserConsent(UNKNOWN))
    UserConsentStorageProvider().get()!!.storeConsentStatus(false)
    assertFalse(play.hasUserConsent(UNKNOWN))
  }

  @Test
  fun consentIsRequestedFromEachAdapterThatCanBeBuilt() {
    // Four entries: a Context constructor, a class that does not exist, a constructor that throws,
    // and a no-arg constructor.
    listOf(ContextConsent::class.java.name, "ir.tapsell.Missing", FailingConsent::class.java.name,
        PlainConsent::class.java.name).forEach { GdprAdapterRegistry.adapters += GdprAdapterRegistry.Adapter(it) }
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    startMediator("GooglePlay", null).requestConsentFromAdapters(activity, true)

    // Only the two buildable adapters are called, in list order, and one error with a throwable is
    // logged under Tapsell for the two entries that fail.
    assertEquals(listOf("context true", "plain true"), calls)
    assertEquals(1, ShadowLog.getLogsForTag("Tapsell").count { it.type == Log.ERROR && it.throwable != null })
  }

  class ContextConsent(context: Context) : AdapterGdprListener {
    override fun onRequestConsent(activity: Activity, forceRequest: Boolean) {
      calls += "context $forceRequest"
    }
  }

  class PlainConsent : AdapterGdprListener {
    override fun onRequestConsent(activity: Activity, forceRequest: Boolean) {
      calls += "plain $forceRequest"
    }
  }

  /**
   * Its constructor always throws, so onRequestConsent is never reached.
   */
  class FailingConsent(context: Context) : AdapterGdprListener {
    init {
      throw IllegalStateException("consent form unavailable")
    }

    override fun onRequestConsent(activity: Activity, forceRequest: Boolean) {
      calls += "failing $forceRequest"
    }
  }

  companion object {
    /**
     * Shared because the mediator creates the adapters itself from their class names, which leaves
     * the test no handle on the instances.
     */
    val calls = mutableListOf<String>()
  }
}
