/*
 * Immutable record of a plugin: its id, the manifest received for it, and enabled and restricted
 * flags. equals and hashCode both cover all four fields, so a difference in any one of them,
 * including the manifest's own equality, makes two entities unequal.
 */
package app.model;

import app.di.FormatUtils;
import com.quaranix.messenger.android.io.model.receive.ManifestResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PluginEntity {

    public final String pluginId;
    public final ManifestResponse manifest;
    public final boolean enabled;
    public final boolean restricted;

    public PluginEntity(String id, ManifestResponse manifest, boolean enabled, boolean restricted) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Both references are required, which lets equals and hashCode dereference them without
        // null checks.
        Intrinsics.checkNotNullParameter(manifest, "manifest");
        this.pluginId = id;
        this.manifest = manifest;
        this.enabled = enabled;
        this.restricted = restricted;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof PluginEntity)) {
            return false;
        }

        PluginEntity otherEntity = (PluginEntity) other;
        if (!Intrinsics.areEqual(pluginId, otherEntity.pluginId)) {
            return false;
        }
        if (!Intrinsics.areEqual(manifest, otherEntity.manifest)) {
            return false;
        }
        if (enabled != otherEntity.enabled) {
            return false;
        }
        return restricted == otherEntity.restricted;
    }

    public int hashCode() {
        int result = pluginId.hashCode() * 31 + manifest.hashCode();
        // restricted is added last through Boolean.hashCode, giving 1231 for true and 1237 for
        // false, with no multiply after it.
        return FormatUtils.hashBoolean(enabled, result * 31, 31) + Boolean.hashCode(restricted);
    }

    public String toString() {
        return "PluginEntity(id=" + pluginId + ", manifest=" + manifest + ", enabled=" + enabled + ", restricted=" + restricted + ")";
    }
}
