/*
 * Receives the adapter registry once an ad network finishes initializing.
 */
package ir.tapsell.mediation.adnetwork.adapter.init

import ir.tapsell.mediation.adnetwork.adapter.AdapterRegistry

interface AdNetworkInitializationListener {
  fun onInitialized(adapterRegistry: AdapterRegistry)
}
