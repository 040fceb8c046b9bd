/*
 * Hands out one shared AppLovinRewardedAdapter, created on the first get and reused after that, so
 * the ads it has loaded stay reachable.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.utils.common.di.Provider

internal class AppLovinRewardedAdapterProvider : Provider<AppLovinRewardedAdapter> {
    companion object {
        private var adapter: AppLovinRewardedAdapter? = null
    }

    override fun get() =
        adapter ?: AppLovinRewardedAdapter(AppLovinInfoAdapter()).also { adapter = it }
}
