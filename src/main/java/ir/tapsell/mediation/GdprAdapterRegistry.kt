/*
 * Global, mutable list of GDPR adapter class names, which outlives any single mediator, so tests
 * clear it between runs.
 */
package ir.tapsell.mediation

object GdprAdapterRegistry {
  data class Adapter(val gdprClass: String?)

  val adapters = mutableListOf<Adapter>()
}
