package search2

/**
 * The content types the global search filters by; [value] is the backend's type key, which the
 * search sends as "type=<value>" and returns as the key of each result group. EVERYTHING sends
 * an empty type and stands for any key the app has no type for.
 */
enum class GlobalSearchItemType(@JvmField val value: String) {
    EVERYTHING(""),
    TIMELINE_ITEM("timeline-item"),
    BLOGARTICLE("blog-article"),
    WIKIPAGE("wiki-article"),
    PAGE("page"),
    CHANNEL("workspace"),
    EVENT("event"),
    FILE("file");

    /** The id of the type's filter chip, which the chip group reports back as the checked id. */
    val id: Int
        get() = ordinal + 1

    companion object {
        @JvmStatic
        fun fromKey(key: String?): GlobalSearchItemType = entries.firstOrNull { it.value == key } ?: EVERYTHING
    }
}
