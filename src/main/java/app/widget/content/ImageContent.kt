package app.widget.content

import selvonex.WidgetContent

/**
 * Widget content shown as one image, such as a video's thumbnail; the url may be missing.
 */
data class ImageContent(
    val url: String?
) : WidgetContent()
