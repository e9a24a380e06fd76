/*
 * Tests that a downloaded archive is written to the cache and unpacked, and that an entry whose
 * path leaves the target folder is refused. Archives are built in memory, and every file goes to a
 * temporary folder that is deleted after each test.
 */
package app.zip

import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ZipUtilsTest {
    private val zipUtils = ZipUtils()

    @get:Rule
    val tmp = TemporaryFolder()

    /**
     * Builds an archive in memory with one entry per name/text pair.
     */
    private fun zipOf(vararg entries: Pair<String, String>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            entries.forEach { (name, text) ->
                zip.putNextEntry(ZipEntry(name))
                zip.write(text.toByteArray())
                zip.closeEntry()
            }
        }
        return bytes.toByteArray()
    }

    @Test
    fun downloadedArchiveIsUnpacked() {
        val cache = tmp.newFolder("cache").path
        // The archive is written as contacts.zip in the cache folder; the body has no media type.
        zipUtils.downloadFile("contacts.zip", cache, zipOf("contacts/page1.json" to "[1,2]").toResponseBody(null))
        zipUtils.unzip("$cache/contacts.zip", "$cache/out")
        assertEquals("[1,2]", File("$cache/out/contacts/page1.json").readText())
    }

    @Test(expected = Exception::class)
    fun entryLeavingTargetIsRefused() {
        val cache = tmp.newFolder("cache").path
        // "../escaped.txt" would resolve to the cache folder itself, one level above out.
        File("$cache/evil.zip").writeBytes(zipOf("../escaped.txt" to "x"))
        try {
            zipUtils.unzip("$cache/evil.zip", "$cache/out")
        } finally {
            // Runs while the expected exception propagates, checking that nothing was written
            // outside the target.
            assertFalse(File("$cache/escaped.txt").exists())
        }
    }
}
