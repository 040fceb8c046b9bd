/*
 * Handles AppLovin load callbacks for a single mediation request id and reports the result to the
 * request listener. Only onAdLoaded and onAdLoadFailed act. The display callbacks are no-ops
 * because showAd swaps this listener out before the ad is shown. Both results are posted on the
 * CPU executor rather than run on the thread that called them.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxRewardedAd
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.ad.request.AdNetworkRequestListener

internal class RewardedAdLoadListener(
    private val adapter: AppLovinRewardedAdapter,
    private val mediationRequestId: String,
    private val rewardedAd: MaxRewardedAd,
    private val listener: AdNetworkRequestListener,
) : MaxRewardedAdListener {
    @Deprecated("Deprecated in Java")
    override fun onRewardedVideoStarted(ad: MaxAd) = Unit

    @Deprecated("Deprecated in Java")
    override fun onRewardedVideoCompleted(ad: MaxAd) = Unit

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) = Unit

    override fun onAdDisplayed(ad: MaxAd) = Unit

    override fun onAdHidden(ad: MaxAd) = Unit

    override fun onAdClicked(ad: MaxAd) = Unit

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) = Unit

    override fun onAdLoaded(ad: MaxAd) {
        cpuExecutor {
            // Storing the ad before onSuccess means a showAd call made in response to the success
            // report can already find it by this id.
            adapter.loadedAds[mediationRequestId] = rewardedAd
            listener.onSuccess(mediationRequestId, adapter.infoAdapter.mapWaterfall(ad.waterfall))
        }
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        cpuExecutor {
            // The waterfall from the failed load still passes through infoAdapter, so the caller
            // gets it together with the mapped error.
            listener.onFailure(
                mediationRequestId,
                AppLovinErrorMapper.map(error),
                adapter.infoAdapter.mapWaterfall(error.waterfall)
            )
        }
    }
}
