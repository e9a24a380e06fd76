/*
 * Serializable value object that identifies a file by id, parent id, sender id and file name, with
 * equality, hashing and text form built field by field. A libraryId slot appears in all three
 * methods as a constant null, so it never tells two instances apart.
 */
package app.fileDetails.support;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class FileInfo implements Serializable {
    public final String id;
    public final String parentId;
    public final String senderId;

    public final String fileName;

    public FileInfo(String id, String parentId, String senderId, String fileName) {
        this.id = id;
        this.parentId = parentId;
        this.senderId = senderId;
        this.fileName = fileName;
    }

    /**
     * Compares the fields with null-aware equality in declaration order and returns false at the
     * first mismatch. Two instances with all four fields null are equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof FileInfo)) {
            return false;
        } else {
            FileInfo other = (FileInfo) obj;
            if (!Intrinsics.areEqual((Object) this.id, (Object) other.id)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.parentId, (Object) other.parentId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) this.senderId, (Object) other.senderId)) {
                return false;
            } else if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                // libraryId is always null
                return false;
            } else if (!Intrinsics.areEqual((Object) this.fileName, (Object) other.fileName)) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the 31-multiplier scheme over id, parentId, senderId, the null slot and fileName, with
     * null fields counting as 0, so equal instances hash alike. For example, all fields null gives
     * 0.
     */
    public final int hashCode() {
        String value = this.id;
        int result = (value == null ? 0 : value.hashCode()) * 31;
        value = this.parentId;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        value = this.senderId;
        result = result + (value == null ? 0 : value.hashCode());
        // 961 = 31 * 31: the always-null libraryId contributes 0
        result *= 961;
        value = this.fileName;
        return result + (value == null ? 0 : value.hashCode());
    }

    /**
     * Gives text such as File(id=a, parentId=b, senderId=c, libraryId=null, fileName=...). The
     * file name and closing part are handed to StringBuilderUtils.
     */
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("File(id=");
        builder.append(this.id);
        builder.append(", parentId=");
        builder.append(this.parentId);
        builder.append(", senderId=");
        builder.append(this.senderId);
        builder.append(", libraryId=");
        builder.append((Object) null);
        builder.append(", fileName=");
        return StringBuilderUtils.appendAndBuild(builder, this.fileName, ")");
    }
}
