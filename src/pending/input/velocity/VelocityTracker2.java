/*
 * Estimates the rate of change of one value from timestamped samples held in a 20-slot ring
 * buffer. addSample overwrites the oldest slot and reuses DataPointAtTime objects. computeVelocity
 * collects the newest run of samples that are recent and close together, then applies the Lsq2 or
 * Impulse method fixed at construction. Results are scaled by 1000, so millisecond timestamps give
 * a per-second velocity. An instance holds mutable state and scratch arrays, so each instance
 * serves one stream of samples.
 */
package input.velocity;

import intrinsics.KotlinIntrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class VelocityTracker2 {
   /**
    * Slot of the newest sample. It starts at 0, so the first sample lands in slot 1.
    */
   public int index;
   public final boolean reversed;
   public final VelocityStrategy strategy;
   /**
    * Minimum number of samples computeVelocity needs before it computes anything: 3 for Lsq2 and 2
    * for Impulse.
    */
   public final int degree;
   public final DataPointAtTime[] samples;
   /**
    * Scratch arrays filled by computeVelocity, newest sample first. times holds each sample's age
    * as a negative offset from the newest sample, so times[0] is always 0.
    */
   public final float[] values;
   public final float[] times;
   /**
    * Output buffer handed to the Lsq2 routine; only element 1 is read back from it.
    */
   public final float[] result;

   public VelocityTracker2() {
      VelocityStrategy defaultStrategy = VelocityStrategy.Lsq2;
      KotlinIntrinsics.checkNotNullParameter(defaultStrategy, "strategy");
      // The only constructor fixes reversed to false and the strategy to Lsq2.
      this.reversed = false;
      this.strategy = defaultStrategy;
      int ordinal = this.strategy.ordinal();
      int minSamples;
      if(ordinal != 0) {
         if(ordinal != 1) {
            throw new NoWhenBranchMatchedException();
         }
         minSamples = 2;
      } else {
         minSamples = 3;
      }

      this.degree = minSamples;
      this.samples = new DataPointAtTime[20];
      this.values = new float[20];
      this.times = new float[20];
      this.result = new float[3];
   }

   public final void addSample(float dataPoint, long timeMillis) {
      // The index advances before the write, so index always names the newest slot; once 20
      // samples are stored, each new one overwrites the oldest.
      int slot = (this.index + 1) % 20;
      this.index = slot;
      DataPointAtTime[] samples = this.samples;
      DataPointAtTime sample = samples[slot];
      // An empty slot gets a new record once, and later passes mutate that record, so nothing is
      // allocated after the buffer fills.
      if(sample == null) {
         DataPointAtTime created = new DataPointAtTime();
         created.time = timeMillis;
         created.dataPoint = dataPoint;
         samples[slot] = created;
      } else {
         sample.time = timeMillis;
         sample.dataPoint = dataPoint;
      }
   }

   public final float computeVelocity() {
      int slot = this.index;
      DataPointAtTime[] samples = this.samples;
      DataPointAtTime newest = samples[slot];
      // With no samples yet, the velocity is zero.
      if(newest == null) {
         return 0.0F;
      }

      DataPointAtTime previous = newest;
      int count = 0;
      float[] values;
      float[] times;
      // Walk backwards through the ring buffer while samples are recent and close together
      while(true) {
         DataPointAtTime sample = samples[slot];
         values = this.values;
         times = this.times;
         if(sample == null) {
            break;
         }

         long newestTime = newest.time;
         long sampleTime = sample.time;
         float age = newestTime - sampleTime;
         float gap = Math.abs(sampleTime - previous.time);
         // A sample ends the run if it is more than 100 older than the newest, or more than 40
         // away from the sample after it. For example, with timestamps 200, 170 and 120, the run
         // stops before 120: its age of 80 is allowed, but its gap of 50 is not.
         if(age > 100.0F || gap > 40.0F) {
            break;
         }

         values[count] = sample.dataPoint;
         times[count] = -age;
         // Wraps slot 0 around to slot 19 after the decrement below.
         if(slot == 0) {
            slot = 20;
         }

         slot--;
         // At most 20 samples are gathered, which matches the array sizes.
         if(++count >= 20) {
            break;
         }

         previous = sample;
      }

      // If fewer samples qualify than degree requires, the result is zero.
      if(count >= this.degree) {
         int ordinal = this.strategy.ordinal();
         float velocity;
         if(ordinal != 0) {
            if(ordinal != 1) {
               throw new NoWhenBranchMatchedException();
            }

            if(count >= 2) {
               boolean reversed = this.reversed;
               // With exactly two samples, the result is the plain slope between the newest and
               // second-newest sample. Equal timestamps give zero instead of dividing by zero.
               if(count != 2) {
                  int position;
                  // With three or more samples, pairs are visited from oldest to newest while work
                  // accumulates. Each step turns work into a current velocity, sign(work) *
                  // sqrt(2|work|), then adds |v| * (v - current) for the segment slope v. The work
                  // from the oldest segment is halved, and pairs with equal times are skipped.
                  int last = position = count - 1;
                  float work = 0.0F;
                  for(; position > 0; position--) {
                     float time = times[position];
                     int before = position - 1;
                     if(time != times[before]) {
                        float currentVelocity = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
                        float segmentVelocity = (reversed ? -values[before] : values[position] - values[before]) / (times[position] - times[before]);
                        work = Math.abs(segmentVelocity) * (segmentVelocity - currentVelocity) + work;
                        if(position == last) {
                           work *= 0.5F;
                        }
                     }
                  }

                  // Worked case: times 0, -10, -20 with values 30, 20, 0. The first slope is 2,
                  // giving work 4, halved to 2. The next slope is 1 against a current velocity of
                  // 2, giving work 1. The result is sqrt(2) ≈ 1.414, returned as about 1414.
                  velocity = Math.signum(work) * (float)Math.sqrt(Math.abs(work) * 2);
               } else {
                  float firstTime = times[0];
                  float secondTime = times[1];
                  if(firstTime != secondTime) {
                     // For values 10 at time 0 and 6 at time -8, the slope is 4 / 8 = 0.5,
                     // returned as 500.
                     velocity = (reversed ? values[0] : values[0] - values[1]) / (firstTime - secondTime);
                  } else {
                     velocity = 0.0F;
                  }
               }
            } else {
               velocity = 0.0F;
            }
         } else {
            try {
               float[] result = this.result;
               // times, values and the sample count go to c_2.f0, which fills result. Element 1 is
               // taken as the velocity, and an IllegalArgumentException from the call yields zero.
               com.bumptech.glide.c_2.f0(times, values, count, result);
               velocity = result[1];
            } catch (IllegalArgumentException e) {
               velocity = 0.0F;
            }
         }

         // Scaling by 1000 turns a per-millisecond slope into a per-second value.
         return velocity * 1000;
      }

      return 0.0F;
   }
}
