/*
 * Moshi adapter converting between JSON objects and SettingsResponse. fromJson reads each known
 * key into a local and rejects JSON null for the six non-null properties. It also tracks in a bit
 * mask which of the seven defaulted properties were seen. It then calls the primary constructor if
 * all of them were; otherwise it calls Kotlin's synthetic defaults constructor, found by
 * reflection once and cached. toJson writes all eleven properties in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class SettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SettingsResponse>() {

    /**
     * The key order here fixes the indices matched in fromJson, so reordering it requires
     * renumbering the when branches.
     */
    private val options = JsonReader.Options.of(
        "pushNotificationsActive",
        "termsRequired",
        "phonePattern",
        "linkPattern",
        "emailPattern",
        "passwordPattern",
        "launchpadActive",
        "mobileAnalyticsActive",
        "mobileCrashReportActive",
        "mobileTimelineTabButtonAtEnd",
        "mobileNewsTabButtonAtEnd",
    )

    /**
     * Shared by all six non-null properties; each read is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pushNotificationsActive")

    /**
     * Used for the five nullable properties, so a JSON null is stored as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "launchpadActive")

    override fun fromJson(
        reader: JsonReader,
    ): SettingsResponse {
        // Locals start null so absence can be detected; for the four patterns, null after the loop
        // means the key never appeared.
        var pushNotificationsActive: String? = null
        var termsRequired: String? = null
        var phonePattern: String? = null
        var linkPattern: String? = null
        var emailPattern: String? = null
        var passwordPattern: String? = null
        var launchpadActive: String? = null
        var mobileAnalyticsActive: String? = null
        var mobileCrashReportActive: String? = null
        var mobileTimelineTabButtonAtEnd: String? = null
        var mobileNewsTabButtonAtEnd: String? = null
        // A set bit means "use the default". Bit positions equal constructor parameter positions,
        // so launchpadActive, parameter 6, is bit 0x40.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped by name and value, so extra fields in the payload
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws at once instead of falling back
                    // to the default.
                    pushNotificationsActive = stringAdapter.fromJson(reader)
                    if (pushNotificationsActive == null) {
                        throw JsonUtil.unexpectedNull("pushNotificationsActive", "pushNotificationsActive", reader)
                    }
                    // The bit is cleared only after the null check, so a cleared bit implies a
                    // non-null value.
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    termsRequired = stringAdapter.fromJson(reader)
                    if (termsRequired == null) {
                        throw JsonUtil.unexpectedNull("termsRequired", "termsRequired", reader)
                    }
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // The patterns have no default and so no mask bit; their presence is checked
                    // after the loop.
                    phonePattern = stringAdapter.fromJson(reader)
                    if (phonePattern == null) {
                        throw JsonUtil.unexpectedNull("phonePattern", "phonePattern", reader)
                    }
                }
                3 -> {
                    linkPattern = stringAdapter.fromJson(reader)
                    if (linkPattern == null) {
                        throw JsonUtil.unexpectedNull("linkPattern", "linkPattern", reader)
                    }
                }
                4 -> {
                    emailPattern = stringAdapter.fromJson(reader)
                    if (emailPattern == null) {
                        throw JsonUtil.unexpectedNull("emailPattern", "emailPattern", reader)
                    }
                }
                5 -> {
                    passwordPattern = stringAdapter.fromJson(reader)
                    if (passwordPattern == null) {
                        throw JsonUtil.unexpectedNull("passwordPattern", "passwordPattern", reader)
                    }
                }

                6 -> {
                    // The bit is cleared even when the value is null, so a present null overrides
                    // the "false" default.
                    launchpadActive = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    mobileAnalyticsActive = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    mobileCrashReportActive = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    mobileTimelineTabButtonAtEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    mobileNewsTabButtonAtEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }
            }
        }

        reader.endObject()

        // Every property with a default value was present, so the primary constructor can be used
        return if (mask == -1988) {
            // Clearing bits 0x01, 0x02, 0x40, 0x80, 0x100, 0x200 and 0x400 (sum 1987) from -1
            // gives -1988. The !! cannot fail here because those bits are cleared only after
            // non-null reads.
            SettingsResponse(
                pushNotificationsActive!!,
                termsRequired!!,
                phonePattern ?: throw JsonUtil.missingProperty("phonePattern", "phonePattern", reader),
                linkPattern ?: throw JsonUtil.missingProperty("linkPattern", "linkPattern", reader),
                emailPattern ?: throw JsonUtil.missingProperty("emailPattern", "emailPattern", reader),
                passwordPattern ?: throw JsonUtil.missingProperty("passwordPattern", "passwordPattern", reader),
                launchpadActive,
                mobileAnalyticsActive,
                mobileCrashReportActive,
                mobileTimelineTabButtonAtEnd,
                mobileNewsTabButtonAtEnd
            )
        } else {
            // The synthetic constructor takes the eleven values, then the mask, then a marker, and
            // this parameter list must match it exactly.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: SettingsResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                // The constructor is cached after the first lookup; concurrent first calls may
                // each perform the lookup, and the last write is kept.
                this.constructorRef = it
            }

            // Missing defaulted properties arrive as null, and their still-set mask bits make the
            // constructor apply the declared defaults. For example, JSON holding only the four
            // patterns leaves mask at -1, so every default applies.
            localConstructor.newInstance(
                pushNotificationsActive,
                termsRequired,
                phonePattern ?: throw JsonUtil.missingProperty("phonePattern", "phonePattern", reader),
                linkPattern ?: throw JsonUtil.missingProperty("linkPattern", "linkPattern", reader),
                emailPattern ?: throw JsonUtil.missingProperty("emailPattern", "emailPattern", reader),
                passwordPattern ?: throw JsonUtil.missingProperty("passwordPattern", "passwordPattern", reader),
                launchpadActive,
                mobileAnalyticsActive,
                mobileCrashReportActive,
                mobileTimelineTabButtonAtEnd,
                mobileNewsTabButtonAtEnd,
                mask,
                null // DefaultConstructorMarker
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<SettingsResponse>? = null

    override fun toJson(
        writer: JsonWriter,
        value_: SettingsResponse?,
    ) {
        // The adapter itself rejects null; wrapping it with nullSafe() handles null values before
        // this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, the nullable ones through nullableStringAdapter, which emits
        // a JSON null for a null value.
        writer.beginObject()
        writer.name("pushNotificationsActive")
        stringAdapter.toJson(writer, value_.pushNotificationsActive)

        writer.name("termsRequired")
        stringAdapter.toJson(writer, value_.termsRequired)

        writer.name("phonePattern")
        stringAdapter.toJson(writer, value_.phonePattern)

        writer.name("linkPattern")
        stringAdapter.toJson(writer, value_.linkPattern)

        writer.name("emailPattern")
        stringAdapter.toJson(writer, value_.emailPattern)

        writer.name("passwordPattern")
        stringAdapter.toJson(writer, value_.passwordPattern)

        writer.name("launchpadActive")
        nullableStringAdapter.toJson(writer, value_.launchpadActive)

        writer.name("mobileAnalyticsActive")
        nullableStringAdapter.toJson(writer, value_.mobileAnalyticsActive)

        writer.name("mobileCrashReportActive")
        nullableStringAdapter.toJson(writer, value_.mobileCrashReportActive)

        writer.name("mobileTimelineTabButtonAtEnd")
        nullableStringAdapter.toJson(writer, value_.mobileTimelineTabButtonAtEnd)

        writer.name("mobileNewsTabButtonAtEnd")
        nullableStringAdapter.toJson(writer, value_.mobileNewsTabButtonAtEnd)

        writer.endObject()
    }

    /**
     * This label identifies the adapter in debugging output.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "SettingsResponse" + ")"
    }

}
