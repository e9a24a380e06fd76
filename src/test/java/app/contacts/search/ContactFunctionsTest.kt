/*
 * Checks the contact search clauses against a throwaway SQLite table of three contacts. where()
 * splits the query on spaces, trims each word and drops blank ones. It then ANDs one clause per
 * remaining word, and falls back to 1 = 1 when no word remains. found() runs that WHERE on a fresh
 * table and returns the matching ids in id order.
 */
package app.contacts.search

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import app.contacts.mention.SearchQueryMapper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Contact search: the typed words become one LIKE clause each, ANDed, as the search screens build them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactFunctionsTest {

    /**
     * Splitting on single spaces leaves empty strings between repeated spaces, and notBlank
     * removes them. For example, "  lee   engineer " leaves just lee and engineer.
     */
    private fun where(query: String, clause: (Any?) -> Any?) = query.split(" ")
        .map { ContactFunctions.trimmed.invoke(it) as String }
        .filter { ContactFunctions.notBlank.invoke(it) as Boolean }
        .let { if (it.isEmpty()) "1 = 1" else it.joinToString(" AND ") { t -> clause(t) as String } }

    /**
     * SQLiteDatabase.create(null) opens an in-memory database, so each call starts from the same
     * three rows and nothing carries over between calls.
     */
    private fun found(where: String): List<String> {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE contact (id TEXT, displayName TEXT, jobTitle TEXT, department TEXT, location TEXT, email TEXT, slug TEXT)")
        db.execSQL("INSERT INTO contact VALUES ('1', 'Ann Lee', 'Designer', 'Product', 'Hamburg', 'ann@x.io', 'ann-lee')")
        db.execSQL("INSERT INTO contact VALUES ('2', 'Bob Stone', 'Engineer', 'IT', 'Berlin', 'bob@x.io', 'bob')")
        // Contact 3 has double quotes in its name, for the quote check below.
        db.execSQL("INSERT INTO contact VALUES ('3', 'Sam \"The\" Lee', 'Engineer', 'Product', 'Hamburg', 'sam@x.io', 'sam')")
        return db.rawQuery("SELECT id FROM contact WHERE $where ORDER BY id", null).use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }.also { db.close() }
    }

    @Test
    fun everyWordMustMatchSomeField() {
        assertEquals(listOf("1", "3"), found(where("lee", ContactFunctions.buildSearchQuery::invoke)))
        // Only Sam Lee is both a Lee and an Engineer, because every word's clause must hold.
        assertEquals(listOf("3"), found(where("  lee   engineer ", ContactFunctions.buildSearchQuery::invoke)))
        assertEquals(listOf("1", "3"), found(where("hamburg", ContactFunctions.buildSearchQuery::invoke)))
        // bob@x appears only in contact 2's email, so only contact 2 matches.
        assertEquals(listOf("2"), found(where("bob@x", ContactFunctions.buildSearchQuery::invoke)))
    }

    @Test
    fun blankQueryFindsEveryoneAndQuotesStayInsideTheLiteral() {
        assertEquals("1 = 1", where("   ", ContactFunctions.buildSearchQuery::invoke))
        assertEquals(listOf("1", "2", "3"), found(where("   ", ContactFunctions.buildSearchQuery::invoke)))
        // Searching for "The" with its quotes finds only contact 3. The quotes become part of the
        // searched text and do not break the statement.
        assertEquals(listOf("3"), found(where("\"The\"", ContactFunctions.buildSearchQuery::invoke)))
    }

    @Test
    fun mentionSearchLeavesOutLocationAndEmail() {
        // Hamburg appears only in the location column, which the mention clause leaves out, so
        // nothing matches. Product appears in the department column, which the mention clause
        // searches.
        assertTrue(found(where("hamburg", SearchQueryMapper.SEARCH_CLAUSE::invoke)).isEmpty())
        assertEquals(listOf("1", "3"), found(where("product", SearchQueryMapper.SEARCH_CLAUSE::invoke)))
    }
}
