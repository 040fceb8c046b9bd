/*
 * Rewarded ad contract: requestNewAd loads one ad per mediation id and reports each through the
 * listener. showAd plays one ad by id and needs non-null options and a listener that can receive
 * onRewarded.
 */
package ir.tapsell.mediation.adnetwork.adapter

import android.app.Activity
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdOptions

abstract class RewardedAdapter {
  val type = "rewarded"

  abstract fun requestNewAd(
      request: AdapterRequest.Rewarded,
      activity: Activity?,
      listener: AdNetworkRequestListener
  )

  abstract fun showAd(
      id: String,
      options: AdOptions.Rewarded,
      activity: Activity,
      listener: AdapterAdStateListener.Rewarded
  )
}
