/*
 * Formats an AppLovin error as text: code 204 with "No fill" gives "AppLovin error 204: No fill".
 */
package ir.tapsell.mediation.adapter.applovin

import com.applovin.mediation.MaxError

object AppLovinErrorMapper {

    fun map(error: MaxError): String = "AppLovin error ${error.code}: ${error.message}"
}
