/*
 * Blocking HTTP fetch of the ad ids for a zone, one id per non-blank response line; RequestCourier
 * runs it on the cpu thread.
 */
package ir.tapsell.mediation

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class NetworkCourier {

  fun fetchAdIds(zoneId: String, adCount: Int): List<String> {
    val url = URL("$serverAddress/zones/${URLEncoder.encode(zoneId, "UTF-8")}?count=$adCount")
    val connection = url.openConnection() as HttpURLConnection
    try {
      if (connection.responseCode != HttpURLConnection.HTTP_OK) {
        // A non-200 reply becomes an IOException, e.g. "Ad server answered 404 for zone ''" for an
        // empty zone, and RequestCourier forwards that message to the listener.
        throw IOException("Ad server answered ${connection.responseCode} for zone '$zoneId'")
      }
      return connection.inputStream.bufferedReader().readLines().filter { it.isNotBlank() }
    } finally {
      connection.disconnect()
    }
  }

  companion object {
    var serverAddress = "http://localhost:8080"
  }
}
