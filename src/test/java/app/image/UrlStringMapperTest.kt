/*
 * Checks two string helpers of UrlStringMapper: one prints a map entry as key, separator and
 * value, and the other keeps the text before its first semicolon or the whole text when there is
 * none.
 */
package app.image

import org.junit.Assert.assertEquals
import org.junit.Test

class UrlStringMapperTest {

    @Test
    fun entriesPrintWithTheSeparatorAndTextIsCutAtTheFirstSemicolon() {
        assertEquals("id -$- 7", UrlStringMapper.ENTRY_TO_STRING.invoke(mapOf("id" to 7).entries.first()))
        assertEquals("image/png", UrlStringMapper.BEFORE_SEMICOLON.invoke("image/png; charset=binary;x"))
        assertEquals("plain", UrlStringMapper.BEFORE_SEMICOLON.invoke("plain"))
    }
}
