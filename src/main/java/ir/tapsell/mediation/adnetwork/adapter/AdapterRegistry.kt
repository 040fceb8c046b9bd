/*
 * Pairs one network's rewarded and app-open adapters, handed over after initialization.
 */
package ir.tapsell.mediation.adnetwork.adapter

class AdapterRegistry(val rewardedAdapter: RewardedAdapter, val appOpenAdapter: AppOpenAdapter)
