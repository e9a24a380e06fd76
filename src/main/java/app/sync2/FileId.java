/*
 * Typed wrapper marking a string as a file id; a null id throws.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class FileId extends IdBase {

    public FileId(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
