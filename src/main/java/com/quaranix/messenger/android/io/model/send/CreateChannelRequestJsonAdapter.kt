/*
 * Maps CreateChannelRequest to and from a JSON object with the keys creatorId, name, type and
 * memberIds, using four adapters taken from the given Moshi instance when the adapter is built.
 * fromJson reads the keys in any order into local nullable variables and skips unknown keys. After
 * the closing brace it requires creatorId, type and memberIds, while name stays null when it is
 * missing or JSON null. toJson writes the four keys in that fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.persistence.data.ChannelType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

class CreateChannelRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateChannelRequest>() {
    /**
     * These positions are the selectName results that the when branches in fromJson use, so if you
     * reorder this list you must renumber those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "creatorId",
            "name",
            "type",
            "memberIds",
        )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "creatorId")

    /**
     * Declared nullable, and its result for name is stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val channelTypeAdapter: JsonAdapter<ChannelType> = moshi.adapter(ChannelType::class.java, emptySet(), "type")

    /**
     * Built from the parameterized List<String> type, so each member id is read and written as a
     * JSON string.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "memberIds",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CreateChannelRequest)"

    override fun fromJson(reader: JsonReader): CreateChannelRequest {
        var creatorId: String? = null
        var name: String? = null
        var type: ChannelType? = null
        var memberIds: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 ->
                    creatorId =
                        stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("creatorId", "creatorId", reader)

                // This branch has no null check, unlike the others, so both {"name":null} and a
                // missing name give a request whose name is null.
                1 ->
                    name = nullableStringAdapter.fromJson(reader)

                2 ->
                    type =
                        channelTypeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)

                3 ->
                    memberIds =
                        listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                            "memberIds",
                            "memberIds",
                            reader,
                        )
            }
        }
        reader.endObject()
        return CreateChannelRequest(
            creatorId ?: throw JsonUtil.missingProperty("creatorId", "creatorId", reader),
            name,
            type ?: throw JsonUtil.missingProperty("type", "type", reader),
            memberIds ?: throw JsonUtil.missingProperty("memberIds", "memberIds", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CreateChannelRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("creatorId")
        stringAdapter.toJson(writer, value_.creatorId)
        // When name is null, whether the key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        channelTypeAdapter.toJson(writer, value_.type)
        writer.name("memberIds")
        listOfStringAdapter.toJson(writer, value_.memberIds)
        writer.endObject()
    }
}
