/*
 * Generates identifiers as random UUID strings in the standard 36-character hyphenated form.
 */
package app.image;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UuidGenerator implements IdGenerator {
    public final String generate() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
        return uuid;
    }
}
