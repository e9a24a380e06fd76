/*
 * A mutable record of a time and a value, reused in place by the ring buffer of VelocityTracker2,
 * with value-based equality, hashing and text form.
 */
package input.velocity;

import app.di.FormatUtils;

public final class DataPointAtTime {
   public long time;
   public float dataPoint;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DataPointAtTime)) {
         return false;
      } else {
         DataPointAtTime point = (DataPointAtTime)other;
         if(this.time != point.time) {
            return false;
         } else {
            // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which ==
            // does not.
            return Float.compare(this.dataPoint, point.dataPoint) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the fields as 31 * hash(time) + hash(dataPoint). Both fields are mutable, so the
      // hash changes whenever a sample is overwritten.
      int timeHash = Long.hashCode(this.time) * 31;
      return Float.hashCode(this.dataPoint) + timeHash;
   }

   @Override
   public final String toString() {
      return FormatUtils.appendAndClose(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
   }
}
