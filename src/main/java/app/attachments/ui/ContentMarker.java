/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package app.attachments.ui;

public interface ContentMarker {
}
