package app.ui.actions;

import snackbar.SnackbarView;

/**
 * Holds the snackbar view target; it has no behaviour of its own here.
 */
public final class ChatBoxHost implements ChatBoxActions {
    public SnackbarView target;

}
