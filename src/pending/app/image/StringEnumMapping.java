package app.image;

import java.util.HashMap;

/**
 * Enum mapping keyed by string values.
 */
public final class StringEnumMapping extends EnumMapping {
    public StringEnumMapping(HashMap hashMap) {
        super(hashMap);
    }
}
