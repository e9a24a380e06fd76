/*
 * Tests that rows count as the same item when their ids match and are redrawn when any field
 * differs, for articles and for attachments.
 */
package app.wiki

import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the wiki and file lists diff their rows: the same row by id, redrawn when anything in it changed. */
class ItemDiffCallbackTest {

    @Test
    fun anEditedArticleOrFileStaysTheSameRowButIsRedrawn() {
        // The callback is built with 0 for wiki articles here and with 2 for attachments below.
        val wiki = ItemDiffCallback(0)
        val article = WikiArticle(id = "w1", appId = "wiki", title = "Onboarding")
        val renamed = article.copy(title = "Onboarding guide")
        assertTrue(wiki.areItemsTheSame(article, renamed))
        assertFalse(wiki.areContentsTheSame(article, renamed))
        // An unchanged copy has equal contents, so it is not redrawn.
        assertTrue(wiki.areContentsTheSame(article, article.copy()))
        // A different id makes a different row.
        assertFalse(wiki.areItemsTheSame(article, article.copy(id = "w2")))

        val files = ItemDiffCallback(2)
        val file = Attachment(id = "f1", channelId = "c1", name = "plan.pdf")
        val newVersion = file.copy(name = "plan-v2.pdf")
        assertTrue(files.areItemsTheSame(file, newVersion))
        assertFalse(files.areContentsTheSame(file, newVersion))
    }
}
