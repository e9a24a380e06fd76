/*
 * Pairs a FileUpload with a Deferred and a mutable activeCall slot. Equality, hash and text form
 * use only the two final fields.
 */
package app.sync2;

import app.model.FileUpload;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

public final class UploadJob {
    /**
     * activeCall is left out of equals and hashCode, so replacing the call does not change a job's
     * identity in sets or maps.
     */
    public UploadBody activeCall;
    public final Deferred deferred;
    public final FileUpload fileUpload;

    static {
        new UploadJob(
                (FileUpload) FileUpload.lazyDefault.getValue(), CompletableDeferredKt.CompletableDeferred(Unit.INSTANCE)
        );
    }

    public UploadJob(FileUpload fileUpload, Deferred deferred) {
        Intrinsics.checkNotNullParameter(fileUpload, "fileUpload");
        Intrinsics.checkNotNullParameter(deferred, "deferred");
        this.fileUpload = fileUpload;
        this.deferred = deferred;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadJob)) {
            return false;
        }
        UploadJob other = (UploadJob) obj;
        if (Intrinsics.areEqual(this.fileUpload, other.fileUpload)) {
            if (!Intrinsics.areEqual(this.deferred, other.deferred)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, using a multiplier of 31, so equal
        // jobs always hash alike.
        return (this.fileUpload.hashCode() * 31) + this.deferred.hashCode();
    }

    @Override
    public final String toString() {
        return "UploadJob(fileUpload=" + this.fileUpload + ", deferred=" + this.deferred + ")";
    }
}
