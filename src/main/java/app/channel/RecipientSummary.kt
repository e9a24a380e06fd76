package app.channel

import app.model.Contact

/**
 * The group channel's subtitle: the names of the shown members, then "+N" for the members left
 * out (for example "Anna Berg, Carl Dorn +3").
 */
class RecipientSummary {
    fun summarizeRecipients(shown: List<*>, all: List<*>): String {
        val names = shown.joinToString(", ") { (it as Contact).displayName }
        val rest = all.size - shown.size
        return if (rest > 0) "$names +$rest" else names
    }
}
