/*
 * Reads and writes AdvocacyPreviewPostResponse as a JSON object through Moshi's streaming reader
 * and writer. fromJson matches each key against the fixed options table and decodes the value with
 * the shared string or list adapter. Each match clears that property's bit in a mask, and the mask
 * then chooses between the plain constructor and the Kotlin defaults constructor. That defaults
 * constructor is looked up by reflection once and cached. toJson always writes all seven keys in
 * declaration order, and both directions reject null, whether a JSON null for a known key or a
 * null object passed to toJson.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

class AdvocacyPreviewPostResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdvocacyPreviewPostResponse>() {
 /**
  * Key order here fixes the index selectName returns, so it must stay in step with the when
  * branches below and the bit each branch clears.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("type", "url", "title", "body", "imageUrlList",
     "originalVideoUrl", "videoThumbnail")

 /**
  * One String adapter is shared by all six string properties.
  */
 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

 /**
  * Built for the parameterized type List<String>, so imageUrlList elements are decoded as strings.
  */
 private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
     String::class.java), emptySet(), "imageUrlList")

 @Volatile
 private var constructorRef: Constructor<AdvocacyPreviewPostResponse>? = null

 override fun fromJson(reader: JsonReader): AdvocacyPreviewPostResponse {
  var type: String? = null
  var url: String? = null
  var title: String? = null
  var body: String? = null
  var imageUrlList: List<String>? = null
  var originalVideoUrl: String? = null
  var videoThumbnail: String? = null
  // Each cleared bit marks a property that was present in the JSON
  var mask0 = -1
  reader.beginObject()
  while (reader.hasNext()) {
   // selectName gives the key's index in options, or -1 for a key not listed. A repeated key is
   // decoded again and overwrites the earlier value, and its bit stays cleared.
   when (reader.selectName(options)) {
    0 -> {
     // A present key holding JSON null throws rather than falling back to the empty default.
     type = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("type", "type", reader)
     // Bits run 1, 2, 4 up to 0x40 for the seven properties in declaration order.
     mask0 = mask0 and 1.inv()
    }
    1 -> {
     url = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("url", "url", reader)
     mask0 = mask0 and 2.inv()
    }
    2 -> {
     title = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("title", "title", reader)
     mask0 = mask0 and 4.inv()
    }
    3 -> {
     body = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("body", "body", reader)
     mask0 = mask0 and 8.inv()
    }
    4 -> {
     imageUrlList = listOfStringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("imageUrlList",
         "imageUrlList", reader)
     mask0 = mask0 and 0x10.inv()
    }
    5 -> {
     originalVideoUrl = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("originalVideoUrl",
         "originalVideoUrl", reader)
     mask0 = mask0 and 0x20.inv()
    }
    6 -> {
     videoThumbnail = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("videoThumbnail",
         "videoThumbnail", reader)
     mask0 = mask0 and 0x40.inv()
    }
    -1 -> {
     // Unknown name, skip it.
     reader.skipName()
     // skipValue also consumes a nested object or array under the unknown key.
     reader.skipValue()
    }
   }
  }
  reader.endObject()
  // Starting from -1 (all bits set) and clearing the low seven bits leaves -128. If only url is
  // missing, its bit 2 stays set, mask0 is -126, and the else branch runs.
  if (mask0 == -128) {
   // All properties were present, so the primary constructor can be called directly
   return AdvocacyPreviewPostResponse(
       type = type as String,
       url = url as String,
       title = title as String,
       body = body as String,
       imageUrlList = imageUrlList as List<String>,
       originalVideoUrl = originalVideoUrl as String,
       videoThumbnail = videoThumbnail as String
   )
  } else {
   // Missing properties take their defaults through the synthetic defaults constructor
   val localConstructor: Constructor<AdvocacyPreviewPostResponse> = this.constructorRef
       ?: AdvocacyPreviewPostResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
           String::class.java, String::class.java, List::class.java, String::class.java, String::class.java,
           Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
   // Set bits in mask0 tell the defaults constructor which arguments to ignore and replace with
   // their defaults, and the final null fills the marker parameter. In the url-missing example,
   // url is passed as null and ends up as an empty string.
   return localConstructor.newInstance(type, url, title, body, imageUrlList, originalVideoUrl, videoThumbnail,
       mask0, null)
  }
 }

 override fun toJson(writer: JsonWriter, value_: AdvocacyPreviewPostResponse?) {
  if (value_ == null) {
   // Writing a null value requires wrapping this adapter with nullSafe(), which writes JSON null
   // itself.
   throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  writer.beginObject()
  writer.name("type")
  stringAdapter.toJson(writer, value_.type)
  writer.name("url")
  stringAdapter.toJson(writer, value_.url)
  writer.name("title")
  stringAdapter.toJson(writer, value_.title)
  writer.name("body")
  stringAdapter.toJson(writer, value_.body)
  writer.name("imageUrlList")
  listOfStringAdapter.toJson(writer, value_.imageUrlList)
  writer.name("originalVideoUrl")
  stringAdapter.toJson(writer, value_.originalVideoUrl)
  writer.name("videoThumbnail")
  stringAdapter.toJson(writer, value_.videoThumbnail)
  writer.endObject()
 }

 /**
  * Capacity 49 is the exact text length: 21 for the prefix, 27 for the class name and 1 for the
  * bracket.
  */
 override fun toString(): String = buildString(49) {
  append("GeneratedJsonAdapter(").append("AdvocacyPreviewPostResponse").append(')')
 }
}
