/*
 * Class with no members, created once per AppLovin component and returned by getRevenueTracker.
 */
package ir.tapsell.mediation.adapter.applovin

class AppLovinRevenueTracker
