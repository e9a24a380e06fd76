package app.di;

/**
 * Marker interface with no members: the application's entry point, implemented by the app
 * component (HiltBaseApplication injects CoyoApplication through it). It is Hilt's generated
 * component, which Hilt's entry points ask the application's component to be.
 */
public interface AppComponent extends dagger.hilt.internal.GeneratedComponent {
}
