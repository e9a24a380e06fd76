/*
 * Converts between JSON contact objects and ContactResponse. It matches 21 keys by index and hands
 * each value to an adapter that the constructor resolves by type. fromJson records in an int
 * bitmask which keys it read. If every key was present, it calls the normal constructor. Otherwise
 * it reflectively calls Kotlin's defaults constructor, so absent properties take their declared
 * defaults. toJson writes all 21 keys in the same order through the same adapters. Properties of
 * one type share a single adapter instance.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class ContactResponseJsonAdapter : JsonAdapter<ContactResponse> {
  /**
   * Each key's position here is the number selectName returns, so the branches in fromJson depend
   * on this exact order. Matching uses the exact text. "firstname" and "lastname" are lower-case
   * keys that fill firstName and lastName. "updatedId" fills _updatedId, and "isTemporaryPassword"
   * fills temporaryPassword.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "displayName", "displayNameInitials", "firstname", "lastname",
      "typeName", "email", "active", "status", "color", "properties", "imageUrls",
      "externalWorkspaceMember", "globalPermissions", "slug", "tenant", "termsAcceptance",
      "updatedId", "language", "isTemporaryPassword", "hasMessagingPermission")

  /**
   * Shared by the four required strings (id, displayName, displayNameInitials and language). Every
   * read through it turns a null result into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String>

  private val nullableStringAdapter: JsonAdapter<String?>

  private val nullableBooleanAdapter: JsonAdapter<Boolean?>

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?>

  private val nullableImageUrlsAdapter: JsonAdapter<ContactResponse.ImageUrls?>

  private val listOfStringAdapter: JsonAdapter<List<String>>

  private val nullableLongAdapter: JsonAdapter<Long?>

  private val booleanAdapter: JsonAdapter<Boolean>

  @Volatile
  private var constructorRef: Constructor<ContactResponse>? = null

  constructor(moshi: Moshi) {
    stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")
    nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "firstName")
    // In Kotlin, Boolean::class.javaObjectType is the boxed java.lang.Boolean, which the nullable
    // Boolean properties need. By contrast, Boolean::class.java, used for booleanAdapter below, is
    // the primitive boolean.
    nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "active")
    nullableMapOfStringNullableAnyAdapter =
    moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(MutableMap::class.java, String::class.java,
        Any::class.java), emptySet(), "properties")
    nullableImageUrlsAdapter =
    moshi.adapter<ContactResponse.ImageUrls?>(ContactResponse.ImageUrls::class.java, emptySet(),
        "imageUrls")
    listOfStringAdapter =
    moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "globalPermissions")
    nullableLongAdapter = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "_updatedId")
    booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "hasMessagingPermission")
  }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var id: String? = null
    var displayName: String? = null
    var _displayNameInitials: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var typeName: String? = null
    var email: String? = null
    var active: Boolean? = null
    var status: String? = null
    var color: String? = null
    var properties: Map<String, Any?>? = null
    var imageUrls: ContactResponse.ImageUrls? = null
    var externalWorkspaceMember: Boolean? = null
    var _globalPermissions: List<String>? = null
    var slug: String? = null
    var tenant: String? = null
    var termsAcceptance: String? = null
    var _updatedId: Long? = null
    var language: String? = null
    var isTemporaryPassword: Boolean? = null
    // This property is a primitive, so it starts at false rather than null. If the key is absent,
    // that false is still passed to the defaults constructor. Bit 20 stays set, though, so the
    // class's own default applies.
    var hasMessagingPermission: Boolean = false
    // Bit i of mask0 stands for parameter i, in the same order as the keys in options. Starting at
    // -1 sets all 32 bits. Each key read clears its own bit with an AND, so after the loop a bit
    // that is still set marks a key that never appeared. A repeated key overwrites the local and
    // clears the same bit again.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("id", "id", reader)
          // 0xfffffffe is every bit except bit 0, so this clears only id's bit. Each later branch
          // clears bit n for key n; for example, 0xfffffff7 clears bit 3 for "firstname".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          displayName = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("displayName", "displayName", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          _displayNameInitials = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("displayNameInitials", "displayNameInitials", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          // A nullable property accepts JSON null as a value. The local becomes null and the bit
          // is still cleared, so an explicit null is kept rather than replaced by the default.
          firstName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          lastName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          typeName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          email = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          status = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          color = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          properties = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          imageUrls = nullableImageUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          externalWorkspaceMember = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // The list may be absent, in which case its default applies, but an explicit JSON null
          // for it is rejected.
          _globalPermissions = listOfStringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("globalPermissions", "globalPermissions", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          slug = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          tenant = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          termsAcceptance = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          _updatedId = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          language = stringAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("language", "language", reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          isTemporaryPassword = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          // A null result from the primitive boolean adapter is turned into unexpectedNull, so the
          // primitive local never has to hold null.
          hasMessagingPermission = booleanAdapter.fromJson(reader) ?:
              throw JsonUtil.unexpectedNull("hasMessagingPermission", "hasMessagingPermission", reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffe00000 has bits 0 through 20 cleared and bits 21 through 31 set, so this test holds only
    // when all 21 keys were read. The casts below then cannot meet null, because the required
    // strings and the list were checked as they were read. Example: if only "color" is missing,
    // bit 9 stays set, mask0 is 0xffe00200, and the else branch runs.
    if (mask0 == 0xffe00000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactResponse(
          id = id as String,
          displayName = displayName as String,
          displayNameInitials = _displayNameInitials as String,
          firstName = firstName,
          lastName = lastName,
          typeName = typeName,
          email = email,
          active = active,
          status = status,
          color = color,
          properties = properties,
          imageUrls = imageUrls,
          externalWorkspaceMember = externalWorkspaceMember,
          globalPermissions = _globalPermissions as List<String>,
          slug = slug,
          tenant = tenant,
          termsAcceptance = termsAcceptance,
          _updatedId = _updatedId,
          language = language as String,
          temporaryPassword = isTemporaryPassword,
          hasMessagingPermission = hasMessagingPermission
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:  ContactResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Boolean::class.javaObjectType, String::class.java, String::class.java,
          Map::class.java, com.quaranix.messenger.android.io.model.receive.ContactResponse.ImageUrls::class.java,
          Boolean::class.javaObjectType, List::class.java, String::class.java, String::class.java, String::class.java,
          Long::class.javaObjectType, String::class.java, Boolean::class.javaObjectType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor here lets later calls skip getDeclaredConstructor. The parameter
        // types above must mirror ContactResponse's constructor, followed by the int mask and the
        // marker type. If they do not, the lookup throws NoSuchMethodException.
        this.constructorRef = it
      }
      // Kotlin's defaults constructor ignores every argument whose bit in mask0 is set and uses
      // the declared default instead. So a missing "id" passes null here with no error. The
      // trailing null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          id,
          displayName,
          _displayNameInitials,
          firstName,
          lastName,
          typeName,
          email,
          active,
          status,
          color,
          properties,
          imageUrls,
          externalWorkspaceMember,
          _globalPermissions,
          slug,
          tenant,
          termsAcceptance,
          _updatedId,
          language,
          isTemporaryPassword,
          hasMessagingPermission,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property under the same key fromJson reads it from, in the order of options. A
   * value read and then written again therefore keeps its key names, including the lower-case
   * "firstname" and "lastname".
   */
  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("displayName")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("displayNameInitials")
    stringAdapter.toJson(writer, value_.displayNameInitials)
    writer.name("firstname")
    nullableStringAdapter.toJson(writer, value_.firstName)
    writer.name("lastname")
    nullableStringAdapter.toJson(writer, value_.lastName)
    writer.name("typeName")
    nullableStringAdapter.toJson(writer, value_.typeName)
    writer.name("email")
    nullableStringAdapter.toJson(writer, value_.email)
    writer.name("active")
    nullableBooleanAdapter.toJson(writer, value_.active)
    writer.name("status")
    nullableStringAdapter.toJson(writer, value_.status)
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("properties")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.properties)
    writer.name("imageUrls")
    nullableImageUrlsAdapter.toJson(writer, value_.imageUrls)
    writer.name("externalWorkspaceMember")
    nullableBooleanAdapter.toJson(writer, value_.externalWorkspaceMember)
    writer.name("globalPermissions")
    listOfStringAdapter.toJson(writer, value_.globalPermissions)
    writer.name("slug")
    nullableStringAdapter.toJson(writer, value_.slug)
    writer.name("tenant")
    nullableStringAdapter.toJson(writer, value_.tenant)
    writer.name("termsAcceptance")
    nullableStringAdapter.toJson(writer, value_.termsAcceptance)
    // The _updatedId property is written under the key "updatedId", the same key fromJson reads it
    // from.
    writer.name("updatedId")
    nullableLongAdapter.toJson(writer, value_._updatedId)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    // The temporaryPassword property is written under "isTemporaryPassword", the key fromJson
    // reads it from.
    writer.name("isTemporaryPassword")
    nullableBooleanAdapter.toJson(writer, value_.temporaryPassword)
    writer.name("hasMessagingPermission")
    booleanAdapter.toJson(writer, value_.hasMessagingPermission)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact label length: 21 characters of prefix, 15 of type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
    }
}
