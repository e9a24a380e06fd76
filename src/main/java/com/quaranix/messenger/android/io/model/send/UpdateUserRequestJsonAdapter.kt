/*
 * Converts UpdateUserRequest to and from a JSON object with the keys firstname, lastname, email
 * and properties. fromJson reads the keys in any order and skips unknown ones. It records in a
 * bitmask which of the three nullable string fields appeared, and that mask picks between the
 * primary constructor and a default-argument constructor found by reflection and cached in
 * constructorRef. properties is required and may not be null, and toJson writes all four keys in a
 * fixed order.
 */
package com.quaranix.messenger.android.io.model.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class UpdateUserRequestJsonAdapter : JsonAdapter<UpdateUserRequest> {
    /**
     * Filled in lazily on first use; two threads may both look it up at once, and either result is
     * equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateUserRequest>? = null
    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String?>
    private val mapOfStringNullableStringAdapter: JsonAdapter<Map<String, String?>>

    public constructor(moshi: Moshi) : super() {
        // selectName below returns these indexes: 0 firstname, 1 lastname, 2 email, 3 properties.
        // The keys are lowercase, unlike the Kotlin properties, so renaming one changes the wire
        // format.
        this.options = JsonReader.Options.of("firstname", "lastname", "email", "properties")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(),
                "firstName")
        this.mapOfStringNullableStringAdapter = moshi.adapter(Types.newParameterizedType(Map::class.java,
                String::class.java, String::class.java), emptySet(), "properties")
    }

    override fun toString(): String {
        return buildString(39) {
            append("GeneratedJsonAdapter(UpdateUserRequest)")
        }
    }

    override fun fromJson(reader: JsonReader): UpdateUserRequest {
        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var properties: Map<String, String?>? = null
        // All bits start set, and each of the first three keys clears its own bit (1, 2, 4), so a
        // bit still set at the end marks a parameter that was absent and takes its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    properties = mapOfStringNullableStringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while a key that never appeared
                    // fails only after the object ends.
                    if (properties == null) {
                        throw JsonUtil.unexpectedNull("properties", "properties", reader)
                    }
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, so all three fields were present. For example,
        // only firstname and properties leaves -2, so the reflective path runs with lastName and
        // email defaulted.
        when (mask0) {
            -8 -> {
                return UpdateUserRequest(firstName, lastName, email,
                    properties ?: throw JsonUtil.missingProperty("properties", "properties", reader))
            }
        }
        // Not every optional field was present: use the synthetic constructor that applies the defaults
        val localConstructor: Constructor<UpdateUserRequest> = this.constructorRef
            ?: UpdateUserRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Map::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            firstName,
            lastName,
            email,
            properties ?: throw JsonUtil.missingProperty("properties", "properties", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserRequest?) {
        val value_: UpdateUserRequest = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("firstname")
        // Null fields are still handed to the writer, and its serializeNulls setting decides
        // whether the key is emitted.
        nullableStringAdapter.toJson(writer, value_.firstName)
        writer.name("lastname")
        nullableStringAdapter.toJson(writer, value_.lastName)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("properties")
        mapOfStringNullableStringAdapter.toJson(writer, value_.properties)
        writer.endObject()
    }
}
