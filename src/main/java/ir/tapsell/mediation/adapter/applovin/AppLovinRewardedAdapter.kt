/*
 * Loads and shows AppLovin MAX rewarded ads for the mediation layer. requestNewAd starts one
 * MaxRewardedAd load per mediation request id on the UI executor and attaches a
 * RewardedAdLoadListener. On success, that listener stores the ad in loadedAds under its id.
 * showAd later looks the ad up by that id, attaches the display and revenue listeners and shows
 * it. A load must therefore succeed for an id before showAd is called with it.
 */
package ir.tapsell.mediation.adapter.applovin

import android.app.Activity
import com.applovin.mediation.ads.MaxRewardedAd
import ir.tapsell.internal.uiExecutor
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener
import ir.tapsell.mediation.ad.request.AdapterRequest
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.AdOptions
import ir.tapsell.mediation.adnetwork.adapter.AdNotFoundException
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener
import ir.tapsell.mediation.adnetwork.adapter.RewardedAdapter

class AppLovinRewardedAdapter(
    val infoAdapter: AppLovinInfoAdapter,
) : RewardedAdapter() {
    /**
     * Keyed by mediation request id and filled by RewardedAdLoadListener.onAdLoaded; nothing here
     * removes entries.
     */
    val loadedAds = mutableMapOf<String, MaxRewardedAd>()

    override fun requestNewAd(
        request: AdapterRequest.Rewarded,
        activity: Activity?,
        listener: AdNetworkRequestListener
    ) {
        // With no activity no load is started, and each id fails on its own with an empty
        // waterfall, so three ids yield three onFailure calls.
        if (activity == null) {
            request.mediationRequestIds.forEach {
                listener.onFailure(
                    it,
                    "Activity instance is required for loading $type ads.",
                    emptyList()
                )
            }
            return
        }
        // Each id gets its own loadAd call, so two ids produce two separate success or failure
        // reports.
        request.mediationRequestIds.forEach { mediationRequestId ->
            uiExecutor {
                val rewardedAd = MaxRewardedAd.getInstance(request.zoneId, activity)
                // The listener is attached before loadAd so the load callbacks reach it.
                rewardedAd.setListener(
                    RewardedAdLoadListener(
                        this,
                        mediationRequestId,
                        rewardedAd,
                        listener
                    )
                )
                rewardedAd.loadAd()
            }
        }
    }

    override fun showAd(
        id: String,
        options: AdOptions.Rewarded,
        activity: Activity,
        listener: AdapterAdStateListener.Rewarded
    ) {
        // Throws when no ad was stored for this id, which happens when its load failed or never
        // finished.
        val rewardedAd = loadedAds[id] ?: throw AdNotFoundException(AdNetwork.Name.Applovin, type, id)
        uiExecutor {
            // Replaces the load listener, so display events now go to the caller's state listener
            // instead.
            rewardedAd.setListener(RewardedAdStateListener(listener))
            rewardedAd.setRevenueListener(AdRevenueListener(listener))
            rewardedAd.showAd()
        }
    }
}
