/*
 * Immutable value holding a share id, a media URL and a success flag, with equality, hashing and
 * text output all based on those three fields.
 */
package advocacy.ui;

import kotlin.jvm.internal.Intrinsics;

public final class SharePostMediaUiModel {
    public final String shareId;
    public final String url;
    public final boolean isSharedSuccess;

    public SharePostMediaUiModel(String shareId, String url, boolean isSharedSuccess) {
        this.shareId = shareId;
        this.url = url;
        this.isSharedSuccess = isSharedSuccess;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharePostMediaUiModel)) {
            return false;
        }
        SharePostMediaUiModel sharePostMediaUiModel = (SharePostMediaUiModel) obj;
        // Both strings use null-safe comparison, so two instances with null ids and matching other
        // fields are equal.
        return Intrinsics.areEqual(this.shareId, sharePostMediaUiModel.shareId) && Intrinsics.areEqual(this.url, sharePostMediaUiModel.url) && this.isSharedSuccess == sharePostMediaUiModel.isSharedSuccess;
    }

    @Override
    public final int hashCode() {
        String shareId = this.shareId;
        int urlHash = 0;
        // The hash is (h(shareId) * 31 + h(url)) * 31 + Boolean.hashCode(isSharedSuccess), with
        // null strings counted as 0. For example, both strings null and a false flag give 1237.
        int hashCode = (shareId == null ? 0 : shareId.hashCode()) * 31;
        String url = this.url;
        if (url != null) {
            urlHash = url.hashCode();
        }
        return ((hashCode + urlHash) * 31) + Boolean.hashCode(this.isSharedSuccess);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SharePostMediaUiModel(shareId=");
        builder.append(this.shareId);
        builder.append(", url=");
        builder.append(this.url);
        builder.append(", isSharedSuccess=");
        // The prefix is built up to "isSharedSuccess=", then the builder, the flag and ")" go to
        // FormatUtils.appendBoolean, whose return value is the result.
        return app.di.FormatUtils.appendBoolean(builder, this.isSharedSuccess, ")");
    }
}
