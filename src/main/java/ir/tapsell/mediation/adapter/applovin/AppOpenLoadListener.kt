/*
 * Receives load events for one MAX app-open ad tied to one mediation request id and reports the
 * result to the request listener on the CPU executor. A successful load stores the ad in the
 * adapter's loadedAds and passes on the mapped waterfall. A failed load passes on the mapped error
 * and the waterfall taken from the error. Display, hide, click and display-failure events are
 * ignored here, because showAd puts an AppOpenShowListener in place before showing.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAppOpenAd
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener

class AppOpenLoadListener(
    private val adapter: AppLovinAppOpenAdapter,
    private val requestId: String,
    private val appOpenAd: MaxAppOpenAd,
    private val listener: AdNetworkRequestListener
) : MaxAdListener {

    override fun onAdLoaded(ad: MaxAd) {
        cpuExecutor {
            // The ad is stored before success is reported, so showAd(requestId) can find it.
            adapter.loadedAds[requestId] = appOpenAd
            listener.onSuccess(
                requestId,
                adapter.infoAdapter.mapWaterfall(ad.waterfall)
            )
        }
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        cpuExecutor {
            listener.onFailure(
                requestId, AppLovinErrorMapper.map(error),
                adapter.infoAdapter.mapWaterfall(error.waterfall)
            )
        }
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
    }
}
