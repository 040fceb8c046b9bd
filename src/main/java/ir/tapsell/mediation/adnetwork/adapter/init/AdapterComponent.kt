/*
 * Marker bound for the component type each AdapterInitializer builds.
 */
package ir.tapsell.mediation.adnetwork.adapter.init

interface AdapterComponent
