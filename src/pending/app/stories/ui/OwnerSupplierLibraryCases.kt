// Out of the build: library internals merged into app.stories.ui.OwnerSupplier, moved here
// verbatim: kind 17 (OkHttp's Handshake peer certificates) and the else branch (okio's
// ResourceFileSystem class-path roots, with its zip reader). Both come from libraries on the
// class path and are built by no project file.
package app.stories.ui

import java.io.File
import java.io.IOException
import java.net.URI
import java.security.cert.X509Certificate
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer

    // invoke(): when (kind) {
        // Throws if e is null, or if any element is not an X509Certificate.
        17 -> (captured as yt.k_2).e!!.a().map { it as X509Certificate }
        else -> {
            // The else branch treats captured as a ClassLoader and builds a list of file-system
            // and root-path pairs from the resources it reports; a captured value of another type
            // throws ClassCastException.
            val loader = captured as ClassLoader
            // Directory roots on the class path
            val fileRoots = loader.getResources("").toList().mapNotNull { url ->
                if (url.protocol == "file") {
                    // A file: URL becomes a local path served by FileSystem.SYSTEM.
                    FileSystem.SYSTEM to File(url.toURI()).toOkioPath()
                } else {
                    // Any other protocol, such as a jar: URL, is dropped here; jars are found
                    // through their manifests below.
                    null
                }
            }
            // Jar roots, found through their manifests
            val jarRoots = loader.getResources("META-INF/MANIFEST.MF").toList().mapNotNull { url ->
                val urlString = url.toString()
                // Only manifests inside a local jar count; a URL without the jar:file: prefix
                // yields no root.
                if (!urlString.startsWith("jar:file:")) {
                    return@mapNotNull null
                }
                // The last ! splits the jar's own URL from the entry path; without one the URL is
                // skipped.
                val index = urlString.lastIndexOf("!")
                if (index == -1) {
                    return@mapNotNull null
                }
                // Dropping the first four characters strips jar:, so
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF gives file:/libs/a.jar, which URI and
                // File turn into the local path of the archive.
                val zipPath = File(URI.create(urlString.substring(4, index))).toOkioPath()
                val fileSystem = FileSystem.SYSTEM
                // The handle is open only while the central directory is read; use closes it even
                // when a check below throws IOException.
                val zipFileSystem = fileSystem.openReadOnly(zipPath).use { fileHandle ->
                    var scanOffset = fileHandle.size() - 22
                    // The scan starts 22 bytes before the end, the size of an end record with no
                    // comment; a file shorter than that is rejected at once.
                    if (scanOffset < 0L) {
                        throw IOException("not a zip: size=" + fileHandle.size())
                    }
                    // The search goes back at most 65536 bytes past that start, since a 16-bit
                    // comment length cannot exceed it: a 100-byte file scans offsets 78 down to 0,
                    // a 70000-byte file scans 69978 down to 4442.
                    val stopOffset = maxOf(scanOffset - 65536L, 0L)
                    // Scans backwards for the end of central directory record
                    var eocdSource: okio.BufferedSource
                    // Filled only when the signature matches; the loop either breaks with these
                    // set or throws, so the zero starting values never reach the checks below.
                    var diskNumber = 0
                    var diskWithCentralDir = 0
                    var entryCount = 0L
                    var totalEntryCount = 0L
                    while (true) {
                        // A fresh buffered source is opened at each candidate offset and closed
                        // before moving one byte lower.
                        eocdSource = fileHandle.source(scanOffset).buffer()
                        try {
                            if (eocdSource.readIntLe() == 101010256) {
                                // The four 16-bit counts are masked with 0xffff so values above
                                // 32767 stay positive instead of sign-extending.
                                diskNumber = eocdSource.readShortLe().toInt() and 0xffff
                                diskWithCentralDir = eocdSource.readShortLe().toInt() and 0xffff
                                entryCount = eocdSource.readShortLe().toLong() and 0xffff
                                totalEntryCount = eocdSource.readShortLe().toLong() and 0xffff
                                break
                            }
                        } catch (e: Throwable) {
                            eocdSource.close()
                            throw e
                        }
                        eocdSource.close()
                        scanOffset--
                        if (scanOffset < stopOffset) {
                            // Reached once the offset passes stopOffset without a match.
                            throw IOException("not a zip: end of central directory signature not found")
                        }
                    }
                    var record = try {
                        // Archives split over disks, or whose per-disk and total counts differ,
                        // are refused.
                        if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                            throw IOException("unsupported zip: spanned")
                        }
                        // Skips the 4-byte field that follows the counts to reach the central
                        // directory offset.
                        eocdSource.skip(4L)
                        // Read as unsigned 32 bits, so offsets past 2 GiB stay positive.
                        val centralDirectoryOffset = eocdSource.readIntLe().toLong() and 0xffffffffL
                        val commentByteCount = eocdSource.readShortLe().toInt() and 0xffff
                        val eocdRecord = g.q0_2(commentByteCount, entryCount, centralDirectoryOffset)
                        // The comment is read only to consume it; its text is discarded.
                        eocdSource.readUtf8(commentByteCount.toLong())
                        eocdRecord
                    } catch (e: Throwable) {
                        eocdSource.close()
                        throw e
                    }
                    eocdSource.close()
                    // A zip64 locator, if present, sits right before the record
                    val zip64LocatorOffset = scanOffset - 20
                    // Only an offset above zero is probed, so a file whose end record starts
                    // within its first 20 bytes skips the zip64 lookup.
                    if (zip64LocatorOffset > 0L) {
                        fileHandle.source(zip64LocatorOffset).buffer().use { locatorSource ->
                            if (locatorSource.readIntLe() == 117853008) {
                                val diskWithZip64Record = locatorSource.readIntLe()
                                val zip64RecordOffset = locatorSource.readLongLe()
                                // The locator must name disk 0 and one disk in total; anything
                                // else is treated as a spanned archive.
                                if (locatorSource.readIntLe() != 1 || diskWithZip64Record != 0) {
                                    throw IOException("unsupported zip: spanned")
                                }
                                fileHandle.source(zip64RecordOffset).buffer().use { zip64Source ->
                                    val signature = zip64Source.readIntLe()
                                    if (signature != 101075792) {
                                        throw IOException(
                                            "bad zip: expected " + bj.g3_2.z(101075792) +
                                                " but was " + bj.g3_2.z(signature),
                                        )
                                    }
                                    // Skips the record size and both version fields to reach the
                                    // disk numbers.
                                    zip64Source.skip(12L)
                                    val zip64DiskNumber = zip64Source.readIntLe()
                                    val zip64DiskWithCentralDir = zip64Source.readIntLe()
                                    val zip64EntryCount = zip64Source.readLongLe()
                                    // The 64-bit entry counts on this disk and in total must
                                    // match, as in the 32-bit check above.
                                    if (zip64EntryCount != zip64Source.readLongLe() ||
                                        zip64DiskNumber != 0 || zip64DiskWithCentralDir != 0
                                    ) {
                                        throw IOException("unsupported zip: spanned")
                                    }
                                    // Skips the central directory size to read its 64-bit offset,
                                    // which with the 64-bit count replaces the values read from
                                    // the end record.
                                    zip64Source.skip(8L)
                                    val zip64CentralDirectoryOffset = zip64Source.readLongLe()
                                    record = g.q0_2(record.c, zip64EntryCount, zip64CentralDirectoryOffset)
                                }
                            }
                        }
                    }
                    val entries = ArrayList<ku.d_2>()
                    // Entries are read one after another from the central directory offset, once
                    // per counted entry.
                    fileHandle.source(record.b).buffer().use { centralDirectorySource ->
                        val recordEntryCount = record.a
                        for (entryIndex in 0L until recordEntryCount) {
                            val entry = bj.g3_2.T(centralDirectorySource)
                            // An entry whose local header would sit at or after the central
                            // directory start makes the whole jar fail with IOException.
                            if (entry.g >= record.b) {
                                throw IOException("bad zip: local file header offset >= central directory offset")
                            }
                            if (ku.b_2.e.invoke(entry) as Boolean) {
                                entries.add(entry)
                            }
                        }
                    }
                    ju.h0_2(zipPath, fileSystem, bj.g3_2.c(entries))
                }
                zipFileSystem to ku.c_2.c
            }
            // Directory roots come first, then jar roots, each in the order the loader returned
            // them.
            fileRoots + jarRoots
        }

// The last kind left in app.stories.ui.OwnerSupplier (16, LocalGestureValues: the Drawable.Callback of
// accompanist's DrawablePainter) is built only by the library copy app.painter.DrawablePainter, which the build
// takes from accompanist-drawablepainter; so the class as it stood is kept here whole, out of the build.
// Its other constructed kinds stand as classes of their own (TimelineCreateItemOpen...).

import app.content.FeaturedPostRepository
import app.databinding.ActivityCreateTimelineItemBinding
import app.gestures.LocalGestureValues
import app.stories.ui.StoryBlock
import timeline2.TimelineFragment
import com.quaranix.messenger.android.feature.home.timeline.TimelineAdapter
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity
import kotlin.jvm.functions.Function0

/**
 * A Function0 whose callers receive Any?, so they must cast the result themselves.
 */
class OwnerSupplier(
    val captured: Any,
    val kind: Int,
) : Function0<Any?> {
    /**
     * With a when that has only an else branch, every kind returns a new LocalGestureValues built
     * from captured and 2; a captured value that is not a StoryBlock throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        else -> LocalGestureValues(captured as StoryBlock, 2)
    }
}
