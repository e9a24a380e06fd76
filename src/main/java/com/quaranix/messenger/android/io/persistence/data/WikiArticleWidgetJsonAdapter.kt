/*
 * Reads and writes WikiArticleWidget as a nine-property JSON object through Moshi. fromJson
 * matches each name to a fixed option list and collects values in locals. It rejects a null or
 * absent articleId or widgetId, and records in a bitmask which of five defaultable properties
 * arrived. When all five are present it calls the constructor directly; otherwise a reflectively
 * found defaults constructor receives the mask, so absent ones take their declared defaults.
 * toJson writes all nine properties in one fixed order.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WikiArticleWidgetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WikiArticleWidget>() {

  /**
   * Looked up on first need and cached; concurrent first calls may each look it up, and either
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WikiArticleWidget>? = null

  /**
   * Each name's position here is the index selectName returns, so it must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "articleId", 
      "widgetId", 
      "title",
      "senderName",
      "created", 
      "modified", 
      "updated", 
      "articleTarget",
      "senderTarget"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(), "articleId")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(), "title")
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType, emptySet(), "created")
  private val nullableArticleTargetAdapter: JsonAdapter<ArticleTarget?> = moshi.adapter(
      ArticleTarget::class.java, emptySet(), "articleTarget")

  override fun fromJson(reader: JsonReader): WikiArticleWidget {
    reader.beginObject()

    var articleId: String? = null
    var widgetId: String? = null
    var title: String? = null
    var senderName: String? = null
    var created: Long? = null
    var modified: Long? = null
    var updated: Long? = null
    var articleTarget: ArticleTarget? = null
    var senderTarget: ArticleTarget? = null
    // Starts with every bit set. Reading title, senderName, created, modified or updated clears
    // bit 2, 3, 4, 5 or 6 respectively, and a still-set bit tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown names give -1; the name and its whole value are skipped so nested content is
          // not misread.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          articleId = stringAdapter.fromJson(reader)
          // An explicit JSON null fails here at once; an absent property fails later with a
          // missing-property error.
          if (articleId == null) {
            throw Util.unexpectedNull("articleId", "articleId", reader)
          }
        }
        1 -> {
          widgetId = stringAdapter.fromJson(reader)
          if (widgetId == null) {
            throw Util.unexpectedNull("widgetId", "widgetId", reader)
          }
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x4.inv())
        }
        3 -> {
          senderName = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (0x8.inv())
        }
        4 -> {
          created = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x10.inv())
        }
        5 -> {
          modified = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x20.inv())
        }
        6 -> {
          updated = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and (0x40.inv())
        }
        7 -> {
          // articleTarget and senderTarget clear no mask bit, so when absent they are passed as
          // null on either path.
          articleTarget = nullableArticleTargetAdapter.fromJson(reader)
        }
        8 -> {
          senderTarget = nullableArticleTargetAdapter.fromJson(reader)
        }
        else -> {}
      }
    }
    reader.endObject()
    // -125 is -1 with bits 2 to 6 cleared (0x7C is 124), so all five defaultable properties were
    // present. With only title present the mask is -5, so the reflective path runs and the other
    // four take defaults.
    if (mask0 == -125) {
      return WikiArticleWidget(
          articleId = articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
          widgetId = widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
          title = title,
          senderName = senderName,
          created = created,
          modified = modified,
          updated = updated,
          articleTarget = articleTarget,
          senderTarget = senderTarget)
    }
    // The defaults constructor takes the nine properties, then the mask and a marker parameter,
    // which is passed as null below.
    val constructorRef = this.constructorRef ?:
        WikiArticleWidget::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, Long::class.javaObjectType,
        Long::class.javaObjectType, Long::class.javaObjectType, ArticleTarget::class.java, 
        ArticleTarget::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    return constructorRef.newInstance(
        articleId ?: throw Util.missingProperty("articleId", "articleId", reader),
        widgetId ?: throw Util.missingProperty("widgetId", "widgetId", reader),
        title,
        senderName,
        created,
        modified,
        updated,
        articleTarget,
        senderTarget,
        mask0,
        null)
  }

  /**
   * Throws instead of writing JSON null; callers needing null support wrap the adapter with
   * nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: WikiArticleWidget?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("articleId")
    stringAdapter.toJson(writer, value_.articleId)
    writer.name("widgetId")
    stringAdapter.toJson(writer, value_.widgetId)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("senderName")
    nullableStringAdapter.toJson(writer, value_.senderName)
    writer.name("created")
    nullableLongAdapter.toJson(writer, value_.created)
    writer.name("modified")
    nullableLongAdapter.toJson(writer, value_.modified)
    writer.name("updated")
    nullableLongAdapter.toJson(writer, value_.updated)
    writer.name("articleTarget")
    nullableArticleTargetAdapter.toJson(writer, value_.articleTarget)
    writer.name("senderTarget")
    nullableArticleTargetAdapter.toJson(writer, value_.senderTarget)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the appended text.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(WikiArticleWidget)") }
}
