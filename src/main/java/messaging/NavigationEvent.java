/*
 * Base for navigation events, holding the view name that AnalyticsTracker logs.
 */
package messaging;

public abstract class NavigationEvent {

    public final String viewName;

    public NavigationEvent(String viewName) {
        this.viewName = viewName;
    }

}
