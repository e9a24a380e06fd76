/*
 * Reads and writes NotificationResponse as a JSON object with eleven named keys. fromJson takes
 * the keys in any order and matches each against options to pick a delegate adapter. It keeps the
 * last value of a repeated key and skips unknown keys. It then builds the response, failing on any
 * required key that is absent or explicitly null. toJson writes the keys back in a fixed order.
 * The delegate adapters are looked up once from the given Moshi at construction and shared between
 * fields of the same type.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NotificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NotificationResponse>() {

    /**
     * Position in this list is the index selectName returns, so the branches in fromJson depend on
     * this order; moving a name breaks the match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "author", "messageKey",
        "messageArguments", "created", "seen", "clicked", "category", "excerpt", "typeName",
        "target")

    /**
     * Shared by the required string fields id, messageKey and typeName; the trailing name is the
     * first field that uses it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableNotificationAuthorResponseAdapter:
            JsonAdapter<NotificationAuthorResponse?> = moshi.adapter(NotificationAuthorResponse::class.java,
        emptySet(), "author")

    private val nullableNotificationMessageArgumentsResponseAdapter:
            JsonAdapter<NotificationMessageArgumentsResponse?> =
        moshi.adapter(NotificationMessageArgumentsResponse::class.java, emptySet(),
            "messageArguments")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "created")

    /**
     * Used for both seen and clicked.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "seen")

    /**
     * Used for both category and excerpt, which may be absent or null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "category")

    private val nullableNotificationTargetResponseAdapter:
            JsonAdapter<NotificationTargetResponse?> = moshi.adapter(NotificationTargetResponse::class.java,
        emptySet(), "target")

    override fun fromJson(reader: JsonReader): NotificationResponse {
        // Each local starts null so that, after the loop, null means the key never appeared; that
        // is how required fields are checked.
        var id: String? = null
        var author: NotificationAuthorResponse? = null
        var messageKey: String? = null
        var messageArguments: NotificationMessageArgumentsResponse? = null
        var created: Long? = null
        var seen: Boolean? = null
        var clicked: Boolean? = null
        var category: String? = null
        var excerpt: String? = null
        var typeName: String? = null
        var target: NotificationTargetResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options for a known key, or -1 for any other key,
            // leaving that name unread.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required field fails here with unexpectedNull, distinct
                    // from the missingProperty error raised later when the key is absent.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    author = nullableNotificationAuthorResponseAdapter.fromJson(reader)
                }
                2 -> {
                    messageKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("messageKey",
                        "messageKey", reader)
                }
                3 -> {
                    messageArguments = nullableNotificationMessageArgumentsResponseAdapter.fromJson(reader)
                }
                4 -> {
                    created = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
                        reader)
                }
                5 -> {
                    seen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("seen", "seen",
                        reader)
                }
                6 -> {
                    clicked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clicked",
                        "clicked", reader)
                }
                7 -> {
                    category = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    excerpt = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typeName",
                        "typeName", reader)
                }
                10 -> {
                    target = nullableNotificationTargetResponseAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped too, or the next hasNext and selectName would read
                    // it as a name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Nullable fields missing from the JSON stay null; an object with only id, messageKey,
        // created, seen, clicked and typeName yields a response whose author, messageArguments,
        // category, excerpt and target are null.
        return NotificationResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            author = author,
            messageKey = messageKey ?: throw Util.missingProperty("messageKey", "messageKey",
                reader),
            messageArguments = messageArguments,
            created = created ?: throw Util.missingProperty("created", "created", reader),
            seen = seen ?: throw Util.missingProperty("seen", "seen", reader),
            clicked = clicked ?: throw Util.missingProperty("clicked", "clicked", reader),
            category = category,
            excerpt = excerpt,
            typeName = typeName ?: throw Util.missingProperty("typeName", "typeName", reader),
            target = target
        )
    }

    override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
        // A caller that may pass null wraps this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // writer.name is called for every field, nullable ones included, and each value goes to
        // its delegate adapter in declaration order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("author")
        nullableNotificationAuthorResponseAdapter.toJson(writer, value.author)
        writer.name("messageKey")
        stringAdapter.toJson(writer, value.messageKey)
        writer.name("messageArguments")
        nullableNotificationMessageArgumentsResponseAdapter.toJson(writer, value.messageArguments)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("seen")
        booleanAdapter.toJson(writer, value.seen)
        writer.name("clicked")
        booleanAdapter.toJson(writer, value.clicked)
        writer.name("category")
        nullableStringAdapter.toJson(writer, value.category)
        writer.name("excerpt")
        nullableStringAdapter.toJson(writer, value.excerpt)
        writer.name("typeName")
        stringAdapter.toJson(writer, value.typeName)
        writer.name("target")
        nullableNotificationTargetResponseAdapter.toJson(writer, value.target)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 42 is the exact length of the result: 21 for the prefix, 20 for the class
        // name and 1 for the closing parenthesis.
        return buildString(42) {
            append("GeneratedJsonAdapter(").append("NotificationResponse")
            append(')')
        }
    }
}
