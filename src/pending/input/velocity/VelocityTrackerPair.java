/*
 * Pairs one VelocityTracker2 for each axis with a timestamp that starts at PackedOffsets.DEFAULT.
 */
package input.velocity;

import geometry.PackedOffsets;

public final class VelocityTrackerPair {
   public final VelocityTracker2 xTracker = new VelocityTracker2();
   public final VelocityTracker2 yTracker = new VelocityTracker2();
   public long timestamp = PackedOffsets.DEFAULT;
}
