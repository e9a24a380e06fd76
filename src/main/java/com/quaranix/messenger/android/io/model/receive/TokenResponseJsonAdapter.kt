/*
 * Converts between JSON objects and TokenResponse with Moshi. fromJson reads each known key into a
 * nullable local and rejects a JSON null for the six required fields. It clears a mask bit
 * whenever one of the three optional fields appears. After the object ends, a missing required
 * field throws, and the mask chooses between the plain constructor and a cached reflective
 * defaults constructor. toJson writes all nine fields in declaration order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class TokenResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenResponse>() {
  /**
   * The index order here must match the when branches 0 to 8, and indices 6 to 8 double as the
   * mask bits; unknown names give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
      "token_type", "expires_in", "scope", "tenant", "external", "moderator_mode", "jti")

  /**
   * One String adapter serves all five non-null string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expires_in")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null reads as null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "external")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jti")

  /**
   * Caches the defaults constructor after its first lookup; a racing first call only repeats that
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TokenResponse>? = null

  public override fun fromJson(reader: JsonReader): TokenResponse {
    var access_token: String? = null
    var refresh_token: String? = null
    var token_type: String? = null
    var expires_in: Long? = null
    var scope: String? = null
    var tenant: String? = null
    var external: Boolean? = null
    var moderator_mode: Boolean? = null
    var jti: String? = null

    reader.beginObject()
    // Starts with every bit set, which means every defaulted parameter counts as absent; bits 6, 7
    // and 8 correspond to the parameter positions of external, moderator_mode and jti.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> access_token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "access_token", "access_token", reader)
        1 -> refresh_token = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "refresh_token", "refresh_token", reader)
        2 -> token_type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "token_type", "token_type", reader)
        3 -> expires_in = longAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
            "expires_in", "expires_in", reader)
        4 -> scope = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("scope",
            "scope", reader)
        5 -> tenant = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("tenant",
            "tenant", reader)
        6 -> {
          // An explicit JSON null is accepted and still clears the bit, so the null is passed as
          // given instead of the default.
          external = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        7 -> {
          moderator_mode = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (1 shl 7).inv()
        }
        8 -> {
          jti = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 8).inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3f is -1 with bits 6, 7 and 8 (0x1c0) cleared, so only input that carries all three
    // optional keys takes the direct path. For example, input with only external clears bit 6,
    // giving 0xffffffbf, so it goes to the reflective path.
    if (mask == 0xfffffe3f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenResponse(
          access_token = access_token ?: throw JsonUtil.missingProperty("access_token",
              "access_token", reader),
          refresh_token = refresh_token ?: throw JsonUtil.missingProperty("refresh_token",
              "refresh_token", reader),
          token_type = token_type ?: throw JsonUtil.missingProperty("token_type", "token_type",
              reader),
          expires_in = expires_in ?: throw JsonUtil.missingProperty("expires_in", "expires_in",
              reader),
          scope = scope ?: throw JsonUtil.missingProperty("scope", "scope", reader),
          tenant = tenant ?: throw JsonUtil.missingProperty("tenant", "tenant", reader),
          external = external,
          moderator_mode = moderator_mode,
          jti = jti
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TokenResponse> = this.constructorRef ?:
          TokenResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java,
          Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
          Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor lets later calls skip getDeclaredConstructor; its parameters are
        // the nine fields plus the int mask and the marker type.
        this.constructorRef = it
      }
      // Required fields are checked here just as on the direct path, and null fills the marker
      // parameter; in the example above, bits 7 and 8 stay set, so moderator_mode and jti take
      // their defaults.
      return localConstructor.newInstance(
          access_token ?: throw JsonUtil.missingProperty("access_token", "access_token", reader),
          refresh_token ?: throw JsonUtil.missingProperty("refresh_token", "refresh_token", reader),
          token_type ?: throw JsonUtil.missingProperty("token_type", "token_type", reader),
          expires_in ?: throw JsonUtil.missingProperty("expires_in", "expires_in", reader),
          scope ?: throw JsonUtil.missingProperty("scope", "scope", reader),
          tenant ?: throw JsonUtil.missingProperty("tenant", "tenant", reader),
          external,
          moderator_mode,
          jti,
          mask,
          null
      )
    }
  }

  /**
   * Every one of the nine names is written, including optional fields whose value is null, which
   * the nullable adapters hand to the writer as null.
   */
  public override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.token_type)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expires_in)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("tenant")
    stringAdapter.toJson(writer, value_.tenant)
    writer.name("external")
    nullableBooleanAdapter.toJson(writer, value_.external)
    writer.name("moderator_mode")
    nullableBooleanAdapter.toJson(writer, value_.moderator_mode)
    writer.name("jti")
    nullableStringAdapter.toJson(writer, value_.jti)
    writer.endObject()
  }

  /**
   * 35 is the exact length of the result: 21 characters of prefix, 13 for the type name and one
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("TokenResponse").append(')') }
}
