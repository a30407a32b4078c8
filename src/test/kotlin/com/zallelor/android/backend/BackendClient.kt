/*
 * Test helper that makes blocking OkHttp calls to a BackendServer. It records the last status code
 * and keeps the JWT from sign-in, which every later call sends as Authorization; the typed helpers
 * parse the reply body with Gson.
 */
package com.zallelor.android.backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zallelor.android.data.models.AuthResponse
import com.zallelor.android.data.models.ErrorResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Plain HTTP calls to a started BackendServer, as the app's Retrofit client makes them. */
class BackendClient(private val server: BackendServer) {
    val gson = Gson()
    private val http = OkHttpClient()
    /**
     * Set by signIn. While it is non-null it is sent as the whole Authorization value, with no
     * scheme prefix.
     */
    var token: String? = null
    /**
     * Each raw call overwrites it, so read it straight after the call it belongs to.
     */
    var status = 0

    fun raw(method: String, path: String, body: Any? = null, headers: Map<String, String> = emptyMap()): String {
        // A String body is sent as it is, so prebuilt JSON is not quoted again; any other object
        // is serialized.
        val json = body?.let { if (it is String) it else gson.toJson(it) }
        // OkHttp rejects a body on GET and requires one on POST-like methods, so those methods get
        // an empty body.
        val request = Request.Builder().url(server.baseUrl + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody())
            .apply { token?.let { header("Authorization", it) }; headers.forEach { (k, v) -> header(k, v) } }
            .build()
        // execute blocks the calling thread, and the response is closed once its body is read.
        return http.newCall(request).execute().use { status = it.code; it.body!!.string() }
    }

    fun <T> call(type: Class<T>, method: String, path: String, body: Any? = null, headers: Map<String, String> = emptyMap()): T =
        gson.fromJson(raw(method, path, body, headers), type)

    fun json(method: String, path: String, body: Any? = null, headers: Map<String, String> = emptyMap()) =
        call(JsonObject::class.java, method, path, body, headers)

    fun error(method: String, path: String, body: Any? = null, headers: Map<String, String> = emptyMap()) =
        call(ErrorResponse::class.java, method, path, body, headers)

    /**
     * A null email signs in as a guest with no password.
     */
    fun signIn(email: String?, password: String?): AuthResponse =
        call(AuthResponse::class.java, "POST", "auth", if (email == null) mapOf("username" to "guest") else mapOf("username" to email, "password" to password))
            .also { token = it.jwtToken }
}
