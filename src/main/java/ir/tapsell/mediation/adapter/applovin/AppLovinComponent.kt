/*
 * Lists what the AppLovin component must supply: rewarded, info, shower, revenue tracker and
 * app-open adapter objects.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterComponent

interface AppLovinComponent : AdapterComponent {

    fun getRewardedAdapter(): AppLovinRewardedAdapter
    fun getInfoAdapter(): AppLovinInfoAdapter
    fun getAdShower(): AppLovinAdShower
    fun getRevenueTracker(): AppLovinRevenueTracker
    fun getAppOpenAdapter(): AppLovinAppOpenAdapter
}
