package app.image;

import java.io.File;
import java.io.IOException;

/**
 * Shrinks an image file before it is uploaded; MediaPreparer calls it for images other than GIFs.
 * Written from its callers (MediaPreparer, FileCompressor): no file of the first commit holds it.
 */
public interface ImageCompressor {
    File compress2(File file) throws IOException;
}
