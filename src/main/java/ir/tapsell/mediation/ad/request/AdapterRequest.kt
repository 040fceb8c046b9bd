/*
 * Ad network request for one zone with one mediation request id per ad; the tests expect a
 * separate callback for each id.
 */
package ir.tapsell.mediation.ad.request

sealed class AdapterRequest(val zoneId: String, val mediationRequestIds: List<String>) {
  class Rewarded(zoneId: String, mediationRequestIds: List<String>) :
      AdapterRequest(zoneId, mediationRequestIds)

  class AppOpen(zoneId: String, mediationRequestIds: List<String>) :
      AdapterRequest(zoneId, mediationRequestIds)
}
