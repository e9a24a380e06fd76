package app.extensions

import app.image.JsonMapConverter

/** This many dp in pixels of the display, as the homepage widgets size their views. */
fun Int.toPx(): Int = JsonMapConverter.toPx(this)
