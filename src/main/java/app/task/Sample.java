/*
 * Holds a mutable time, weight and last-update value in public fields.
 */
package app.task;

public final class Sample {

  public long timeUs;
  public float weight;
  public long lastUpdateMs;
}
