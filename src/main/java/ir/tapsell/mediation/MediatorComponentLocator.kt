/*
 * Links Unity and the mediation core: it finds or builds the component from Unity's current
 * activity and sends request results back to Unity as JSON messages.
 */
package ir.tapsell.mediation

import android.content.Context
import com.unity3d.player.UnityPlayer
import ir.tapsell.internal.log.Tlog
import ir.tapsell.mediation.di.MediatorComponent
import org.json.JSONObject

object MediatorComponentLocator {

  val context: Context?
    get() = UnityPlayer.currentActivity?.applicationContext

  /**
   * With a null context, errorMessage is logged under tag Tapsell and null is returned without
   * building a service; otherwise the registered component is reused, or a new MediationService is
   * built, and that service registers itself.
   */
  fun findComponent(context: Context?, errorMessage: String): MediatorComponent? {
    if (context == null) {
      Tlog.error(tag = "Tapsell", logableMessage = errorMessage)
      return null
    }
    return ComponentProvider().get() ?: MediationService(context)
  }

  class AdRequestListener(private val listenerId: String) {

    fun onAdAvailable(adId: String) {
      send("OnAdAvailable", "adId", adId)
    }

    fun onFailure(message: String) {
      send("OnRequestFailed", "message", message)
    }

    private fun send(method: String, key: String, value: String) {
      UnityPlayer.UnitySendMessage(UNITY_LISTENER, method,
          JSONObject().put("listenerId", listenerId).put(key, value).toString())
    }
  }

  private const val UNITY_LISTENER = "TapsellMediationListener"
}
