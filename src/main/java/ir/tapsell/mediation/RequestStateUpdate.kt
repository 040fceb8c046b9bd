package ir.tapsell.mediation

data class RequestStateUpdate(val requestId: String, val zoneId: String, val status: SubRequestStatus)
