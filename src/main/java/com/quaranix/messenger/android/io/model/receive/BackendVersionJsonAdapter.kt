/*
 * Converts BackendVersion to and from a JSON object with the keys major, minor, patch and
 * qualifier. Reading skips unknown keys and records in a bit mask which defaulted parameters
 * appeared. If all of them appeared, the plain constructor is called. If not, a reflected
 * synthetic constructor, cached after first use, fills in the missing ones. Writing emits all four
 * keys.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

public class BackendVersionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BackendVersion>() {
  /**
   * Names are matched by index, so this order must stay in step with the when branches in
   * fromJson. selectName returns -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("major", "minor", "patch",
      "qualifier")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "major")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qualifier")

  /**
   * Looked up only on the first default-filling read. Because it is volatile, other threads see
   * the stored value, though concurrent first calls may each do the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BackendVersion>? = null

  public override fun fromJson(reader: JsonReader): BackendVersion {
    var major: Int? = null
    // minor and patch start at 0 as placeholders because null cannot be passed reflectively for a
    // primitive int. When they are absent, the mask makes the constructor ignore these values.
    var minor: Int? = 0
    var patch: Int? = 0
    var qualifier: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> major = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("major",
            "major", reader)

        1 -> {
          minor = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("minor",
              "minor", reader)
          // Bit 1 is minor's position among the constructor parameters. major sits at bit 0 and
          // has no default, so that bit is never cleared.
          mask0 = mask0 and (1 shl 1).inv()
        }

        2 -> {
          patch = intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("patch",
              "patch", reader)
          mask0 = mask0 and (1 shl 2).inv()
        }

        3 -> {
          qualifier = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("qualifier",
              "qualifier", reader)
          mask0 = mask0 and (1 shl 3).inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -15 is -1 with bits 1, 2 and 3 cleared. If only minor was read, mask0 is -3 and the else
    // branch runs.
    if (mask0 == -15) {
      // All defaulted parameters were read, so the constructor is called directly
      return BackendVersion(
          major = major ?: throw com.squareup.moshi.internal.Util.missingProperty("major", "major", reader),
          minor = minor as Int,
          patch = patch as Int,
          qualifier = qualifier as String
      )
    } else {
      // The synthetic constructor fills in defaults for the parameters left out
      val localConstructor: Constructor<BackendVersion> = this.constructorRef
          ?: BackendVersion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
              Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to default, and the trailing
      // null fills its marker parameter.
      return localConstructor.newInstance(
          major ?: throw com.squareup.moshi.internal.Util.missingProperty("major", "major", reader),
          minor,
          patch,
          qualifier,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value_`: BackendVersion?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("major")
    intAdapter.toJson(writer, `value_`.major)
    writer.name("minor")
    intAdapter.toJson(writer, `value_`.minor)
    writer.name("patch")
    intAdapter.toJson(writer, `value_`.patch)
    writer.name("qualifier")
    stringAdapter.toJson(writer, `value_`.qualifier)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of the result: a 21-character prefix, a 14-character type name
   * and the closing parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BackendVersion").append(')')
    }
}
