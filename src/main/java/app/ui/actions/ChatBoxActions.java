package app.ui.actions;

/**
 * What the markdown module provides as the chat box's actions holder ({@link ChatBoxHost}); it
 * declares no members of its own.
 */
public interface ChatBoxActions {
}
