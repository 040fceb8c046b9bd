/*
 * One native ad request: courier, zone, activity and Unity listener, asking for a single ad unless
 * a subclass overrides adCount.
 */
package ir.tapsell.mediation.ad.request

import android.app.Activity
import ir.tapsell.mediation.MediatorComponentLocator
import ir.tapsell.mediation.RequestCourier

open class NativeAdRequest(
    val courier: RequestCourier,
    val zoneId: String,
    val activity: Activity?,
    val listener: MediatorComponentLocator.AdRequestListener
) {
  open val adCount: Int
    get() = 1
}
