/*
 * Carries no fields; it is passed to AdapterInitializer.initialize as is.
 */
package ir.tapsell.mediation.adnetwork.config

class AdNetworkConfig
