/*
 * Converts WebPreviewsRequest to and from a JSON object with videoPreviews and linkPreviews
 * arrays, and Moshi's adapter for each response type handles the elements. fromJson tracks in a
 * bitmask which keys appeared, so absent lists take the data class defaults while explicit nulls
 * stay null. When both keys appear it calls the primary constructor; otherwise it uses a
 * default-argument constructor found by reflection and cached in constructorRef. toJson writes
 * both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.LinkPreviewResponse
import com.quaranix.messenger.android.io.model.receive.VideoPreviewResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class WebPreviewsRequestJsonAdapter : JsonAdapter<WebPreviewsRequest> {
    @Volatile
    private var constructorRef: Constructor<WebPreviewsRequest>? = null
    private val options: JsonReader.Options
    private val nullableListOfVideoPreviewResponseAdapter: JsonAdapter<List<VideoPreviewResponse>?>
    private val nullableListOfLinkPreviewResponseAdapter: JsonAdapter<List<LinkPreviewResponse>?>

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("videoPreviews", "linkPreviews")
        this.nullableListOfVideoPreviewResponseAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, VideoPreviewResponse::class.java), emptySet(), "videoPreviews")
        this.nullableListOfLinkPreviewResponseAdapter = moshi.adapter(
            Types.newParameterizedType(List::class.java, LinkPreviewResponse::class.java), emptySet(), "linkPreviews")
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(WebPreviewsRequest)")
        }
    }

    override fun fromJson(reader: JsonReader): WebPreviewsRequest {
        var videoPreviews: List<VideoPreviewResponse>? = null
        var linkPreviews: List<LinkPreviewResponse>? = null
        // Bit 1 marks videoPreviews and bit 2 marks linkPreviews, and a bit still set at the end
        // means that key was absent.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The bit is cleared even for a JSON null, so an explicit null is kept rather
                    // than replaced by the empty-list default.
                    videoPreviews = nullableListOfVideoPreviewResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    linkPreviews = nullableListOfLinkPreviewResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with both low bits cleared. For example, an object holding only linkPreviews
        // leaves -2, so videoPreviews takes its emptyList() default through the reflective
        // constructor.
        when (mask0) {
            -4 -> {
                return WebPreviewsRequest(videoPreviews, linkPreviews)
            }
        }
        // Not every field was present: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<WebPreviewsRequest> = this.constructorRef
            ?: WebPreviewsRequest::class.java.getDeclaredConstructor(
                List::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, and mask0 tells the constructor which
        // arguments to replace with their defaults.
        return localConstructor.newInstance(videoPreviews, linkPreviews, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: WebPreviewsRequest?) {
        val value_: WebPreviewsRequest = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("videoPreviews")
        // A null list is passed on to the writer, and its serializeNulls setting decides whether
        // the key is emitted.
        nullableListOfVideoPreviewResponseAdapter.toJson(writer, value_.videoPreviews)
        writer.name("linkPreviews")
        nullableListOfLinkPreviewResponseAdapter.toJson(writer, value_.linkPreviews)
        writer.endObject()
    }
}
