/*
 * An adapter that compresses image files through the Compressor library object passed to its
 * constructor.
 */
package app.image;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class FileCompressor implements ImageCompressor {
    public final Compressor compressor;

    public FileCompressor(Compressor options) {
        Intrinsics.checkNotNullParameter(options, "compressor");
        this.compressor = options;
    }

    public final File compress2(File file) throws IOException {
        Intrinsics.checkNotNullParameter(file, "file");
        // Returns the file the compressor wrote. Any IOException the compressor throws passes to
        // the caller unchanged.
        return this.compressor.compressToFile(file);
    }
}
