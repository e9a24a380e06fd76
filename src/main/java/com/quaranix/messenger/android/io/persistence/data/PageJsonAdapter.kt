/*
 * Converts Page objects to and from JSON objects with Moshi, delegating each property to a typed
 * adapter obtained once in the constructor. fromJson reads keys in any order into local variables,
 * rejects JSON null for non-null properties, and records in a bit mask which defaulted properties
 * were present. When all of them were present it calls the primary constructor. Otherwise it looks
 * up Kotlin's synthetic defaults constructor once by reflection, caches it in constructorRef, and
 * passes the mask so that missing properties take their declared defaults. toJson writes all 27
 * properties in a fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.quaranix.messenger.android.io.model.receive.AppNavigation
import com.quaranix.messenger.android.io.model.receive.AppResponse
import com.quaranix.messenger.android.io.model.receive.Category
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util as JsonUtil

internal class PageJsonAdapter(moshi: Moshi) : JsonAdapter<Page>() {
  /**
   * selectName returns the position of a key in this list, so the order here must match the
   * numbered branches in fromJson; inserting a name shifts every later branch index and mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "displayNameInitials", "displayName", "color", "modified", "publishDate", "name",
      "description", "usedLanguage", "defaultLanguage", "published", "categories", "imageUrls",
      "visibility", "autoSubscribeType", "userSubscriptionsCount", "pageIsPublic", "appNavigation",
      "topApps", "subscribed", "autoSubscribe", "adminIds", "permissions", "localType")

  /**
   * Shared by every non-null String property; its result can be null for a JSON null, so each
   * caller throws unexpectedNull itself.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  /**
   * Boxed Long, so a JSON null or an absent value stays null; used for the timestamps and for
   * userSubscriptionsCount.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

  /**
   * List adapters are built from parameterized types so the element type survives erasure and each
   * element goes through its own adapter.
   */
  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(), "categories")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * Used for the primitive booleans pageIsPublic, subscribed and autoSubscribe; a JSON null is
   * turned into an error at each call site rather than into false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "pageIsPublic")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java), emptySet(), "appNavigation")

  private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java), emptySet(), "topApps")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "adminIds")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  /**
   * Declared non-null, yet fromJson still checks its result, because a JSON null for localType
   * would otherwise reach the constructor.
   */
  private val pageLocalTypeAdapter: JsonAdapter<Page.Companion.PageLocalType> =
      moshi.adapter(Page.Companion.PageLocalType::class.java, emptySet(), "localType")

  @Volatile
  private var constructorRef: Constructor<Page>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Page)"

  /**
   * Reads one JSON object, with the reader positioned at its start. Key order in the JSON does not
   * matter, a repeated key keeps its last value, and unknown keys are skipped.
   */
  override fun fromJson(reader: JsonReader): Page {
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
    var autoSubscribeType: String? = null
    var userSubscriptionsCount: Long? = null
    // Primitive placeholders: when the key is absent, false is passed to the defaults constructor,
    // which replaces it with the declared default because the bit stays set.
    var pageIsPublic: Boolean = false
    var appNavigation: List<AppNavigation>? = null
    var topApps: List<AppResponse>? = null
    var subscribed: Boolean = false
    var autoSubscribe: Boolean = false
    var adminIds: List<String>? = null
    var permissions: PermissionsResponse? = null
    var localType: Page.Companion.PageLocalType? = null
    // Each cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    // Throws if the next token does not start an object, so a JSON array or null here fails before
    // any field is read.
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are discarded together with their whole value, including nested
          // objects or arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // id has no default and so no mask bit; an explicit null fails here, and an absent key
          // is caught later by missingProperty.
          id = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("id", "id", reader)
        }
        1 -> {
          slug = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so {"slug": null} yields a null
          // slug instead of the declared default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          typeName = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          displayNameInitials = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          displayName = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("displayName", "displayName", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          color = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("color", "color", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          modified = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          publishDate = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          usedLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          defaultLanguage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          published = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          categories = nullableListOfCategoryAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          visibility = stringAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("visibility", "visibility", reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          autoSubscribeType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          // A JSON null for a primitive boolean is an error, while an absent key leaves the bit
          // set and lets the default apply.
          pageIsPublic = booleanAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("pageIsPublic", "pageIsPublic", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          appNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          topApps = nullableListOfAppResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          subscribed = booleanAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("subscribed", "subscribed", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          autoSubscribe = booleanAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("autoSubscribe", "autoSubscribe", reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          adminIds = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        25 -> {
          permissions = nullablePermissionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        26 -> {
          localType = pageLocalTypeAdapter.fromJson(reader)
              ?: throw JsonUtil.unexpectedNull("localType", "localType", reader)
          mask0 = mask0 and 0xfbffffff.toInt()
        }
      }
    }

    reader.endObject()
    // All properties with defaults were present: the primary constructor can be used directly.
    if (mask0 == 0xf8000001.toInt()) {
      // 0xf8000001 is the starting -1 with bits 1 through 26 cleared, one bit per defaulted
      // property from slug to localType. Every cast here holds because a cleared bit means the
      // value passed its non-null check; id is checked separately because it carries no bit.
      return Page(id ?: throw JsonUtil.missingProperty("id", "id", reader), slug,
          typeName as String, created, displayNameInitials as String, displayName as String,
          color as String, modified, publishDate, name as String, description, usedLanguage,
          defaultLanguage, published, categories, imageUrls, visibility as String, autoSubscribeType,
          userSubscriptionsCount, pageIsPublic, appNavigation, topApps, subscribed, autoSubscribe,
          adminIds, permissions, localType as Page.Companion.PageLocalType)
    } else {
      // The synthetic defaults constructor fills in every property whose bit is still set.
      val localConstructor: Constructor<Page> = this.constructorRef
          ?: Page::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Long::class.javaObjectType, String::class.java,
              String::class.java, String::class.java, Long::class.javaObjectType,
              Long::class.javaObjectType, String::class.java, String::class.java,
              String::class.java, String::class.java, Boolean::class.javaObjectType,
              List::class.java, ImageUrls::class.java, String::class.java, String::class.java,
              Long::class.javaObjectType, Boolean::class.javaPrimitiveType, List::class.java,
              List::class.java, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              List::class.java, PermissionsResponse::class.java,
              Page.Companion.PageLocalType::class.java, Int::class.javaPrimitiveType,
              JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults, and the trailing
      // null fills the marker parameter. Example: JSON missing only color leaves bit 6 set, so
      // mask0 is 0xf8000041 and the primary path is skipped. color then gets its declared default,
      // and the null passed for it is ignored.
      return localConstructor.newInstance(
          id ?: throw JsonUtil.missingProperty("id", "id", reader), slug, typeName, created,
          displayNameInitials, displayName, color, modified, publishDate, name, description,
          usedLanguage, defaultLanguage, published, categories, imageUrls, visibility,
          autoSubscribeType, userSubscriptionsCount, pageIsPublic, appNavigation, topApps,
          subscribed, autoSubscribe, adminIds, permissions, localType, mask0, null)
    }
  }

  /**
   * Writes every property, nullable ones included; whether null values appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Page?) {
    if (value_ == null) {
      // This adapter only writes objects, so a nullable Page must go through a nullSafe() wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("id")
      // The Kotlin property is pageId but its JSON key is id, matching the first entry in options
      // so that written output reads back.
      stringAdapter.toJson(writer, value_.pageId)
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
      stringAdapter.toJson(writer, value_.name)
      writer.name("description")
      nullableStringAdapter.toJson(writer, value_.description)
      writer.name("usedLanguage")
      nullableStringAdapter.toJson(writer, value_.usedLanguage)
      writer.name("defaultLanguage")
      nullableStringAdapter.toJson(writer, value_.defaultLanguage)
      writer.name("published")
      nullableBooleanAdapter.toJson(writer, value_.published)
      writer.name("categories")
      nullableListOfCategoryAdapter.toJson(writer, value_.categories)
      writer.name("imageUrls")
      nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
      writer.name("visibility")
      stringAdapter.toJson(writer, value_.visibility)
      writer.name("autoSubscribeType")
      nullableStringAdapter.toJson(writer, value_.autoSubscribeType)
      writer.name("userSubscriptionsCount")
      nullableLongAdapter.toJson(writer, value_.userSubscriptionsCount)
      writer.name("pageIsPublic")
      booleanAdapter.toJson(writer, value_.pageIsPublic)
      writer.name("appNavigation")
      nullableListOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
      writer.name("topApps")
      nullableListOfAppResponseAdapter.toJson(writer, value_.topApps)
      writer.name("subscribed")
      booleanAdapter.toJson(writer, value_.subscribed)
      writer.name("autoSubscribe")
      booleanAdapter.toJson(writer, value_.autoSubscribe)
      writer.name("adminIds")
      nullableListOfStringAdapter.toJson(writer, value_.adminIds)
      writer.name("permissions")
      nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
      writer.name("localType")
      // localType is written like any other field, so a round trip keeps its value rather than
      // falling back to the default.
      pageLocalTypeAdapter.toJson(writer, value_.localType)
      writer.endObject()
    }
  }
}
