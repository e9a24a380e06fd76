package app.compose.material

import androidx.compose.ui.text.font.FontWeight

/**
 * The weights of the story audience overview's two option texts (AppUtils.editorScreen; no file holds this): the
 * chosen option's in bold, the other's normal.
 */
object ComposeContentColor {

    @JvmField
    val selectedColor = FontWeight.Bold

    @JvmField
    val unselectedColor = FontWeight.Normal
}
