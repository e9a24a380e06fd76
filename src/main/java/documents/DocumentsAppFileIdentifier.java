/*
 * Value type naming a file by its sender id and file id together. Equality, hashing and the text
 * form are all built from both ids, so it behaves consistently as a map key or set element.
 */
package documents;

import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentsAppFileIdentifier {

    public final String fileId;
    public final String senderId;

    /**
     * Both ids must be non-null. The sender id comes first here, even though fileId is declared
     * first.
     */
    public DocumentsAppFileIdentifier(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "senderId");
        Intrinsics.checkNotNullParameter(str2, "fileId");
        this.senderId = str;
        this.fileId = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DocumentsAppFileIdentifier)) {
            return false;
        }
        DocumentsAppFileIdentifier documentsAppFileIdentifier = (DocumentsAppFileIdentifier) obj;
        if (!Intrinsics.areEqual(this.senderId, documentsAppFileIdentifier.senderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileId, documentsAppFileIdentifier.fileId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the sender id's hash plus the file id's hash. Sender "a" (hash
        // 97) with file "b" (98) gives 97 * 31 + 98 = 3105, and swapping them gives 98 * 31 + 97 =
        // 3135, so the order of the two ids matters.
        int hashCode = this.senderId.hashCode() * 31;
        return this.fileId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        // The file id and the closing parenthesis are handed to
        // StringBuilderUtils.appendValueAndClose after the sender id.
        StringBuilder sb = new StringBuilder("DocumentsAppFileIdentifier(senderId=");
        sb.append(this.senderId);
        sb.append(", fileId=");
        return StringBuilderUtils.appendValueAndClose(sb, this.fileId, ")");
    }
}
