/*
 * Load outcome for each mediation request id, together with the network names of the waterfall.
 */
package ir.tapsell.mediation.ad.request

interface AdNetworkRequestListener {
  fun onSuccess(id: String, waterfall: List<String>)
  fun onFailure(id: String, message: String, waterfall: List<String>)
}
