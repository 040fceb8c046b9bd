/*
 * Per-network setup in two steps. buildComponent wires the network's component from the core and
 * mediator components. initialize then starts the network and reports an AdapterRegistry through
 * the listener, possibly later, so callers build the component first.
 */
package ir.tapsell.mediation.adnetwork.adapter.init

import android.content.Context
import ir.tapsell.di.CoreComponent
import ir.tapsell.mediation.adnetwork.AdNetwork
import ir.tapsell.mediation.adnetwork.config.AdNetworkConfig
import ir.tapsell.mediation.di.MediatorComponent

abstract class AdapterInitializer<T : AdapterComponent> {
  abstract val adNetwork: AdNetwork.Name
  abstract val componentType: Class<T>

  abstract fun buildComponent(core: CoreComponent, mediator: MediatorComponent): T

  abstract fun initialize(
      context: Context,
      config: AdNetworkConfig,
      listener: AdNetworkInitializationListener
  )
}
