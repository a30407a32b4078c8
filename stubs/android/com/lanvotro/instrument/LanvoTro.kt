// Stand-in for the LanvoTro analytics/session-replay SDK (com.lanvotro.instrument.LanvoTro), which no
// registry serves: events, page names and errors go to the log; the OkHttp interceptor passes requests on.
package com.lanvotro.instrument

import android.util.Log
import okhttp3.Interceptor

object LanvoTro {
    @JvmStatic
    fun getOkHttp3Interceptor(): Interceptor = Interceptor { chain -> chain.proceed(chain.request()) }

    @JvmStatic
    fun sendEvent(eventId: Int, attributes: String) { Log.d("LanvoTro", "event $eventId $attributes") }

    @JvmStatic
    fun sendNewPageNamed(pageName: String) { Log.d("LanvoTro", "page $pageName") }

    @JvmStatic
    fun sendError(errorId: Int, message: String) { Log.d("LanvoTro", "error $errorId $message") }
}
