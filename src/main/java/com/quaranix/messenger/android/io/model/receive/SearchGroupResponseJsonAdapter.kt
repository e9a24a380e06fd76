/*
 * Reads and writes SearchGroupResponse as a JSON object, mapping each of seven keys to one list
 * property through a single shared list adapter. fromJson walks the object once, keeping known
 * keys, discarding the rest, and then building the result. toJson writes all keys back in a fixed
 * order, taking "workspace" from communities.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchGroupResponse>() {

    /**
     * selectName returns the index of the matched name here, so index 5 means "workspace".
     * Reordering this list without changing the when branches would put lists into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "file", "blog-article", "wiki-article", "timeline-item",
        "page", "workspace", "event"
    )

    /**
     * All seven properties share the same list type, so this one adapter, resolved once from
     * moshi, parses and writes every one of them.
     */
    private val nullableListOfSearchResultEntityResponseAdapter = moshi.adapter<List<SearchResultEntityResponse>?>(
        Types.newParameterizedType(List::class.java, SearchResultEntityResponse::class.java),
        emptySet(),
        "file"
    )

    override fun fromJson(reader: JsonReader): SearchGroupResponse {
        // Each local starts null, so a key missing from the input stays null in the result; an
        // empty object yields seven nulls.
        var file: List<SearchResultEntityResponse>? = null
        var blogArticle: List<SearchResultEntityResponse>? = null
        var wikiArticle: List<SearchResultEntityResponse>? = null
        var timelineItem: List<SearchResultEntityResponse>? = null
        var page: List<SearchResultEntityResponse>? = null
        var communities: List<SearchResultEntityResponse>? = null
        var event: List<SearchResultEntityResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given twice is read twice and the later value wins; an explicit JSON null
                // stores null.
                0 -> file = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                1 -> blogArticle = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                2 -> wikiArticle = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                3 -> timelineItem = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                4 -> page = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                5 -> communities = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                6 -> event = nullableListOfSearchResultEntityResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key and skipValue drops the whole value, nested arrays
                    // included, so the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchGroupResponse(
            file = file,
            blogArticle = blogArticle,
            wikiArticle = wikiArticle,
            timelineItem = timelineItem,
            page = page,
            communities = communities,
            event = event
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, with communities under "workspace", so
        // the output reads back through fromJson unchanged.
        writer.beginObject()
        writer.name("file")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.file)
        writer.name("blog-article")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.blogArticle)
        writer.name("wiki-article")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.wikiArticle)
        writer.name("timeline-item")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.timelineItem)
        writer.name("page")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.page)
        writer.name("workspace")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.communities)
        writer.name("event")
        nullableListOfSearchResultEntityResponseAdapter.toJson(writer, value_.event)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchGroupResponse)"
    }
}
