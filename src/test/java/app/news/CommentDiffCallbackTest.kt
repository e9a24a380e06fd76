/*
 * Checks CommentDiffCallback's two DiffUtil answers on CommentListItem rows that are built around
 * one fixed sender.
 */
package app.news

import app.model.Sender
import com.quaranix.messenger.android.io.model.receive.ImageUrls
import com.quaranix.messenger.android.io.persistence.data.Comment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 6: a comment row is the same item while its comment id stays, and is redrawn when anything in it changes. */
class CommentDiffCallbackTest {

    /**
     * One shared sender, so rows differ only in their comment fields and mentions.
     */
    private val sender = Sender("u1", "anna", 0L, 0L, "Anna", "A", null, true, ImageUrls(null, null), "user", false)

    /**
     * created and modified are fixed at 1, so two rows with the same id and text compare equal in
     * content.
     */
    private fun row(id: String, message: String, mentions: List<String> = emptyList()) =
        CommentListItem(Comment(id = id, created = 1L, modified = 1L, message = message), sender, ArrayList(mentions), emptyList<Any>())

    private val diff = CommentDiffCallback()

    @Test
    fun rowsMatchByCommentIdAndRedrawOnAnyChange() {
        val original = row("c1", "Hello")

        assertTrue(diff.areItemsTheSame(original, row("c1", "Hello, edited")))
        assertFalse(diff.areItemsTheSame(original, row("c2", "Hello")))

        assertTrue(diff.areContentsTheSame(original, row("c1", "Hello")))
        assertFalse(diff.areContentsTheSame(original, row("c1", "Hello, edited")))
        // The same id and text with one added mention still counts as changed content.
        assertFalse(diff.areContentsTheSame(original, row("c1", "Hello", mentions = listOf("u2"))))
    }
}
