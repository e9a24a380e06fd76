/*
 * WebLoginEvent singleton with no data; equality is by identity, so code should use INSTANCE.
 */
package app.navigation;

public final class NavigationHome extends WebLoginEvent {
    public static final NavigationHome INSTANCE = new NavigationHome();
}
