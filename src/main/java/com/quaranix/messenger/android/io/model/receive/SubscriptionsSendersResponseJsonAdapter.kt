/*
 * Converts a SubscriptionsSendersResponse to and from a JSON object with two required nested
 * objects, page and data. Each nested value is handed to its own adapter obtained from the Moshi
 * instance, so the shape of those objects is decided there. This adapter only enforces that both
 * keys are present and non-null.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil

class SubscriptionsSendersResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionsSendersResponse>() {

    companion object {
        private const val FIELD_PAGE = 0
        private const val FIELD_DATA = 1
    }

    private val options: JsonReader.Options = JsonReader.Options.of("page", "data")
    /**
     * The page adapter is requested for the full parameterized type
     * ContentResponse<SenderItemResponse>, so lookup uses the element type rather than the raw
     * ContentResponse class.
     */
    private val contentResponseOfSenderItemResponseAdapter = moshi.adapter<ContentResponse<SenderItemResponse>>(Types.newParameterizedType(ContentResponse::class.java, SenderItemResponse::class.java), emptySet(), "page")
    private val favoriteDataAdapter: JsonAdapter<FavoriteData> = moshi.adapter(FavoriteData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): SubscriptionsSendersResponse {
        // Both locals stay null until their key is read; a repeated key replaces the earlier
        // value.
        var page: ContentResponse<SenderItemResponse>? = null
        var data: FavoriteData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                FIELD_PAGE ->
                    page = contentResponseOfSenderItemResponseAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("page", "page", reader)

                // A null data value throws immediately; a missing one is caught only after
                // endObject.
                FIELD_DATA ->
                    data = favoriteDataAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "data_", "data", reader
                    )

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionsSendersResponse(
            page = page ?: throw JsonUtil.missingProperty("page", "page", reader),
            data = data ?: throw JsonUtil.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionsSendersResponse?) {
        if (value_ == null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        // Keys are written page then data, whatever order they had in the input.
        writer.name("page")
        contentResponseOfSenderItemResponseAdapter.toJson(writer, value_.page)

        writer.name("data")
        favoriteDataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionsSendersResponse)"
}
