/*
 * Turns AppLovin waterfall info into the list of network names; a null waterfall gives an empty
 * list.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAdWaterfallInfo

class AppLovinInfoAdapter {

    fun mapWaterfall(waterfall: MaxAdWaterfallInfo?): List<String> =
        waterfall?.networkResponses.orEmpty().map { it.networkName }
}
