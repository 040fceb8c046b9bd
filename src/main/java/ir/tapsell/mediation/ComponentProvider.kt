/*
 * Exposes a shared, settable MediationService through Provider; get returns null until instance is
 * assigned.
 */
package ir.tapsell.mediation

import ir.tapsell.utils.common.di.Provider

/**
 * Stores the [MediationService] instance
 */
class ComponentProvider : Provider<MediationService?> {

  companion object {
    var instance: MediationService? = null
  }

  override fun get() = instance
}
