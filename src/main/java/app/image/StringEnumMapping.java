/*
 * An EnumMapping whose raw values are strings.
 */
package app.image;

import java.util.Map;

public final class StringEnumMapping<E extends Enum<E>> extends EnumMapping<E> {
    public StringEnumMapping(Map<String, E> hashMap) {
        super(hashMap);
    }
}
