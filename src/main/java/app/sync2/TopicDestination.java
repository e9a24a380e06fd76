/*
 * Abstract base for message destinations whose only member returns the path.
 */
package app.sync2;

public abstract class TopicDestination {
    public abstract String getPath();
}
