/*
 * Wraps a paragraph style as TextAttributes; markers stays null unless a marker is passed, then
 * becomes a one-element set.
 */
package app.richtext

import markup.TextMarker
import style.ParagraphStyle

fun ParagraphStyle.toAttributes(isBold: Boolean = false, isItalic: Boolean = false, marker: TextMarker? = null): TextAttributes {
  return TextAttributes(
    paragraphStyle = this,
    isItalic = isItalic,
    isBold = isBold,
    markers = marker?.let { setOf(it) }
  )
}
