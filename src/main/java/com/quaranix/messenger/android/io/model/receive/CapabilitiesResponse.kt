package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CapabilitiesResponse(
    val preview: List<Map<String, List<Map<String, String>>>> = emptyList()
){
    /**
     * Converts the API response structure into a flat Map<String, List<String>>
     * Example: [{"A": [{"details": "val1"}]}, {"B": [{"details": "val2"}]}] -> {"A": ["val1"], "B": ["val2"]}
     */
    fun toPreviewCapabilityMap(): Map<String, List<String>> {
        // A missing or blank "details" value is dropped, and a key repeated across items keeps
        // only its last list. For example, [{"A":[{"details":"x"}]},{"A":[{}]}] gives {"A":[]}.
        return preview.flatMap { item ->
            item.map { (key, capabilityList) ->
                key to capabilityList.map { it["details"].orEmpty() }
                    .filter { it.isNotBlank() }
            }
        }.toMap()
    }
}
