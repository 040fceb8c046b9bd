/*
 * Drives the library end to end against a local ad server. Two native requests go through the
 * Unity-facing actions, then AppLovin is set up, and its rewarded and app-open adapters each load
 * and show one ad. Output goes to stdout rather than assertions, and each phase ends with settle
 * because its work finishes on the main looper or the cpu thread.
 */
package ir.tapsell.mediation

import adserver.AdServer
import android.app.Activity
import android.os.Looper
import com.unity3d.player.UnityPlayer
import ir.tapsell.di.CoreComponent
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adapter.applovin.ApplovinInitializer
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// The example: plays the Unity player and the mediation core that host this library.
@RunWith(RobolectricTestRunner::class)
class Example {

  /**
   * Drains both async paths: first it runs what is queued on the main looper, then it queues a
   * latch task on the single cpu thread, which opens only after all earlier cpu work is done.
   */
  private fun settle() {
    shadowOf(Looper.getMainLooper()).idle()
    val done = CountDownLatch(1)
    cpuExecutor { done.countDown() }
    done.await()
  }

  @Test
  fun run() {
    ShadowLog.stream = System.out
    // Port 0 lets the system choose a free port, which is read back on the next line.
    val server = AdServer.start(0)
    NetworkCourier.serverAddress = "http://localhost:${server.address.port}"
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    UnityPlayer.currentActivity = activity
    NativeAdRequestAction("native-zone", "native-listener")()
    MultipleNativeAdRequestAction("native-zone", "multiple-listener", 2)()
    settle()

    val initializer = ApplovinInitializer()
    // The !! holds only because constructing a MediationService registers
    // ComponentProvider.instance, which the native requests above are expected to have done.
    initializer.buildComponent(object : CoreComponent {}, ComponentProvider.instance!!)
    lateinit var registry: AdapterRegistry
    initializer.initialize(activity, AdNetworkConfig(), object : AdNetworkInitializationListener {
      override fun onInitialized(adapterRegistry: AdapterRegistry) {
        registry = adapterRegistry
      }
    })
    settle()
    // One dynamic proxy implements all three callback interfaces and prints every call; args is
    // null for methods without parameters, hence orEmpty.
    val printer = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AdNetworkRequestListener::class.java,
        AdapterAdStateListener.Rewarded::class.java, AdapterAdStateListener.AppOpen::class.java)) { _, method, args ->
      println("AppLovin ${method.name}(${args.orEmpty().joinToString()})")
    }
    registry.rewardedAdapter.requestNewAd(AdapterRequest.Rewarded("rewarded-unit", listOf("rewarded-1")), activity,
        printer as AdNetworkRequestListener)
    // The as-cast on the line above smart-casts printer, so no cast is needed here.
    registry.appOpenAdapter.requestNewAd(AdapterRequest.AppOpen("app-open-unit", listOf("app-open-1")), activity, printer)
    settle()
    registry.rewardedAdapter.showAd("rewarded-1", AdOptions.Rewarded(), activity, printer as AdapterAdStateListener.Rewarded)
    registry.appOpenAdapter.showAd("app-open-1", null, activity, printer as AdapterAdStateListener.AppOpen)
    settle()
    server.stop(0)
  }
}
