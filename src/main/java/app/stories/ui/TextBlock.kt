package app.stories.ui

/**
 * A story block that shows one text, such as a headline.
 */
interface TextBlock {
    fun getText(): String
}
