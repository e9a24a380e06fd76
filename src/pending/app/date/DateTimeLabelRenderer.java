package app.date;

import intrinsics.KotlinIntrinsics;

import timerendering.TimeRenderer;

/**
 * Pairs the day renderer with the time renderer. Both are required to be non-null.
 */
public final class DateTimeLabelRenderer {
    public final BaseDateDayRenderer dayRenderer;
    public final TimeRenderer timeRenderer;

    public DateTimeLabelRenderer(BaseDateDayRenderer baseDateDayRenderer, TimeRenderer timeRenderer) {
        KotlinIntrinsics.checkNotNullParameter(baseDateDayRenderer, "baseDateDayRenderer");
        KotlinIntrinsics.checkNotNullParameter(timeRenderer, "timeRenderer");
        this.dayRenderer = baseDateDayRenderer;
        this.timeRenderer = timeRenderer;
    }
}
