/*
 * A concrete navigation event for a screen view, holding only the view name.
 */
package messaging;

public final class ScreenViewEvent extends NavigationEvent {

    public ScreenViewEvent(String viewName) {
        super(viewName);
    }
}
