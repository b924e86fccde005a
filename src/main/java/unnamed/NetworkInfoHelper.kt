/*
 * Answers three network questions using the given Context: the public IP reported by an external
 * JSON lookup service, the first non-loopback IPv4 address on a local interface, and the type of
 * the active connection. Both IP lookups print the stack trace of any exception and return null.
 * fetchPublicIp blocks for up to 60 seconds to connect and up to 60 seconds to read, so Android
 * requires it to run off the main thread.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import android.net.ConnectivityManager
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URL
import java.util.Collections
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import org.json.JSONObject

class NetworkInfoHelper(private val context: Context) : ContextWrapper(context) {

  private val ipLookupUrl = "https://api.ipify.org?format=json"

  /**
   * Reads the whole body line by line, parses it as JSON and returns its "ip" field. A status
   * other than 200, a missing field or any thrown exception yields null.
   */
  fun fetchPublicIp(): String? {
    var conn: HttpsURLConnection? = null
    var reader: BufferedReader? = null
    try {
      val url = URL(ipLookupUrl)

      // Firebase Performance instruments the connection so the request is measured. The cast
      // relies on the URL being https.
      conn = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpsURLConnection
      conn.requestMethod = "GET"
      conn.readTimeout = 60000 /* milliseconds */
      conn.connectTimeout = 60000 /* milliseconds */
      conn.sslSocketFactory = SSLSocketFactory.getDefault() as SSLSocketFactory
      conn.doInput = true
      val responseCode = conn.responseCode
      if (responseCode == HttpURLConnection.HTTP_OK) {
        conn.connect()
        val inStream = conn.inputStream
        reader = BufferedReader(InputStreamReader(inStream, "utf-8"))
        val strBuilder = StringBuilder()
        var line: String? = reader.readLine()
        while (line != null) {
          strBuilder.append(line).append("\r\n")
          line = reader.readLine()
        }
        reader.close()
        inStream.close()
        val jsonObject = JSONObject(strBuilder.toString())

        return jsonObject.getString("ip")

      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    } finally {
      reader?.close()
      conn?.disconnect()
    }
    return null
  }

  /**
   * Returns the host address of the first non-loopback IPv4 address, checking interfaces in
   * enumeration order, or null if there is none.
   */
  fun getLocalIpAddress(): String? {
    try {
      val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
      for (network in interfaces) {
        for (inetAddress in network.inetAddresses) {
          val inetAddr = inetAddress.hostAddress

          if (inetAddress.isLoopbackAddress) continue
          if (inetAddress !is Inet4Address) continue
          if (inetAddr != null) {
            return if (inetAddr.indexOf(":") < 0) {
              inetAddr
            } else {
              val iPv6Format = inetAddr.indexOf("%")
              if (iPv6Format < 0) {
                inetAddr.uppercase(Locale.getDefault())
              } else {
                inetAddr.substring(0, iPv6Format).uppercase(Locale.getDefault())
              }
            }
          }
        }
      }
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
    return null
  }

  fun getNetworkType(): String {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // With no active network the result is "none". Otherwise mobile maps to "cellular", Wi-Fi to
    // "wifi" and every other type to "other".
    val info = cm.activeNetworkInfo ?: return "none"
    return if (info.type == ConnectivityManager.TYPE_MOBILE)
      "cellular"
    else if (info.type == ConnectivityManager.TYPE_WIFI)
      "wifi"
    else
      "other"
  }
}
