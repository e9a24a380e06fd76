/*
 * Converts between JSON objects and CommunityItemResponse for Moshi. fromJson matches each key
 * against a fixed name list, stores the value in a local, and clears that key's bit in an int
 * mask. Unknown keys are skipped. If every key was seen, it calls the constructor directly;
 * otherwise it hands the mask to a cached reflective constructor so that absent properties take
 * their declared defaults. toJson writes all 24 keys in the same order, and both directions share
 * child adapters fetched once from the Moshi instance.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.CommunityLocalType
import com.quaranix.messenger.android.io.persistence.data.MembershipStatus
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class CommunityItemResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CommunityItemResponse>() {
    /**
     * Each name's position is both the index selectName returns and the bit cleared in localMask0
     * for that key. Reordering or inserting a name therefore means renumbering the when branches
     * and the final mask test together. The JSON key "_permissions" fills the permissions
     * property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "slug", "typeName", "created", "displayNameInitials",
        "displayName", "color", "modified", "publishDate", "name", "description", "usedLanguage",
        "defaultLanguage", "published", "categories", "imageUrls", "visibility", "appNavigation",
        "topApps", "userSubscriptionsCount", "public", "memberCount", "membershipStatus",
        "_permissions")

    /**
     * This adapter and nullableStringAdapter come from the same String lookup. Only fromJson's
     * unexpectedNull throw makes this one reject JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "slug")

    /**
     * javaObjectType gives the boxed java.lang.Long, which matches the nullable Long locals and
     * the Long parameters in the reflective constructor signature.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "created")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

    private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java),
            emptySet(), "categories")

    private val imageUrlsAdapter: JsonAdapter<ImageUrls> = moshi.adapter(ImageUrls::class.java,
        emptySet(), "imageUrls")

    private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java),
            emptySet(), "appNavigation")

    private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java),
            emptySet(), "topApps")

    /**
     * Boolean::class.java is the primitive boolean class here, unlike the boxed type behind
     * nullableBooleanAdapter. fromJson checks for null itself after reading.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "public")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "memberCount")

    private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
        moshi.adapter(MembershipStatus::class.java, emptySet(), "membershipStatus")

    private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
        moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

    @Volatile
    private var constructorRef: Constructor<CommunityItemResponse>? = null

    override fun fromJson(reader: JsonReader): CommunityItemResponse = run {
        // All bits start set, and reading key i clears bit i. After the loop, any set bit among
        // 0..23 marks a key absent from the JSON. A repeated key clears the same bit again, and
        // its last value wins.
        var localMask0 = -1
        var id: String? = null
        var slug: String? = null
        var typeName: String? = null
        var created: Long? = null
        var displayNameInitials: String? = null
        var displayName: String? = null
        var color: String? = null
        var modified: Long? = null
        var publishDate: Long? = null
        var name: String? = null
        var description: String? = null
        var usedLanguage: String? = null
        var defaultLanguage: String? = null
        var published: Boolean? = null
        var categories: List<Category>? = null
        var imageUrls: ImageUrls? = null
        var visibility: String? = null
        var appNavigation: List<AppNavigation>? = null
        var topApps: List<AppResponse>? = null
        var userSubscriptionsCount: Long? = null
        // public_ and memberCount start non-null because the reflective constructor takes
        // primitive boolean and int, and newInstance cannot pass null into those. If the key is
        // absent, its bit stays set and the constructor uses its own default.
        var public_: Boolean? = false
        var memberCount: Int? = 0
        var membershipStatus: MembershipStatus? = null
        var permissions: PermissionsResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the options index of the next name, or -1 when the name isn't listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted names and their values are consumed without touching the mask, so
                    // extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property throws at once, naming both the Kotlin
                    // property and the JSON key. typeName, displayNameInitials, displayName,
                    // color, categories, imageUrls and visibility follow the same pattern.
                    id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
                    // (1 shl 0).inv() is all ones except bit 0, so the and clears only that bit.
                    // For key 14, categories, the mask loses 0x4000.
                    localMask0 = localMask0 and (1 shl 0).inv()
                }
                1 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit JSON
                    // null counts as present and replaces the declared default.
                    localMask0 = localMask0 and (1 shl 1).inv()
                }
                2 -> {
                    typeName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("typeName",
                        "typeName", reader)
                    localMask0 = localMask0 and (1 shl 2).inv()
                }
                3 -> {
                    created = nullableLongAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 3).inv()
                }
                4 -> {
                    displayNameInitials = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "displayNameInitials", "displayNameInitials", reader)
                    localMask0 = localMask0 and (1 shl 4).inv()
                }
                5 -> {
                    displayName = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("displayName",
                        "displayName", reader)
                    localMask0 = localMask0 and (1 shl 5).inv()
                }
                6 -> {
                    color = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("color", "color",
                        reader)
                    localMask0 = localMask0 and (1 shl 6).inv()
                }
                7 -> {
                    modified = nullableLongAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 7).inv()
                }
                8 -> {
                    publishDate = nullableLongAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 8).inv()
                }
                9 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 9).inv()
                }
                10 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 10).inv()
                }
                11 -> {
                    usedLanguage = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 11).inv()
                }
                12 -> {
                    defaultLanguage = nullableStringAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 12).inv()
                }
                13 -> {
                    published = nullableBooleanAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 13).inv()
                }
                14 -> {
                    categories = listOfCategoryAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("categories",
                        "categories", reader)
                    localMask0 = localMask0 and (1 shl 14).inv()
                }
                15 -> {
                    imageUrls = imageUrlsAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("imageUrls",
                        "imageUrls", reader)
                    localMask0 = localMask0 and (1 shl 15).inv()
                }
                16 -> {
                    visibility = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("visibility",
                        "visibility", reader)
                    localMask0 = localMask0 and (1 shl 16).inv()
                }
                17 -> {
                    appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 17).inv()
                }
                18 -> {
                    topApps = nullableListOfAppResponseAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 18).inv()
                }
                19 -> {
                    userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 19).inv()
                }
                20 -> {
                    public_ = booleanAdapter.fromJson(reader)
                    // A JSON null for public, memberCount or membershipStatus throws here, so a
                    // null from the JSON never reaches these constructor parameters.
                    if (public_ == null) throw JsonUtil.unexpectedNull("public_", "public", reader)
                    localMask0 = localMask0 and (1 shl 20).inv()
                }
                21 -> {
                    memberCount = intAdapter.fromJson(reader)
                    if (memberCount == null) throw JsonUtil.unexpectedNull("memberCount", "memberCount", reader)
                    localMask0 = localMask0 and (1 shl 21).inv()
                }
                22 -> {
                    membershipStatus = membershipStatusAdapter.fromJson(reader)
                    if (membershipStatus == null) throw JsonUtil.unexpectedNull("membershipStatus",
                        "membershipStatus", reader)
                    localMask0 = localMask0 and (1 shl 22).inv()
                }
                23 -> {
                    permissions = nullablePermissionsResponseAdapter.fromJson(reader)
                    localMask0 = localMask0 and (1 shl 23).inv()
                }
            }
        }
        reader.endObject()
        // All 24 JSON properties were present
        if (localMask0 == 0xff000000.toInt()) {
            // These casts hold because a clear bit means its branch ran, and the non-null branches
            // threw on null. CommunityLocalType is not passed, so it takes its declared default.
            @Suppress("UNCHECKED_CAST")
            CommunityItemResponse(
                id = id as String,
                slug = slug,
                typeName = typeName as String,
                created = created,
                displayNameInitials = displayNameInitials as String,
                displayName = displayName as String,
                color = color as String,
                modified = modified,
                publishDate = publishDate,
                name = name,
                description = description,
                usedLanguage = usedLanguage,
                defaultLanguage = defaultLanguage,
                published = published,
                categories = categories as List<Category>,
                imageUrls = imageUrls as ImageUrls,
                visibility = visibility as String,
                appNavigation = appNavigation,
                topApps = topApps,
                userSubscriptionsCount = userSubscriptionsCount,
                public = public_ as Boolean,
                memberCount = memberCount as Int,
                membershipStatus = membershipStatus as MembershipStatus,
                permissions = permissions,
            )
        } else {
            // The signature is the 25 declared parameters followed by the int mask and
            // DefaultConstructorMarker. public and memberCount use primitive classes, and the rest
            // use boxed or reference types. getDeclaredConstructor throws NoSuchMethodException if
            // this list differs from the class.
            val localConstructor: Constructor<CommunityItemResponse> = this.constructorRef ?:
            CommunityItemResponse::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java,
                Long::class.javaObjectType, String::class.java, String::class.java,
                String::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
                String::class.java, String::class.java, String::class.java,
                String::class.java, Boolean::class.javaObjectType, List::class.java,
                ImageUrls::class.java, String::class.java, List::class.java,
                List::class.java, Long::class.javaObjectType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, MembershipStatus::class.java,
                PermissionsResponse::class.java, CommunityLocalType::class.java, Int::class.javaPrimitiveType,
                JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).
            also { this.constructorRef = it  }
            // The null after permissions is the CommunityLocalType argument. Bit 24 is never
            // cleared, so that parameter always gets its default. Any parameter whose bit is set
            // ignores the value passed; for example, mask 0xff000002 makes slug use its default.
            // The trailing null fills the marker.
            localConstructor.newInstance(
                id,
                slug,
                typeName,
                created,
                displayNameInitials,
                displayName,
                color,
                modified,
                publishDate,
                name,
                description,
                usedLanguage,
                defaultLanguage,
                published,
                categories,
                imageUrls,
                visibility,
                appNavigation,
                topApps,
                userSubscriptionsCount,
                public_,
                memberCount,
                membershipStatus,
                permissions,
                null,
                localMask0,
                null,
            )
        }
    }

    /**
     * Writes all 24 keys in options order, with null values emitted as the writer's null handling
     * allows. CommunityLocalType has no key, so it is not serialized.
     */
    override fun toJson(writer: JsonWriter, value_: CommunityItemResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value_.slug)
        writer.name("typeName")
        stringAdapter.toJson(writer, value_.typeName)
        writer.name("created")
        nullableLongAdapter.toJson(writer, value_.created)
        writer.name("displayNameInitials")
        stringAdapter.toJson(writer, value_.displayNameInitials)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("modified")
        nullableLongAdapter.toJson(writer, value_.modified)
        writer.name("publishDate")
        nullableLongAdapter.toJson(writer, value_.publishDate)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("usedLanguage")
        nullableStringAdapter.toJson(writer, value_.usedLanguage)
        writer.name("defaultLanguage")
        nullableStringAdapter.toJson(writer, value_.defaultLanguage)
        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value_.published)
        writer.name("categories")
        listOfCategoryAdapter.toJson(writer, value_.categories)
        writer.name("imageUrls")
        imageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.name("visibility")
        stringAdapter.toJson(writer, value_.visibility)
        writer.name("appNavigation")
        nullableListOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
        writer.name("topApps")
        nullableListOfAppResponseAdapter.toJson(writer, value_.topApps)
        writer.name("userSubscriptionsCount")
        nullableLongAdapter.toJson(writer, value_.userSubscriptionsCount)
        writer.name("public")
        booleanAdapter.toJson(writer, value_.public)
        writer.name("memberCount")
        intAdapter.toJson(writer, value_.memberCount)
        writer.name("membershipStatus")
        membershipStatusAdapter.toJson(writer, value_.membershipStatus)
        // This key matches options index 23, so fromJson reads it back into permissions.
        writer.name("_permissions")
        nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
        writer.endObject()
    }

    /**
     * A fixed label that names only the target type.
     */
    override fun toString(): String = "GeneratedJsonAdapter(CommunityItemResponse)"
}
