/*
 * Converts EventDetailsResponse objects to and from a JSON object with Moshi. Sub-adapters for
 * each value type are obtained from the Moshi instance once, at construction, and both directions
 * share them. fromJson reads each known key into a local and records in a bit mask which defaulted
 * parameters were seen. It then checks that every required value is present and builds the object
 * either through the primary constructor or through a defaults constructor found by reflection and
 * then cached. toJson writes every property back under the same JSON names, so its output holds
 * every key fromJson reads.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.EventStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * Keeps no per-call state except the cached constructor, so one instance can serve repeated
 * fromJson and toJson calls.
 */
class EventDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EventDetailsResponse>() {
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson match on
     * those positions. Inserting or reordering a name here therefore shifts every later branch.
     * The positions also equal the constructor parameter positions used as mask bits: "name" is
     * 12, and its bit is 0x1000, which is 1 shl 12.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "slug",
            "typeName",
            "created",
            "modified",
            "displayNameInitials",
            "displayName",
            "color",
            "imageUrls",
            "defaultLanguage",
            "usedLanguage",
            "deleted",
            "name",
            "place",
            "description",
            "startDate",
            "endDate",
            "timezone",
            "fullDay",
            "showParticipants",
            "requestDefiniteAnswer",
            "attendingCount",
            "host",
            "public",
            "status",
            "limitedParticipants",
            "_permissions",
        )

    /**
     * Shared by every non-null String property, not only id. The last argument is only the name
     * Moshi reports if it cannot create the adapter. A JSON null read through it still yields
     * null, which fromJson turns into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    /**
     * Built for the primitive long type and used for both created and modified.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType,
            emptySet(),
            "created",
        )

    private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
        moshi.adapter(
            ImageUrls::class.java,
            emptySet(),
            "imageUrls",
        )

    /**
     * Used for defaultLanguage, usedLanguage, name and place. A JSON null read through it is kept
     * as null instead of raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "defaultLanguage",
        )

    /**
     * Used for deleted, fullDay, showParticipants, requestDefiniteAnswer and isPublic. A null
     * result from any of them fails the read.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "deleted",
        )

    /**
     * Used only for attendingCount, which must be present and non-null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "attendingCount",
        )

    /**
     * Like the other nullable adapters, it stores a JSON null as null without an error.
     */
    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
        moshi.adapter(
            SenderItemResponse::class.java,
            emptySet(),
            "host",
        )

    private val nullableEventStatusAdapter: JsonAdapter<EventStatus?> =
        moshi.adapter(
            EventStatus::class.java,
            emptySet(),
            "status",
        )

    private val nullableParticipantsLimitAdapter: JsonAdapter<ParticipantsLimit?> =
        moshi.adapter(
            ParticipantsLimit::class.java,
            emptySet(),
            "limitedParticipants",
        )

    /**
     * Declared non-null, yet fromJson still checks its result, because a JSON null value can come
     * back as null.
     */
    private val participationPermissionAdapter: JsonAdapter<ParticipationPermission> =
        moshi.adapter(
            ParticipationPermission::class.java,
            emptySet(),
            "participationPermission",
        )

    @Volatile
    private var constructorRef: Constructor<EventDetailsResponse>? = null

    /**
     * Reads one JSON object in a single pass. Each value lands in a nullable local, so a null
     * value and an absent key are reported differently. A JSON null for a required property fails
     * at once with unexpectedNull, while an absent required key fails after the loop with
     * missingProperty. If a key appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): EventDetailsResponse {
        var id: String? = null
        var slug: String? = null
        var typeName: String? = null
        var created: Long? = null
        var modified: Long? = null
        var displayNameInitials: String? = null
        var displayName: String? = null
        var color: String? = null
        var usedLanguage: String? = null
        var name: String? = null
        var place: String? = null
        var description: String? = null
        var startDate: String? = null
        var endDate: String? = null
        var timezone: String? = null
        var fullDay: Boolean? = null
        var showParticipants: Boolean? = null
        var requestDefiniteAnswer: Boolean? = null
        var attendingCount: Int? = null
        var isPublic: Boolean? = null
        var participationPermission: ParticipationPermission? = null
        // Holds one bit per constructor parameter position, all set at the start; a set bit means
        // the parameter takes its default. Only the branches for defaultLanguage (bit 9),
        // usedLanguage (10), name (12), place (13) and limitedParticipants (25) clear a bit. They
        // clear it even when the JSON value is null, so an explicit null replaces the default with
        // null.
        var mask0 = -1
        // imageUrls, host and status clear no bit, so when their keys are absent they reach the
        // constructor as null.
        var imageUrls: ImageUrls? = null
        var defaultLanguage: String? = null
        var deleted: Boolean? = null
        var host: SenderItemResponse? = null
        var status: EventStatus? = null
        var limitedParticipants: ParticipantsLimit? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread. Both the name and its whole
                    // value must be consumed before hasNext, or the reader would stop at the
                    // unknown value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // unexpectedNull takes the property name, then the JSON name; the branches
                    // below pass the same two names to it.
                    id =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    slug =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("slug", "slug", reader)
                }

                2 -> {
                    typeName =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
                }

                3 -> {
                    created =
                        longAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("created", "created", reader)
                }

                4 -> {
                    modified =
                        longAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("modified", "modified", reader)
                }

                5 -> {
                    displayNameInitials =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
                }

                6 -> {
                    displayName =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("displayName", "displayName", reader)
                }

                7 -> {
                    color =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("color", "color", reader)
                }

                8 -> {
                    imageUrls = nullableImageUrlsAdapter.fromJson(reader)
                }

                9 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    // 0x200 is 1 shl 9, the position of defaultLanguage. Clearing the bit makes
                    // the constructor take the value read here.
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    usedLanguage = nullableStringAdapter.fromJson(reader)
                    // 0x400 is 1 shl 10, the position of usedLanguage.
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    deleted =
                        booleanAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("deleted", "deleted", reader)
                }

                12 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // 0x1000 and, below, 0x2000 are bits 12 and 13, the positions of name and
                    // place.
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    place = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("description", "description", reader)
                }

                15 -> {
                    startDate =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("startDate", "startDate", reader)
                }

                16 -> {
                    endDate =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("endDate", "endDate", reader)
                }

                17 -> {
                    timezone =
                        stringAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("timezone", "timezone", reader)
                }

                18 -> {
                    fullDay =
                        booleanAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("fullDay", "fullDay", reader)
                }

                19 -> {
                    showParticipants =
                        booleanAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("showParticipants", "showParticipants", reader)
                }

                20 -> {
                    requestDefiniteAnswer =
                        booleanAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("requestDefiniteAnswer", "requestDefiniteAnswer", reader)
                }

                21 -> {
                    attendingCount =
                        intAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("attendingCount", "attendingCount", reader)
                }

                22 -> {
                    host = nullableSenderItemResponseAdapter.fromJson(reader)
                }

                23 -> {
                    // The property is isPublic but the key is "public", so errors report both
                    // names.
                    isPublic =
                        booleanAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("isPublic", "public", reader)
                }

                24 -> {
                    status = nullableEventStatusAdapter.fromJson(reader)
                }

                25 -> {
                    limitedParticipants = nullableParticipantsLimitAdapter.fromJson(reader)
                    // 0xfdffffff is -1 with only bit 25 (0x2000000) cleared, the position of
                    // limitedParticipants.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }

                26 -> {
                    // Read from the "_permissions" key. A JSON null here fails immediately, like
                    // the other required values.
                    participationPermission =
                        participationPermissionAdapter.fromJson(reader)
                            ?: throw JsonUtil.unexpectedNull("participationPermission", "_permissions", reader)
                }
            }
        }
        // Consumes the closing brace. This is valid only once the loop has drained every name,
        // leaving the reader back at the enclosing level.
        reader.endObject()
        // Every parameter with a default value was read, so the primary constructor can be used
        return if (mask0 == 0xfdffc9ff.toInt()) {
            // The test above compares with 0xfdffc9ff, which is -1 with bits 9, 10, 12, 13 and 25
            // cleared. That value occurs only when all five defaulted keys appeared, so no default
            // is needed. For example, JSON with every key passes the test. JSON missing only
            // usedLanguage leaves 0xfdffcdff, bit 10 still set, and takes the else branch.
            EventDetailsResponse(
                id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
                slug = slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
                typeName = typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader),
                created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
                modified = modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
                displayNameInitials =
                    displayNameInitials
                        ?: throw JsonUtil.missingProperty("displayNameInitials", "displayNameInitials", reader),
                displayName = displayName ?: throw JsonUtil.missingProperty("displayName", "displayName", reader),
                color = color ?: throw JsonUtil.missingProperty("color", "color", reader),
                imageUrls = imageUrls,
                defaultLanguage = defaultLanguage,
                usedLanguage = usedLanguage,
                deleted = deleted ?: throw JsonUtil.missingProperty("deleted", "deleted", reader),
                name = name,
                place = place,
                description = description ?: throw JsonUtil.missingProperty("description", "description", reader),
                startDate = startDate ?: throw JsonUtil.missingProperty("startDate", "startDate", reader),
                endDate = endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
                timezone = timezone ?: throw JsonUtil.missingProperty("timezone", "timezone", reader),
                fullDay = fullDay ?: throw JsonUtil.missingProperty("fullDay", "fullDay", reader),
                showParticipants =
                    showParticipants
                        ?: throw JsonUtil.missingProperty("showParticipants", "showParticipants", reader),
                requestDefiniteAnswer =
                    requestDefiniteAnswer
                        ?: throw JsonUtil.missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
                attendingCount =
                    attendingCount
                        ?: throw JsonUtil.missingProperty("attendingCount", "attendingCount", reader),
                host = host,
                isPublic = isPublic ?: throw JsonUtil.missingProperty("isPublic", "public", reader),
                status = status,
                limitedParticipants = limitedParticipants,
                participationPermission =
                    participationPermission
                        ?: throw JsonUtil.missingProperty("participationPermission", "_permissions", reader),
            )
        } else {
            // Synthetic defaults constructor: the mask tells which parameters keep their default values
            val localConstructor = constructorRef
                ?: EventDetailsResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ImageUrls::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    SenderItemResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    EventStatus::class.java,
                    ParticipantsLimit::class.java,
                    ParticipationPermission::class.java,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameter order, then mask0, then null in the marker
            // slot. The constructor ignores each argument whose mask bit is set and uses that
            // parameter's default instead. With usedLanguage absent, mask0 is 0xfdffcdff, so the
            // null passed for usedLanguage gives way to its default, while the other four
            // defaulted values are used as read. Required values are checked here exactly as in
            // the primary branch.
            localConstructor.newInstance(
                id ?: throw JsonUtil.missingProperty("id", "id", reader),
                slug ?: throw JsonUtil.missingProperty("slug", "slug", reader),
                typeName ?: throw JsonUtil.missingProperty("typeName", "typeName", reader),
                created ?: throw JsonUtil.missingProperty("created", "created", reader),
                modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
                displayNameInitials
                    ?: throw JsonUtil.missingProperty("displayNameInitials", "displayNameInitials", reader),
                displayName ?: throw JsonUtil.missingProperty("displayName", "displayName", reader),
                color ?: throw JsonUtil.missingProperty("color", "color", reader),
                imageUrls,
                defaultLanguage,
                usedLanguage,
                deleted ?: throw JsonUtil.missingProperty("deleted", "deleted", reader),
                name,
                place,
                description ?: throw JsonUtil.missingProperty("description", "description", reader),
                startDate ?: throw JsonUtil.missingProperty("startDate", "startDate", reader),
                endDate ?: throw JsonUtil.missingProperty("endDate", "endDate", reader),
                timezone ?: throw JsonUtil.missingProperty("timezone", "timezone", reader),
                fullDay ?: throw JsonUtil.missingProperty("fullDay", "fullDay", reader),
                showParticipants
                    ?: throw JsonUtil.missingProperty("showParticipants", "showParticipants", reader),
                requestDefiniteAnswer
                    ?: throw JsonUtil.missingProperty("requestDefiniteAnswer", "requestDefiniteAnswer", reader),
                attendingCount
                    ?: throw JsonUtil.missingProperty("attendingCount", "attendingCount", reader),
                host,
                isPublic ?: throw JsonUtil.missingProperty("isPublic", "public", reader),
                status,
                limitedParticipants,
                participationPermission ?: throw JsonUtil.missingProperty("participationPermission", "_permissions", reader),
                mask0,
                null,
            )
        }
    }

    /**
     * Writes all 27 properties in the same order as options, under their JSON names rather than
     * their property names. Because every defaulted key is written, reading the output back
     * through fromJson clears all five mask bits and takes the primary-constructor path. Whether a
     * null property appears as a JSON null or is dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: EventDetailsResponse?,
    ) {
        // This adapter does not accept null itself. A caller that needs null support wraps it with
        // nullSafe(), which handles a null value before this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name written between beginObject and endObject belongs to this one object, so the
        // two calls must stay paired.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("slug")
        stringAdapter.toJson(writer, value_.slug)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("created")
        longAdapter.toJson(writer, value_.created)
        writer.name("modified")
        longAdapter.toJson(writer, value_.modified)
        writer.name("displayNameInitials")
        stringAdapter.toJson(writer, value_.displayNameInitials)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("imageUrls")
        nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.name("usedLanguage")
        nullableStringAdapter.toJson(writer, value_.usedLanguage)
        writer.name("deleted")
        booleanAdapter.toJson(writer, value_.deleted)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("place")
        nullableStringAdapter.toJson(writer, value_.place)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("startDate")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("timezone")
        stringAdapter.toJson(writer, value_.timezone)
        writer.name("fullDay")
        booleanAdapter.toJson(writer, value_.fullDay)
        writer.name("showParticipants")
        booleanAdapter.toJson(writer, value_.showParticipants)
        writer.name("requestDefiniteAnswer")
        booleanAdapter.toJson(writer, value_.requestDefiniteAnswer)
        writer.name("attendingCount")
        intAdapter.toJson(writer, value_.attendingCount)
        writer.name("host")
        nullableSenderItemResponseAdapter.toJson(writer, value_.host)
        // isPublic is written under "public", the key fromJson matches at position 23.
        writer.name("public")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("status")
        nullableEventStatusAdapter.toJson(writer, value_.status)
        writer.name("limitedParticipants")
        nullableParticipantsLimitAdapter.toJson(writer, value_.limitedParticipants)
        // participationPermission is written under "_permissions", matching the last entry in
        // options.
        writer.name("_permissions")
        participationPermissionAdapter.toJson(writer, value_.participationPermission)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, which is what appears when this adapter is
     * printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(EventDetailsResponse)"
}
