/*
 * Plain holder pairing an event name with its deprecated parameter names; either may be null.
 */
package app.analytics;

import java.util.List;
import org.jetbrains.annotations.Nullable;

public final class DeprecatedEventConfig {

    @Nullable
    public String eventName;

    @Nullable
    public List<String> deprecatedParams;
}
