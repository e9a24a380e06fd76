/*
 * Finds a byte length for a Uri. It first treats the Uri's string form as a file path, then falls
 * back to opening the content through the ContentResolver.
 */
package app.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.File;

public final class UriSizeReader {
    public final Context context;

    public UriSizeReader(Context context) {
        this.context = context;
    }

    /**
     * Fetches the content length of the media at the given {@code localUri}.
     */
    public final long getContentLength(Uri localUri) {
        try {
            long contentLength;
            File tempFile = new File(localUri.toString());
            if (tempFile.exists()) {
                contentLength = tempFile.length();
            } else {
                ContentResolver contentResolver = context.getContentResolver();
                AssetFileDescriptor afd = contentResolver.openAssetFileDescriptor(localUri, "r");
                // A null descriptor yields length 0. getLength can report
                // AssetFileDescriptor.UNKNOWN_LENGTH (-1), which is returned as is.
                Long length = afd != null ? Long.valueOf(afd.getLength()) : null;
                if (afd != null) {
                    afd.close();
                }
                contentLength = length != null ? length.longValue() : 0;
            }
            return contentLength;
        } catch (Throwable thrown) {
            // Every throwable, including a checked FileNotFoundException from
            // openAssetFileDescriptor, leaves this method unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
