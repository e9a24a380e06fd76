/*
 * Holds an id with start and end times as raw long values, compared and hashed field by field;
 * nothing here checks that end follows start.
 */
package app.model;

import app.di.FormatUtils;

public final class TimeTrackingEntity {
    public final int id;
    public final long startTime;
    public final long endTime;

    public TimeTrackingEntity(int id, long startTime, long endTime) {
        this.id = id;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TimeTrackingEntity)) {
            return false;
        } else {
            TimeTrackingEntity that = (TimeTrackingEntity) other;
            if (this.id != that.id) {
                return false;
            } else if (this.startTime != that.startTime) {
                return false;
            } else {
                return this.endTime == that.endTime;
            }
        }
    }

    /**
     * Combines id, startTime and endTime in the order equals checks them; endTime is added last
     * with no further multiply by 31.
     */
    public int hashCode() {
        int idHash = Integer.hashCode(this.id);
        int result = FormatUtils.hashLong(this.startTime, idHash * 31, 31);
        return result + Long.hashCode(this.endTime);
    }

    public String toString() {
        return "TimeTrackingEntity(id=" + this.id + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
    }
}
