/*
 * Two-way lookup between raw values and enum constants, built from one map. The reverse map is
 * computed lazily, on the first toValue call.
 */
package app.image;

import app.di.FormatUtils;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class EnumMapping<E extends Enum<E>> {
    public final Map<?, E> mapping;
    public final Lazy reverseMapping;

    public EnumMapping(Map<?, E> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "mapping");
        this.mapping = hashMap;
        // associateBy keeps the last key seen for a value. If two keys map to the same constant,
        // toValue returns only one of them.
        this.reverseMapping = LazyKt.lazy(() -> CollectionsKt.associateBy(hashMap.entrySet(), Map.Entry::getValue, Map.Entry::getKey));
    }

    public final E toEnum(Object obj) {
        E mapped = this.mapping.get(obj);
        if(mapped != null) {
            return mapped;
        } else {
            // An unmapped key, including null, throws instead of returning null.
            throw new IllegalArgumentException(FormatUtils.concatObject("unknown associated enum value ", obj));
        }
    }

    public final Object toValue(Enum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object obj = ((Map) this.reverseMapping.getValue()).get(value);
        // Throws when the constant has no key in the forward map.
        Intrinsics.checkNotNull(obj);
        return obj;
    }
}
