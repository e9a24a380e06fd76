/*
 * Reads and writes BlogItemDetailResponse as a flat JSON object, mapping a few JSON keys to
 * differently named properties, such as "parentPublic" to isPublic and "_permissions" to
 * permissionsResponse. Reading collects each recognised key into a local variable, checks that
 * required properties are non-null, and records which defaulted properties were seen in a bit
 * mask. When every defaulted property was seen, it calls the regular constructor. Otherwise it
 * calls the Kotlin defaults constructor by reflection, found once and cached in constructorRef,
 * passing the mask so absent properties take their declared defaults. Writing emits every property
 * under its JSON key.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

import java.lang.reflect.Constructor

class BlogItemDetailResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BlogItemDetailResponse>() {
    @Volatile
    private var constructorRef: Constructor<BlogItemDetailResponse>? = null

    /**
     * Index order here drives the numeric branches in fromJson and the bit positions cleared in
     * mask0. For example, "teaserText" is index 11 and clears 0x800, which is 1 shl 11. Inserting
     * a name means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "parentPublic",
        "published", "subscriptionInfo", "_permissions", "appId", "senderId", "created",
        "modified", "title", "typeName", "teaserText", "teaserImage", "teaserImageWide",
        "publishDate", "showTeaserWithText", "author", "originalAuthor", "publishAsAuthor",
        "defaultLanguage", "usedLanguage", "commentsEnabled", "commentsFrozen", "translations",
        "likeCountResponse", "commentCount", "isContentTranslatable", "isTitleTranslatable",
        "isTeaserTranslatable")

    /**
     * This non-null adapter serves every required string property: id, appId, senderId and title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Shared by isPublic and the three translatable flags. A null result from it is turned into
     * unexpectedNull in fromJson.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isPublic")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPublished")

    private val nullableSubscriptionInfoResponseAdapter: JsonAdapter<SubscriptionInfoResponse?> =
        moshi.adapter(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
        moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissionsResponse")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "typeName")

    private val nullableFileResponseAdapter: JsonAdapter<FileResponse?> =
        moshi.adapter(FileResponse::class.java, emptySet(), "teaserImage")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "publishDate")

    private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
        moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

    private val nullableNewsOriginalAuthorAdapter: JsonAdapter<NewsOriginalAuthor?> =
        moshi.adapter(NewsOriginalAuthor::class.java, emptySet(), "originalAuthor")

    /**
     * Translations are read as a loosely typed map, so nested values keep whatever shape Moshi's
     * default object handling gives them.
     */
    private val nullableMapOfStringObjectAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "translations")

    private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
        moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "commentCount")

    override fun toString(): String = "GeneratedJsonAdapter(BlogItemDetailResponse)"

    /**
     * A required property fails in one of two ways. Present-but-null fails during the loop with
     * unexpectedNull. Absent fails after the loop with missingProperty. Duplicate keys let the
     * last value win.
     */
    override fun fromJson(reader: JsonReader): BlogItemDetailResponse {
        var id: String? = null
        var isPublic: Boolean? = null
        var isPublished: Boolean? = null
        var subscriptionInfo: SubscriptionInfoResponse? = null
        var permissionsResponse: PermissionsResponse? = null
        var appId: String? = null
        var senderId: String? = null
        var created: Long? = null
        var modified: Long? = null
        var title: String? = null
        var typeName: String? = null
        var teaserText: String? = null
        var teaserImage: FileResponse? = null
        var teaserImageWide: FileResponse? = null
        var publishDate: Long? = null
        var showTeaserWithText: Boolean? = null
        var author: SenderItemResponse? = null
        var originalAuthor: NewsOriginalAuthor? = null
        var publishAsAuthor: Boolean? = null
        var defaultLanguage: String? = null
        var usedLanguage: String? = null
        var commentsEnabled: Boolean? = null
        var commentsFrozen: Boolean? = null
        var translations: Map<String, Any?>? = null
        var likeCountResponse: LikeCountResponse? = null
        // These placeholders are not final values on their own. If the key is absent, the bit
        // stays set and the defaults constructor replaces them with the declared defaults.
        var commentCount: Int = 0
        var isContentTranslatable: Boolean = false
        var isTitleTranslatable: Boolean = false
        var isTeaserTranslatable: Boolean = false
        // One bit per constructor parameter; a cleared bit marks a defaulted property that was read
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An index of -1 means the name is not in options. The other indices match positions
            // in the options list.
            when (reader.selectName(options)) {
                // Required properties do not touch mask0, because they have no default to fall
                // back on.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                1 -> isPublic = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("isPublic", "parentPublic", reader)
                // Each defaulted property clears its own bit after reading, even when the JSON
                // value is null. An explicit null therefore overrides the default instead of
                // triggering it.
                2 -> {
                    isPublished = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    permissionsResponse = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> appId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("appId", "appId", reader)
                6 -> senderId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("senderId", "senderId", reader)
                7 -> created = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("created", "created", reader)
                8 -> modified = longAdapter.fromJson(reader)
                    ?: throw unexpectedNull("modified", "modified", reader)
                9 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                // typeName is nullable but clears no bit, so it has no default. If the key is
                // absent, it is passed as null on either construction path.
                10 -> typeName = nullableStringAdapter.fromJson(reader)
                11 -> {
                    teaserText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    teaserImage = nullableFileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    teaserImageWide = nullableFileResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    showTeaserWithText = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    author = nullableSenderItemResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    originalAuthor = nullableNewsOriginalAuthorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    publishAsAuthor = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    usedLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    commentsEnabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    commentsFrozen = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    translations = nullableMapOfStringObjectAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    // commentCount is defaulted yet non-nullable. A JSON null is rejected here,
                    // while an absent key is left to the default through its still-set bit.
                    commentCount = intAdapter.fromJson(reader)
                        ?: throw unexpectedNull("commentCount", "commentCount", reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    isContentTranslatable = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isContentTranslatable", "isContentTranslatable", reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    isTitleTranslatable = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isTitleTranslatable", "isTitleTranslatable", reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    isTeaserTranslatable = booleanAdapter.fromJson(reader)
                        ?: throw unexpectedNull("isTeaserTranslatable", "isTeaserTranslatable", reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace must come before construction, so a truncated object fails
        // here rather than producing a partial result.
        reader.endObject()
        // The bits 0xe00007e3 covers are the ones never cleared: bits 0, 1 and 5 to 10 for the
        // required properties and typeName, plus unused bits 29 to 31. Equality means every
        // defaulted bit was cleared. For example, if "published" is absent, bit 2 stays set, mask0
        // becomes 0xe00007e7, and the reflective path runs.
        if (mask0 == 0xe00007e3.toInt()) {
            // Every defaulted property was present in the JSON
            return BlogItemDetailResponse(
                id = id ?: throw missingProperty("id","id", reader),
                isPublic = isPublic ?: throw missingProperty("isPublic", "parentPublic", reader),
                isPublished = isPublished,
                subscriptionInfo = subscriptionInfo,
                permissionsResponse = permissionsResponse,
                appId = appId ?: throw missingProperty("appId", "appId", reader),
                senderId = senderId ?: throw missingProperty("senderId", "senderId", reader),
                created = created ?: throw missingProperty("created", "created", reader),
                modified = modified ?: throw missingProperty("modified", "modified", reader),
                title = title ?: throw missingProperty("title", "title", reader),
                typeName = typeName,
                teaserText = teaserText,
                teaserImage = teaserImage,
                teaserImageWide = teaserImageWide,
                publishDate = publishDate,
                showTeaserWithText = showTeaserWithText,
                author = author,
                originalAuthor = originalAuthor,
                publishAsAuthor = publishAsAuthor,
                defaultLanguage = defaultLanguage,
                usedLanguage = usedLanguage,
                commentsEnabled = commentsEnabled,
                commentsFrozen = commentsFrozen,
                translations = translations,
                likeCountResponse = likeCountResponse,
                commentCount = commentCount,
                isContentTranslatable = isContentTranslatable,
                isTitleTranslatable = isTitleTranslatable,
                isTeaserTranslatable = isTeaserTranslatable
            )
        } else {
            // Absent defaulted properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<BlogItemDetailResponse> = this.constructorRef
                ?: BlogItemDetailResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaObjectType,
                    SubscriptionInfoResponse::class.java,
                    PermissionsResponse::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    FileResponse::class.java,
                    FileResponse::class.java,
                    Long::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    SenderItemResponse::class.java,
                    NewsOriginalAuthor::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType,
                    Map::class.java,
                    LikeCountResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, followed by the mask and a null
            // marker. Each set bit among the first 29 positions makes the constructor use that
            // parameter's default instead of the passed placeholder. Required properties are still
            // checked with missingProperty here, so an absent id fails on this path too.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                isPublic ?: throw missingProperty("isPublic", "parentPublic", reader),
                isPublished,
                subscriptionInfo,
                permissionsResponse,
                appId ?: throw missingProperty("appId", "appId", reader),
                senderId ?: throw missingProperty("senderId", "senderId", reader),
                created ?: throw missingProperty("created", "created", reader),
                modified ?: throw missingProperty("modified", "modified", reader),
                title ?: throw missingProperty("title", "title", reader),
                typeName,
                teaserText,
                teaserImage,
                teaserImageWide,
                publishDate,
                showTeaserWithText,
                author,
                originalAuthor,
                publishAsAuthor,
                defaultLanguage,
                usedLanguage,
                commentsEnabled,
                commentsFrozen,
                translations,
                likeCountResponse,
                commentCount,
                isContentTranslatable,
                isTitleTranslatable,
                isTeaserTranslatable,
                mask0,
                null
            )
        }
    }

    /**
     * The keys written here match those in options, so output read back through fromJson restores
     * the same properties. A null value is rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BlogItemDetailResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        // isPublic is written under "parentPublic", the key fromJson reads it from. The two must
        // change together to keep round-trips intact.
        writer.name("parentPublic")
        booleanAdapter.toJson(writer, value.isPublic)
        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value.isPublished)
        writer.name("subscriptionInfo")
        nullableSubscriptionInfoResponseAdapter.toJson(writer, value.subscriptionInfo)
        // The property permissionsResponse maps to the JSON key "_permissions", not to its own
        // name.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value.permissionsResponse)
        writer.name("appId")
        stringAdapter.toJson(writer, value.appId)
        writer.name("senderId")
        stringAdapter.toJson(writer, value.senderId)
        writer.name("created")
        longAdapter.toJson(writer, value.created)
        writer.name("modified")
        longAdapter.toJson(writer, value.modified)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value.typeName)
        writer.name("teaserText")
        nullableStringAdapter.toJson(writer, value.teaserText)
        writer.name("teaserImage")
        nullableFileResponseAdapter.toJson(writer, value.teaserImage)
        writer.name("teaserImageWide")
        nullableFileResponseAdapter.toJson(writer, value.teaserImageWide)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value.publishDate)
        writer.name("showTeaserWithText")
        nullableBooleanAdapter.toJson(writer, value.showTeaserWithText)
        writer.name("author")
        nullableSenderItemResponseAdapter.toJson(writer, value.author)
        writer.name("originalAuthor")
        nullableNewsOriginalAuthorAdapter.toJson(writer, value.originalAuthor)
        writer.name("publishAsAuthor")
        nullableBooleanAdapter.toJson(writer, value.publishAsAuthor)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value.defaultLanguage)
        writer.name("usedLanguage")
        nullableStringAdapter.toJson(writer, value.usedLanguage)
        writer.name("commentsEnabled")
        nullableBooleanAdapter.toJson(writer, value.commentsEnabled)
        writer.name("commentsFrozen")
        nullableBooleanAdapter.toJson(writer, value.commentsFrozen)
        writer.name("translations")
        // Nullable properties such as this one produce a name followed by a null value. Whether
        // that pair appears in the output depends on the writer's serializeNulls setting.
        nullableMapOfStringObjectAdapter.toJson(writer, value.translations)
        writer.name("likeCountResponse")
        nullableLikeCountResponseAdapter.toJson(writer, value.likeCountResponse)
        writer.name("commentCount")
        intAdapter.toJson(writer, value.commentCount)
        writer.name("isContentTranslatable")
        booleanAdapter.toJson(writer, value.isContentTranslatable)
        writer.name("isTitleTranslatable")
        booleanAdapter.toJson(writer, value.isTitleTranslatable)
        writer.name("isTeaserTranslatable")
        booleanAdapter.toJson(writer, value.isTeaserTranslatable)
        // Every property is written, including those still holding defaults. The output therefore
        // always carries all defaulted keys, and reading it back takes the direct-constructor
        // path.
        writer.endObject()
    }
}
