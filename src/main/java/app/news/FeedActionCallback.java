/*
 * Marker interface with no members, in the news package.
 */
package app.news;

public interface FeedActionCallback {
}
