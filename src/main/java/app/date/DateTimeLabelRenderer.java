/*
 * Holds a day renderer and a time renderer, both required non-null at construction, for building
 * date and time labels.
 */
package app.date;

import kotlin.jvm.internal.Intrinsics;

import app.time.TimeRenderer;

public final class DateTimeLabelRenderer {
    public final BaseDateDayRenderer dayRenderer;
    public final TimeRenderer timeRenderer;

    public DateTimeLabelRenderer(BaseDateDayRenderer baseDateDayRenderer, TimeRenderer timeRenderer) {
        Intrinsics.checkNotNullParameter(baseDateDayRenderer, "baseDateDayRenderer");
        Intrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
        this.dayRenderer = baseDateDayRenderer;
        this.timeRenderer = timeRenderer;
    }
}
