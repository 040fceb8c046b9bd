/*
 * Stores consent in private shared preferences as 1 or 0. fetchConsentStatus returns -1 when
 * nothing is stored, which UserConsentStatus.fromInt reads as UNKNOWN.
 */
package ir.tapsell.mediation.gdpr

import android.content.Context

class UserConsentStorage(context: Context) {
  private val preferences = context.getSharedPreferences("tapsell_mediation", Context.MODE_PRIVATE)

  fun fetchConsentStatus(): Int = preferences.getInt(CONSENT_STATUS, -1)

  fun storeConsentStatus(consent: Boolean) {
    preferences.edit().putInt(CONSENT_STATUS, if (consent) 1 else 0).apply()
  }

  companion object {
    private const val CONSENT_STATUS = "user_consent_status"
  }
}
