/*
 * Class with no members, created once per AppLovin component and returned by getAdShower.
 */
package ir.tapsell.mediation.adapter.applovin

class AppLovinAdShower
