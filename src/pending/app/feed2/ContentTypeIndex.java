/*
 * Builds a string-to-constant lookup for one of three enums, chosen by an integer kind, and wraps
 * it in StringEnumMapping. Kind 1 indexes SocketItemType, kind 2 indexes SyncRequest, and any
 * other value indexes SocketEvent, each keyed by the constant's value field. Each branch fills its
 * own LinkedHashMap in declaration order before storing the mapping.
 */
package app.feed2;

import app.image.StringEnumMapping;
import app.sync2.SyncRequest;
import collections.MapUtils;
import ranges.RangeUtils;

import java.util.LinkedHashMap;

public final class ContentTypeIndex {
    public final StringEnumMapping index;

    public ContentTypeIndex(int kind, int mask) {
        // The mask is ignored. Kinds 1 and 2 pass through and every other kind becomes 0, so both
        // constructors pick the same branch for the same kind.
        this(kind == 1 ? 1 : kind == 2 ? 2 : 0);
    }

    // Builds a lookup from each constant's string key to the constant, for the enum selected by kind.
    public ContentTypeIndex(int kind) {
        int i = 0;
        if (kind != 1) {
            if (kind != 2) {
                SocketEvent[] values = SocketEvent.values();
                // The map is sized from the constant count but never below 16, so a small enum
                // still gets a 16-slot map.
                int mapCapacity = MapUtils.mapCapacity(values.length);
                int capacity = RangeUtils.coerceAtLeast(mapCapacity, 16);
                LinkedHashMap map = new LinkedHashMap(capacity);
                int length = values.length;
                while (i < length) {
                    SocketEvent socketEvent = values[i];
                    // If two constants shared a value string, the later one would replace the
                    // earlier under that key.
                    map.put(socketEvent.value, socketEvent);
                    i++;
                }
                this.index = new StringEnumMapping(map);
                return;
            }
            SyncRequest[] values3 = SyncRequest.values();
            LinkedHashMap map = new LinkedHashMap(RangeUtils.coerceAtLeast(MapUtils.mapCapacity(values3.length), 16));
            int length3 = values3.length;
            while (i < length3) {
                SyncRequest syncRequest = values3[i];
                map.put(syncRequest.value, syncRequest);
                i++;
            }
            this.index = new StringEnumMapping(map);
            return;
        }
        SocketItemType[] values2 = SocketItemType.values();
        LinkedHashMap map = new LinkedHashMap(RangeUtils.coerceAtLeast(MapUtils.mapCapacity(values2.length), 16));
        int length2 = values2.length;
        while (i < length2) {
            SocketItemType socketItemType = values2[i];
            // Every constant is put under its own string value, so the map holds one entry per
            // SocketItemType.
            map.put(socketItemType.value, socketItemType);
            i++;
        }
        this.index = new StringEnumMapping(map);
    }
}
