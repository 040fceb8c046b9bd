/*
 * Runs native ad requests against a local ad server and checks what reaches Unity, read back from
 * log entries under the Unity tag. Each test starts with no registered component, so the first
 * request builds a fresh MediationService.
 */
package ir.tapsell.mediation

import android.app.Activity
import adserver.AdServer
import com.sun.net.httpserver.HttpServer
import com.unity3d.player.UnityPlayer
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.ad.AdFillInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NativeAdRequestTest {
  private lateinit var server: HttpServer

  @Before
  fun setUp() {
    server = AdServer.start(0)
    NetworkCourier.serverAddress = "http://localhost:${server.address.port}"
    ComponentProvider.instance = null
    UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).setup().get()
    ShadowLog.clear()
  }

  @After
  fun tearDown() {
    server.stop(0)
  }

  /**
   * The cpu executor runs tasks one at a time in order, so once this latch task runs, every fetch
   * queued before it has finished.
   */
  private fun awaitCpu() {
    val done = CountDownLatch(1)
    cpuExecutor { done.countDown() }
    assertTrue(done.await(10, TimeUnit.SECONDS))
  }

  private fun unityMessages() = ShadowLog.getLogsForTag("Unity").map { it.msg }

  /**
   * The prefix match relies on listenerId being the first JSON key, which it is because
   * AdRequestListener.send puts it first.
   */
  private fun adsAvailable(listenerId: String) =
      unityMessages().filter { it.startsWith("TapsellMediationListener.OnAdAvailable({\"listenerId\":\"$listenerId\"") }

  @Test
  fun nativeAdIdReachesUnity() {
    NativeAdRequestAction("zone-1", "listener-1")()
    awaitCpu()
    assertEquals(1, adsAvailable("listener-1").size)
  }

  @Test
  fun multipleNativeAdIdsReachUnity() {
    // Three distinct ids are expected, matching the count passed into the fetch URL.
    MultipleNativeAdRequestAction("zone-1", "listener-2", 3)()
    awaitCpu()
    assertEquals(3, adsAvailable("listener-2").distinct().size)
  }

  @Test
  fun failuresAreLoggedOrReachUnity() {
    // An empty zone requests /zones/?count=1, which the server answers with 404, and the
    // IOException message reaches Unity as OnRequestFailed.
    NativeAdRequestAction("", "listener-3")()
    awaitCpu()
    assertEquals(listOf("TapsellMediationListener.OnRequestFailed({\"listenerId\":\"listener-3\"," +
        "\"message\":\"Ad server answered 404 for zone ''\"})"), unityMessages())

    // Without a Unity activity there is no context, so no component is built, nothing reaches
    // Unity and only the action's error is logged under Tapsell.
    UnityPlayer.currentActivity = null
    ComponentProvider.instance = null
    ShadowLog.clear()
    NativeAdRequestAction("zone-1", "listener-4")()
    awaitCpu()
    assertNull(ComponentProvider.instance)
    assertEquals(emptyList<String>(), unityMessages())
    assertEquals(listOf("Unable to request for native ad."), ShadowLog.getLogsForTag("Tapsell").map { it.msg })
  }

  @Test
  fun trackerSeesStatesAndFills() {
    // Subscriptions come before the request because PublishRelay keeps no past values and PENDING
    // is published on the calling thread.
    val tracker = MediatorComponentLocator.findComponent(MediatorComponentLocator.context, "")!!
        .requestStateTracker()
    val states = mutableListOf<SubRequestStatus>()
    val fills = mutableListOf<AdFillInfo>()
    tracker.requestStateRelay.subscribe { states += it.status }
    tracker.fillInfoRelay.subscribe { fills += it }

    NativeAdRequestAction("zone-1", "listener-5")()
    awaitCpu()

    // The single fill must carry the same id that Unity received.
    assertEquals(listOf(SubRequestStatus.PENDING, SubRequestStatus.FILLED), states)
    assertTrue(adsAvailable("listener-5").single().contains(fills.single().adId))
  }
}
