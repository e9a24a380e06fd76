/*
 * Maps each EventStatus to a switch index: ATTENDING to 1, NOT_ATTENDING to 2 and MAYBE_ATTENDING
 * to 3, with every other status left at 0. The array is sized from EventStatus.values(), so any
 * ordinal is a valid index.
 */
package app.events;

import com.quaranix.messenger.android.io.model.EventStatus;

public abstract class EventStatusSwitchMap {
    public static final int[] $SwitchMap$com$quaranix$messenger$android$io$model$EventStatus;

    static {
        int[] eventStatusMapping = new int[EventStatus.values().length];
        eventStatusMapping[EventStatus.ATTENDING.ordinal()] = 1;
        eventStatusMapping[EventStatus.NOT_ATTENDING.ordinal()] = 2;
        eventStatusMapping[EventStatus.MAYBE_ATTENDING.ordinal()] = 3;
        $SwitchMap$com$quaranix$messenger$android$io$model$EventStatus = eventStatusMapping;
    }
}
