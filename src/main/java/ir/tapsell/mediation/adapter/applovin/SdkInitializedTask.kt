/*
 * Task that builds the registry when it runs, not when it is created, and passes it to the
 * initialization listener.
 */
package ir.tapsell.mediation.adapter.applovin

import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener

class SdkInitializedTask(
    private val listener: AdNetworkInitializationListener,
    private val initializer: AbstractApplovinInitializer
) : () -> Unit {

    override fun invoke() {
        listener.onInitialized(initializer.createAdapterRegistry())
    }
}
