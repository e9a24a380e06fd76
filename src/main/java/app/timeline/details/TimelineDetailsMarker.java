/*
 * Declares no members; the variant 3 injection casts the generated component to it.
 */
package app.timeline.details;

public interface TimelineDetailsMarker {
}
