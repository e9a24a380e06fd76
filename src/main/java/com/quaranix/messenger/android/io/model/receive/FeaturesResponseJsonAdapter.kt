/*
 * Converts between the JSON features object and FeaturesResponse, using one nested-object adapter
 * for all seventeen keys. fromJson reads the object once and matches each key against a fixed
 * options table by index. It stores each parsed value in the local for that slot, then builds
 * FeaturesResponse positionally from those locals. toJson writes the same seventeen keys back in
 * table order, each taken from a FeaturesResponse property. The options table, the numbered when
 * branches, the constructor argument order and the toJson sequence must be kept in step whenever a
 * key is added or moved.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FeaturesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeaturesResponse>() {
    /**
     * selectName returns a key's position in this table, so positions 0 to 16 are tied to the
     * numbered branches in fromJson; reordering entries without renumbering those branches would
     * route values into the wrong variables.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("analytics", "engage_homepages", "voice_messaging",
            "delete_message", "engage-widget-layout-view", "engage-show-widget-layout",
            "styles_css", "comment_on_comment", "stories_app", "advocacy_integrated", "bookmarks",
            "home_app", "jit-translation", "blog-article-jit-translation", "usage",
            "personalized_dashboard", "insights_employee")

    /**
     * Every feature key holds the same nested type, so a single adapter serves all of them;
     * "analytics" is just the property name Moshi attaches to a lookup failure.
     */
    private val nullableFeaturesResponseDataAdapter: JsonAdapter<FeaturesResponseData?> =
        moshi.adapter(FeaturesResponseData::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): FeaturesResponse {
        reader.beginObject()
        // Each slot starts null, so a key absent from the JSON reaches the constructor as null
        // rather than failing; a key that appears twice keeps the value read last.
        var analytics: FeaturesResponseData? = null
        var engageHomepages: FeaturesResponseData? = null
        var voiceMessaging: FeaturesResponseData? = null
        var deleteMessage: FeaturesResponseData? = null

        var engageWidget: FeaturesResponseData? = null
        var engageShow: FeaturesResponseData? = null
        var stylesCss: FeaturesResponseData? = null
        var commentOnComment: FeaturesResponseData? = null

        var storiesApp: FeaturesResponseData? = null
        var advocacyIntegrated: FeaturesResponseData? = null
        var bookmarks: FeaturesResponseData? = null
        var homeApp: FeaturesResponseData? = null

        var jitTranslation: FeaturesResponseData? = null
        var blogArticleJitTranslation: FeaturesResponseData? = null
        var usage: FeaturesResponseData? = null
        var personalizedDashboard: FeaturesResponseData? = null

        // Filled from index 16, the "insights_employee" key, and passed as the last constructor
        // argument.
        var engageIntegrated: FeaturesResponseData? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key not in the table; both the name and its whole
                    // value, nested objects or arrays included, are skipped so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // Each known key is parsed straight from the reader by the shared adapter, which
                // has to consume exactly one value for the loop to stay aligned.
                0 -> analytics = nullableFeaturesResponseDataAdapter.fromJson(reader)
                1 -> engageHomepages = nullableFeaturesResponseDataAdapter.fromJson(reader)
                2 -> voiceMessaging = nullableFeaturesResponseDataAdapter.fromJson(reader)
                3 -> deleteMessage = nullableFeaturesResponseDataAdapter.fromJson(reader)

                4 -> engageWidget = nullableFeaturesResponseDataAdapter.fromJson(reader)
                5 -> engageShow = nullableFeaturesResponseDataAdapter.fromJson(reader)
                6 -> stylesCss = nullableFeaturesResponseDataAdapter.fromJson(reader)
                7 -> commentOnComment = nullableFeaturesResponseDataAdapter.fromJson(reader)

                8 -> storiesApp = nullableFeaturesResponseDataAdapter.fromJson(reader)
                9 -> advocacyIntegrated = nullableFeaturesResponseDataAdapter.fromJson(reader)
                10 -> bookmarks = nullableFeaturesResponseDataAdapter.fromJson(reader)
                11 -> homeApp = nullableFeaturesResponseDataAdapter.fromJson(reader)

                12 -> jitTranslation = nullableFeaturesResponseDataAdapter.fromJson(reader)
                13 -> blogArticleJitTranslation = nullableFeaturesResponseDataAdapter.fromJson(reader)
                14 -> usage = nullableFeaturesResponseDataAdapter.fromJson(reader)
                15 -> personalizedDashboard = nullableFeaturesResponseDataAdapter.fromJson(reader)

                16 -> engageIntegrated = nullableFeaturesResponseDataAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are positional, so this list has to follow the constructor's parameter order;
        // the blank-line groups mirror the groups of locals and branches above.
        return FeaturesResponse(
            analytics,
            engageHomepages,
            voiceMessaging,
            deleteMessage,

            engageWidget,
            engageShow,
            stylesCss,
            commentOnComment,

            storiesApp,
            advocacyIntegrated,
            bookmarks,
            homeApp,

            jitTranslation,
            blogArticleJitTranslation,
            usage,
            personalizedDashboard,

            engageIntegrated,
        )
    }

    override fun toJson(writer: JsonWriter, value: FeaturesResponse?) {
        // A null FeaturesResponse is rejected rather than written as JSON null; callers that need
        // null output wrap the adapter with nullSafe(), as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All seventeen keys are written on every call, in options-table order, and each value
        // goes to the shared adapter even when the property is null.
        writer.name("analytics")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.analytics)
        writer.name("engage_homepages")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.engageHomepagesPermission)
        writer.name("voice_messaging")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.voiceMessaging)
        writer.name("delete_message")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.deleteMessage)
        writer.name("engage-widget-layout-view")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.widgetLayoutView)
        writer.name("engage-show-widget-layout")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.showWidgetLayout)
        writer.name("styles_css")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.stylesCSS)
        writer.name("comment_on_comment")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.commentOnComment)
        writer.name("stories_app")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.storiesApp)
        writer.name("advocacy_integrated")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.advocacy)
        writer.name("bookmarks")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.bookmarks)
        writer.name("home_app")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.homeApp)
        writer.name("jit-translation")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.jitTranslation)
        writer.name("blog-article-jit-translation")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.blogArticleJitTranslation)
        writer.name("usage")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.usage)
        writer.name("personalized_dashboard")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.personalizedDashboard)
        writer.name("insights_employee")
        nullableFeaturesResponseDataAdapter.toJson(writer, value.insightsSurveys)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FeaturesResponse)"
}
