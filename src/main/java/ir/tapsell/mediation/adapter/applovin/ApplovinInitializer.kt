/*
 * Builds the AdapterRegistry that SdkInitializedTask hands to the listener, pairing the rewarded
 * adapter with the app-open adapter kept in AppLovinAdapterHolder.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry

class ApplovinInitializer : AbstractApplovinInitializer() {

    override fun createAdapterRegistry() =
        AdapterRegistry(AppLovinRewardedAdapterProvider().get(), AppLovinAdapterHolder().get())
}
