package app.image

/** A missing flag counts as false (as the detail screen reads its "isStory" argument). */
fun Boolean?.asBoolean(): Boolean = this ?: false
