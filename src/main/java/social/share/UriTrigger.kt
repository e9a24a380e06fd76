/*
 * Value type pairing a URI with a descendants flag; equality and hashing use both fields, so the
 * same URI with different flags counts as two distinct triggers, for example in a set.
 */
package social.share

import android.net.Uri

class UriTrigger(
    @JvmField val triggerForDescendants: Boolean,
    @JvmField val uri: Uri,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as UriTrigger
        return if (uri != other.uri) {
            false
        } else triggerForDescendants == other.triggerForDescendants
    }

    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = result * 31 + triggerForDescendants.hashCode()
        return result
    }
}
