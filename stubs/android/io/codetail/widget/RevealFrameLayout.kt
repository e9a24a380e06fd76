// Replaces io.codetail's CircularReveal library (served by no registry): the search toolbar's container for its
// reveal animation. Here a plain FrameLayout; its children show and hide without the circular reveal.
package io.codetail.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class RevealFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    FrameLayout(context, attrs, defStyle)
