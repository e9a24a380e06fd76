/*
 * Request body that streams a file to an OkHttp sink in 16 KiB chunks. Before each write it checks
 * the cancel flag inherited from UploadBody, and after each write it posts percent progress to its
 * LiveData.
 */
package app.sync2;

import com.quaranix.messenger.android.io.network.UploadCancelledException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okio.BufferedSink;

public final class FileUploadBody extends UploadBody {
    public final File file;

    public FileUploadBody(File file, MediaType mediaType) {
        super(mediaType);
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final void writeTo(BufferedSink sink) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        File file = this.file;
        // Length is read once before streaming and is the divisor for progress. A 4000-byte file
        // read in one 4000-byte chunk reports 100.0.
        long length = file.length();
        FileInputStream fileInputStream = new FileInputStream(file);
        sink.getClass();
        Intrinsics.checkNotNullParameter(fileInputStream, "inputStream");
        byte[] buffer = new byte[16384];
        try {
            int read = fileInputStream.read(buffer);
            long totalRead = 0;
            while (read != -1) {
                // Cancellation is polled between chunks, so setting the flag stops the upload at
                // the next chunk, not in the middle of a write.
                if (this.cancelled.get()) {
                    throw new UploadCancelledException();
                }
                totalRead += read;
                sink.write(buffer, 0, read);
                read = fileInputStream.read(buffer);
                float percent = (((float) totalRead) / ((float) length)) * 100.0f;
                timber.log.Timber.d("Upload progress " + percent);
                this.progress.postValue(Float.valueOf(percent));
            }
        } catch (Throwable e) {
            // The stream is closed on both the failure path and the normal path. An empty file
            // skips the loop and is closed at once.
            CloseableKt.closeFinally(fileInputStream, e);
            throw e;
        }
        CloseableKt.closeFinally(fileInputStream, null);
    }

    @Override
    public final long contentLength() {
        return this.file.length();
    }
}
