/*
 * Converts BlogItemResponse objects to and from JSON with Moshi, keeping one fixed JSON key for
 * each property. fromJson reads the object once and matches each key by its index in options. It
 * stores each value in a local variable and clears a bit in mask0 for each present key whose
 * constructor parameter has a default. After the loop, a required value that is still absent
 * raises an error. If every defaulted key was seen, the constructor is called directly; otherwise
 * a reflective defaults constructor, cached in constructorRef, supplies the absent values, and
 * toJson writes all 26 keys back in the same order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.persistence.data.NewsOriginalAuthor
import com.quaranix.messenger.android.io.persistence.data.TeaserImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type, resolved from the given Moshi instance when the
 * adapter is built, plus a cached reflective constructor.
 */
internal class BlogItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BlogItemResponse>() {
  /**
   * The position of each key here is the index selectName returns, so the when branches in
   * fromJson depend on this exact order. The keys "teaserImage" and "_permissions" feed the
   * teaserImageWide and permissions properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "appId", "senderId",
      "created", "title", "teaserText", "modified", "publishDate", "showTeaserWithText",
      "senderName", "typeName", "published", "teaserImageUrl", "teaserImage", "teaserImageWideUrl",
      "author", "originalAuthor", "senderAvatarImageUrl", "publishAsAuthor", "commentsEnabled",
      "commentsFrozen", "_permissions", "likeCountResponse", "displayName", "defaultLanguage",
      "usedLanguage")

  /**
   * Each delegate serves every property of its type, not just the one named in the last argument;
   * that name only labels the lookup in Moshi's error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "created")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "publishDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showTeaserWithText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "senderName")

  private val nullableTeaserImageAdapter: JsonAdapter<TeaserImage?> =
      moshi.adapter(TeaserImage::class.java, emptySet(), "teaserImageWide")

  private val nullableSenderItemResponseAdapter: JsonAdapter<SenderItemResponse?> =
      moshi.adapter(SenderItemResponse::class.java, emptySet(), "author")

  private val nullableNewsOriginalAuthorAdapter: JsonAdapter<NewsOriginalAuthor?> =
      moshi.adapter(NewsOriginalAuthor::class.java, emptySet(), "originalAuthor")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "commentsEnabled")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  private val nullableLikeCountResponseAdapter: JsonAdapter<LikeCountResponse?> =
      moshi.adapter(LikeCountResponse::class.java, emptySet(), "likeCountResponse")

  @Volatile
  private var constructorRef: Constructor<BlogItemResponse>? = null

  /**
   * The capacity of 38 fits the fixed text "GeneratedJsonAdapter(BlogItemResponse)" exactly.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("BlogItemResponse").append(')')
  }

  /**
   * Reads one JSON object into a BlogItemResponse, or throws if a required key is absent or a
   * non-null key holds JSON null.
   */
  override fun fromJson(reader: JsonReader): BlogItemResponse {
    // Null in these locals means the key has not been seen yet; for nullable properties it can
    // also mean an explicit JSON null.
    var id: String? = null
    var appId: String? = null
    var senderId: String? = null
    var created: Long? = null
    var title: String? = null
    var teaserText: String? = null
    var modified: Long? = null
    var publishDate: Long? = null
    var showTeaserWithText: Boolean? = null
    var senderName: String? = null
    var typeName: String? = null
    var published: Boolean? = null
    var teaserImageUrl: String? = null
    var teaserImageWide: TeaserImage? = null
    var teaserImageWideUrl: String? = null
    var author: SenderItemResponse? = null
    var originalAuthor: NewsOriginalAuthor? = null
    var senderAvatarImageUrl: String? = null
    // Starts as false rather than null, so the !! in the direct constructor call cannot fail even
    // when the key is absent.
    var publishAsAuthor: Boolean? = false
    var commentsEnabled: Boolean? = null
    var commentsFrozen: Boolean? = null
    var permissions: PermissionsResponse? = null
    var likeCountResponse: LikeCountResponse? = null
    var displayName: String? = null
    var defaultLanguage: String? = null
    var usedLanguage: String? = null
    // All 32 bits start set. Bit n stands for constructor parameter n, and a cleared bit means the
    // value was read from JSON, not left to its default.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, including nested objects or arrays, are consumed so
          // the next hasNext sees the following key.
          reader.skipValue()
        }
        0 -> {
          // JSON null is rejected here for a non-null property; a key that never appears is
          // reported later by missingProperty instead.
          id = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          appId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("appId", "appId",
              reader)
        }
        2 -> {
          senderId = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("senderId",
              "senderId", reader)
        }
        3 -> {
          created = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("created", "created",
              reader)
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("title", "title",
              reader)
        }
        5 -> {
          teaserText = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("teaserText",
              "teaserText", reader)
        }
        6 -> {
          modified = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("modified",
              "modified", reader)
        }
        7 -> {
          // No mask bit is cleared for publishDate, so its parameter has no default: an absent key
          // just passes null.
          publishDate = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          showTeaserWithText = booleanAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("showTeaserWithText", "showTeaserWithText", reader)
        }
        9 -> {
          senderName = nullableStringAdapter.fromJson(reader)
          // Bit 0x200 is bit 9, matching senderName's position as parameter 9 of the constructor.
          mask0 = mask0 and 0x200.inv()
        }
        10 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        11 -> {
          published = booleanAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("published",
              "published", reader)
        }
        12 -> {
          teaserImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1000.inv()
        }
        13 -> {
          // The JSON key is "teaserImage", while the value goes to teaserImageWide.
          teaserImageWide = nullableTeaserImageAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000.inv()
        }
        14 -> {
          teaserImageWideUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000.inv()
        }
        15 -> {
          // Like publishDate, author clears no bit; an absent author is passed as null.
          author = nullableSenderItemResponseAdapter.fromJson(reader)
        }
        16 -> {
          originalAuthor = nullableNewsOriginalAuthorAdapter.fromJson(reader)
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          senderAvatarImageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20000.inv()
        }
        18 -> {
          // publishAsAuthor uses the non-null Boolean adapter, so an explicit JSON null throws
          // even though the property has a default.
          publishAsAuthor = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("publishAsAuthor", "publishAsAuthor", reader)
          mask0 = mask0 and 0x40000.inv()
        }
        19 -> {
          commentsEnabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          commentsFrozen = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x100000.inv()
        }
        21 -> {
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x200000.inv()
        }
        22 -> {
          likeCountResponse = nullableLikeCountResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0x400000.inv()
        }
        23 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          // The jump from bit 22 to bit 24 skips parameter 23, an Int with no JSON key, so bit 23
          // is never cleared.
          mask0 = mask0 and 0x1000000.inv()
        }
        24 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2000000.inv()
        }
        25 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4000000.inv()
        }
      }
    }
    reader.endObject()
    // The expected value has bits 9, 10, 12 to 14, 16 to 22 and 24 to 26 cleared, which happens
    // only when all 15 defaulted keys were present. For example, if only "senderName" is absent,
    // bit 0x200 stays set, mask0 is 0xf8808bff, and the reflective branch runs.
    if (mask0 == 0xf88089ff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BlogItemResponse(
        id = id ?: throw JsonUtil.missingProperty("id", "id", reader),
        appId = appId ?: throw JsonUtil.missingProperty("appId", "appId", reader),
        senderId = senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
        created = created ?: throw JsonUtil.missingProperty("created", "created", reader),
        title = title ?: throw JsonUtil.missingProperty("title", "title", reader),
        teaserText = teaserText ?: throw JsonUtil.missingProperty("teaserText", "teaserText", reader),
        modified = modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
        publishDate = publishDate,
        showTeaserWithText = showTeaserWithText ?: throw
            JsonUtil.missingProperty("showTeaserWithText", "showTeaserWithText", reader),
        senderName = senderName,
        typeName = typeName,
        published = published ?: throw JsonUtil.missingProperty("published", "published", reader),
        teaserImageUrl = teaserImageUrl,
        teaserImageWide = teaserImageWide,
        teaserImageWideUrl = teaserImageWideUrl,
        author = author,
        originalAuthor = originalAuthor,
        senderAvatarImageUrl = senderAvatarImageUrl,
        publishAsAuthor = publishAsAuthor!!,
        commentsEnabled = commentsEnabled,
        commentsFrozen = commentsFrozen,
        permissions = permissions,
        likeCountResponse = likeCountResponse,
        displayName = displayName,
        defaultLanguage = defaultLanguage,
        usedLanguage = usedLanguage
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<BlogItemResponse> = this.constructorRef ?:
          BlogItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, Long::class.javaObjectType,
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, String::class.java, TeaserImage::class.java,
          String::class.java, SenderItemResponse::class.java, NewsOriginalAuthor::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
          Boolean::class.javaObjectType, PermissionsResponse::class.java,
          LikeCountResponse::class.java, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor found by getDeclaredConstructor, so later parses on this adapter
        // skip that lookup.
        this.constructorRef = it
      }
      // Arguments must follow the parameter types in the getDeclaredConstructor call one by one.
      // The literal 0 fills the Int parameter at index 23; since bit 23 of mask0 is set, that
      // parameter takes its declared default, as does every other parameter whose bit is still
      // set. The final null fills the marker parameter.
      return localConstructor.newInstance(
          id ?: throw JsonUtil.missingProperty("id", "id", reader),
          appId ?: throw JsonUtil.missingProperty("appId", "appId", reader),
          senderId ?: throw JsonUtil.missingProperty("senderId", "senderId", reader),
          created ?: throw JsonUtil.missingProperty("created", "created", reader),
          title ?: throw JsonUtil.missingProperty("title", "title", reader),
          teaserText ?: throw JsonUtil.missingProperty("teaserText", "teaserText", reader),
          modified ?: throw JsonUtil.missingProperty("modified", "modified", reader),
          publishDate,
          showTeaserWithText ?: throw JsonUtil.missingProperty("showTeaserWithText", "showTeaserWithText", reader),
          senderName,
          typeName,
          published ?: throw JsonUtil.missingProperty("published", "published", reader),
          teaserImageUrl,
          teaserImageWide,
          teaserImageWideUrl,
          author,
          originalAuthor,
          senderAvatarImageUrl,
          publishAsAuthor,
          commentsEnabled,
          commentsFrozen,
          permissions,
          likeCountResponse,
          0,
          displayName,
          defaultLanguage,
          usedLanguage,
          mask0,
          null)
    }
  }

  /**
   * Throws for a null value instead of writing JSON null; wrapping this adapter with nullSafe() is
   * how a null value gets written.
   */
  override fun toJson(writer: JsonWriter, value_: BlogItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in options order, so output read back by fromJson takes the direct
    // constructor path. Null properties are kept or dropped according to the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("appId")
    stringAdapter.toJson(writer, value_.appId)
    writer.name("senderId")
    stringAdapter.toJson(writer, value_.senderId)
    writer.name("created")
    longAdapter.toJson(writer, value_.created)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("teaserText")
    stringAdapter.toJson(writer, value_.teaserText)
    writer.name("modified")
    longAdapter.toJson(writer, value_.modified)
    writer.name("publishDate")
    nullableLongAdapter.toJson(writer, value_.publishDate)
    writer.name("showTeaserWithText")
    booleanAdapter.toJson(writer, value_.showTeaserWithText)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("published")
    booleanAdapter.toJson(writer, value_.published)
    writer.name("teaserImageUrl")
    nullableStringAdapter.toJson(writer, value_.teaserImageUrl)
    writer.name("teaserImage")
    // Written under "teaserImage", the same key fromJson reads into teaserImageWide.
    nullableTeaserImageAdapter.toJson(writer, value_.teaserImageWide)
    writer.name("teaserImageWideUrl")
    nullableStringAdapter.toJson(writer, value_.teaserImageWideUrl)
    writer.name("author")
    nullableSenderItemResponseAdapter.toJson(writer, value_.author)
    writer.name("originalAuthor")
    nullableNewsOriginalAuthorAdapter.toJson(writer, value_.originalAuthor)
    writer.name("senderAvatarImageUrl")
    nullableStringAdapter.toJson(writer, value_.senderAvatarImageUrl)
    writer.name("publishAsAuthor")
    booleanAdapter.toJson(writer, value_.publishAsAuthor)
    writer.name("commentsEnabled")
    nullableBooleanAdapter.toJson(writer, value_.commentsEnabled)
    writer.name("commentsFrozen")
    nullableBooleanAdapter.toJson(writer, value_.commentsFrozen)
    // The permissions property goes out under "_permissions", matching the key fromJson accepts.
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
    writer.name("likeCountResponse")
    nullableLikeCountResponseAdapter.toJson(writer, value_.likeCountResponse)
    writer.name("displayName")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("defaultLanguage")
    nullableStringAdapter.toJson(writer, value_.defaultLanguage)
    writer.name("usedLanguage")
    nullableStringAdapter.toJson(writer, value_.usedLanguage)
    writer.endObject()
  }
}
