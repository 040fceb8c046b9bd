/*
 * Synchronous broadcaster: accept calls every subscriber on the caller's thread in subscription
 * order. The copy-on-write list means a subscriber added during delivery receives only later
 * values.
 */
package ir.tapsell.utils.common.rx

import java.util.concurrent.CopyOnWriteArrayList

class PublishRelay<T> {
  private val subscribers = CopyOnWriteArrayList<(T) -> Unit>()

  fun subscribe(subscriber: (T) -> Unit) {
    subscribers.add(subscriber)
  }

  fun accept(value: T) {
    subscribers.forEach { it(value) }
  }
}
