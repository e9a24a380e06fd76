/*
 * Builds a two-way mapping between indices and the constants of one enum, chosen by the
 * constructor argument: 1 for ChannelMode, 2 for ChannelDisplayMode, anything else for
 * ChannelState. stateAt turns an index into a ChannelState, and the three indexOf methods turn a
 * constant back into its index through the same mapping. So each call only fits an instance built
 * for its enum.
 */
package app.channel;

import app.image.EnumMapping;
import app.image.StringEnumMapping;
import kotlin.collections.ArraysKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class EnumMapper {
    public final StringEnumMapping mapping;

    public EnumMapper(int i, int i2) {
        // i2 is ignored and any other i collapses to 0, e.g. (5, 9) builds the ChannelState
        // mapping.
        this(i == 1 ? 1 : (i == 2 ? 2 : 0));
    }

    public EnumMapper(int i) {
        if (i != 1) {
            if (i != 2) {
                // Keys are positions in values(), which follow declaration order, so the second
                // constant maps to 1.
                Iterable iterableWithIndex = ArraysKt.withIndex(ChannelState.values());
                HashMap map = new HashMap();
                for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterableWithIndex) {
                    map.put(indexedValue.getIndex(), indexedValue.getValue());
                }
                Intrinsics.checkNotNullParameter(map, "mapping");
                this.mapping = new StringEnumMapping(map);
                return;
            }
            Iterable iterableWithIndex = ArraysKt.withIndex(ChannelDisplayMode.values());
            HashMap map = new HashMap();
            for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterableWithIndex) {
                map.put(indexedValue.getIndex(), indexedValue.getValue());
            }
            Intrinsics.checkNotNullParameter(map, "mapping");
            this.mapping = new StringEnumMapping(map);
            return;
        }
        Iterable iterableWithIndex = ArraysKt.withIndex(ChannelMode.values());
        HashMap map = new HashMap();
        for (IndexedValue indexedValue : (Iterable<IndexedValue>) iterableWithIndex) {
            map.put(indexedValue.getIndex(), indexedValue.getValue());
        }
        Intrinsics.checkNotNullParameter(map, "mapping");
        this.mapping = new StringEnumMapping(map);
    }

    /**
     * The cast to ChannelState throws ClassCastException if this mapping was built for another
     * enum and the index is present.
     */
    public final ChannelState stateAt(int i) {
        return (ChannelState) this.mapping.toEnum(i);
    }

    public final int indexOfState(ChannelState value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EnumMapping enumMapping = this.mapping;
        enumMapping.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        // toKey returns a Number, which is read as an int.
        return ((Number) enumMapping.toKey(value)).intValue();
    }

    /**
     * Fits an instance built with 1, whose mapping holds ChannelMode constants.
     */
    public final int indexOfMode(ChannelMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EnumMapping enumMapping = this.mapping;
        enumMapping.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        return ((Number) enumMapping.toKey(value)).intValue();
    }

    public final int indexOfDisplayMode(ChannelDisplayMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        EnumMapping enumMapping = this.mapping;
        enumMapping.getClass();
        Intrinsics.checkNotNullParameter(value, "value");
        return ((Number) enumMapping.toKey(value)).intValue();
    }
}
