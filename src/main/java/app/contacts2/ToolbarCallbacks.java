/*
 * Callback interface with a single method, called when a search is requested.
 */
package app.contacts2;

public interface ToolbarCallbacks {
    void onSearchRequested();
}
