/*
 * Wraps one FileDetails as a list row. Its id comes from the file, and equality and hashing are
 * forwarded to FileDetails, so two rows are equal exactly when their files are.
 */
package documents;

import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import app.contacts.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class FileUIListItem extends ListItem {

    public final FileDetails file;

    public FileUIListItem(FileDetails fileDetails) {
        super();
        // The file is required; a null one throws before the row exists.
        Intrinsics.checkNotNullParameter(fileDetails, "file");
        this.file = fileDetails;
    }

    @Override
    public final Object getId() {
        return this.file.getId();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileUIListItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, ((FileUIListItem) obj).file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.file.hashCode();
    }

    @Override
    public final String toString() {
        // The file appears inside the text form through its own toString.
        StringBuilder sb = new StringBuilder("FileUIListItem(file=");
        sb.append(this.file);
        sb.append(")");
        return sb.toString();
    }
}
