package app.start

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/** Test helper: a user at the stand-in (under [AppStartRunner]), who uploads photos and sends them in a channel's message, likes an item, or reads what the stand-in holds. */
class StandInUser(name: String, password: String) {
    private val client = OkHttpClient()
    private val token = post("oauth/token", FormBody.Builder().add("grant_type", "password").add("username", name).add("password", password).build(), null)
        .getString("access_token")

    /** Sends [text] to [channelId] with the JPEG photos named [photos] (each uploaded first; a name ending in .pdf is a small PDF), named unless [named] is false. */
    fun send(channelId: String, text: String, vararg photos: String, named: Boolean = true) {
        val uploads = JSONArray(photos.map { photo ->
            val file = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", photo, if (photo.endsWith(".pdf")) pdf.toRequestBody("application/pdf".toMediaType()) else jpeg.toRequestBody("image/jpeg".toMediaType())).build()
            JSONObject().put("uid", post("uploads", file, token).getString("uid"))
        })
        // The app's own messages carry their client's name for them (clientMessageId); another client may send none.
        post("channels/$channelId/messages", JSONObject().apply { if (named) put("clientMessageId", java.util.UUID.randomUUID().toString()) }
            .put("data", JSONObject().put("message", text)).put("attachments", uploads)
            .toString().toRequestBody("application/json".toMediaType()), token)
    }

    /** Likes the [targetType] item [targetId] as this user, whose id at the stand-in is [userId]. */
    fun like(targetType: String, targetId: String, userId: String): JSONObject =
        post("likes/$targetType/$targetId/$userId", ByteArray(0).toRequestBody(null), token)

    /** POSTs [body] as JSON to [path] (under /api/) as this user: a post, a comment; the stand-in's answer. */
    fun post(path: String, body: JSONObject): JSONObject = post(path, body.toString().toRequestBody("application/json".toMediaType()), token)

    /** The body of the stand-in's answer to a GET of [path] (under /api/) asked with this user's token. */
    fun get(path: String): String =
        client.newCall(Request.Builder().url("https://127.0.0.1/api/$path").header("Authorization", "Bearer $token").build()).execute().use { it.body!!.string() }

    /** A small photo: 40 by 30 pixels of grey, as JPEG. */
    private val jpeg = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB).apply {
        createGraphics().run { color = Color.GRAY; fillRect(0, 0, 40, 30) } }, "jpg", it) }.toByteArray()

    private val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()

    private fun post(path: String, body: RequestBody, token: String?): JSONObject =
        client.newCall(Request.Builder().url("https://127.0.0.1/api/$path").post(body)
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()).execute().use { JSONObject(it.body!!.string()) }
}
