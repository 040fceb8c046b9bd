/*
 * Developer's target market; only GOOGLE_PLAY is told apart, every other market is UNKNOWN.
 */
package ir.tapsell.internal

enum class DeveloperMarketType {
  GOOGLE_PLAY, UNKNOWN;

  fun isGooglePlay() = this == GOOGLE_PLAY
}
