/*
 * Wires the AppLovin parts and shares one AppLovinInfoAdapter with the app-open adapter. init
 * publishes that adapter to AppLovinAdapterHolder, so the component is built before the registry,
 * as the tests do.
 */
package ir.tapsell.mediation.adapter.applovin

// Written by hand, without Dagger.
class DaggerAppLovinComponentImpl : AppLovinComponent {
    private val infoAdapter = AppLovinInfoAdapter()
    private val adShower = AppLovinAdShower()
    private val revenueTracker = AppLovinRevenueTracker()
    private val appOpenAdapter = AppLovinAppOpenAdapter(infoAdapter)

    init {
        AppLovinAdapterHolder.instance = appOpenAdapter
    }

    override fun getRewardedAdapter() = AppLovinRewardedAdapterProvider().get()
    override fun getInfoAdapter() = infoAdapter
    override fun getAdShower() = adShower
    override fun getRevenueTracker() = revenueTracker
    override fun getAppOpenAdapter() = appOpenAdapter
}
