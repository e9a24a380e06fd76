/*
 * Holds an immutable group of an app id, a widget id, a list of FileDetails and an AppResponse,
 * with value equality over all four fields. The constructor rejects a null appId or widgetId, but
 * files and app may be null, and equals, hashCode and toString handle those nulls without
 * throwing.
 */
package app.model;

import com.quaranix.messenger.android.io.model.receive.AppResponse;

import java.util.List;
import com.quaranix.messenger.android.io.persistence.data.FileDetails;

import kotlin.jvm.internal.Intrinsics;
import app.media2.HashUtils;

public final class LatestFiles {
    public final AppResponse app;
    public final String appId;
    public final List<FileDetails> files;
    public final String widgetId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LatestFiles)) {
            return false;
        }
        LatestFiles latestFiles = (LatestFiles) other;
        // Fields are compared with null-safe equality in the order appId, widgetId, files, app.
        // Under the List equality contract, files matches only a list holding equal FileDetails in
        // the same order.
        if (!Intrinsics.areEqual(this.appId, latestFiles.appId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.widgetId, latestFiles.widgetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, latestFiles.files)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.app, latestFiles.app)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // appId is hashed without a null check because the constructor has already rejected null.
        // A null files or app adds 0, so any two instances that are equal under equals also share
        // a hash.
        int i = this.appId.hashCode() * 31;
        int hashCode = HashUtils.addStringHash(this.widgetId, i, 31);
        hashCode = (hashCode + (this.files == null ? 0 : this.files.hashCode())) * 31;
        return hashCode + (this.app != null ? this.app.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder stringBuilder = new StringBuilder();
        final StringBuilder appendee = stringBuilder.append("LatestFiles(appId=");
        appendee.append(this.appId);
        appendee.append(", widgetId=");
        appendee.append(this.widgetId);
        appendee.append(", files=");
        appendee.append(this.files);
        appendee.append(", app=");
        appendee.append(this.app);
        appendee.append(')');
        return stringBuilder.toString();
    }

    public LatestFiles(String appId, String widgetId, List<FileDetails> files, AppResponse appResponse) {
        super();
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(widgetId, "widgetId");
        this.appId = appId;
        this.widgetId = widgetId;
        this.files = files;
        this.app = appResponse;
    }
}
