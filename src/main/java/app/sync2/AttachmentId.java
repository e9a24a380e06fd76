/*
 * Typed wrapper marking a string as an attachment id; a null id throws.
 */
package app.sync2;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentId extends IdBase {

    public AttachmentId(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
    }
}
