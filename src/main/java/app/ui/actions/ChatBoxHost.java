/*
 * ChatBoxActions implementation exposing one mutable, publicly writable Snackbar reference.
 */
package app.ui.actions;

import com.google.android.material.snackbar.Snackbar;

public final class ChatBoxHost implements ChatBoxActions {
    public Snackbar target;

}
