package app.navigation;

/**
 * Base of the events the web pages post to the app's JavaScript bridges
 * (also named NavigationEvent and WebLoginPayload by its callers).
 */
public abstract class WebLoginEvent {
}
