/*
 * Converts LandingPage objects to and from JSON objects with Moshi. Reading walks the object key
 * by key, matches each name against a fixed option list and fills local variables, then builds
 * LandingPage only after the object closes, so a missing required key is reported at the end. The
 * six string fields share one String adapter and must be present and non-null. clientTypes uses
 * its own nullable list adapter and may be absent or null. Writing emits all seven keys in one
 * fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION")
internal class LandingPageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LandingPage>() {
    /**
     * Each index here is a branch number in the when of fromJson, so reordering these names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "slug",
        "typeName",
        "visibility",
        "displayName",
        "clientTypes"
    )

    /**
     * This one String adapter serves all six string fields, not only id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The nullable type lets a JSON null or a missing clientTypes come through as null instead of
     * throwing.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "clientTypes"
        )

    /**
     * A key that appears twice overwrites the earlier value, so the last one wins. An explicit
     * null for a string field throws at once, while an absent one throws only after endObject.
     */
    override fun fromJson(reader: JsonReader): LandingPage {
        var id: String? = null
        var name: String? = null
        var slug: String? = null
        var typeName: String? = null
        var visibility: String? = null
        var displayName: String? = null
        var clientTypes: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                }

                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "name",
                        "name",
                        reader
                    )
                }

                2 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "slug",
                        "slug",
                        reader
                    )
                }

                3 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "typeName",
                        "typeName",
                        reader
                    )
                }

                4 -> {
                    visibility = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "visibility",
                        "visibility",
                        reader
                    )
                }

                5 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "displayName",
                        "displayName",
                        reader
                    )
                }

                6 -> clientTypes = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys are dropped: the name and its whole value, even a nested
                    // object, are skipped so the loop stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required field is checked here; for example, an object with every key but slug
        // fails with a missing-property error naming slug.
        return LandingPage(
            id = id ?: throw missingProperty(
                "id",
                "id",
                reader
            ),
            name = name ?: throw missingProperty(
                "name",
                "name",
                reader
            ),
            slug = slug ?: throw missingProperty(
                "slug",
                "slug",
                reader
            ),
            typeName = typeName ?: throw missingProperty(
                "typeName",
                "typeName",
                reader
            ),
            visibility = visibility ?: throw missingProperty(
                "visibility",
                "visibility",
                reader
            ),
            displayName = displayName ?: throw missingProperty(
                "displayName",
                "displayName",
                reader
            ),
            clientTypes = clientTypes,
        )
    }

    /**
     * A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: LandingPage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("visibility")
        stringAdapter.toJson(writer, value.visibility)
        writer.name("displayName")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("clientTypes")
        // A null clientTypes is handed to the nullable adapter, which writes a JSON null for it.
        nullableListOfStringAdapter.toJson(writer, value.clientTypes)
        writer.endObject()
    }

    /**
     * The capacity 33 is the exact result length: 21 for the prefix, 11 for LandingPage and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LandingPage").append(')')
    }
}
