/*
 * Consent callback implemented by GDPR adapter classes; the tests expect forceRequest to arrive
 * unchanged.
 */
package ir.tapsell.mediation.gdpr

import android.app.Activity

interface AdapterGdprListener {
  fun onRequestConsent(activity: Activity, forceRequest: Boolean)
}
