/*
 * Takes AppLovin paid-revenue events and passes the revenue to the adapter listener on the cpu
 * thread, so the listener is called later and off the SDK's thread.
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdRevenueListener
import ir.tapsell.internal.cpuExecutor
import ir.tapsell.mediation.adnetwork.adapter.AdapterAdStateListener

class AdRevenueListener(private val listener: AdapterAdStateListener) : MaxAdRevenueListener {

    override fun onAdRevenuePaid(ad: MaxAd) {
        cpuExecutor {
            listener.onAdRevenue(ad.revenue)
        }
    }
}
