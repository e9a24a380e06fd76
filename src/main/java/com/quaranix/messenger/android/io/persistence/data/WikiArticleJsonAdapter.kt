/*
 * Converts WikiArticle objects to and from JSON objects with 25 fixed keys, passing each value to
 * a Moshi adapter that is built once per value type when this adapter is constructed. fromJson
 * matches each key by its index in the options table and keeps the value in a local variable. It
 * also records in the bitmask mask0 which of the 23 optional keys (indices 2 to 24) appeared. When
 * all of them appeared, it calls WikiArticle's constructor directly. Otherwise it calls the
 * defaults constructor through reflection, caching it in constructorRef, so that absent keys take
 * the class's own default values. toJson writes every property back under the same key names.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.WikiArticleTranslationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * JSON and Object converter for WikiArticle.
 */
class WikiArticleJsonAdapter(moshi: Moshi) : JsonAdapter<WikiArticle>() {

    // JSON reader base options
    private val options = JsonReader.Options.of(
        "id", "appId", "senderId", "author", "title", "created", "modified", "displayName", "typeName", "itemType", "parentPublic", "sortOrder", "wikiArticles", "parentId", "shareCount", "revisionNumber", "translations", "defaultLanguage", "subscriptionToken", "commentCount", "likeCount", "permissions", "subscribedForNotifications", "teaserImageWideUrl", "showTeaserWithText"
    )
    /**
     * Each adapter is shared by every property of its type. The last argument only names a
     * property for Moshi's error messages, so stringAdapter also reads appId even though it is
     * labelled id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "senderId")
    private val nullableSenderItemResponseAdapter = moshi.adapter<SenderItemResponse?>(
        SenderItemResponse::class.java, emptySet(), "author"
    )
    /**
     * Long::class.javaObjectType selects java.lang.Long so this adapter can return null. The
     * non-null adapters below use the primitive classes instead.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "created")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "parentPublic")
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sortOrder")
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "shareCount")
    /**
     * A parameterized type is needed because List::class.java alone carries no element type, and
     * the adapter must decode each element as WikiArticleTranslationResponse.
     */
    private val nullableListOfWikiArticleTranslationResponseAdapter = moshi.adapter<List<WikiArticleTranslationResponse>?>(
        Types.newParameterizedType(List::class.java, WikiArticleTranslationResponse::class.java),
        emptySet(),
        "translations"
    )
    private val nullableLikeCountResponseAdapter = moshi.adapter<LikeCountResponse?>(
        LikeCountResponse::class.java, emptySet(), "likeCount"
    )
    private val nullablePermissionsResponseAdapter = moshi.adapter<PermissionsResponse?>(
        PermissionsResponse::class.java, emptySet(), "permissions"
    )
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "showTeaserWithText")

    // constructor that fills in default values, looked up on first use
    @Volatile
    private var constructorRef: Constructor<WikiArticle>? = null

    /**
     * The capacity of 33 is exactly the length of the fixed label: 20 characters for
     * GeneratedJsonAdapter, 11 for WikiArticle and 2 parentheses.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(WikiArticle)") }

    /**
     * Reads a WikiArticle from JSON.
     */
    override fun fromJson(reader: JsonReader): WikiArticle {
        // initialize default values
        var parentPublic: Boolean? = false
        // Non-null Boolean and Int properties start at false or 0 rather than null because the
        // reflective constructor takes them as primitives and cannot accept null. If the key is
        // absent, its mask bit stays set and the constructor replaces this placeholder with its
        // own default.
        var shareCount: Int? = 0
        var revisionNumber: Int? = 0
        var commentCount: Int? = 0
        var subscribedForNotifications: Boolean? = false
        // showTeaserWithText is passed as a boxed Boolean, so null serves as its placeholder.
        var showTeaserWithText: Boolean? = null

        // one bit per optional property, cleared once the property has been read
        var mask0 = -1

        // id and appId have no default: bits 0 and 1 of mask0 are never cleared, and both values
        // start null and are checked after the loop. Bits 25 to 31 are never cleared either.
        var id: String? = null
        var appId: String? = null
        var senderId: String? = null
        var author: SenderItemResponse? = null
        var title: String? = null
        var created: Long? = null
        var modified: Long? = null
        var displayName: String? = null
        var typeName: String? = null
        var itemType: String? = null
        var sortOrder: Int? = null
        var wikiArticles: Int? = null
        var parentId: String? = null
        var translations: List<WikiArticleTranslationResponse>? = null
        var defaultLanguage: String? = null
        var subscriptionToken: String? = null
        var likeCount: LikeCountResponse? = null
        var permissions: PermissionsResponse? = null
        var teaserImageWideUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed.
            // Each index below is also that property's bit in mask0. A key repeated within the
            // object is read again, and the later value wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, nested objects
                    // included, so extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once with unexpectedNull. A missing id
                    // key is reported only after the loop, as missingProperty.
                    if (null == id) throw unexpectedNull("id", "id", reader)
                }

                1 -> {
                    appId = stringAdapter.fromJson(reader)
                    if (null == appId) throw unexpectedNull("appId", "appId", reader)
                }

                2 -> {
                    senderId = nullableStringAdapter.fromJson(reader)
                    // Nullable properties accept JSON null. Reading the key, even as null, clears
                    // its bit, so the constructor keeps that null instead of applying its default.
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    author = nullableSenderItemResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                5 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }
                6 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
                7 -> {
                    displayName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 7).inv()
                }
                8 -> {
                    typeName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 8).inv()
                }
                9 -> {
                    itemType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 9).inv()
                }
                10 -> {
                    parentPublic = booleanAdapter.fromJson(reader)
                    // Non-null properties that have defaults reject JSON null here but may be left
                    // out entirely, in which case the constructor's default applies.
                    if (parentPublic == null) throw unexpectedNull("parentPublic", "parentPublic", reader)
                    mask0 = mask0 and (1 shl 10).inv()
                }
                11 -> {
                    sortOrder = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 11).inv()
                }
                12 -> {
                    wikiArticles = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 12).inv()
                }
                13 -> {
                    parentId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 13).inv()
                }
                14 -> {
                    shareCount = intAdapter.fromJson(reader)
                    if (shareCount == null) throw unexpectedNull("shareCount", "shareCount", reader)
                    mask0 = mask0 and (1 shl 14).inv()
                }
                15 -> {
                    revisionNumber = intAdapter.fromJson(reader)
                    if (revisionNumber == null) throw unexpectedNull("revisionNumber", "revisionNumber", reader)
                    mask0 = mask0 and (1 shl 15).inv()
                }
                16 -> {
                    translations = nullableListOfWikiArticleTranslationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 16).inv()
                }
                17 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 17).inv()
                }
                18 -> {
                    subscriptionToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 18).inv()
                }
                19 -> {
                    commentCount = intAdapter.fromJson(reader)
                    if (commentCount == null) throw unexpectedNull("commentCount", "commentCount", reader)
                    mask0 = mask0 and (1 shl 19).inv()
                }
                20 -> {
                    likeCount = nullableLikeCountResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 20).inv()
                }
                21 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 21).inv()
                }
                22 -> {
                    subscribedForNotifications = booleanAdapter.fromJson(reader)
                    if (subscribedForNotifications == null) throw unexpectedNull(
                        "subscribedForNotifications",
                        "subscribedForNotifications",
                        reader
                    )
                    mask0 = mask0 and (1 shl 22).inv()
                }
                23 -> {
                    teaserImageWideUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 23).inv()
                }
                24 -> {
                    showTeaserWithText = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 24).inv()
                }
            }
        }
        reader.endObject()
        // 0xfe000003 has only bits 0, 1 and 25 to 31 set, which is what mask0 holds once all of
        // bits 2 to 24 are cleared. For example, an object lacking only title leaves bit 4 set, so
        // mask0 is 0xfe000013 and the reflective path runs.
        if (mask0 == 0xfe000003.toInt()) {
            // every optional property was present, no default values needed
            if (id == null) throw missingProperty("id", "id", reader)
            if (appId == null) throw missingProperty("appId", "appId", reader)
            // The !! operators below cannot throw on this path, because each of those keys was
            // read and passed its null check.
            return WikiArticle(
                id = id,
                appId = appId,
                senderId = senderId,
                author = author,
                title = title,
                created = created,
                modified = modified,
                displayName = displayName,
                typeName = typeName,
                itemType = itemType,
                parentPublic = parentPublic!!,
                sortOrder = sortOrder,
                wikiArticles = wikiArticles,
                parentId = parentId,
                shareCount = shareCount!!,
                revisionNumber = revisionNumber!!,
                translations = translations,
                defaultLanguage = defaultLanguage,
                subscriptionToken = subscriptionToken,
                commentCount = commentCount!!,
                likeCount = likeCount,
                permissions = permissions,
                subscribedForNotifications = subscribedForNotifications!!,
                teaserImageWideUrl = teaserImageWideUrl,
                showTeaserWithText = showTeaserWithText,
            )
        } else {
            // absent properties take the default values of the constructor
            val localConstructor: Constructor<WikiArticle> = this.constructorRef
                ?: WikiArticle::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    SenderItemResponse::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    LikeCountResponse::class.java,
                    PermissionsResponse::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments are the 25 properties in declaration order, then mask0, whose set bits
            // make the constructor substitute defaults, then null for the marker parameter. The
            // parameter types looked up above must match this order and each property's primitive
            // or boxed form, including the extra primitive Int for the mask; otherwise
            // getDeclaredConstructor throws NoSuchMethodException. The lookup runs only while
            // constructorRef is null, and later calls reuse the cached constructor.
            return localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                appId ?: throw missingProperty("appId", "appId", reader),
                senderId,
                author,
                title,
                created,
                modified,
                displayName,
                typeName,
                itemType,
                parentPublic,
                sortOrder,
                wikiArticles,
                parentId,
                shareCount,
                revisionNumber,
                translations,
                defaultLanguage,
                subscriptionToken,
                commentCount,
                likeCount,
                permissions,
                subscribedForNotifications,
                teaserImageWideUrl,
                showTeaserWithText,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all 25 keys in the same order as the options table. Null values go through the
     * nullable adapters, and whether a null key appears in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: WikiArticle?) {
        if (value_ == null) {
            // A null argument is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("appId")
        stringAdapter.toJson(writer, value_.appId)
        writer.name("senderId")
        nullableStringAdapter.toJson(writer, value_.senderId)
        writer.name("author")
        nullableSenderItemResponseAdapter.toJson(writer, value_.author)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("displayName")
        nullableStringAdapter.toJson(writer, value_.displayName)
        writer.name("typeName")
        nullableStringAdapter.toJson(writer, value_.typeName)
        writer.name("itemType")
        nullableStringAdapter.toJson(writer, value_.itemType)
        writer.name("parentPublic")
        booleanAdapter.toJson(writer, value_.parentPublic)
        writer.name("sortOrder")
        nullableIntAdapter.toJson(writer, value_.sortOrder)
        writer.name("wikiArticles")
        nullableIntAdapter.toJson(writer, value_.wikiArticles)
        writer.name("parentId")
        nullableStringAdapter.toJson(writer, value_.parentId)
        writer.name("shareCount")
        intAdapter.toJson(writer, value_.shareCount)
        writer.name("revisionNumber")
        intAdapter.toJson(writer, value_.revisionNumber)
        writer.name("translations")
        nullableListOfWikiArticleTranslationResponseAdapter.toJson(writer, value_.translations)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.name("subscriptionToken")
        nullableStringAdapter.toJson(writer, value_.subscriptionToken)
        writer.name("commentCount")
        intAdapter.toJson(writer, value_.commentCount)
        writer.name("likeCount")
        nullableLikeCountResponseAdapter.toJson(writer, value_.likeCount)
        writer.name("permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.name("subscribedForNotifications")
        booleanAdapter.toJson(writer, value_.subscribedForNotifications)
        writer.name("teaserImageWideUrl")
        nullableStringAdapter.toJson(writer, value_.teaserImageWideUrl)
        writer.name("showTeaserWithText")
        nullableBooleanAdapter.toJson(writer, value_.showTeaserWithText)
        writer.endObject()
    }

}
