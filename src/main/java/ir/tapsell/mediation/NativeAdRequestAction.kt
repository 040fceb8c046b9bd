/*
 * When invoked, requests a single native ad for zoneId through the located component's request
 * courier, reporting to a listener keyed by listenerId.
 */
package ir.tapsell.mediation

import ir.tapsell.mediation.ad.request.NativeAdRequest

class NativeAdRequestAction(private val zoneId: String,
    private val listenerId: String) : () -> Unit {
  override fun invoke() {
    val component = MediatorComponentLocator.findComponent(context = MediatorComponentLocator.context,
        errorMessage = "Unable to request for native ad.")
    // A null component means no request is submitted.
    component?.let {
      val requestCourier = it.requestCourier()
      requestCourier.submit(zoneId, NativeAdRequest(
          courier = requestCourier,
          zoneId = zoneId,
          activity = it.unityGateway()
              .currentActivity(),
          listener = MediatorComponentLocator.AdRequestListener(listenerId)))
    }
  }
}
