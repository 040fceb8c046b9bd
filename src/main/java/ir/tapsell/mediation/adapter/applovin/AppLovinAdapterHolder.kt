/*
 * Serves the static app-open adapter as a Provider; get throws until instance is assigned.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.utils.common.di.Provider

class AppLovinAdapterHolder : Provider<AppLovinAppOpenAdapter> {

    companion object {

        lateinit var instance: AppLovinAppOpenAdapter
    }

    override fun get() = instance
}
