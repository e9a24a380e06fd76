/*
 * Tests two attachment helpers. isImageMimeType accepts an image type and rejects a PDF type or
 * null. formatDuration turns milliseconds into mm:ss and drops leftover milliseconds, so 125999 ms
 * is 125 s and prints 02:05.
 */
package app.attachments.ui

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewExtensionsTest {

    @Test
    fun attachmentsShownAsImagesByMimeTypeAndVoiceMessagesTimedInMinutesAndSeconds() {
        assertTrue(isImageMimeType("image/jpeg"))
        assertFalse(isImageMimeType("application/pdf"))
        assertFalse(isImageMimeType(null))
        assertEquals("02:05", formatDuration(125_999))
        // whole hours are printed in front of the minutes
        assertEquals("1:02:05", formatDuration(3_725_000))
    }
}
