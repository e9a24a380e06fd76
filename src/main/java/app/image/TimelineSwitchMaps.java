/*
 * An empty abstract base class with only a no-argument constructor.
 */
package app.image;

public abstract class TimelineSwitchMaps {
    public TimelineSwitchMaps() {
    }
}
