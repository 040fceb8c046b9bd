/*
 * App-open ad contract: requestNewAd loads one ad per mediation id and reports each through the
 * listener, and showAd plays a loaded ad by that id. Unlike RewardedAdapter, the options may be
 * null.
 */
package ir.tapsell.mediation.adnetwork.adapter

import android.app.Activity
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdOptions

abstract class AppOpenAdapter {
  val type = "app open"

  abstract fun requestNewAd(
      request: AdapterRequest.AppOpen,
      activity: Activity?,
      listener: AdNetworkRequestListener
  )

  abstract fun showAd(
      id: String,
      options: AdOptions.AppOpen?,
      activity: Activity,
      listener: AdapterAdStateListener.AppOpen
  )
}
