/*
 * Converts between JSON objects and ChannelResponse.NestedUser with Moshi, reading the "user" key
 * into the contactResponse property and the other five keys under their own names. fromJson reads
 * keys in any order into locals and records in a bit mask which optional keys were present. If all
 * of them were present it calls the primary constructor; otherwise it calls a reflected defaults
 * constructor that is looked up once and cached. toJson always writes all six keys in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ChannelResponse_NestedUserJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelResponse.NestedUser>() {

    /**
     * The position of each name here is the index that selectName returns, so the order must match
     * the when branches in fromJson; "user" is index 0.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user", "role", "active",
            "deleted", "muted", "unreadCount")

    private val contactResponseAdapter: JsonAdapter<ContactResponse> =
            moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "role")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "active")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "unreadCount")

    @Volatile
    private var constructorRef: Constructor<ChannelResponse.NestedUser>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ChannelResponse.NestedUser").append(')')
    }

    override fun fromJson(reader: JsonReader): ChannelResponse.NestedUser {
        var contactResponse0: ContactResponse? = null
        var role0: String? = null
        // The primitive locals start at placeholder values so they are non-null when passed to the
        // primitive parameters of the defaults constructor; that constructor ignores any argument
        // whose mask bit is still set.
        var active0: Boolean? = false
        var deleted0: Boolean? = false
        var muted0: Boolean? = false
        var unreadCount0: Long? = 0L
        // All 32 bits start set; bits 1 through 5 stand for role, active, deleted, muted and
        // unreadCount, and bit 0 (contactResponse) is never cleared because that property is
        // required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON null check throws here, but an absent "user" key is only caught after
                // the loop through missingProperty.
                0 -> contactResponse0 = contactResponseAdapter.fromJson(reader) ?: throw unexpectedNull("contactResponse", "user", reader)
                1 -> {
                    role0 = stringAdapter.fromJson(reader) ?: throw unexpectedNull("role", "role",
                            reader)
                    // Clears bit 1; for example -1 becomes 0xfffffffd once "role" has been read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    active0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("active",
                            "active", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    deleted0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("deleted",
                            "deleted", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    muted0 = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("muted",
                            "muted", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    unreadCount0 = longAdapter.fromJson(reader) ?: throw unexpectedNull("unreadCount",
                            "unreadCount", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit in mask0 marks a property read from JSON; when some are missing,
        // the synthetic constructor fills in their defaults.
        return if (mask0 == 0xffffffc1.toInt()) {
            ChannelResponse.NestedUser(
                contactResponse = contactResponse0 ?: throw missingProperty("contactResponse",
                        "user", reader),
                role = role0!!,
                active = active0!!,
                deleted = deleted0!!,
                muted = muted0!!,
                unreadCount = unreadCount0!!
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor:
                    Constructor<ChannelResponse.NestedUser> = this.constructorRef ?:
                    ChannelResponse.NestedUser::class.java.getDeclaredConstructor(ContactResponse::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the parameter types given to getDeclaredConstructor: the six
            // properties, then the mask, then null in the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                contactResponse0 ?: throw missingProperty("contactResponse", "user", reader),
                role0,
                active0,
                deleted0,
                muted0,
                unreadCount0,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ChannelResponse.NestedUser?) {
        // Null cannot be written directly; callers must wrap the adapter in nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user")
        contactResponseAdapter.toJson(writer, value.contactResponse)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value.deleted)
        writer.name("muted")
        booleanAdapter.toJson(writer, value.muted)
        writer.name("unreadCount")
        longAdapter.toJson(writer, value.unreadCount)
        writer.endObject()
    }
}
