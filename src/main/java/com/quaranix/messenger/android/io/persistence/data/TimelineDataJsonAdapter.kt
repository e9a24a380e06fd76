/*
 * Converts TimelineData to and from a JSON object with Moshi, handing each property to an adapter
 * for its type that is obtained once from the Moshi instance. Writing emits all 25 keys in a fixed
 * order. Reading matches keys by index against options and records in a bitmask which keys were
 * seen. When every key was present it calls the primary constructor; otherwise it calls a defaults
 * constructor found by reflection and cached in a volatile field. Three JSON keys differ from
 * their property names: type, link and cta carry surveyType, surveyLink and surveyButtonText.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil
import java.lang.reflect.Constructor

public class TimelineDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimelineData>() {
  /**
   * The position of each name here is the value selectName returns, and it must match the branches
   * of fromJson and the bit each branch clears; inserting or reordering a name shifts every later
   * index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("message", "edited", "page", "workspace", "article",
      "event", "content", "readConfirmation", "type", "link", "cta", "messageTranslation",
      "originalMessage", "isTranslationDisplayed", "title", "titleTranslation", "originalTitle",
      "contentTranslation", "originalContent", "excerpt", "excerptTranslation", "originalExcerpt",
      "advocacy", "editedAt", "teaserMedia")

  /**
   * Shared by every String? property, for both reading and writing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Boxed Boolean type, so a JSON null maps to null; it serves both edited and readConfirmation.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "edited")

  /**
   * Serves both page and workspace.
   */
  private val nullableTimelinePageAdapter: JsonAdapter<TimelinePage?> =
      moshi.adapter(TimelinePage::class.java, emptySet(), "page")

  private val nullableArticleTimelineDataAdapter:
      JsonAdapter<ArticleTimelineData?> = moshi.adapter(ArticleTimelineData::class.java, emptySet(),
      "article")

  private val nullableSharedEventDataAdapter: JsonAdapter<SharedEventData?> =
      moshi.adapter(SharedEventData::class.java, emptySet(), "event")

  /**
   * Non-null Boolean for isTranslationDisplayed; fromJson rejects a JSON null from it instead of
   * storing it.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isTranslationDisplayed")

  private val nullableAdvocacyDataAdapter: JsonAdapter<AdvocacyData?> =
      moshi.adapter(AdvocacyData::class.java, emptySet(), "advocacy")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "editedAt")

  /**
   * Built from a parameterized List<TeaserMedia> type, so each element is read and written as
   * TeaserMedia.
   */
  private val nullableListOfTeaserMediaAdapter: JsonAdapter<List<TeaserMedia>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TeaserMedia::class.java), emptySet(), "teaserMedia")

  /**
   * TimelineData's defaults constructor, looked up by reflection on first need and reused after
   * that. It is volatile so a value stored by one thread is seen by the others; concurrent first
   * calls may each repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<TimelineData>? = null

  /**
   * Capacity 34 is the exact length of the label: 21 characters for "GeneratedJsonAdapter(", 12
   * for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TimelineData").append(')')
  }

  /**
   * Properties are written in the same order as options, each through the adapter for its type.
   */
  override fun toJson(writer: JsonWriter, value: TimelineData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)

    writer.name("edited")
    nullableBooleanAdapter.toJson(writer, value.edited)

    writer.name("page")
    nullableTimelinePageAdapter.toJson(writer, value.page)

    writer.name("workspace")
    nullableTimelinePageAdapter.toJson(writer, value.workspace)

    writer.name("article")
    nullableArticleTimelineDataAdapter.toJson(writer, value.article)

    writer.name("event")
    nullableSharedEventDataAdapter.toJson(writer, value.event)

    writer.name("content")
    nullableStringAdapter.toJson(writer, value.content)

    writer.name("readConfirmation")
    nullableBooleanAdapter.toJson(writer, value.readConfirmation)

    // surveyType, surveyLink and surveyButtonText are written under the keys type, link and cta,
    // which match indices 8 to 10 in fromJson.
    writer.name("type")
    nullableStringAdapter.toJson(writer, value.surveyType)

    writer.name("link")
    nullableStringAdapter.toJson(writer, value.surveyLink)

    writer.name("cta")
    nullableStringAdapter.toJson(writer, value.surveyButtonText)

    writer.name("messageTranslation")
    nullableStringAdapter.toJson(writer, value.messageTranslation)

    writer.name("originalMessage")
    nullableStringAdapter.toJson(writer, value.originalMessage)

    writer.name("isTranslationDisplayed")
    // Uses the non-null adapter because isTranslationDisplayed is a plain Boolean on TimelineData.
    booleanAdapter.toJson(writer, value.isTranslationDisplayed)

    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)

    writer.name("titleTranslation")
    nullableStringAdapter.toJson(writer, value.titleTranslation)

    writer.name("originalTitle")
    nullableStringAdapter.toJson(writer, value.originalTitle)

    writer.name("contentTranslation")
    nullableStringAdapter.toJson(writer, value.contentTranslation)

    writer.name("originalContent")
    nullableStringAdapter.toJson(writer, value.originalContent)

    writer.name("excerpt")
    nullableStringAdapter.toJson(writer, value.excerpt)

    writer.name("excerptTranslation")
    nullableStringAdapter.toJson(writer, value.excerptTranslation)

    writer.name("originalExcerpt")
    nullableStringAdapter.toJson(writer, value.originalExcerpt)

    writer.name("advocacy")
    nullableAdvocacyDataAdapter.toJson(writer, value.advocacy)

    writer.name("editedAt")
    nullableLongAdapter.toJson(writer, value.editedAt)

    writer.name("teaserMedia")
    nullableListOfTeaserMediaAdapter.toJson(writer, value.teaserMedia)

    writer.endObject()
  }

  /**
   * Locals start as null (isTranslationDisplayed starts as false) and change only for keys that
   * appear. A key repeated in the input overwrites the earlier value and clears the same bit
   * again.
   */
  override fun fromJson(reader: JsonReader): TimelineData {
    // Each bit cleared in mask0 marks a property that was present in the JSON
    var mask0 = -1
    var message: String? = null
    var edited: Boolean? = null
    var page: TimelinePage? = null
    var workspace: TimelinePage? = null
    var article: ArticleTimelineData? = null
    var event: SharedEventData? = null
    var content: String? = null
    var readConfirmation: Boolean? = null
    var surveyType: String? = null
    var surveyLink: String? = null
    var surveyButtonText: String? = null
    var messageTranslation: String? = null
    var originalMessage: String? = null
    // When the key is absent, this false is still passed to the defaults constructor, but bit 13
    // stays set, so TimelineData's own default is used instead.
    var isTranslationDisplayed: Boolean? = false
    var title: String? = null
    var titleTranslation: String? = null
    var originalTitle: String? = null
    var contentTranslation: String? = null
    var originalContent: String? = null
    var excerpt: String? = null
    var excerptTranslation: String? = null
    var originalExcerpt: String? = null
    var advocacy: AdvocacyData? = null
    var editedAt: Long? = null
    var teaserMedia: List<TeaserMedia>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so the reader is positioned at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          message = nullableStringAdapter.fromJson(reader)
          // Clearing bit 0 marks message as seen; case n clears bit n the same way, e.g. case 8
          // ANDs with 0xfffffeff to clear 0x100.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          edited = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          page = nullableTimelinePageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          workspace = nullableTimelinePageAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          article = nullableArticleTimelineDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          event = nullableSharedEventDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          readConfirmation = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          surveyType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          surveyLink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          surveyButtonText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          messageTranslation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          originalMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          // A JSON null is turned into the error built by unexpectedNull, so once this branch
          // completes the local is non-null.
          isTranslationDisplayed = booleanAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("isTranslationDisplayed", "isTranslationDisplayed", reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          titleTranslation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          originalTitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          contentTranslation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          originalContent = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          excerpt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          excerptTranslation = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          originalExcerpt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffdfffff.toInt()
        }
        22 -> {
          advocacy = nullableAdvocacyDataAdapter.fromJson(reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          editedAt = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xff7fffff.toInt()
        }
        24 -> {
          teaserMedia = nullableListOfTeaserMediaAdapter.fromJson(reader)
          // Bit 24 is the last property bit; bits 25 to 31 are never cleared, which is why the
          // all-present mask is 0xfe000000.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // All properties present: use the primary constructor; otherwise let the
    // synthetic defaults constructor fill in the missing ones
    return if (mask0 == (0xfe000000).toInt()) {
      // With all 25 keys read, mask0 is -1 with bits 0 to 24 cleared, i.e. 0xfe000000, and this
      // call needs no defaults. If only editedAt is missing, bit 23 stays set, mask0 is
      // 0xfe800000, and control goes to the else branch. Here isTranslationDisplayed!! holds
      // because case 13 ran and stored a non-null value.
      @Suppress("UNCHECKED_CAST")
      TimelineData(
        message = message,
        edited = edited,
        page = page,
        workspace = workspace,
        article = article,
        event = event,
        content = content,
        readConfirmation = readConfirmation,
        surveyType = surveyType,
        surveyLink = surveyLink,
        surveyButtonText = surveyButtonText,
        messageTranslation = messageTranslation,
        originalMessage = originalMessage,
        isTranslationDisplayed = isTranslationDisplayed!!,
        title = title,
        titleTranslation = titleTranslation,
        originalTitle = originalTitle,
        contentTranslation = contentTranslation,
        originalContent = originalContent,
        excerpt = excerpt,
        excerptTranslation = excerptTranslation,
        originalExcerpt = originalExcerpt,
        advocacy = advocacy,
        editedAt = editedAt,
        teaserMedia = teaserMedia
      )
    } else {
      // The volatile field is read once into a local, so the null check and the later use see the
      // same value.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // The parameter list mirrors TimelineData's constructor in order, followed by an Int for
        // the mask and the marker type. isTranslationDisplayed is the only primitive boolean
        // because it is the only non-null Boolean. Any change to TimelineData's parameters must be
        // mirrored here, or the lookup throws NoSuchMethodException.
        localConstructor = TimelineData::class.java.getDeclaredConstructor(String::class.java,
            Boolean::class.javaObjectType, TimelinePage::class.java, TimelinePage::class.java,
            ArticleTimelineData::class.java, SharedEventData::class.java, String::class.java,
            Boolean::class.javaObjectType, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, AdvocacyData::class.java,
            Long::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
            JsonUtil.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
        localConstructor
      } else {
        localConstructor
      }
      // The arguments follow the same order. The constructor replaces each parameter whose bit is
      // still set in mask0 with TimelineData's default, and the trailing null fills the marker
      // slot.
      val instance = localConstructor.newInstance(message, edited, page, workspace, article, event,
          content, readConfirmation, surveyType, surveyLink, surveyButtonText, messageTranslation,
          originalMessage, isTranslationDisplayed, title, titleTranslation, originalTitle,
          contentTranslation, originalContent, excerpt, excerptTranslation, originalExcerpt,
          advocacy, editedAt, teaserMedia, mask0, null)
      instance as TimelineData
    }
  }
}
