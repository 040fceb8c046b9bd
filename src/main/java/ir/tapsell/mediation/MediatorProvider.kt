/*
 * Keeps the shared Mediator in a settable field; get returns null until assigned.
 */
package ir.tapsell.mediation

import ir.tapsell.utils.common.di.Provider

/**
 * Stores the [Mediator] instance
 *
 */
internal class MediatorProvider : Provider<Mediator?> {

  companion object {
    var instance: Mediator? = null
  }

  override fun get() = instance

}
