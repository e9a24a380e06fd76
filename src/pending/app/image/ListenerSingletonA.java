/*
 * Gives one shared ListenerType instance through INSTANCE, adding no members.
 */
package app.image;

import app.ui.compose.ListenerType;

public final class ListenerSingletonA extends ListenerType {
    public static final ListenerSingletonA INSTANCE = new ListenerSingletonA();
}
