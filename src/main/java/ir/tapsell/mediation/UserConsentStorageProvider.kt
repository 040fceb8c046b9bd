/*
 * Exposes a shared, settable UserConsentStorage through Provider; get returns null until instance
 * is assigned.
 */
package ir.tapsell.mediation

import ir.tapsell.mediation.gdpr.UserConsentStorage
import ir.tapsell.utils.common.di.Provider

/**
 * Stores the [UserConsentStorage] instance
 */
class UserConsentStorageProvider : Provider<UserConsentStorage?> {

  companion object {
    var instance: UserConsentStorage? = null
  }

  override fun get() = instance


}
