/*
 * Exercises the AppLovin adapters through the component and registry built in setUp: loading,
 * showing, failure paths and the unknown-id exception. Callbacks are recorded as strings in order,
 * and settle waits for both the main looper and the cpu thread, where revenue arrives, before
 * anything is asserted.
 */
package ir.tapsell.mediation.adapter.applovin

import android.app.Activity
import android.os.Looper
import ir.tapsell.di.CoreComponent
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.MediationService
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AppLovinAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val core = object : CoreComponent {}
    private val mediator = MediationService(context)
    private val events = mutableListOf<String>()
    private lateinit var component: AppLovinComponent
    private lateinit var registry: AdapterRegistry

    /**
     * One recorder implements every callback interface, so a single ordered list captures loads,
     * shows and failures for both formats.
     */
    private val recorder = object : AdNetworkRequestListener, AdapterAdStateListener.Rewarded,
            AdapterAdStateListener.AppOpen {
        override fun onSuccess(id: String, waterfall: List<String>) { events += "success $id $waterfall" }
        override fun onFailure(id: String, message: String, waterfall: List<String>) {
            events += "failure $id $message $waterfall"
        }
        override fun onAdImpression() { events += "impression" }
        override fun onAdClicked() { events += "click" }
        override fun onAdFailed(message: String) { events += "failed $message" }
        override fun onAdRevenue(revenue: Double) { events += "revenue $revenue" }
        override fun onRewarded() { events += "reward" }
    }

    @Before
    fun setUp() {
        val initializer = ApplovinInitializer()
        // buildComponent runs before initialize because it fills AppLovinAdapterHolder, the source
        // of the registry's app-open adapter.
        component = initializer.buildComponent(core, mediator)
        initializer.initialize(context, AdNetworkConfig(), object : AdNetworkInitializationListener {
            override fun onInitialized(adapterRegistry: AdapterRegistry) { registry = adapterRegistry }
        })
        // The registry is set only from the listener, so it is read after pending work has
        // drained.
        settle()
    }

    private fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        val done = CountDownLatch(1)
        cpuExecutor { done.countDown() }
        assertTrue(done.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun startFillsHolderAndHandsOverRegistry() {
        // The registry must hold the very adapter instances that the component exposes.
        assertSame(core, ComponentHolder.coreComponent)
        assertSame(mediator, ComponentHolder.mediatorComponent)
        assertSame(component.getRewardedAdapter(), registry.rewardedAdapter)
        assertSame(component.getAppOpenAdapter(), registry.appOpenAdapter)
    }

    @Test
    fun rewardedAdsLoadShowAndFail() {
        val adapter = component.getRewardedAdapter()
        // Two ids in one request give two separate success callbacks, each with the waterfall
        // [AppLovin].
        adapter.requestNewAd(AdapterRequest.Rewarded("unit", listOf("r1", "r2")), activity, recorder)
        // A blank zone fails to load, with the message "AppLovin error 204: No fill" formatted by
        // AppLovinErrorMapper.
        adapter.requestNewAd(AdapterRequest.Rewarded(" ", listOf("r3")), activity, recorder)
        settle()
        // Showing a rewarded ad yields impression, revenue and reward in that order; revenue
        // passes through the cpu thread, hence the settle.
        adapter.showAd("r1", AdOptions.Rewarded(), activity, recorder)
        settle()
        // With a null activity both ids fail with an empty waterfall, and no settle follows, so
        // these failures are expected synchronously.
        adapter.requestNewAd(AdapterRequest.Rewarded("unit", listOf("r4", "r5")), null, recorder)

        assertEquals(listOf("success r1 [AppLovin]", "success r2 [AppLovin]",
                "failure r3 AppLovin error 204: No fill [AppLovin]", "impression", "revenue 0.002", "reward",
                "failure r4 Activity instance is required for loading rewarded ads. []",
                "failure r5 Activity instance is required for loading rewarded ads. []"), events)
        // r3 never loaded, so showing it throws instead of calling the listener.
        assertThrows(AdNotFoundException::class.java) {
            adapter.showAd("r3", AdOptions.Rewarded(), activity, recorder)
        }
    }

    @Test
    fun appOpenAdsLoadShowAndFail() {
        val adapter = component.getAppOpenAdapter()
        adapter.requestNewAd(AdapterRequest.AppOpen("unit", listOf("a1", "a2")), activity, recorder)
        settle()
        // Showing a2 a second time does not throw: an ad that was already shown reports
        // onAdFailed, unlike an id that never loaded.
        adapter.showAd("a2", null, activity, recorder)
        adapter.showAd("a2", null, activity, recorder)
        settle()
        // An app-open load with a null activity fails with a shorter message than a rewarded one.
        adapter.requestNewAd(AdapterRequest.AppOpen("unit", listOf("a3")), null, recorder)

        assertEquals(listOf("success a1 [AppLovin]", "success a2 [AppLovin]", "impression", "revenue 0.002",
                "failed AppLovin error -23: Ad not ready", "failure a3 Activity instance is required []"), events)
        // a9 was never requested, so showAd throws AdNotFoundException.
        assertThrows(AdNotFoundException::class.java) { adapter.showAd("a9", null, activity, recorder) }
    }
}
