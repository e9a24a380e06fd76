/*
 * Converts WidgetSettings.LatestBlogArticleWidgetSettings to and from JSON with Moshi, delegating
 * to typed adapters for booleans, ints, strings and parameterized lists. fromJson collects the ten
 * properties into nullable locals while reading. A JSON null for a required property is rejected
 * at once, and an absent one is rejected after the object closes. Only hideMobile carries a mask
 * bit, and that bit decides between the regular constructor and the cached reflected
 * default-argument constructor. toJson writes every property in the same order as options.
 */
package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.AppIdResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class WidgetSettings_LatestBlogArticleWidgetSettingsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WidgetSettings.LatestBlogArticleWidgetSettings>() {
    @Volatile
    private var constructorRef: Constructor<WidgetSettings.LatestBlogArticleWidgetSettings>? = null

    /**
     * Branch numbers in fromJson are positions in this list, from 0 for hideMobile to 9 for
     * hashtagLabels.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "hideMobile", "apps", "articleCount", "showTeaserImage", "sourceSelection",
            "onlySubscribed", "onlyAutoSubscribed", "showTeaserText", "title", "hashtagLabels")

    /**
     * Shared by hideMobile, showTeaserImage and showTeaserText, all non-null properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "hideMobile")

    /**
     * The parameterized List<AppIdResponse> type lets Moshi build an adapter for the element type,
     * and a JSON null yields null apps.
     */
    private val nullableListOfAppIdResponseAdapter:
            JsonAdapter<List<AppIdResponse>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            AppIdResponse::class.java), emptySet(), "apps")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "articleCount")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourceSelection")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "onlySubscribed")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Both the list and its elements are typed nullable, so null entries and a null list are
     * accepted.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "hashtagLabels")

    override fun toString(): String = "GeneratedJsonAdapter(WidgetSettings.LatestBlogArticleWidgetSettings)"

    override fun fromJson(reader: JsonReader): WidgetSettings.LatestBlogArticleWidgetSettings {
        // hideMobile is the only property given a mask bit here, so it is the only one whose
        // declared default can be applied.
        var hideMobile: Boolean = false
        // Each cleared bit marks a property with a default value that was present in the JSON.
        var mask0 = -1
        var apps: List<AppIdResponse>? = null
        // articleCount, showTeaserImage, sourceSelection and showTeaserText start null to mean
        // "not seen", even though the properties themselves are non-null.
        var articleCount: Int? = null
        var showTeaserImage: Boolean? = null
        var sourceSelection: String? = null
        var onlySubscribed: Boolean? = null
        var onlyAutoSubscribed: Boolean? = null
        var showTeaserText: Boolean? = null
        var title: String? = null
        var hashtagLabels: List<String?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names (-1) are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    hideMobile = booleanAdapter.fromJson(reader)
                        ?: throw JsonUtil.unexpectedNull("hideMobile", "hideMobile", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> apps = nullableListOfAppIdResponseAdapter.fromJson(reader)
                // A JSON null for a required property fails here with unexpectedNull, while an
                // absent property is only caught by missingProperty after the loop.
                2 -> articleCount = intAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("articleCount", "articleCount", reader)
                3 -> showTeaserImage = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("showTeaserImage", "showTeaserImage", reader)
                4 -> sourceSelection = stringAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("sourceSelection", "sourceSelection", reader)
                // Nullable properties take null from JSON, and if absent they simply stay null.
                5 -> onlySubscribed = nullableBooleanAdapter.fromJson(reader)
                6 -> onlyAutoSubscribed = nullableBooleanAdapter.fromJson(reader)
                7 -> showTeaserText = booleanAdapter.fromJson(reader)
                    ?: throw JsonUtil.unexpectedNull("showTeaserText", "showTeaserText", reader)
                8 -> title = nullableStringAdapter.fromJson(reader)
                9 -> hashtagLabels = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, so hideMobile was present. Each missing required
        // property still throws missingProperty, naming its JSON key.
        if (mask0 == -2) {
            return WidgetSettings.LatestBlogArticleWidgetSettings(
                hideMobile = hideMobile,
                apps,
                articleCount = articleCount
                    ?: throw JsonUtil.missingProperty("articleCount", "articleCount", reader),
                showTeaserImage = showTeaserImage
                    ?: throw JsonUtil.missingProperty("showTeaserImage", "showTeaserImage", reader),
                sourceSelection = sourceSelection
                    ?: throw JsonUtil.missingProperty("sourceSelection", "sourceSelection", reader),
                onlySubscribed,
                onlyAutoSubscribed,
                showTeaserText = showTeaserText
                    ?: throw JsonUtil.missingProperty("showTeaserText", "showTeaserText", reader),
                title,
                hashtagLabels,
            )
        }
        // Some defaulted properties were absent: use the synthetic constructor that applies the defaults.
        val localConstructor: Constructor<WidgetSettings.LatestBlogArticleWidgetSettings> = this.constructorRef
            ?: WidgetSettings.LatestBlogArticleWidgetSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Boolean::class.javaPrimitiveType, String::class.java,
                List::class.java, Int::class.javaPrimitiveType, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Reached when hideMobile was absent and mask0 is still -1. The required checks repeat,
        // the set bit 0 makes the constructor use hideMobile's default, and the final null fills
        // the marker parameter.
        return localConstructor.newInstance(
            hideMobile,
            apps,
            articleCount ?: throw JsonUtil.missingProperty("articleCount", "articleCount", reader),
            showTeaserImage ?: throw JsonUtil.missingProperty("showTeaserImage", "showTeaserImage", reader),
            sourceSelection ?: throw JsonUtil.missingProperty("sourceSelection", "sourceSelection", reader),
            onlySubscribed,
            onlyAutoSubscribed,
            showTeaserText ?: throw JsonUtil.missingProperty("showTeaserText", "showTeaserText", reader),
            title,
            hashtagLabels,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: WidgetSettings.LatestBlogArticleWidgetSettings?) {
        // A null value is refused; a nullable adapter needs the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hideMobile")
        booleanAdapter.toJson(writer, value.hideMobile)
        writer.name("apps")
        nullableListOfAppIdResponseAdapter.toJson(writer, value.apps)
        writer.name("articleCount")
        // Required properties go through the non-null adapters, which are given the property
        // values unchanged.
        intAdapter.toJson(writer, value.articleCount)
        writer.name("showTeaserImage")
        booleanAdapter.toJson(writer, value.showTeaserImage)
        writer.name("sourceSelection")
        stringAdapter.toJson(writer, value.sourceSelection)
        writer.name("onlySubscribed")
        nullableBooleanAdapter.toJson(writer, value.onlySubscribed)
        writer.name("onlyAutoSubscribed")
        nullableBooleanAdapter.toJson(writer, value.onlyAutoSubscribed)
        writer.name("showTeaserText")
        booleanAdapter.toJson(writer, value.showTeaserText)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("hashtagLabels")
        nullableListOfStringAdapter.toJson(writer, value.hashtagLabels)
        writer.endObject()
    }
}
