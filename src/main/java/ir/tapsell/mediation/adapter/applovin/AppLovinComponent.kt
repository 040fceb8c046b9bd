package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.mediation.adnetwork.adapter.init.AdapterComponent

interface AppLovinComponent : AdapterComponent {

    /**
     * The rewarded adapter is exposed here; the app-open adapter has its own getter below.
     */
    fun getAdLoader(): AppLovinRewardedAdapter
    fun getInfoAdapter(): AppLovinInfoAdapter
    fun getAdShower(): AppLovinAdShower
    fun getRevenueTracker(): AppLovinRevenueTracker
    fun getAppOpenAdapter(): AppLovinAppOpenAdapter
}
