/*
 * Loads and shows AppLovin MAX app-open ads. requestNewAd builds one ad per mediation request id
 * on the UI executor and gives it an AppOpenLoadListener, which puts the ad in loadedAds under
 * that id once it loads. showAd later looks the id up, attaches show and revenue listeners and
 * shows the ad.
 */
package ir.tapsell.mediation.adapter.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxAppOpenAd
import ir.tapsell.internal.uiExecutor
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.AppOpenAdapter

class AppLovinAppOpenAdapter(val infoAdapter: AppLovinInfoAdapter) : AppOpenAdapter() {

    /**
     * Keyed by mediation request id. AppOpenLoadListener writes it on a successful load, and
     * showAd reads it.
     */
    val loadedAds = mutableMapOf<String, MaxAppOpenAd>()

    override fun requestNewAd(
        request: AdapterRequest.AppOpen,
        activity: Activity?,
        listener: AdNetworkRequestListener
    ) {
        // With no activity, no ad can be built, so every request id fails at once with an empty
        // waterfall.
        if (activity == null) {
            request.mediationRequestIds.forEach { id ->
                listener.onFailure(
                    id,
                    "Activity instance is required",
                    emptyList()
                )
            }
        } else {
            // Each id gets its own ad object, so three ids start three separate loads.
            request.mediationRequestIds.forEach { id ->
                uiExecutor {
                    val ad = MaxAppOpenAd(request.zoneId, activity)
                    ad.setListener(AppOpenLoadListener(this, id, ad, listener))
                    ad.loadAd()
                }
            }
        }
    }

    override fun showAd(
        id: String,
        options: AdOptions.AppOpen?,
        activity: Activity,
        listener: AdapterAdStateListener.AppOpen
    ) {
        // An id with no loaded ad throws AdNotFoundException here rather than reaching the
        // listener.
        loadedAds[id]?.run {
            uiExecutor {
                this.setListener(AppOpenShowListener(listener))
                this.setRevenueListener(AdRevenueListener(listener))
                this.showAd()
            }
        } ?: throw AdNotFoundException(
            AdNetwork.Name.Applovin,
            type,
            id
        )
    }
}
