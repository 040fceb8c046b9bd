/*
 * Native request for adCount ads instead of the base class's one; the count goes into the count
 * query parameter of the fetch.
 */
package ir.tapsell.mediation.ad.request

import android.app.Activity
import ir.tapsell.mediation.MediatorComponentLocator
import ir.tapsell.mediation.RequestCourier

class MultipleNativeAdRequest(
    courier: RequestCourier,
    zoneId: String,
    activity: Activity?,
    listener: MediatorComponentLocator.AdRequestListener,
    override val adCount: Int
) : NativeAdRequest(courier, zoneId, activity, listener)
