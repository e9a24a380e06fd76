/*
 * Converts UpdateUserRoleRequest to and from a JSON object with a single required role key,
 * leaving the role value itself to the adapter Moshi supplies for UserRole. fromJson skips unknown
 * keys and fails on a null or absent role, and toJson writes the one key and requires a non-null
 * request.
 */
package com.quaranix.messenger.android.io.model.send

import com.quaranix.messenger.android.io.model.UserRole
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util as JsonUtil

class UpdateUserRoleRequestJsonAdapter : JsonAdapter<UpdateUserRoleRequest> {
    private val options: JsonReader.Options
    private val userRoleAdapter: JsonAdapter<UserRole>

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("role")
        this.userRoleAdapter = moshi.adapter(UserRole::class.java, emptySet(), "role")
    }

    override fun toString(): String {
        // Capacity 43 is exactly the length of the appended text.
        return buildString(43) {
            append("GeneratedJsonAdapter(UpdateUserRoleRequest)")
        }
    }

    override fun fromJson(reader: JsonReader): UpdateUserRoleRequest {
        var role: UserRole? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for role and -1 for any other key, whose name and value are then both
            // skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    role = userRoleAdapter.fromJson(reader)
                    // An explicit null is rejected here, and the check after endObject catches a
                    // key that never appeared.
                    if (role == null) {
                        throw JsonUtil.unexpectedNull("role", "role", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (role == null) {
            throw JsonUtil.missingProperty("role", "role", reader)
        } else {
            return UpdateUserRoleRequest(role)
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdateUserRoleRequest?) {
        val value_: UpdateUserRoleRequest = value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("role")
        userRoleAdapter.toJson(writer, value_.role)
        writer.endObject()
    }
}
