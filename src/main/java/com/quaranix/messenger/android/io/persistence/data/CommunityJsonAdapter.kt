/*
 * Converts Community objects to and from JSON objects through Moshi, passing each property to a
 * delegate adapter obtained from the Moshi instance at construction. Reading collects up to 25
 * named values into locals, while an int bitmask records which of the 24 properties other than id
 * appeared. If all 24 appeared, the primary constructor is called directly. Otherwise Kotlin's
 * default-argument constructor is looked up by reflection, cached, and given the mask so that
 * absent properties take their declared defaults. Writing emits the same 25 keys in a fixed order.
 * The options table, the locals, the mask bits and the reflective parameter list share one
 * property order, so adding or moving a property means editing all of them together.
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
import com.squareup.moshi.internal.Util as JsonUtil
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Holds one delegate per distinct property type, shared by every property of that type, plus a
 * cached reflective constructor; apart from that cache it keeps no state between calls.
 */
public class CommunityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Community>() {
  /**
   * The index in this table is the value selectName returns, and it must match the when branches,
   * the mask bits and the constructor order. Index n clears bit n, so slug at 1 clears bit 1 and
   * localType at 24 clears bit 24. The key _permissions fills the permissions property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "slug", "typeName",
      "created", "displayNameInitials", "displayName", "color", "modified", "publishDate", "name",
      "description", "usedLanguage", "defaultLanguage", "published", "categories", "imageUrls",
      "visibility", "membershipStatus", "communityIsPublic", "appNavigation", "topApps",
      "subscribed", "memberCount", "_permissions", "localType")

  /**
   * Used for every non-null String property; a JSON null read through it makes fromJson throw via
   * unexpectedNull instead of storing null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "slug")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "created")

  /**
   * Boxed because published may be null; booleanAdapter below uses the primitive type for the
   * non-null communityIsPublic and subscribed.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "published")

  private val nullableListOfCategoryAdapter: JsonAdapter<List<Category>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Category::class.java), emptySet(),
      "categories")

  private val nullableImageUrlsAdapter: JsonAdapter<ImageUrls?> =
      moshi.adapter(ImageUrls::class.java, emptySet(), "imageUrls")

  private val membershipStatusAdapter: JsonAdapter<MembershipStatus> =
      moshi.adapter(MembershipStatus::class.java, emptySet(), "membershipStatus")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "communityIsPublic")

  private val nullableListOfAppNavigationAdapter: JsonAdapter<List<AppNavigation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppNavigation::class.java),
      emptySet(), "appNavigation")

  private val nullableListOfAppResponseAdapter: JsonAdapter<List<AppResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AppResponse::class.java),
      emptySet(), "topApps")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "memberCount")

  private val nullablePermissionsResponseAdapter: JsonAdapter<PermissionsResponse?> =
      moshi.adapter(PermissionsResponse::class.java, emptySet(), "permissions")

  private val communityLocalTypeAdapter: JsonAdapter<CommunityLocalType> =
      moshi.adapter(CommunityLocalType::class.java, emptySet(), "localType")

  @Volatile
  private var constructorRef: Constructor<Community>? = null

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Community").append(')') }

  /**
   * Reads one JSON object whose keys may come in any order. A repeated key overwrites the earlier
   * value, unknown keys are skipped, and a missing id or an explicit null for any non-null
   * property raises a JsonDataException.
   */
  public override fun fromJson(reader: JsonReader): Community {
      var localId: String? = null
      var localSlug: String? = null
      var localTypeName: String? = null
      var localCreated: Long? = null
      var localDisplayNameInitials: String? = null
      var localDisplayName: String? = null
      var localColor: String? = null
      var localModified: Long? = null
      var localPublishDate: Long? = null
      var localName: String? = null
      var localDescription: String? = null
      var localUsedLanguage: String? = null
      var localDefaultLanguage: String? = null
      var localPublished: Boolean? = null
      var localCategories: List<Category>? = null
      var localImageUrls: ImageUrls? = null
      var localVisibility: String? = null
      var localMembershipStatus: MembershipStatus? = null
      // These three start at false, false and 0 rather than null because they map to primitive
      // constructor parameters, and reflection cannot pass null to a primitive. When the key is
      // absent its mask bit stays set, so the placeholder is replaced by the default.
      var localCommunityIsPublic: Boolean? = false
      var localAppNavigation: List<AppNavigation>? = null
      var localTopApps: List<AppResponse>? = null
      var localSubscribed: Boolean? = false
      var localMemberCount: Int? = 0
      var localPermissions: PermissionsResponse? = null
      var localLocalType: CommunityLocalType? = null
      // Each cleared bit marks a defaulted property that was present in the JSON.
      var mask0 = -1
      reader.beginObject()

      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              -1 -> {
                  reader.skipName()
                  reader.skipValue()
              }
              // id is the one property with no mask bit; only after the loop is it checked for
              // presence, by missingProperty.
              0 -> localId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
                      reader)
              1 -> {
                  // An explicit JSON null still clears the bit, so the constructor receives null
                  // instead of the property's default.
                  localSlug = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffffd.toInt()
              }
              2 -> {
                  // For non-null properties, a null result throws before the bit is cleared, so a
                  // bit is cleared only once a usable value has been stored.
                  localTypeName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("typeName",
                          "typeName", reader)
                  mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
                  localCreated = nullableLongAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
                  localDisplayNameInitials = stringAdapter.fromJson(reader) ?: throw
                          unexpectedNull("displayNameInitials", "displayNameInitials", reader)
                  mask0 = mask0 and 0xffffffef.toInt()
              }
              5 -> {
                  localDisplayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
                          "displayName", reader)
                  mask0 = mask0 and 0xffffffdf.toInt()
              }
              6 -> {
                  localColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("color",
                          "color", reader)
                  mask0 = mask0 and 0xffffffbf.toInt()
              }
              7 -> {
                  localModified = nullableLongAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffff7f.toInt()
              }
              8 -> {
                  localPublishDate = nullableLongAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffeff.toInt()
              }
              9 -> {
                  localName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                          reader)
                  mask0 = mask0 and 0xfffffdff.toInt()
              }
              10 -> {
                  localDescription = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffffbff.toInt()
              }
              11 -> {
                  localUsedLanguage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfffff7ff.toInt()
              }
              12 -> {
                  localDefaultLanguage = nullableStringAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffefff.toInt()
              }
              13 -> {
                  localPublished = nullableBooleanAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffdfff.toInt()
              }
              14 -> {
                  localCategories = nullableListOfCategoryAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffffbfff.toInt()
              }
              15 -> {
                  localImageUrls = nullableImageUrlsAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffff7fff.toInt()
              }
              16 -> {
                  localVisibility = stringAdapter.fromJson(reader) ?: throw
                          unexpectedNull("visibility", "visibility", reader)
                  mask0 = mask0 and 0xfffeffff.toInt()
              }
              17 -> {
                  localMembershipStatus = membershipStatusAdapter.fromJson(reader) ?: throw
                          unexpectedNull("membershipStatus", "membershipStatus", reader)
                  mask0 = mask0 and 0xfffdffff.toInt()
              }
              18 -> {
                  // A JSON null here is caught by the elvis check even though the adapter is
                  // primitive-typed, so the local never holds null once the bit is cleared.
                  localCommunityIsPublic = booleanAdapter.fromJson(reader) ?: throw
                          unexpectedNull("communityIsPublic", "communityIsPublic", reader)
                  mask0 = mask0 and 0xfffbffff.toInt()
              }
              19 -> {
                  localAppNavigation = nullableListOfAppNavigationAdapter.fromJson(reader)
                  mask0 = mask0 and 0xfff7ffff.toInt()
              }
              20 -> {
                  localTopApps = nullableListOfAppResponseAdapter.fromJson(reader)
                  mask0 = mask0 and 0xffefffff.toInt()
              }
              21 -> {
                  localSubscribed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("subscribed",
                          "subscribed", reader)
                  mask0 = mask0 and 0xffdfffff.toInt()
              }
              22 -> {
                  localMemberCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("memberCount",
                          "memberCount", reader)
                  mask0 = mask0 and 0xffbfffff.toInt()
              }
              23 -> {
                  localPermissions = nullablePermissionsResponseAdapter.fromJson(reader)
                  mask0 = mask0 and 0xff7fffff.toInt()
              }
              24 -> {
                  localLocalType = communityLocalTypeAdapter.fromJson(reader) ?: throw
                          unexpectedNull("localType", "localType", reader)
                  mask0 = mask0 and 0xfeffffff.toInt()
              }
              else -> { }
          }
      }
      reader.endObject()
      // Equality holds only when bits 1 to 24 are all cleared; bit 0 (id) and bits 25 to 31 are
      // never touched and stay 1. Example: JSON lacking only slug leaves mask0 at 0xfe000003, so
      // the reflective path runs and slug takes its default.
      if (mask0 == 0xfe000001.toInt()) {
          // Every non-id bit is cleared here, so each non-null local holds a value that passed its
          // null check, and the casts and !! cannot fail; only id still needs its missing check.
          @Suppress("UNCHECKED_CAST")
          return Community(
              id = localId ?: throw missingProperty("id", "id", reader),
              slug = localSlug,
              typeName = localTypeName as String,
              created = localCreated,
              displayNameInitials = localDisplayNameInitials as String,
              displayName = localDisplayName as String,
              color = localColor as String,
              modified = localModified,
              publishDate = localPublishDate,
              name = localName as String,
              description = localDescription,
              usedLanguage = localUsedLanguage,
              defaultLanguage = localDefaultLanguage,
              published = localPublished,
              categories = localCategories,
              imageUrls = localImageUrls,
              visibility = localVisibility as String,
              membershipStatus = localMembershipStatus as MembershipStatus,
              communityIsPublic = localCommunityIsPublic!!,
              appNavigation = localAppNavigation,
              topApps = localTopApps,
              subscribed = localSubscribed!!,
              memberCount = localMemberCount!!,
              permissions = localPermissions,
              localType = localLocalType as CommunityLocalType
          )
      } else {
          // The parameter types must match Community's primary constructor in order, with
          // communityIsPublic, subscribed and memberCount primitive, followed by one Int mask and
          // the marker type. If Community's parameters change without this list,
          // getDeclaredConstructor throws NoSuchMethodException.
          @Suppress("UNCHECKED_CAST")
          val localConstructor: Constructor<Community> = this.constructorRef ?:
                  Community::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, String::class.java, Long::class.javaObjectType,
                  String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                  Long::class.javaObjectType, String::class.java, String::class.java,
                  String::class.java, String::class.java, Boolean::class.javaObjectType, List::class.java, ImageUrls::class.java, String::class.java, MembershipStatus::class.java,
                  Boolean::class.javaPrimitiveType, List::class.java, List::class.java,
                  Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                  PermissionsResponse::class.java, CommunityLocalType::class.java, Int::class.javaPrimitiveType,
                  JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
          // Passes the 25 values in declaration order, then mask0 so that each still-set bit
          // selects that parameter's default, then null for the marker. Locals left null for
          // absent properties are not used, for the same reason.
          return localConstructor.newInstance(
              localId ?: throw missingProperty("id", "id", reader),
              localSlug,
              localTypeName,
              localCreated,
              localDisplayNameInitials,
              localDisplayName,
              localColor,
              localModified,
              localPublishDate,
              localName,
              localDescription,
              localUsedLanguage,
              localDefaultLanguage,
              localPublished,
              localCategories,
              localImageUrls,
              localVisibility,
              localMembershipStatus,
              localCommunityIsPublic,
              localAppNavigation,
              localTopApps,
              localSubscribed,
              localMemberCount,
              localPermissions,
              localLocalType,
              mask0,
              null
          )
      }
  }

  /**
   * Writes all 25 properties in options order with every key emitted; whether a null value appears
   * in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: Community?) {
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
      writer.name("membershipStatus")
      membershipStatusAdapter.toJson(writer, value_.membershipStatus)
      writer.name("communityIsPublic")
      booleanAdapter.toJson(writer, value_.communityIsPublic)
      writer.name("appNavigation")
      nullableListOfAppNavigationAdapter.toJson(writer, value_.appNavigation)
      writer.name("topApps")
      nullableListOfAppResponseAdapter.toJson(writer, value_.topApps)
      writer.name("subscribed")
      booleanAdapter.toJson(writer, value_.subscribed)
      writer.name("memberCount")
      intAdapter.toJson(writer, value_.memberCount)
      // Written as _permissions to match the key fromJson reads, so a written Community reads back
      // with the same permissions.
      writer.name("_permissions")
      nullablePermissionsResponseAdapter.toJson(writer, value_.permissions)
      writer.name("localType")
      communityLocalTypeAdapter.toJson(writer, value_.localType)
      writer.endObject()
  }

}
