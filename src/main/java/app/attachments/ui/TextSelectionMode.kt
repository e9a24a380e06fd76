package app.attachments.ui

/**
 * How a text view lets its text be selected.
 */
enum class TextSelectionMode {
    READ_ONLY
}
