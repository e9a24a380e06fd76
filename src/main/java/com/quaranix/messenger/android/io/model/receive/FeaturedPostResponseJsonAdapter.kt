/*
 * Converts FeaturedPostResponse to and from JSON objects with Moshi, handing each field to a
 * per-type adapter created once in the constructor. fromJson matches keys against a fixed name
 * table and collects values in locals. A bit mask tracks which defaulted parameters appeared, and
 * decides between the primary constructor and a cached reflective defaults constructor.
 * contactResponse and page are assigned after the object is built, and toJson writes all eight
 * keys in table order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.quaranix.messenger.android.io.model.send.StoryPublisher
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.TeaserMedia
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util as util

import kotlin.jvm.internal.DefaultConstructorMarker

import java.lang.reflect.Constructor

class FeaturedPostResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeaturedPostResponse>() {
  /**
   * Positions here are the indexes selectName returns in fromJson, so reordering names requires
   * reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "authorId",
      "publisher", "contentLanguages", "contactResponse", "page")

  /**
   * Shared by id and title; it is typed nullable so a JSON null can be caught and reported as
   * unexpectedNull instead of being stored.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableTeaserMediaAdapter: JsonAdapter<TeaserMedia?> =
      moshi.adapter(TeaserMedia::class.java, emptySet(), "image")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "authorId")

  private val storyPublisherAdapter: JsonAdapter<StoryPublisher?> =
      moshi.adapter(StoryPublisher::class.java, emptySet(), "publisher")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "contentLanguages")

  private val nullableContactResponseAdapter: JsonAdapter<ContactResponse?> =
      moshi.adapter(ContactResponse::class.java, emptySet(), "contactResponse")

  private val nullablePageAdapter: JsonAdapter<Page?> = moshi.adapter(Page::class.java, emptySet(),
      "page")

  /**
   * Holds the defaults constructor after its first reflective lookup; volatile makes a stored
   * reference visible to other threads, though concurrent first calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturedPostResponse>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturedPostResponse").append(')')
  }

  /**
   * Throws if the input is not a JSON object, a required key is missing, or a required value is
   * null; unknown keys are ignored.
   */
  override fun fromJson(reader: JsonReader): FeaturedPostResponse {
    var id: String? = null
    var title: String? = null
    var image: TeaserMedia? = null
    var authorId: String? = null
    var publisher: StoryPublisher? = null
    var contentLanguages: List<String>? = null
    var contactResponse: ContactResponse? = null
    var page: Page? = null
    // These flags record whether the key appeared at all, so the body properties are assigned only
    // for keys present in the input.
    var contactResponseValueSet = false
    var pageValueSet = false
    // Starts with all bits set; bit 2 stands for image and bit 3 for authorId, and a bit is
    // cleared when its key is read, telling the defaults constructor which parameters were
    // supplied.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for a required field fails here; a missing key fails later with
        // missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw util.unexpectedNull("title", "title",
            reader)
        2 -> {
          image = nullableTeaserMediaAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          authorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> publisher = storyPublisherAdapter.fromJson(reader) ?: throw
            util.unexpectedNull("publisher", "publisher", reader)
        5 -> contentLanguages = listOfStringAdapter.fromJson(reader) ?: throw
            util.unexpectedNull("contentLanguages", "contentLanguages", reader)
        6 -> {
          contactResponse = nullableContactResponseAdapter.fromJson(reader)
          contactResponseValueSet = true
        }
        7 -> {
          page = nullablePageAdapter.fromJson(reader)
          pageValueSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are consumed so the reader stays aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff3 means bits 2 and 3 are both cleared, so image and authorId were both present and
    // no default is needed. If only image was present, mask0 stays 0xfffffffb with bit 3 set, and
    // the else branch lets the constructor default authorId.
    if (mask0 == 0xfffffff3.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      val result = FeaturedPostResponse(
          id = id ?: throw util.missingProperty("id", "id", reader),
          title = title ?: throw util.missingProperty("title", "title", reader),
          image = image,
          authorId = authorId,
          publisher = publisher ?: throw util.missingProperty("publisher", "publisher", reader),
          contentLanguages = contentLanguages ?: throw util.missingProperty("contentLanguages",
              "contentLanguages", reader)
      )
      if (contactResponseValueSet) {
        result.contactResponse = contactResponse
      }
      if (pageValueSet) {
        result.page = page
      }
      return result
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          FeaturedPostResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, TeaserMedia::class.java, String::class.java, StoryPublisher::class.java,
          List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
          this.constructorRef = it
      }
      // The mask marks unset defaulted parameters and the trailing null fills the
      // DefaultConstructorMarker slot; required values are still checked for null before the call.
      val result = localConstructor.newInstance(
          id ?: throw util.missingProperty("id", "id", reader),
          title ?: throw util.missingProperty("title", "title", reader),
          image,
          authorId,
          publisher ?: throw util.missingProperty("publisher", "publisher", reader),
          contentLanguages ?: throw util.missingProperty("contentLanguages", "contentLanguages",
              reader),
          mask0,
          null)
      if (contactResponseValueSet) {
        result.contactResponse = contactResponse
      }
      if (pageValueSet) {
        result.page = page
      }
      return result
    }
  }

  /**
   * Writes every key in the same order as the options table; nullable values go through their
   * adapters, and whether nulls appear in the output is left to the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: FeaturedPostResponse?) {
      if (value == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.name("title")
      stringAdapter.toJson(writer, value.title)
      writer.name("image")
      nullableTeaserMediaAdapter.toJson(writer, value.image)
      writer.name("authorId")
      nullableStringAdapter.toJson(writer, value.authorId)
      writer.name("publisher")
      storyPublisherAdapter.toJson(writer, value.publisher)
      writer.name("contentLanguages")
      listOfStringAdapter.toJson(writer, value.contentLanguages)
      writer.name("contactResponse")
      nullableContactResponseAdapter.toJson(writer, value.contactResponse)
      writer.name("page")
      nullablePageAdapter.toJson(writer, value.page)
      writer.endObject()
  }
}
