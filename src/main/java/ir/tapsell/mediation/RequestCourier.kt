/*
 * Runs one native request: it takes a random id and publishes PENDING at once on the caller's
 * thread, then fetches on the cpu thread and publishes FILLED or FAILED. For each fetched id the
 * AdFillInfo is published before the listener hears of it.
 */
package ir.tapsell.mediation

import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.ad.AdFillInfo
import ir.tapsell.mediation.ad.request.NativeAdRequest
import java.util.UUID

class RequestCourier(
    private val networkCourier: NetworkCourier,
    private val requestStateHolder: RequestStateHolder
) {

  fun submit(zoneId: String, request: NativeAdRequest) {
    val requestId = UUID.randomUUID().toString()
    publishState(requestId, SubRequestStatus.PENDING)
    cpuExecutor {
      val adIds = try {
        networkCourier.fetchAdIds(zoneId, request.adCount)
      } catch (exception: Exception) {
        publishState(requestId, SubRequestStatus.FAILED)
        request.listener.onFailure(exception.message.orEmpty())
        return@cpuExecutor
      }
      publishState(requestId, SubRequestStatus.FILLED)
      adIds.forEach {
        requestStateHolder.fillInfoRelay.accept(AdFillInfo(requestId, it))
        request.listener.onAdAvailable(it)
      }
    }
  }

  private fun publishState(requestId: String, status: SubRequestStatus) {
    requestStateHolder.requestStateRelay.accept(RequestStateUpdate(requestId, status))
  }
}
