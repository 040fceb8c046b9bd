/*
 * Holds the two relays through which RequestCourier publishes request states and fills to
 * subscribers.
 */
package ir.tapsell.mediation

import ir.tapsell.mediation.ad.AdFillInfo
import ir.tapsell.utils.common.rx.PublishRelay

class RequestStateHolder {
  val fillInfoRelay = PublishRelay<AdFillInfo>()
  val requestStateRelay = PublishRelay<RequestStateUpdate>()
}
