/*
 * Checks the search predicates on a query string. IS_EMPTY and IS_NOT_EMPTY give opposite answers
 * for "" and typed text, and IGNORE_ERROR returns Unit for an error instead of rethrowing it.
 */
package search

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchTextPredicateTest {

    @Test
    fun anEmptyQueryIsToldApartFromTypedTextAndStreamErrorsAreSwallowed() {
        assertEquals(true, SearchTextPredicate.IS_EMPTY.invoke(""))
        assertEquals(false, SearchTextPredicate.IS_EMPTY.invoke("wiki"))
        assertEquals(true, SearchTextPredicate.IS_NOT_EMPTY.invoke("wiki"))
        assertEquals(false, SearchTextPredicate.IS_NOT_EMPTY.invoke(""))
        assertEquals(Unit, SearchTextPredicate.IGNORE_ERROR.invoke(IllegalStateException("offline")))
    }
}
