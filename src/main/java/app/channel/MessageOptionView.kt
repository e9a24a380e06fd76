package app.channel

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** One row of a message's options sheet: holds the option's icon and text (BottomSheetMessageOptionBinding). */
class MessageOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
