/*
 * Declares an empty marker interface with no methods.
 */
package app.news;

public interface CommentItemMarker {
}
