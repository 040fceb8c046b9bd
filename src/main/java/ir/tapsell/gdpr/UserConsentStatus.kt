/*
 * Three-state consent read from a stored integer: 1 is approved, 0 rejected, and anything else,
 * such as the unset -1, unknown.
 */
package ir.tapsell.gdpr

enum class UserConsentStatus(val value: Boolean?) {
  APPROVED(true), REJECTED(false), UNKNOWN(null);

  companion object {
    fun fromInt(status: Int) = when (status) {
      1 -> APPROVED
      0 -> REJECTED
      else -> UNKNOWN
    }
  }
}
