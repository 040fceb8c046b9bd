/*
 * Request lifecycle: PENDING first, then exactly one of FILLED or FAILED.
 */
package ir.tapsell.mediation

enum class SubRequestStatus {
  PENDING, FILLED, FAILED
}
