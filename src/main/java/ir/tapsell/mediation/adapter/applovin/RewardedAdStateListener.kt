/*
 * Forwards display events of a shown rewarded ad to the mediation state listener: reward, display,
 * click and display failure, each posted on the CPU executor. Load callbacks, the deprecated video
 * start and complete callbacks and onAdHidden are ignored. showAd attaches one of these per show.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

internal class RewardedAdStateListener(
    private val listener: AdapterAdStateListener.Rewarded
) : MaxRewardedAdListener {
    @Deprecated("Deprecated in Java")
    override fun onRewardedVideoStarted(ad: MaxAd) = Unit

    @Deprecated("Deprecated in Java")
    override fun onRewardedVideoCompleted(ad: MaxAd) = Unit

    override fun onUserRewarded(ad: MaxAd, reward: MaxReward) {
        cpuExecutor {
            listener.onRewarded()
        }
    }

    override fun onAdLoaded(ad: MaxAd) = Unit

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) = Unit

    /**
     * AppLovin's display event is reported as the impression.
     */
    override fun onAdDisplayed(ad: MaxAd) {
        cpuExecutor {
            listener.onAdImpression()
        }
    }

    override fun onAdHidden(ad: MaxAd) = Unit

    override fun onAdClicked(ad: MaxAd) {
        cpuExecutor {
            listener.onAdClicked()
        }
    }

    /**
     * Display errors go through the same AppLovinErrorMapper as load failures.
     */
    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        cpuExecutor {
            listener.onAdFailed(AppLovinErrorMapper.map(error))
        }
    }
}
