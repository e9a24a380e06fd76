/*
 * Converts PageItemResponse to and from JSON with Moshi, handing each property to a delegate
 * adapter for its type that is built once from the Moshi instance passed in. toJson writes all 24
 * keys in a fixed order. fromJson accepts keys in any order, matching them through the options
 * table, rejecting an explicit null for non-nullable properties and skipping unknown keys. While
 * reading, a bit mask records which properties were seen. If all were seen, the primary
 * constructor is called; otherwise a defaults constructor is found reflectively, called with the
 * mask and cached in constructorRef for later calls.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

/**
 * Delegate adapters are resolved once, when the adapter is constructed, so each instance is tied
 * to the Moshi configuration it was built with.
 */
public class PageItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PageItemResponse>() {
  /**
   * The position of a key in this list is the index selectName returns, so it must stay in step
   * with the when branches in fromJson and with the bit each branch clears; "_permissions" is the
   * JSON key for the permissions property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "displayNameInitials", "displayName", "color", "modified", "publishDate", "name",
      "description", "usedLanguage", "defaultLanguage", "published", "categories", "imageUrls",
      "visibility", "autoSubscribeType", "adminIds", "appNavigation", "topApps",
      "userSubscriptionsCount", "public", "_permissions")

  /**
   * Shared by every non-nullable String property, not only id, since all of them need the same
   * conversion.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "slug")

  /**
   * javaObjectType gives the boxed java.lang.Long so the delegate can carry null; Long::class.java
   * would be the primitive long.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "created")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

  /**
   * Types.newParameterizedType builds the List<Category> type at runtime so Moshi can pick the
   * element adapter; a null list is rejected in fromJson rather than here.
   */
  private val listOfCategoryAdapter: JsonAdapter<List<Category>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  private val imageUrlsAdapter: JsonAdapter<ImageUrls> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  /**
   * The only list delegate whose result may be null without error, matching adminIds being
   * optional in fromJson.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "adminIds")

  private val listOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java),
      emptySet(), "appNavigation")

  private val listOfAppResponseAdapter: JsonAdapter<List<AppResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java),
      emptySet(), "topApps")

  /**
   * Boolean::class.java is the primitive boolean, matching the non-nullable public property,
   * unlike the boxed type used for published.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "public")

  /**
   * The third argument says permissions while the JSON key is _permissions; keys are matched
   * through the options table, not through this name.
   */
  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  @Volatile
  private var constructorRef: Constructor<PageItemResponse>? = null

  /**
   * A null value throws instead of writing JSON null; a caller that needs null output wraps this
   * adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PageItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written in options order, nulls included; for nullable properties the
    // writer's serializeNulls setting decides whether a null key appears.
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
    listOfCategoryAdapter.toJson(writer, value_.categories)
    writer.name("imageUrls")
    imageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("visibility")
    stringAdapter.toJson(writer, value_.visibility)
    writer.name("autoSubscribeType")
    nullableStringAdapter.toJson(writer, value_.autoSubscribeType)
    writer.name("adminIds")
    nullableListOfStringAdapter.toJson(writer, value_.adminIds)
    writer.name("appNavigation")
    listOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
    writer.name("topApps")
    listOfAppResponseAdapter.toJson(writer, value_.topApps)
    writer.name("userSubscriptionsCount")
    nullableLongAdapter.toJson(writer, value_.userSubscriptionsCount)
    writer.name("public")
    booleanAdapter.toJson(writer, value_.public)
    writer.name("_permissions")
    nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
    writer.endObject()
  }

  /**
   * Reads one JSON object, collecting each property into a local variable and clearing its bit in
   * mask0, then builds the result through one of two constructor paths chosen by the mask.
   */
  override fun fromJson(reader: JsonReader): PageItemResponse {
    // Each property starts as null so that an absent key can be told apart from a read value.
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
    var adminIds: List<String>? = null
    var appNavigation: List<AppNavigation>? = null
    var topApps: List<AppResponse>? = null
    var userSubscriptionsCount: Long? = null
    // publicValue starts as false, not null, because it goes to a primitive boolean parameter of
    // the defaults constructor when the key is absent, and reflection rejects null for a primitive
    // parameter.
    var publicValue: Boolean? = false
    var permissions: PermissionsResponse? = null
    // All 32 bits start set, and reading the property at option index i clears bit i, so a set bit
    // marks a property not yet seen. Example: a payload lacking only slug ends with 0xff000002.
    var mask0 = -1
    reader.beginObject()
    // A key that appears twice overwrites the earlier value, and clearing its bit again changes
    // nothing.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // id
            id = stringAdapter.fromJson(reader)
            // A JSON null for a non-nullable property fails at once with unexpectedNull, which
            // names the property and the JSON key.
            if (id == null) {
                throw JsonUtil.unexpectedNull("id", "id", reader)
            }
            // 0xfffffffe clears bit 0; each later branch clears bit i for its option index i, for
            // example 0xffffff7f clears bit 7 for modified.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // slug
            slug = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // typeName
            typeName = stringAdapter.fromJson(reader)
            if (typeName == null) {
                throw JsonUtil.unexpectedNull("typeName", "typeName", reader)
            }
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            // created
            created = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
            // displayNameInitials
            displayNameInitials = stringAdapter.fromJson(reader)
            if (displayNameInitials == null) {
                throw JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
            }
            mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
            // displayName
            displayName = stringAdapter.fromJson(reader)
            if (displayName == null) {
                throw JsonUtil.unexpectedNull("displayName", "displayName", reader)
            }
            mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
            // color
            color = stringAdapter.fromJson(reader)
            if (color == null) {
                throw JsonUtil.unexpectedNull("color", "color", reader)
            }
            mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
            // modified
            modified = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
            // publishDate
            publishDate = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
            // name
            name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw JsonUtil.unexpectedNull("name", "name", reader)
            }
            mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
            // description
            description = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
            // usedLanguage
            usedLanguage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
            // defaultLanguage
            defaultLanguage = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
            // published
            published = nullableBooleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
            // categories
            categories = listOfCategoryAdapter.fromJson(reader)
            if (categories == null) {
                throw JsonUtil.unexpectedNull("categories", "categories", reader)
            }
            mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
            // imageUrls
            imageUrls = imageUrlsAdapter.fromJson(reader)
            if (imageUrls == null) {
                throw JsonUtil.unexpectedNull("imageUrls", "imageUrls", reader)
            }
            mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
            // visibility
            visibility = stringAdapter.fromJson(reader)
            if (visibility == null) {
                throw JsonUtil.unexpectedNull("visibility", "visibility", reader)
            }
            mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
            // autoSubscribeType
            autoSubscribeType = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
            // adminIds
            adminIds = nullableListOfStringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
            // appNavigation
            appNavigation = listOfAppNavigationAdapter.fromJson(reader)
            if (appNavigation == null) {
                throw JsonUtil.unexpectedNull("appNavigation", "appNavigation", reader)
            }
            mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
            // topApps
            topApps = listOfAppResponseAdapter.fromJson(reader)
            if (topApps == null) {
                throw JsonUtil.unexpectedNull("topApps", "topApps", reader)
            }
            mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
            // userSubscriptionsCount
            userSubscriptionsCount = nullableLongAdapter.fromJson(reader)
            mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
            // public
            publicValue = booleanAdapter.fromJson(reader)
            if (publicValue == null) {
                throw JsonUtil.unexpectedNull("public_", "public", reader)
            }
            mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
            // permissions
            permissions = nullablePermissionsResponseAdapter.fromJson(reader)
            mask0 = mask0 and 0xff7fffff.toInt()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // skipValue consumes the whole value, nested objects and arrays included, so an
            // unknown key never fails the parse.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the low 24 bits belong to properties, so 0xff000000 means all 24 were read and the
    // primary constructor takes plain arguments; the !! operators there cannot fail because each
    // non-nullable branch already threw on null.
    if (mask0 == 0xff000000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PageItemResponse(
          id!!,
          slug,
          typeName!!,
          created,
          displayNameInitials!!,
          displayName!!,
          color!!,
          modified,
          publishDate,
          name!!,
          description,
          usedLanguage,
          defaultLanguage,
          published,
          categories!!,
          imageUrls!!,
          visibility!!,
          autoSubscribeType,
          adminIds,
          appNavigation!!,
          topApps!!,
          userSubscriptionsCount,
          publicValue!!,
          permissions
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, then construct the target
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          PageItemResponse::class.java.getDeclaredConstructor(String::class.java,
           String::class.java, String::class.java, Long::class.javaObjectType,
           String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
           Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
           String::class.java, Boolean::class.javaObjectType, List::class.java,
           ImageUrls::class.java, String::class.java, String::class.java, List::class.java,
           List::class.java, List::class.java, Long::class.javaObjectType,
           Boolean::class.javaPrimitiveType, PermissionsResponse::class.java,
           Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Stores the constructor so later calls skip reflection; the parameter types above list
        // the 24 properties, then the Int mask and the DEFAULT_CONSTRUCTOR_MARKER slot that Kotlin
        // adds to constructors with default arguments.
        this.constructorRef = it
      }
      // The defaults constructor uses the declared default for each parameter whose bit is still
      // set in mask0 and the passed value otherwise; the trailing null fills the marker slot. With
      // only slug missing, mask0 is 0xff000002, so slug's default is used.
      return localConstructor.newInstance(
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
          autoSubscribeType,
          adminIds,
          appNavigation,
          topApps,
          userSubscriptionsCount,
          publicValue,
          permissions,
          mask0,
      null
      )
    }
  }

  /**
   * 38 is the exact length: 21 characters for "GeneratedJsonAdapter(", 16 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PageItemResponse").append(')')
    }
}
