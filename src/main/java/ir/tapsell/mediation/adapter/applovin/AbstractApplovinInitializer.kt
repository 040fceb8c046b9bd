/*
 * Plugs AppLovin into the mediator's adapter framework by fixing the network name and component
 * type, and by building the component once the core and mediator components are stored in
 * ComponentHolder. initialize gets the AppLovin SDK for the context, sets the mediation provider
 * to "max" and starts SDK setup. When the SDK calls back, the companion posts a SdkInitializedTask
 * holding the listener and this initializer to the CPU executor. Subclasses only supply the
 * adapter registry.
 */
package ir.tapsell.mediation.adapter.applovin

import android.content.Context
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import ir.tapsell.di.CoreComponent
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry
import ir.tapsell.mediation.adnetwork.adapter.init.AdNetworkInitializationListener
import ir.tapsell.mediation.adnetwork.adapter.init.AdapterInitializer
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.di.MediatorComponent

abstract class AbstractApplovinInitializer : AdapterInitializer<AppLovinComponent>() {

    final override val adNetwork: AdNetwork.Name = AdNetwork.Name.Applovin
    final override val componentType: Class<AppLovinComponent> = AppLovinComponent::class.java

    final override fun buildComponent(
        core: CoreComponent,
        mediator: MediatorComponent
    ): AppLovinComponent {
        // The holder is filled before the component is built, because reading an unset lateinit
        // field throws.
        ComponentHolder.coreComponent = core
        ComponentHolder.mediatorComponent = mediator
        return DaggerAppLovinComponentImpl()
    }

    abstract fun createAdapterRegistry(): AdapterRegistry

    final override fun initialize(
        context: Context,
        config: AdNetworkConfig,
        listener: AdNetworkInitializationListener
    ) {
        val sdk = AppLovinSdk.getInstance(context)
        sdk.setMediationProvider("max")
        sdk.initializeSdk {
            onSdkInitialized(listener, this, it)
        }
    }


    companion object {

        private fun onSdkInitialized(
            listener: AdNetworkInitializationListener,
            initializer: AbstractApplovinInitializer,
            configuration: AppLovinSdkConfiguration
        ) {
            cpuExecutor(SdkInitializedTask(listener, initializer))
        }
    }
}
