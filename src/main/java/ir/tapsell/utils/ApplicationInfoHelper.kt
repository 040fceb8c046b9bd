/*
 * Reads the package that installed this app and compares it with the Play Store package; an
 * unknown installer gives null and so does not count as Google Play.
 */
package ir.tapsell.utils

import android.content.Context

class ApplicationInfoHelper(private val context: Context) {

  @Suppress("DEPRECATION")
  fun getInstallerPackageName(): String? =
      context.packageManager.getInstallerPackageName(context.packageName)

  fun isAppInstalledFromGooglePlay() = getInstallerPackageName() == GOOGLE_PLAY_PACKAGE

  companion object {
    const val GOOGLE_PLAY_PACKAGE = "com.android.vending"
  }
}
