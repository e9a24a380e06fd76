/*
 * WebLoginEvent singleton with no data; equality is by identity, so code should use INSTANCE.
 */
package app.navigation;

public final class NavigationReset extends WebLoginEvent {
    public static final NavigationReset INSTANCE = new NavigationReset();
}
