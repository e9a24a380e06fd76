/*
 * Gives one shared ListenerType instance through INSTANCE, adding no members.
 */
package app.image;

import app.ui.compose.ListenerType;

public final class ListenerSingletonC extends ListenerType {
    public static final ListenerSingletonC INSTANCE = new ListenerSingletonC();
}
