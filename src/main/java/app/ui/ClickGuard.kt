package app.ui

/**
 * A screen's click guard, made with an int (ContactDetailsActivity makes one with 3).
 */
class ClickGuard(private val value: Int)
