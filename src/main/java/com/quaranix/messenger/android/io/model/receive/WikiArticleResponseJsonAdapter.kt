/*
 * Converts wiki article JSON objects to WikiArticleResponse instances and back, using one Moshi
 * sub-adapter per value type, each resolved once when the adapter is built. fromJson matches each
 * key against options by index and stores the value in a local. It also clears that parameter's
 * bit in mask0. After the object ends, the mask decides between a direct constructor call and a
 * reflective call to the synthetic defaults constructor, which is cached in constructorRef. toJson
 * writes every property back under the same key names and in the same order as options.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class WikiArticleResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WikiArticleResponse>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson; index 19, "_permissions", feeds the permissions property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "senderId",
      "author", "title", "displayName", "typeName", "created", "modified", "itemType",
      "parentPublic", "sortOrder", "wikiArticles", "parentId", "revisionNumber", "defaultLanguage",
      "translations", "shareCount", "subscriptionInfo", "_permissions", "likeCountResponse",
      "teaserImageWideUrl", "showTeaserWithText")

  /**
   * Shared by id and appId; the last argument only names the property in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One nullable adapter serves every optional string property, so a JSON null comes back as null
   * without throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderId")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  /**
   * created and modified use boxed Long, so a JSON null and an absent key both leave them null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "parentPublic")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "revisionNumber")

  /**
   * Values inside translations arrive as Moshi's generic types: nested maps, lists, strings,
   * booleans and Double numbers.
   */
  private val nullableMapOfStringObjectAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "translations")

  private val nullableSubscriptionInfoResponseAdapter: JsonAdapter<SubscriptionInfoResponse?> =
      moshi.adapter(SubscriptionInfoResponse::class.java, emptySet(), "subscriptionInfo")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
      moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showTeaserWithText")

  @Volatile
  private var constructorRef: Constructor<WikiArticleResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WikiArticleResponse)"

  /**
   * Reads one JSON object whose keys may come in any order; a repeated key overwrites the earlier
   * value, and the method throws when appId is missing or when a non-null property holds JSON
   * null.
   */
  @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  override fun fromJson(reader: JsonReader): WikiArticleResponse {
    var id: String? = null
    var appId: String? = null
    var senderId: String? = null
    var author: SenderItemResponse? = null
    var title: String? = null
    var displayName: String? = null
    var typeName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var itemType: String? = null
    // These are primitive placeholders: if the key is absent, its bit stays set and the
    // constructor replaces false or 0 with the parameter's default, so these values never reach
    // the object in that case.
    var parentPublic: Boolean = false
    var sortOrder: Int? = null
    var wikiArticles: Int? = null
    var parentId: String? = null
    var revisionNumber: Int = 0
    var defaultLanguage: String? = null
    var translations: Map<String, Any?>? = null
    var shareCount: Int = 0
    var subscriptionInfo: SubscriptionInfoResponse? = null
    var permissions: PermissionsResponse? = null
    var likeCountResponse: LikeCountResponse? = null
    var teaserImageWideUrl: String? = null
    var showTeaserWithText: Boolean? = null
    // Each cleared bit marks a constructor parameter that was read, so its default is not used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
          // Bit n belongs to constructor parameter n; id is parameter 0, so 0xfffffffe clears bit
          // 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // appId clears no bit because it has no default, so its absence is caught only by the
        // missingProperty check when the result is built.
        1 -> appId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("appId", "appId",
            reader)
        2 -> {
          senderId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          author = nullableSenderItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          modified = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          itemType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          parentPublic = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "parentPublic", "parentPublic", reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          wikiArticles = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          parentId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          revisionNumber = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
              "revisionNumber", "revisionNumber", reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          translations = nullableMapOfStringObjectAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          shareCount = intAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("shareCount",
              "shareCount", reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          subscriptionInfo = nullableSubscriptionInfoResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        // teaserImageWideUrl is constructor parameter 22, not 21, because parameter 21 is an Int
        // with no JSON key; from here on the bit is one above the option index, so 0xffbfffff
        // clears bit 22.
        21 -> {
          teaserImageWideUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        22 -> {
          showTeaserWithText = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fast path needs every defaultable parameter to have been read. The expected mask keeps
    // only bit 1 (appId, which never clears), bit 21 (the Int never read from JSON) and bits 24 to
    // 31 (no parameters). For example, with title absent, bit 4 stays set, mask0 becomes
    // 0xff200012, and the reflective branch runs. The id cast below holds because bit 0 clears
    // only after a non-null id was read.
    if (mask0 == 0xff200002.toInt()) {
      // All parameters with defaults were read.
      return WikiArticleResponse(
          id = id as String,
          appId = appId ?: throw JsonUtil.missingProperty("appId", "appId", reader),
          senderId = senderId,
          author = author,
          title = title,
          displayName = displayName,
          typeName = typeName,
          created = created,
          modified = modified,
          itemType = itemType,
          parentPublic = parentPublic,
          sortOrder = sortOrder,
          wikiArticles = wikiArticles,
          parentId = parentId,
          revisionNumber = revisionNumber,
          defaultLanguage = defaultLanguage,
          translations = translations,
          shareCount = shareCount,
          subscriptionInfo = subscriptionInfo,
          permissions = permissions,
          likeCountResponse = likeCountResponse,
          teaserImageWideUrl = teaserImageWideUrl,
          showTeaserWithText = showTeaserWithText
      )
    } else {
      // Missing parameters fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<WikiArticleResponse> = this.constructorRef
          ?: WikiArticleResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, SenderItemResponse::class.java,
          String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, SubscriptionInfoResponse::class.java,
          PermissionsResponse::class.java, LikeCountResponse::class.java,
          Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Caches the constructor so later calls skip the reflective lookup. The type list above
          // must match the synthetic constructor exactly: boxed types for nullable parameters,
          // primitives for parentPublic, revisionNumber, shareCount and the unread Int, then the
          // Int mask and the marker. Any mismatch makes getDeclaredConstructor throw
          // NoSuchMethodException.
          this.constructorRef = it }
      // Arguments follow the declared parameter order; for each set bit in mask0 the constructor
      // ignores the passed value (null or a primitive placeholder) and uses the default instead,
      // so an absent id is passed as null here.
      return localConstructor.newInstance(
          id,
          appId ?: throw JsonUtil.missingProperty("appId", "appId", reader),
          senderId,
          author,
          title,
          displayName,
          typeName,
          created,
          modified,
          itemType,
          parentPublic,
          sortOrder,
          wikiArticles,
          parentId,
          revisionNumber,
          defaultLanguage,
          translations,
          shareCount,
          subscriptionInfo,
          permissions,
          likeCountResponse,
          // Not read from JSON; its default applies through the mask.
          0,
          teaserImageWideUrl,
          showTeaserWithText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property under the key names fromJson reads, so permissions goes out as
   * "_permissions" and the parameter without a JSON key is not written. Nulls passed to the
   * nullable adapters are emitted or dropped according to the writer's serializeNulls setting. A
   * null value_ throws; nullSafe() wraps the adapter so it writes JSON null instead.
   */
  override fun toJson(writer: JsonWriter, value_: WikiArticleResponse?) {
    if (value_ == null) {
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
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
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
    writer.name("revisionNumber")
    intAdapter.toJson(writer, value_.revisionNumber)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.name("translations")
    nullableMapOfStringObjectAdapter.toJson(writer, value_.translations)
    writer.name("shareCount")
    intAdapter.toJson(writer, value_.shareCount)
    writer.name("subscriptionInfo")
    nullableSubscriptionInfoResponseAdapter.toJson(writer, value_.subscriptionInfo)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
    writer.name("likeCountResponse")
    nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
    writer.name("teaserImageWideUrl")
    nullableStringAdapter.toJson(writer, value_.teaserImageWideUrl)
    writer.name("showTeaserWithText")
    nullableBooleanAdapter.toJson(writer, value_.showTeaserWithText)
    writer.endObject()
  }
}
