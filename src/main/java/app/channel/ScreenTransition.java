package app.channel;

/**
 * Base type that SendTransition and ViewTransition extend; it declares no members.
 */
public abstract class ScreenTransition {
}
