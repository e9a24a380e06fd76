/*
 * Declares no members, so implementing it adds only a type.
 */
package app.timeline.details;

public interface TimelineItemMarker {
}
