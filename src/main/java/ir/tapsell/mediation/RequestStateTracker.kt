/*
 * Keeps per-id maps of sub-request states and pending batches, and exposes the fill-info and
 * request-state relays owned by the given RequestStateHolder.
 */
package ir.tapsell.mediation

import ir.tapsell.mediation.ad.AdFillInfo
import ir.tapsell.utils.common.rx.PublishRelay

class RequestStateTracker(private val requestStateHolder: RequestStateHolder) {
  private val subRequestStates = mutableMapOf<String, SubRequestState>()
  private val pendingRequests = mutableMapOf<String, SubRequestBatch>()
  data class SubRequestState(val id: String, val state: SubRequestStatus)

  class SubRequestBatch(val subs: List<SubRequestState>)

  /**
   * Re-read from the holder on every access rather than cached.
   */
  val fillInfoRelay: PublishRelay<AdFillInfo>
    get() = requestStateHolder.fillInfoRelay
  val requestStateRelay: PublishRelay<RequestStateUpdate>
    get() = requestStateHolder.requestStateRelay


}
