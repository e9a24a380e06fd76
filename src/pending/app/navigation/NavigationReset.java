package app.navigation;

/**
 * Stateless event; use INSTANCE, since equals is identity-based without fields.
 */
public final class NavigationReset extends OnClickBookmarkItemListener {
    public static final NavigationReset INSTANCE = new NavigationReset();
}
