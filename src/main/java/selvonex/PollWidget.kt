package selvonex

import app.model.BaseSentinel
import app.model.WidgetParentType

/**
 * A widget ready to show: its id, its kind (which picks the view type), its settings and the
 * content loaded for it, if any.
 */
data class PollWidget(
    val id: String,
    val type: WidgetParentType,
    val settings: BaseSentinel,
    /** A field for the Java view holders, which read it as widget.content. */
    @JvmField
    val content: WidgetContent?
)
