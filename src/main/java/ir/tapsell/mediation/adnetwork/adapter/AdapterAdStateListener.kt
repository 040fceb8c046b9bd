/*
 * Callbacks for a shown ad; rewarded listeners add onRewarded, and app-open listeners add nothing.
 */
package ir.tapsell.mediation.adnetwork.adapter

interface AdapterAdStateListener {
  fun onAdImpression()
  fun onAdClicked()
  fun onAdFailed(message: String)
  fun onAdRevenue(revenue: Double)

  interface AppOpen : AdapterAdStateListener

  interface Rewarded : AdapterAdStateListener {
    fun onRewarded()
  }
}
