package app.di;

/**
 * Marker interface with no members: the application's entry point, implemented by the app
 * component (HiltBaseApplication injects CoyoApplication through it).
 */
public interface AppComponent {
}
