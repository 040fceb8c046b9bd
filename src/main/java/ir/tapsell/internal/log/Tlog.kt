/*
 * Thin wrapper over android.util.Log that logs under the caller's tag. warn appends each extra
 * pair as ", key: value", so warn(t, "m", "a" to 1) logs "m, a: 1". error logs an empty message
 * when none is given.
 */
package ir.tapsell.internal.log

import android.util.Log

object Tlog {
  fun trace(tag: String, logableMessage: String) {
    Log.v(tag, logableMessage)
  }

  fun warn(tag: String, logableMessage: String, vararg extraLogables: Pair<String, Any?>) {
    Log.w(tag, logableMessage + extraLogables.joinToString("") { ", ${it.first}: ${it.second}" })
  }

  fun error(tag: String, logableMessage: String? = null, throwable: Throwable? = null) {
    Log.e(tag, logableMessage.orEmpty(), throwable)
  }
}
