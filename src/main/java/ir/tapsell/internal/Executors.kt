/*
 * Two dispatch helpers: cpuExecutor queues work on one daemon thread, so tasks run one at a time
 * in submit order, and uiExecutor posts to the main looper.
 */
package ir.tapsell.internal

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

private val cpuThread = Executors.newSingleThreadExecutor {
  Thread(it, "tapsell-cpu").apply { isDaemon = true }
}

fun cpuExecutor(task: () -> Unit) {
  cpuThread.execute(task)
}

fun uiExecutor(task: () -> Unit) {
  Handler(Looper.getMainLooper()).post(task)
}
