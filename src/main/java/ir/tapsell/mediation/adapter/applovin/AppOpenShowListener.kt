/*
 * Forwards the show-stage events of a MAX app-open ad to the adapter state listener, each on the
 * CPU executor. A display becomes an impression, a click is passed through, and a display failure
 * is reported with the mapped error. Load and hide events are ignored, since AppOpenLoadListener
 * handles loading.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

class AppOpenShowListener(private val listener: AdapterAdStateListener.AppOpen) : MaxAdListener {

    override fun onAdDisplayed(ad: MaxAd) {
        cpuExecutor { listener.onAdImpression() }
    }

    override fun onAdHidden(ad: MaxAd) {
    }

    override fun onAdClicked(ad: MaxAd) {
        cpuExecutor {
            listener.onAdClicked()
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
    }

    override fun onAdLoaded(ad: MaxAd) {
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        cpuExecutor {
            listener.onAdFailed(
                AppLovinErrorMapper.map(error)
            )
        }
    }
}
