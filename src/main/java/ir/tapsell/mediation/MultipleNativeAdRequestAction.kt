/*
 * When invoked, requests adCount native ads for zoneId through the located component's request
 * courier.
 */
package ir.tapsell.mediation

import ir.tapsell.mediation.ad.request.MultipleNativeAdRequest

class MultipleNativeAdRequestAction(val zoneId: String,
    private val listenerId: String,
    private val adCount: Int) : () -> Unit {
  override fun invoke() {
    val component = MediatorComponentLocator.findComponent(context = MediatorComponentLocator.context,
        errorMessage = "Unable to request for multiple native ads.")
    // When findComponent returns null, nothing is submitted.
    component?.let {
      val requestCourier = it.requestCourier()
      // The request carries its own courier, the Unity gateway's current activity and a listener
      // keyed by listenerId.
      requestCourier.submit(
          zoneId, MultipleNativeAdRequest(
          courier = requestCourier,
          zoneId = zoneId,
          activity = it.unityGateway()
              .currentActivity(),
          listener = MediatorComponentLocator.AdRequestListener(listenerId),
          adCount = adCount))
    }
  }
}
