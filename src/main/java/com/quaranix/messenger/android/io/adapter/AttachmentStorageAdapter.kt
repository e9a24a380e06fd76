/*
 * Moshi adapter that turns a JSON string into an AttachmentStorage constant by its exact enum
 * name. Null input and any name that matches no constant both become UNKNOWN, and writing emits
 * the constant's name.
 */
package com.quaranix.messenger.android.io.adapter

import androidx.annotation.Keep
import com.quaranix.messenger.android.io.model.receive.AttachmentStorage
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.logging.Logger

@Keep
class AttachmentStorageAdapter {

    @FromJson
    fun fromJson(input: String?): AttachmentStorage {
        return input?.let {
            try {
                // valueOf needs the exact, case-sensitive constant name; any other string throws,
                // is logged, and maps to UNKNOWN.
                AttachmentStorage.valueOf(it)
            } catch (e: Exception) {
                Logger.log("Unknown attachment storage: $it")
                AttachmentStorage.UNKNOWN
            }
        } ?: AttachmentStorage.UNKNOWN
    }

    @ToJson
    fun toJson(storage: AttachmentStorage?): String {
        // A null value is written as the string "UNKNOWN".
        return storage?.name ?: "UNKNOWN"
    }
}
