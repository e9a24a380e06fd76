/*
 * Model for a plugin widget identified by an id, an entry point, a list of origins and an optional
 * height. The constructor rejects a null id, entry point or origin list, which leaves height as
 * the only field that may be null. equals, the hash and toString follow the order id, entry point,
 * origin, height, and the text form labels the id as id.
 */
package selvonex;

import app.media2.HashUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.text.StringBuilderUtils;

public final class PluginWidgetUiModel extends WidgetContent {
    public final String entryPoint;
    public final String height;
    public final String pluginId;
    public final List<String> origin;

    /**
     * The parameters arrive as id, entryPoint, height, origin, which differs from the order of the
     * fields and of equals.
     */
    public PluginWidgetUiModel(String id, String entryPoint, String height, List<String> origin) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(entryPoint, "entryPoint");
        Intrinsics.checkNotNullParameter(origin, "origin");
        this.pluginId = id;
        this.entryPoint = entryPoint;
        this.origin = origin;
        this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PluginWidgetUiModel)) {
            return false;
        }
        PluginWidgetUiModel pluginWidgetUiModel = (PluginWidgetUiModel) obj;
        if (Intrinsics.areEqual(this.pluginId, pluginWidgetUiModel.pluginId) && Intrinsics.areEqual(this.entryPoint, pluginWidgetUiModel.entryPoint) && Intrinsics.areEqual(this.origin, pluginWidgetUiModel.origin) && Intrinsics.areEqual(this.height, pluginWidgetUiModel.height)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the id, the entry point and the origin list through HashUtils with 31 as
        // multiplier, then adds the height's hash, or 0 when height is null.
        int hash = HashUtils.listHash(this.origin, HashUtils.stringHash(this.entryPoint, this.pluginId.hashCode() * 31, 31), 31);
        String height = this.height;
        return hash + (height == null ? 0 : height.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PluginWidgetUiModel(id=");
        builder.append(this.pluginId);
        builder.append(", entryPoint=");
        builder.append(this.entryPoint);
        builder.append(", origin=");
        builder.append(this.origin);
        builder.append(", height=");
        return StringBuilderUtils.appendEnd(builder, this.height, ")");
    }
}
