package app.standin

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import stubs.backend.BackendStandIn
import java.io.FileInputStream
import java.net.ServerSocket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Test helper: starts the backend stand-in on a free loopback port and signs a user in there with the password
 * grant. Gives the stand-in's base address and an HTTP client that trusts its certificate and sends the token.
 */
object StandInLogin {
    fun signIn(user: String, password: String): Pair<String, OkHttpClient> {
        val port = ServerSocket(0).use { it.localPort }
        BackendStandIn.main(arrayOf(port.toString()))
        val trust = KeyStore.getInstance("PKCS12").apply { FileInputStream("target/backend-stand-in-trust.p12").use { load(it, "changeit".toCharArray()) } }
        val trustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).apply { init(trust) }.trustManagers[0] as X509TrustManager
        val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager), null) }
        val base = "https://127.0.0.1:$port/"
        val plain = OkHttpClient.Builder().sslSocketFactory(tls.socketFactory, trustManager).build()
        val login = plain.newCall(Request.Builder().url(base + "api/oauth/token").post(FormBody.Builder()
            .add("grant_type", "password").add("username", user).add("password", password).build()).build()).execute()
        val token = JSONObject(login.body!!.string()).getString("access_token")
        val client = plain.newBuilder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build()) }.build()
        return base to client
    }
}
