/*
 * Converts LaunchpadCategoriesResponse to and from JSON with the keys id, name and links. fromJson
 * reads the keys in any order and rejects an explicit null for id or links. It also records in a
 * bit mask whether name was present. When name was read it calls the primary constructor;
 * otherwise it calls the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef, so name receives its declared default. toJson writes all three keys in a fixed
 * order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LaunchpadCategoriesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LaunchpadCategoriesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "links")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")
    private val launchpadContentResponseAdapter: JsonAdapter<LaunchpadContentResponse> = moshi.adapter(LaunchpadContentResponse::class.java, emptySet(), "links")
    /**
     * Caches the reflective constructor lookup across calls; the volatile write makes it visible
     * to other threads, and a race only means the lookup runs more than once.
     */
    @Volatile
    private var constructorRef: Constructor<LaunchpadCategoriesResponse>? = null

    override fun fromJson(reader: JsonReader): LaunchpadCategoriesResponse {
        reader.beginObject()
        // A cleared bit marks a parameter that was read; set bits let the default constructor fill it in
        var flag: Int = -1
        var id: String? = null
        var name: String? = null
        var links: LaunchpadContentResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for id fails here with unexpectedNull, while a missing
                    // id is reported after the loop by missingProperty.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), turning -1 into -3, the value tested after the loop.
                    flag = flag and -3
                }
                2 -> {
                    links = launchpadContentResponseAdapter.fromJson(reader)
                    if (links == null) {
                        throw Util.unexpectedNull("links", "links", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","name":"B","links":{...}} leaves flag at -3 and takes this direct
        // path; without a name key flag stays -1 and the reflective branch runs.
        return if (flag == -3) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else if (links == null) {
                throw Util.missingProperty("links", "links", reader)
            } else {
                LaunchpadCategoriesResponse(
                    id,
                    name,
                    links
                )
            }
        } else {
            var cacheRef = constructorRef
            if (cacheRef == null) {
                // Kotlin's synthetic constructor takes the three properties, then an Int default
                // mask, then a marker parameter that only sets it apart from the other
                // constructors.
                cacheRef = LaunchpadCategoriesResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, LaunchpadContentResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = cacheRef
            }
            val result = arrayOfNulls<Any?>(5)
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }
            result[0] = id
            result[1] = name
            if (links == null) {
                throw Util.missingProperty("links", "links", reader)
            }
            result[2] = links
            // With the mask at -1 the bit for name is set, so the constructor substitutes the
            // default null; the set bits for id and links do nothing because those parameters
            // declare no defaults.
            result[3] = flag
            result[4] = null
            cacheRef.newInstance(*result) as LaunchpadCategoriesResponse
        }
    }

    override fun toJson(writer: JsonWriter, value_: LaunchpadCategoriesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("links")
        launchpadContentResponseAdapter.toJson(writer, value_.links)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"LaunchpadCategoriesResponse"})"
}
