package app.feed2

import androidx.annotation.Keep
import app.image.StringEnumMapping

/**
 * The item type of a timeline item created over the web socket ("itemType").
 */
@Keep
enum class SocketItemType(
    val value: String
) {
    STORY_POST("story-post"),
    ;

    companion object {
        // Lookup from wire value to enum constant.
        val index: StringEnumMapping<SocketItemType> =
            StringEnumMapping(values().associateBy { it.value })
    }
}
