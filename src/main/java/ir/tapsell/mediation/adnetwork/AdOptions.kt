/*
 * Show options for each ad format; neither kind carries data.
 */
package ir.tapsell.mediation.adnetwork

sealed class AdOptions {
  class AppOpen : AdOptions()
  class Rewarded : AdOptions()
}
