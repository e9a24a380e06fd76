/*
 * Converts AppNavigation to and from a JSON object with the keys "name" and "apps", handing each
 * value to a child adapter taken from the given Moshi instance. While reading, a bit mask records
 * which keys appeared. If both appeared, the primary constructor is called; otherwise a cached
 * defaults constructor fills in the missing ones. Writing emits both keys in a fixed order.
 */
package com.quaranix.messenger.android.io.model.receive

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util as JsonUtil

import java.lang.reflect.Constructor

class AppNavigationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppNavigation>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is name and 1 is apps.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "apps")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ), emptySet(), "apps")

    override fun toString(): String = "GeneratedJsonAdapter(AppNavigation)"

    /**
     * The constructor is looked up by reflection on the first partial read and then reused;
     * volatile makes a reference stored by one thread visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<AppNavigation>? = null

    override fun fromJson(reader: JsonReader): AppNavigation {
        var name: String? = null
        var apps: List<String>? = null
        // All bits start set and each key that is read clears its bit; a bit still set tells the
        // defaults constructor to use that parameter's default, so {"name":"a"} leaves 0xfffffffd
        // and apps becomes an empty list.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    apps = listOfStringAdapter.fromJson(reader)
                    // An explicit JSON null for apps is rejected because the property is non-null,
                    // while an absent key is defaulted instead.
                    if (apps == null) {
                        throw JsonUtil.unexpectedNull("apps", "apps",
                                reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were present.
        return if (mask == 0xfffffffc.toInt()) {
            // All defaulted parameters were read: call the primary constructor
            // directly.
            @Suppress("UNCHECKED_CAST")
            AppNavigation(
                    name = name,
                    apps = apps as List<String>)
        } else {
            // Missing parameters are filled in by the synthetic defaults constructor.
            val localConstructor: Constructor<AppNavigation> = this.constructorRef ?:
                    AppNavigation::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(name,
                    apps, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AppNavigation?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("apps")
        listOfStringAdapter.toJson(writer, value.apps)
        writer.endObject()
    }
}
