/*
 * Pairs one fetched ad id with the request that produced it.
 */
package ir.tapsell.mediation.ad

data class AdFillInfo(val requestId: String, val adId: String)
