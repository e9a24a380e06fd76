/*
 * Reads and writes PermissionsResponse as a JSON object with ten optional Boolean keys. fromJson
 * reads each known key into a local and clears that key's bit in mask0. Once the object closes, it
 * picks the plain constructor if all ten keys appeared. Otherwise it uses the reflective defaults
 * constructor cached in constructorRef. Every default of PermissionsResponse is null, as is every
 * local's starting value, so both paths give the same values for the same input. toJson always
 * writes all ten keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Moshi adapter for PermissionsResponse.
 */
class PermissionsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionsResponse>() {
    /**
     * A key's position here is its selectName result and also its bit in mask0: edit is index 0
     * and bit 0, report is index 9 and bit 9. Changing the order breaks both the branches and the
     * mask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("edit", "like", "share", "comment", "delete", "actAsSender", "accessOriginalAuthor", "sticky", "manage", "report")

    /**
     * Uses the boxed Boolean type, so a JSON null is read as null rather than failing. One adapter
     * serves all ten keys.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
        "edit")

    /**
     * Filled on the first read that lacks a key. Simultaneous first reads on different threads may
     * each perform the lookup, and the last assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PermissionsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(PermissionsResponse)"

    override fun fromJson(reader: JsonReader): PermissionsResponse {
        var edit: Boolean? = null
        var like: Boolean? = null
        var share: Boolean? = null
        var comment: Boolean? = null
        var delete: Boolean? = null
        var actAsSender: Boolean? = null
        var accessOriginalAuthor: Boolean? = null
        var sticky: Boolean? = null
        var manage: Boolean? = null
        var report: Boolean? = null
        // Every bit starts set. A set bit among bits 0 to 9 tells the defaults constructor to use
        // that parameter's default. A key present with JSON null still clears its bit, so the
        // parameter receives null explicitly.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    edit = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    like = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    share = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    comment = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    delete = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    actAsSender = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    accessOriginalAuthor = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    sticky = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    manage = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    report = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffc00 is every bit set except bits 0 to 9, so this holds only when all ten keys
        // were read, in any order and with any values. For example, {"edit":true} leaves mask0 at
        // 0xfffffffe and goes to the else branch.
        if (mask0 == 0xfffffc00.toInt()) {
            return PermissionsResponse(
                edit = edit,
                like = like,
                share = share,
                comment = comment,
                delete = delete,
                actAsSender = actAsSender,
                accessOriginalAuthor = accessOriginalAuthor,
                sticky = sticky,
                manage = manage,
                report = report
            )
        } else {
            // The lookup matches ten boxed Booleans, an Int for the mask and the marker class. It
            // runs only while constructorRef is still null.
            val localConstructor: Constructor<PermissionsResponse> = this.constructorRef
                ?: PermissionsResponse::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Passes the values read, then the mask and a null marker. Parameters whose bits are
            // set get their defaults, all null here, in place of the locals.
            return localConstructor.newInstance(
                edit,
                like,
                share,
                comment,
                delete,
                actAsSender,
                accessOriginalAuthor,
                sticky,
                manage,
                report,
                mask0, null
            )
        }
    }

    /**
     * Throws on a null value instead of writing null, so a nullable use needs nullSafe(). Keys are
     * written in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: PermissionsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("edit")
        nullableBooleanAdapter.toJson(writer, value_.edit)
        writer.name("like")
        nullableBooleanAdapter.toJson(writer, value_.like)
        writer.name("share")
        nullableBooleanAdapter.toJson(writer, value_.share)
        writer.name("comment")
        nullableBooleanAdapter.toJson(writer, value_.comment)
        writer.name("delete")
        nullableBooleanAdapter.toJson(writer, value_.delete)
        writer.name("actAsSender")
        nullableBooleanAdapter.toJson(writer, value_.actAsSender)
        writer.name("accessOriginalAuthor")
        nullableBooleanAdapter.toJson(writer, value_.accessOriginalAuthor)
        writer.name("sticky")
        nullableBooleanAdapter.toJson(writer, value_.sticky)
        writer.name("manage")
        nullableBooleanAdapter.toJson(writer, value_.manage)
        writer.name("report")
        nullableBooleanAdapter.toJson(writer, value_.report)
        writer.endObject()
    }
}
