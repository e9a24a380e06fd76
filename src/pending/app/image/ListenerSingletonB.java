/*
 * Gives one shared ListenerType instance through INSTANCE, adding no members.
 */
package app.image;

import app.ui.compose.ListenerType;

public final class ListenerSingletonB extends ListenerType {
    public static final ListenerSingletonB INSTANCE = new ListenerSingletonB();
}
