/*
 * The published array is indexed by EventStatus ordinal: ATTENDING maps to 1, PENDING to 2 and
 * every other status to 0. It is sized from EventStatus.values(), so any ordinal fits.
 */
package app.events;

import com.quaranix.messenger.android.io.model.EventStatus;

import androidx.paging.LoadType;

public abstract class EventTypeSwitchMap {
    public static final int[] $SwitchMap$v7$LoadType;

    static {
        int[] loadTypeMapping = new int[LoadType.values().length];
        loadTypeMapping[0] = 1;
        loadTypeMapping[1] = 2;
        loadTypeMapping[2] = 3;
        int[] eventStatusMapping = new int[EventStatus.values().length];
        eventStatusMapping[EventStatus.ATTENDING.ordinal()] = 1;
        eventStatusMapping[EventStatus.PENDING.ordinal()] = 2;
        $SwitchMap$v7$LoadType = eventStatusMapping;
    }
}
