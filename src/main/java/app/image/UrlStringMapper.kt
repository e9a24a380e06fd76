/*
 * A function object with two modes: mode 0 turns a map entry into "key -$- value", and any other
 * mode cuts a string at its first ";", as in "a;b" giving "a".
 */
package app.image

import kotlin.jvm.internal.Lambda

class UrlStringMapper(val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Both branches cast the input without checking it first, so a value of the wrong kind
        // throws ClassCastException.
        return when (mode) {
            0 -> {
                val (key, entryValue) = value as Map.Entry<String, Any?>
                "$key -$- $entryValue"
            }
            else -> {
                val it = value as String
                it.substringBefore(";")
            }
        }
    }

    companion object {
        @JvmField
        val ENTRY_TO_STRING: UrlStringMapper = UrlStringMapper(0)

        @JvmField
        val BEFORE_SEMICOLON: UrlStringMapper = UrlStringMapper(1)
    }
}
