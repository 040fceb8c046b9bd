/*
 * Minimal supplier contract: get returns the provided instance.
 */
package ir.tapsell.utils.common.di

interface Provider<T> {
  fun get(): T
}
