/*
 * Callback with no arguments, called to request a refresh.
 */
package timeline2;

public interface TimelineRefreshCallback {
    void onRefresh();
}
