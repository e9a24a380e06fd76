/*
 * Picks how VelocityTracker2 computes: Lsq2 needs three samples and Impulse needs two.
 */
package input.velocity;

public enum VelocityStrategy {
   Lsq2,
   Impulse;
}
