/*
 * One status change for the request with the given random id.
 */
package ir.tapsell.mediation

data class RequestStateUpdate(val requestId: String, val status: SubRequestStatus)
