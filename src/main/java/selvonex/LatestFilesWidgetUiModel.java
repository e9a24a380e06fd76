/*
 * Value holder wrapping latest-files data for a widget; the data may be null. Equality compares
 * the wrapped data null-safely and hashCode returns 0 when it is null, so equal widgets keep equal
 * hashes.
 */
package selvonex;

import app.model.LatestFiles;

import kotlin.jvm.internal.Intrinsics;

public final class LatestFilesWidgetUiModel extends WidgetContent {
    public final LatestFiles latestFilesData;

    public LatestFilesWidgetUiModel(LatestFiles latestFiles) {
        this.latestFilesData = latestFiles;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LatestFilesWidgetUiModel)) {
            return false;
        }
        LatestFilesWidgetUiModel latestFilesWidgetUiModel = (LatestFilesWidgetUiModel) obj;
        if (Intrinsics.areEqual(this.latestFilesData, latestFilesWidgetUiModel.latestFilesData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LatestFiles latestFiles = this.latestFilesData;
        return latestFiles == null ? 0 : latestFiles.hashCode();
    }

    @Override
    public final String toString() {
        return "LatestFilesWidgetUiModel(latestFilesData=" + this.latestFilesData + ")";
    }
}
